package com.dradario.karaoke.dashboard.songbook.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Defines animation changing translation and visibility for search title
 * @param searchTitle the searching title around which will be applied an animation
 * @param searchIcon imageview representing a search icon
 * @see onAnimationUpdate
 */
internal class SearchTitleListener(
        private val searchTitle: TextView,
        private val searchIcon: ImageView,
        private val needToShow: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        val totalWidth = searchTitle.width + searchIcon.width
        // At 0 the title sits one full width left of its layout position; at 1 it sits one icon
        // width right. E.g. title 200, icon 48: -200 to +48.
        searchTitle.translationX = totalWidth * animatedValue - searchTitle.width
        when {
            // Visibility changes only when the value is exactly 0: it shows the title as expanding
            // begins and hides it once folding ends.
            animatedValue == 0f && needToShow -> searchTitle.visibility = View.VISIBLE
            animatedValue == 0f && !needToShow -> searchTitle.visibility = View.GONE
        }
    }
}
