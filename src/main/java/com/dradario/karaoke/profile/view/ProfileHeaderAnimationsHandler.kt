/*
 * Animates the profile header between a rest position and a forward position where the header
 * image is raised by a third of its height. scaleHeaderTo runs a ValueAnimator from the image's
 * current translation to the target. Each frame, the animated value drives the tabs, header image,
 * pager, user image and user name. Shared state is the running animator, which is cancelled when a
 * new one starts; the last requested direction; and the pager height, which is captured on the
 * first frame.
 */
package com.dradario.karaoke.profile.view

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.views.TransitionDirection
import com.google.android.material.tabs.TabLayout
import kotlin.math.abs

class ProfileHeaderAnimationsHandler {

    private var animator: ValueAnimator? = null
    /**
     * This is the pager's height before any growth, read once on the first animated frame.
     * handlePager adds to this base each frame, so the added height does not build up across
     * frames.
     */
    private var recyclerHeight: Float = NO_VALUE
    /**
     * Starts as BACKWARD, so a first BACKWARD request returns at once because the header is
     * already at rest.
     */
    private var prevAnimationDirection: TransitionDirection = TransitionDirection.BACKWARD

    @Suppress("LongMethod")
    fun scaleHeaderTo(view: View, direction: TransitionDirection) {
        // A repeat request for the current direction is ignored, so a running animation is not
        // restarted.
        if (direction == prevAnimationDirection) return

        val headerImage = view.findViewById<ImageView>(R.id.profile_header_image)
        val headerImageHeight = headerImage?.height?.toFloat() ?: 0f
        // A missing or unmeasured image returns before the direction is recorded, so a later call
        // with the same direction can still animate.
        if (headerImageHeight == 0f) return
        prevAnimationDirection = direction

        // The new animation starts from the image's current translation, so reversing halfway
        // continues from where the header is.
        animator?.cancel()
        // For a 300px image, the forward target is -100 and the rest target is 0.
        val targetTranslation = if (direction == TransitionDirection.BACKWARD) {
            0f
        } else {
            -headerImageHeight / 3
        }

        val startTranslation = view.findViewById<ImageView>(R.id.profile_header_image).translationY
        val progressAnimator = ValueAnimator.ofFloat(startTranslation, targetTranslation)
        progressAnimator.addUpdateListener {

            if (recyclerHeight == NO_VALUE) {
                recyclerHeight = view.findViewById<ViewPager2>(R.id.profile_pager).height.toFloat()
            }

            val imageTranslationProgress: Float = it.animatedValue as Float
            // This gives 1 at rest and shrinks as the header rises. For height 300 and value -100,
            // it is (300-100)/300 ≈ 0.667.
            val imageScaleProgress = (headerImageHeight - abs(imageTranslationProgress)) / headerImageHeight

            // Full travel distance of the header between rest and the forward position
            val animationLength: Float = headerImageHeight / 3
            // This runs from 0 at rest to 1 at the forward position, so alpha goes from 1 to 0. A
            // value of -50 on a 300px image gives 0.5 and 0.5.
            val scaleProgress: Float = abs(imageTranslationProgress) / animationLength
            val alphaProgress = 1f - scaleProgress

            handleTabs(view, imageTranslationProgress)
            handleHeaderImage(view, imageTranslationProgress)
            handlePager(view, imageTranslationProgress)
            handleUserImage(view, imageTranslationProgress, imageScaleProgress)
            handleUserName(view, imageTranslationProgress, imageScaleProgress, alphaProgress)
        }
        progressAnimator.duration = ANIMATION_DURATION

        progressAnimator.start()
        animator = progressAnimator
    }

    private fun handleUserImage(containerView: View, imageTranslationProgress: Float, imageScaleProgress: Float) {
        val userImage = containerView.findViewById<ImageView>(R.id.profile_user_image)
        // The avatar moves less than the header as it shrinks. For -100 and scale 0.667, it moves
        // about -66.7.
        userImage.translationY = imageTranslationProgress * imageScaleProgress
        userImage.scaleX = imageScaleProgress
        userImage.scaleY = imageScaleProgress
    }

    private fun handleUserName(
        containerView: View,
        imageTranslationProgress: Float,
        imageScaleProgress: Float,
        alphaProgress: Float
    ) {
        val userName = containerView.findViewById<TextView>(R.id.profile_user_name)
        userName.translationY = imageTranslationProgress
        userName.scaleX = imageScaleProgress
        userName.scaleY = imageScaleProgress
        userName.alpha = alphaProgress
    }

    private fun handlePager(containerView: View, imageTranslationProgress: Float) {
        val pager = containerView.findViewById<ViewPager2>(R.id.profile_pager)
        // The pager moves half the distance while its height grows by the full distance. A value
        // of -100 gives translation -50 and height base+100, which fills the gap left as content
        // moves up.
        pager.translationY = (imageTranslationProgress / 2f)
        val layoutParams = pager.layoutParams
        layoutParams.height = (recyclerHeight + abs(imageTranslationProgress)).toInt()
        pager.layoutParams = layoutParams
        pager.invalidate()
    }

    private fun handleHeaderImage(containerView: View, imageTranslationProgress: Float) {
        containerView.findViewById<ImageView>(R.id.profile_header_image).translationY = imageTranslationProgress
    }

    private fun handleTabs(containerView: View, imageTranslationProgress: Float) {
        containerView.findViewById<TabLayout>(R.id.profile_tabs).translationY = imageTranslationProgress
        // The unselected tab track moves with the tabs so the two stay lined up.
        containerView.findViewById<ImageView>(R.id.profile_tab_unselected_track).translationY =
            imageTranslationProgress
    }
}
