/*
 * Adapts a Kotlin lambda to an animator update listener, calling it with the animator on every
 * update.
 */
package com.dradario.karaoke.onboarding

import android.animation.ValueAnimator

internal class FunctionAnimatorListener(private val callback: (ValueAnimator) -> Unit) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) = callback(animation)
}
