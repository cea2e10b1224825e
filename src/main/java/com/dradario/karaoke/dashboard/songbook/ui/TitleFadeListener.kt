/*
 * Ties a text view's alpha inversely to a float animator value.
 */
package com.dradario.karaoke.dashboard.songbook.ui

import android.animation.ValueAnimator
import android.widget.TextView

internal class TitleFadeListener(private val title: TextView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        // A value of 0.3 gives alpha 0.7.
        title.alpha = 1 - animatedValue
    }
}
