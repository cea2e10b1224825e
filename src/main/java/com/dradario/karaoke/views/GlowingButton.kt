/*
 * A ConstraintLayout that inflates its own layout and plays two looping effects on its children
 * while playAnimation is true. One effect slides a glow view across a text view while fading it
 * out, and the other scales a highlighting container up while fading it out. The playAnimation
 * setter shows the effect views and starts both effects once the text view has been measured, or
 * cancels both animators and hides the views. On attach, a layout-change listener restarts the
 * glow with the text view's current width, and on detach that listener is removed and both
 * animators are cancelled. Each animator loops through RepeaterWithDelay, which restarts it when
 * it ends.
 */
package com.dradario.karaoke.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradario.karaoke.R
import kotlinx.android.synthetic.main.view_glowing_button.view.*

class GlowingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Built once in init and reused on every start, unlike the glow animator, whose travel
    // distance depends on the current width.
    private val highlightingScaleAnimator: ObjectAnimator
    // Null until the first glow starts, then replaced on every call to animateGlowing.
    private var glowingAnimator: ValueAnimator? = null

    var playAnimation: Boolean = false
        set(play) {
            field = play
            if (play) {
                premiumStartFreeGlowEffectVw.visibility = View.VISIBLE
                premiumStartFreeHighlightingContainerVw.visibility = View.VISIBLE
                // Before the first measure the width is 0 and nothing starts here; after that, the
                // layout listener added on attach starts the glow.
                if (premiumStartFreeTrialCopyTv.measuredWidth > 0) {
                    animateGlowing(premiumStartFreeTrialCopyTv.measuredWidth.toFloat())
                    animateHighlighting()
                }
            } else {
                // Cancelling runs RepeaterWithDelay.onAnimationCancel, which strips the listeners
                // so the cancelled animators are not started again.
                highlightingScaleAnimator.cancel()
                glowingAnimator?.cancel()
                premiumStartFreeGlowEffectVw.clearAnimation()
                premiumStartFreeGlowEffectVw.visibility = View.GONE
                premiumStartFreeHighlightingContainerVw.visibility = View.GONE
            }
        }

    // Kept as one instance so that the listener added on attach can be removed on detach
    private var layoutListener: View.OnLayoutChangeListener? = null

    init {
        clipChildren = false
        clipToPadding = false
        inflate(context, R.layout.view_glowing_button, this)
        // Each property gets a single target value, so the container animates from its current
        // scale to 1.1 wide and 1.5 tall.
        highlightingScaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
            premiumStartFreeHighlightingContainerVw,
            PropertyValuesHolder.ofFloat("scaleX", SCALE_FACTOR_X),
            PropertyValuesHolder.ofFloat("scaleY", SCALE_FACTOR_Y)
        ).apply {
            duration = HIGHLIGHTING_ANIMATION_DURATION
            // With one repeat, each start plays the scale-up twice in a row, and only the restart
            // from RepeaterWithDelay waits for the start delay again.
            repeatCount = 1
            repeatMode = ValueAnimator.RESTART
            startDelay = HIGHLIGHTING_ANIMATION_DElAY
            interpolator =
                AccelerateInterpolator(HIGHLIGHTING_ANIMATION_INTERPOLATOR_FACTOR)
        }
    }

    // The glow travels the text width minus its own width; for example, a 300 px text with a 60 px
    // glow moves 0 to 240 px.
    private fun animateGlowing(translationXDelta: Float) {
        if (!playAnimation) return
        val distanceForAnimation = translationXDelta - premiumStartFreeGlowEffectVw.measuredWidth
        glowingAnimator = ValueAnimator().apply {
            duration = GLOWING_ANIMATION_DURATION
            repeatCount = 0
            repeatMode = ValueAnimator.RESTART
            startDelay = GLOWING_ANIMATION_DELAY
            interpolator =
                AccelerateInterpolator(GLOWING_ANIMATION_INTERPOLATOR_FACTOR)
            // repeatCount is 0, so any looping comes only from this listener restarting the
            // animator after the 4500 ms delay.
            addListener(RepeaterWithDelay())
            addUpdateListener {
                premiumStartFreeGlowEffectVw.alpha = 1f - it.animatedFraction
                premiumStartFreeGlowEffectVw.translationX =
                    distanceForAnimation * it.animatedFraction
            }
            // A single value lets the animator run, while the update listener above reads only
            // animatedFraction, which factor 1 turns into t squared.
            setFloatValues(1f)
            start()
        }
    }

    private fun animateHighlighting() {
        if (!playAnimation) return
        highlightingScaleAnimator.apply {
            addListener(RepeaterWithDelay())
            // Fades the scaled container from fully opaque to transparent as it grows, so it reads
            // as a pulse.
            addUpdateListener {
                (target as View).alpha = 1f - it.animatedFraction
            }
            start()
        }
    }

    // Highlighting starts here only if playAnimation is already true, because animateHighlighting
    // returns early otherwise.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animateHighlighting()
        // right - left is the text view's new width, so the glow distance follows width changes.
        layoutListener =
            View.OnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
                animateGlowing((right - left).toFloat())
            }
        premiumStartFreeTrialCopyTv.addOnLayoutChangeListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        // The listener is removed before the animators are cancelled, so a later layout pass
        // cannot start a new glow on a detached view.
        if (layoutListener != null) {
            premiumStartFreeTrialCopyTv.removeOnLayoutChangeListener(layoutListener)
        }
        layoutListener = null
        highlightingScaleAnimator.cancel()
        glowingAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    // Restarts the animation whenever it ends, so its start delay acts as a pause between runs
    private class RepeaterWithDelay : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        /**
         * Calling start again applies startDelay again, which turns the delay into a pause between
         * runs.
         */
        override fun onAnimationEnd(animator: Animator) {
            animator.start()
        }

        /**
         * Both animators in this class are ValueAnimator subclasses, so the cast holds for every
         * animator that uses this listener.
         */
        override fun onAnimationCancel(animator: Animator) {
            animator.removeAllListeners()
            (animator as ValueAnimator).removeAllUpdateListeners()
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
