package com.dradario.karaoke.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat


class TransitionChangeLinearLayout(context: Context, attrs: AttributeSet) :
    LinearLayoutCompat(context, attrs) {
    /**
     * Shared by hide and show, so a call repeating both the action and the direction of the last
     * call is ignored.
     */
    private var lastDirection: TransitionDirection? = null
    private var lastWasHide = false
    private var transitionAnimator: ValueAnimator? = null

    /**
     * Slides out (horizontally ) and appears on the place once occupied by this View
     * @param direction defines what side the View should be animated towards
     */
    fun hide(direction: TransitionDirection) {
        if (lastWasHide && lastDirection == direction) return
        lastDirection = direction
        lastWasHide = true
        if (direction == TransitionDirection.NONE) {
            translationX = 0f
            visibility = View.INVISIBLE
            return
        }
        // Uses the current width; before layout it is 0 and nothing moves. Example: width 400 and
        // FORWARD animate 0 to -400.
        var endOff: Float = width.toFloat()
        if (direction == TransitionDirection.FORWARD) {
            endOff *= -1f
        }
        translationX = 0f
        // Cancelling first keeps two animators from writing translationX at once.
        transitionAnimator?.cancel()
        transitionAnimator = ValueAnimator.ofFloat(0f, endOff)
            .apply {
                this.addUpdateListener { translationX = it.animatedValue as Float }
                this.duration = DURATION
                start()
            }
    }

    /**
     * Slides in (horizontally) and appears on the place
     * @param direction defines which side the View should be animated in from
     */
    fun show(direction: TransitionDirection) {
        if (!lastWasHide && lastDirection == direction) return
        lastDirection = direction
        lastWasHide = false
        if (direction == TransitionDirection.NONE) {
            translationX = 0f
            visibility = View.VISIBLE
            return
        }
        var startOff: Float = this.width.toFloat()
        if (direction == TransitionDirection.BACKWARD) {
            startOff *= -1f
        }
        // Offset is set before becoming visible so the view does not flash at rest.
        translationX = startOff
        visibility = View.VISIBLE
        transitionAnimator?.cancel()
        transitionAnimator = ValueAnimator.ofFloat(startOff, 0f)
            .apply {
                addUpdateListener { translationX = it.animatedValue as Float }
                duration = DURATION
                // Waits for a hide of the same duration to finish: 300 ms delay, then a 300 ms
                // slide.
                startDelay = DURATION
                start()
            }
    }
}
