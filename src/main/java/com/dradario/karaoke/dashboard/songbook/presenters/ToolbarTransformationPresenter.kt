/*
 * Animates the songbook toolbar between its normal and search layouts over 300 ms. invoke returns
 * startAnimation for true and endAnimation for false. Each creates a new ValueAnimator, 0 to 1 or
 * 1 to 0, and attaches three update listeners: one slides the search icon, one slides the search
 * title, and one fades the songbook title. Widths are read inside the listeners on every frame, so
 * the measured sizes at animation time are used.
 */
package com.dradario.karaoke.dashboard.songbook.presenters

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dradario.karaoke.R

class ToolbarTransformationPresenter : (Boolean) -> ((ViewGroup) -> Unit) {

    private fun addSearchIconAnimation(toolbarContent: ViewGroup, animator: ValueAnimator) {
        val searchIconView = toolbarContent.findViewById<ImageView>(R.id.songbookSearchIv)
        animator.addUpdateListener {
            // At value 1, the icon shifts left by the content width minus its own width. With
            // content 360 and icon 48, the shift is -312 at value 1 and -156 at value 0.5.
            val iconStartTranslation = -(toolbarContent.width - searchIconView.width).toFloat()
            val value = it.animatedValue as Float
            searchIconView.translationX = iconStartTranslation * value
        }
    }

    private fun addSearchTitleAnimation(toolbarContent: ViewGroup, animator: ValueAnimator, isStart: Boolean) {
        val searchTitleView = toolbarContent.findViewById<TextView>(R.id.songbookSearchTv)
        val searchIconView = toolbarContent.findViewById<ImageView>(R.id.songbookSearchIv)
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            // At value 0 the title sits one title width to the left; at value 1 it sits one icon
            // width to the right. With title 200 and icon 48, this gives -200 and 48.
            searchTitleView.translationX = (searchTitleView.width + searchIconView.width) * value - searchTitleView.width
            // Visibility changes only on an exact endpoint: start shows the title at 0, and end
            // hides it at 0, its last value.
            if (value == 0.0f && isStart) {
                searchTitleView.visibility = View.VISIBLE
            } else if (value == 0.0f && !isStart) {
                searchTitleView.visibility = View.GONE
            }
        }
    }

    private fun addSongbookTitleAnimation(toolbarContent: ViewGroup, animator: ValueAnimator) {
        val songbookTitle = toolbarContent.findViewById<TextView>(R.id.songbookTitleTv)
        animator.addUpdateListener {
            // Alpha falls from 1 to 0 as the value goes from 0 to 1, so the songbook title fades
            // out while the search layout comes in.
            songbookTitle.alpha = 1 - (it.animatedValue as Float)
        }
    }

    fun endAnimation(toolbarContent: ViewGroup) {
        val animator = ValueAnimator.ofFloat(1.0f, 0f)
        addSearchIconAnimation(toolbarContent, animator)
        addSongbookTitleAnimation(toolbarContent, animator)
        addSearchTitleAnimation(toolbarContent, animator, false)
        animator.duration = 300
        animator.start()
    }

    fun startAnimation(toolbarContent: ViewGroup) {
        val animator = ValueAnimator.ofFloat(0f, 1.0f)
        addSearchIconAnimation(toolbarContent, animator)
        addSongbookTitleAnimation(toolbarContent, animator)
        addSearchTitleAnimation(toolbarContent, animator, true)
        animator.duration = 300
        animator.start()
    }

    /**
     * Returns a bound method reference; the caller applies it to the toolbar content to run the
     * chosen animation.
     */
    override fun invoke(needToTransform: Boolean): (ViewGroup) -> Unit = if (needToTransform) this::startAnimation else this::endAnimation
}
