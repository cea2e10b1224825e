/*
 * Shifts a view along one axis in step with an animator's float value.
 */
package com.dradario.karaoke.views

import android.animation.ValueAnimator
import android.view.View

internal class TranslationUpdateListener(
    private val animator: ValueAnimator,
    private val offset: Float,
    private val horizontal: Boolean,
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A value of 1 gives 0.75 times offset, and 0 gives -0.25 times offset.
        val translation = (animator.animatedValue as Float - 0.25f) * offset
        if (horizontal) view.translationX = translation else view.translationY = translation
    }
}
