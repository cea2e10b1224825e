/*
 * Swaps text with a horizontal slide: the old text moves out by the view's width, the new text is
 * set on the final frame, and show slides it back to rest from the opposite side. The hide and
 * show animators both drive translationX.
 */
package com.dradario.karaoke.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TransitionChangeTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    /**
     * A change in the same direction as the last one skips the slide-out and only sets the text.
     */
    private var lastDirection: TransitionDirection? = null

    private var hideAnimator: ValueAnimator? = null
    private var showAnimator: ValueAnimator? = null

    private fun show(amount: Float) {
        translationX = -amount
        showAnimator?.cancel()
        showAnimator = ValueAnimator.ofFloat(-amount, 0f).apply {
            addUpdateListener { translationX = it.animatedValue as Float }
            duration = DURATION
            start()
        }
    }

    fun changeText(text: String, direction: TransitionDirection = TransitionDirection.NONE) {
        if (lastDirection == direction) {
            // Mid-hide, show(-translationX) starts the slide-in from the current offset, so the
            // view glides back to 0 from where it is.
            if (hideAnimator?.isRunning == true) {
                hideAnimator?.cancel()
                show(-translationX)
            }
            setText(text)
            return
        }
        lastDirection = direction
        if (direction == TransitionDirection.NONE) {
            setText(text)
            return
        }
        // Example: FORWARD with width 200 gives a target of -200, so the text leaves to the left,
        // then show(-200) brings it in from +200.
        val trgt = if (direction == TransitionDirection.FORWARD) -width.toFloat() else width.toFloat()
        hideAnimator?.cancel()
        hideAnimator = ValueAnimator.ofFloat(0f, trgt).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                translationX = value
                if (value == trgt) {
                    setText(text)
                    show(trgt)
                }
            }
            duration = DURATION
            start()
        }
    }

}
