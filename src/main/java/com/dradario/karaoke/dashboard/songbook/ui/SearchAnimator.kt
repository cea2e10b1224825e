package com.dradario.karaoke.dashboard.songbook.ui

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dradario.karaoke.R

/**
 * Defines logic of applying an animation of unfolding a search bar depending on positive or negative condition
 */
class SearchAnimator : (Boolean) -> ((ViewGroup) -> Unit) {

    /**
     * True gives the unfolding action, false the folding one. The returned lambda runs on whatever
     * view group it is given.
     */
    override fun invoke(isExpand: Boolean) = createAnimationAction(isExpand)

    /**
     * Returns animation action depending on condition
     * @param isExpand A flag represents whether a search bar need to be unfolded or folded
     * returns an animation action depending on condition
     */
    private fun createAnimationAction(isExpand: Boolean): (ViewGroup) -> Unit = when (isExpand) {
        // Both branches are method references, so no animator is built until the lambda is
        // applied.
        true -> this::startAnimation
        false -> this::endAnimation
    }

    /**
     * Starts animation of unfolding a search bar, it contains three animations:
     * 1) Translation of the search icon
     * 2) Animated fading out of the title
     * 3) Animated expanding of the search title
     * @param viewGroup The view group contains all target views
     * @see addIconListener
     * @see addTitleListener
     * @see addSearchTitleListener
     */
    private fun startAnimation(viewGroup: ViewGroup) {
        // Expanding runs the value from 0 to 1. All three listeners share this one animator, so
        // they stay in step.
        ValueAnimator.ofFloat(0f, 1f).apply {
            addIconListener(viewGroup, this)
            addTitleListener(viewGroup, this)
            addSearchTitleListener(viewGroup, this, true)
            // Both directions last 300 ms.
            duration = 300
            start()
        }
    }

    /**
     * Starts animation of folding a search bar, it contains three animations:
     * 1) Translation of the search icon againt the left side
     * 2) Animated appearance of the title
     * 3) Animated folding of the search bar
     * @param viewGroup The view group contains all target views
     * @see addIconListener
     * @see addTitleListener
     * @see addSearchTitleListener
     */
    private fun endAnimation(viewGroup: ViewGroup) {
        // Folding runs the same listeners from 1 to 0, so each effect plays in reverse.
        ValueAnimator.ofFloat(1f, 0f).apply {
            addIconListener(viewGroup, this)
            addTitleListener(viewGroup, this)
            addSearchTitleListener(viewGroup, this, false)
            duration = 300
            start()
        }
    }

    /**
     * Views are looked up again for every animation. The view group must contain songbookSearchIv.
     */
    private fun addIconListener(viewGroup: ViewGroup, animator: ValueAnimator) {
        val searchIcon = viewGroup.findViewById<ImageView>(R.id.songbookSearchIv)
        val iconTranslationListener = IconTranslationListener(searchIcon, viewGroup)
        animator.addUpdateListener(iconTranslationListener)
    }

    private fun addTitleListener(viewGroup: ViewGroup, animator: ValueAnimator) {
        val songbookTitle = viewGroup.findViewById<TextView>(R.id.songbookTitleTv)
        val titleAlphaListener = TitleFadeListener(songbookTitle)
        animator.addUpdateListener(titleAlphaListener)
    }

    /**
     * The direction is passed on so the search title can change its visibility at an end value.
     */
    private fun addSearchTitleListener(viewGroup: ViewGroup, animator: ValueAnimator, isExpand: Boolean) {
        val searchTitle = viewGroup.findViewById<TextView>(R.id.songbookSearchTv)
        val searchIcon = viewGroup.findViewById<ImageView>(R.id.songbookSearchIv)
        val searchTitleTranslationListener = SearchTitleListener(searchTitle, searchIcon, isExpand)
        animator.addUpdateListener(searchTitleTranslationListener)
    }
}
