/*
 * Conductor change handler that fades over one second: a push fades the incoming view in, and a
 * pop fades the outgoing view out. Each fade's listener calls the reversedAction of the screen's
 * presenters with true when it starts, and removes all listeners on end or cancel.
 */
package com.dradario.karaoke.onboarding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler

internal open class FadeTransition @JvmOverloads constructor(
        private val screen: OnboardingController? = null
) : AnimatorChangeHandler(1000L) {

    override fun getAnimator(container: ViewGroup, from: View?, to: View?, isPush: Boolean, toAddedToContainer: Boolean): Animator {
        val animator = if (isPush) {
            to?.let {
                ObjectAnimator.ofFloat(to, View.ALPHA, 0f, 1f)
            }
        } else {
            from?.let {
                ObjectAnimator.ofFloat(from, View.ALPHA, 1f, 0f)
            }
        }
        // With no view to fade, an empty ValueAnimator is returned so the handler still has an
        // animator to run.
        return animator?.let { a ->
            a.addListener(FadeAnimatorListener(a))
            a
        } ?: ValueAnimator()
    }

    /**
     * Restores full opacity on the outgoing view, which a pop fade leaves at zero.
     */
    override fun resetFromView(from: View) {
        from.alpha = 1f
    }

    inner class FadeAnimatorListener(private val animator: ObjectAnimator) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            // no-op
        }

        override fun onAnimationEnd(animation: Animator?) {
            animator.removeAllListeners()
        }

        override fun onAnimationCancel(animation: Animator?) {
            animator.removeAllListeners()
        }

        override fun onAnimationStart(animation: Animator?) {
            screen?.presenters?.reversedAction()?.invoke(true)
        }
    }
}
