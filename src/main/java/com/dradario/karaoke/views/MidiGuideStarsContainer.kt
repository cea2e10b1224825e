/*
 * Fades the Lottie children of this frame layout in or out together with one ValueAnimator,
 * cancelling any fade still running.
 */
package com.dradario.karaoke.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView

class MidiGuideStarsContainer(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var alphaAnimator: ValueAnimator? = null

    fun changeAlpha(isVisible: Boolean, duration: Long = DEFAULT_DELAY) {
        alphaAnimator?.cancel()
        alphaAnimator?.removeAllListeners()
        // Every call builds a new 0-to-1 animator, and reverse runs it from 1 down to 0 when
        // hiding.
        alphaAnimator = ValueAnimator.ofFloat(0f, 1f)

        alphaAnimator?.apply {
            this.duration = duration
            addUpdateListener {
                val value = it.animatedValue as Float
                for (index in 0 until childCount) {
                    val child = getChildAt(index)
                    if (child !is LottieAnimationView) continue
                    child.alpha = value
                    // Rewinding at full transparency lets the next fade-in show the animation from
                    // its first frame.
                    if (value == 0f) child.setFrame(0)
                }
            }
            if (isVisible) start() else reverse()
        }
    }
}

private const val DEFAULT_DELAY = 50L
