/*
 * Turns inputs from the shared OnboardingPresenter contract into view effects on
 * onboardingView.view. Those inputs are the page index, page-count changes, playback state, the
 * reverse flag, taps on the exit dialog and touches. Touches pass through a gesture detector whose
 * FlingListener pushes fling velocity into progressAction, the relay other code reads. Title
 * changes come back as AnimatorCompletables, so callers can chain them as Completables. When the
 * controller has no view, each action does nothing or completes at once.
 */
package com.dradario.karaoke.onboarding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.support.annotation.StringRes
import android.support.v4.view.GestureDetectorCompat
import android.support.v7.widget.AppCompatTextView
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dradario.analytics.Analyst
import com.dradario.exit_dialog.ExitDialogController
import com.dradario.exit_dialog.showExitDialog
import com.dradario.karaoke.AppResources.ViewIds
import com.dradario.karaoke.R
import com.dradario.karaoke.base.BaseActivity
import com.dradario.karaoke.dashboard.ExitDialogData
import com.dradario.karaoke.extensions.AnimatorCompletable
import com.dradario.karaoke.onboarding.OnboardingContract.BaseController
import com.dradario.karaoke.onboarding.OnboardingContract.OnboardingPresenter
import com.dradario.karaoke.onboarding.OnboardingContract.OnboardingPresenter.PageState
import com.dradario.karaoke.util.getChildViews
import com.dradario.karaoke.util.getColor
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.functions.Consumer
import kotlin.math.abs

class OnboardingPagePresenter constructor(
    private val onboardingView: BaseController,
    activity: BaseActivity,
    analyst: Analyst
) : OnboardingPresenter() {

    /**
     * A PublishRelay, so velocities sent while nothing is subscribed are dropped.
     */
    override val progressAction: Relay<Float> = PublishRelay.create<Float>()
    /**
     * Built at construction with the relay, so events fed to touchAction end up in progressAction.
     */
    private val gestureDetector = GestureDetectorCompat(activity, FlingListener(progressAction))

    /**
     * Fades the title out and back in with the page-1 copy, switching from white to the page-title
     * colour at the midpoint. With no view, the returned Completable is already complete.
     */
    override val nextAction: (Unit) -> Completable = {
        onboardingView.view?.run {
            val startColor = getColor(this.context, R.color.white)
            val endColor = getColor(this.context, R.color.onboarding_page_title)
            val view = findViewById(ViewIds.onboardingPageTitleTv) as AppCompatTextView
            createTitleAnimation(startColor, endColor, R.string.oboarding_page1_copy, view)
        } ?: Completable.complete()
    }

    /**
     * Mirror of nextAction: the colours run the other way and the copy is page-2.
     */
    override val backAction: (Unit) -> Completable = {
        onboardingView.view?.run {
            val startColor = getColor(this.context, R.color.onboarding_page_title)
            val endColor = getColor(this.context, R.color.white)
            val view = findViewById(ViewIds.onboardingPageTitleTv) as AppCompatTextView
            createTitleAnimation(startColor, endColor, R.string.oboarding_page2_copy, view)
        } ?: Completable.complete()
    }

    /**
     * Same colours as nextAction, but with the page-3 copy.
     */
    override val finishAction: (Unit) -> Completable = {
        onboardingView.view?.run {
            val startColor = getColor(this.context, R.color.white)
            val endColor = getColor(this.context, R.color.onboarding_page_title)
            val view = findViewById(ViewIds.onboardingPageTitleTv) as AppCompatTextView
            createTitleAnimation(startColor, endColor, R.string.oboarding_page3_copy, view)
        } ?: Completable.complete()
    }

    /**
     * Every child of the indicator layout uses the white drawable only when page is 1. Only the
     * child whose index equals page is selected, e.g. page 2 selects the third child.
     */
    override val pageAction: (Int) -> Unit = { page ->
        onboardingView.view?.let { pageIndicator ->
            getChildViews(pageIndicator.findViewById(ViewIds.onboardingPageIndicatorCi) as LinearLayout).forEachIndexed { index, view ->
                view.setBackgroundResource(if (page == 1) {
                    R.drawable.onboarding_step_indicator_white
                } else {
                    R.drawable.onboarding_step_indicator
                })
                view.isSelected = page == index
            }
        }
    }

    /**
     * Repositions the Lottie animation when the page count changes, using the old size (first) as
     * an OnboardingPage index. When growing with oldSize 1, the frame is set to 134 + 1 = 135
     * before c() is called.
     */
    override val pageSizeAction: (Pair<Int, Int>) -> Unit = { sizePair ->
        val (oldSize, newSize) = sizePair
        if (newSize > oldSize) {
            onboardingView.view?.let { pageAnimationView ->
                (pageAnimationView.findViewById(ViewIds.onboardingPageAnimationAv) as LottieAnimationView?)?.let {
                    // A negative speed is read as reverse playback.
                    val wasReverseAnimation = it.speed < 0
                    if (wasReverseAnimation) {
                        it.d()
                    }
                    // The frame is reset unless e() is true and playback was already reversed.
                    if (!it.e() || !wasReverseAnimation) {
                        it.setFrame(OnboardingPage.values()[sizePair.first].position + 1)
                        it.c()
                    }
                }
            }
        } else {
            onboardingView.view?.let { pageView ->
                (pageView.findViewById(ViewIds.onboardingPageAnimationAv) as LottieAnimationView?)?.let {
                    val wasReverseAnimation = it.speed < 0
                    if (!wasReverseAnimation) {
                        it.d()
                    }
                    // Inverse of the growing branch: the frame is reset unless e() is true and
                    // playback was forward.
                    if (!it.e() || wasReverseAnimation) {
                        // An old size below 3 starts one frame before that page's position, e.g.
                        // oldSize 2 gives 244 - 1 = 243. Any larger old size uses maxFrame.
                        it.setFrame(
                            if (sizePair.first < OnboardingPage.values().size)
                                OnboardingPage.values()[sizePair.first].position - 1
                            else
                                it.maxFrame.toInt()
                        )
                        it.c()
                    }
                }
            }
        }
    }

    override val touchAction: (MotionEvent) -> Unit = {
        gestureDetector.onTouchEvent(it)
    }

    /**
     * Calls g() on the animation view once the frame reaches the current page's position. Going
     * forward that means at or past it; reversed, at or before it. For page 1 going forward, frame
     * 130 does nothing and frame 134 triggers. Pages outside 0 to 2 never trigger.
     */
    private val animationHandler: (PageState) -> Unit = {
        val pageState = it
        val frame = pageState.frame
        val shouldStart = when (pageState.page) {
            0 -> if (pageState.isReversed) frame <= OnboardingPage.FIRST.position else frame >= OnboardingPage.FIRST.position
            1 -> if (pageState.isReversed) frame <= OnboardingPage.SECOND.position else frame >= OnboardingPage.SECOND.position
            2 -> if (pageState.isReversed) frame <= OnboardingPage.THIRD.position else frame >= OnboardingPage.THIRD.position
            else -> false
        }
        if (shouldStart) {
            onboardingView.view?.let { pageView ->
                (pageView.findViewById(ViewIds.onboardingPageAnimationAv) as LottieAnimationView?)?.g()
            }
        }
    }

    /**
     * Returns the same handler instance on every call.
     */
    override fun stateAction(): (PageState) -> Unit {
        return animationHandler
    }

    /**
     * When the flag is true, fades the next button in from 0 to 1 over 800 ms after a 1000 ms
     * delay. When false, it fades out at once. Each call starts a new animator from the fixed
     * start value, not from the current alpha.
     */
    private val nextButtonHandler: (Boolean) -> Unit = {
        onboardingView.view?.let { view ->
            (view.findViewById(ViewIds.onboardingNextPageBt) as Button?)?.also { nextBt ->
                val animValues = if (it) 0f to 1f else 1f to 0f
                ObjectAnimator.ofFloat(nextBt, View.ALPHA, *animValues.let { floatArrayOf(it.first, it.second) }).apply {
                    duration = 800L
                    startDelay = if (it) 1000L else 0L
                }.start()
            }
        }
    }

    override fun reversedAction(): (Boolean) -> Unit {
        return nextButtonHandler
    }

    /**
     * Shows the exit dialog built from the dashboard data; dismiss is overridden to do nothing.
     */
    override val dashboardAction: (ExitDialogData) -> Unit = {
        showExitDialog(activity, it.exitAppMarket, it.exitAppModel, it.exitDialogFeature, object : ExitDialogController(analyst) {
            override fun dismiss() {
                /*no-op*/
            }
        })
    }

    /**
     * Builds, but does not start here, a 300 ms animator whose value v sets alpha to |1 - 2v|.
     * That gives 1 at v = 0, 0 at v = 0.5 and 1 at v = 1, so text and colour are swapped while the
     * title is invisible.
     */
    private fun createTitleAnimation(startTitleTextColor: Int, endTitleTextColor: Int, @StringRes titleText: Int, titleTextView: TextView): AnimatorCompletable {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            // Makes the text and colour swap happen once per run; it is reset on each start.
            var isTitleComplete = false
            duration = 300L
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                titleTextView.alpha = abs(1 - 2 * value)
                if (!isTitleComplete && value > 0.5f) {
                    titleTextView.setText(titleText)
                    titleTextView.setTextColor(endTitleTextColor)
                    isTitleComplete = true
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    titleTextView.setTextColor(startTitleTextColor)
                    isTitleComplete = false
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Runs on end and, through onAnimationCancel, on cancel, dropping the
                    // listeners that capture the text view.
                    removeAllUpdateListeners()
                    removeAllListeners()
                }

                override fun onAnimationCancel(animation: Animator) {
                    onAnimationEnd(animation)
                }
            })
        }.let { AnimatorCompletable(it) }
    }

    /**
     * Frame numbers in the Lottie animation, compared with PageState.frame and passed to setFrame.
     */
    enum class OnboardingPage(val position: Int) {
        FIRST(49),
        SECOND(134),
        THIRD(244)
    }

    private class FlingListener(private val flingConsumer: Consumer<Float>) : GestureDetector.SimpleOnGestureListener() {
        /**
         * Must return true, or the detector ignores the rest of the gesture and onFling never
         * fires.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Only the signed horizontal velocity is forwarded; vertical velocity is dropped.
            flingConsumer.accept(velocityX)
            return true
        }
    }
}
