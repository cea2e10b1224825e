package com.dradario.karaoke.dashboard.songbook.ui

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Defines a translation animation for search iconview
 * @param searchIcon the target iconview
 * @param viewGroup the view group containing the target iconview
 * @see onAnimationUpdate
 */
internal class IconTranslationListener(private val searchIcon: ImageView, private val viewGroup: ViewGroup)
    : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Negative, so the icon moves left. E.g. group 360, icon 48: the value 1 gives -312.
        val totalWidth = -(viewGroup.width - searchIcon.width)
        val animatedValue = animation.animatedValue as Float
        searchIcon.translationX = totalWidth * animatedValue
    }
}
