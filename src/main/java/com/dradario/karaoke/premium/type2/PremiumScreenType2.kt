/*
 * Drives a premium purchase screen that can also serve as onboarding, by connecting view model
 * streams to its widgets. Injection first pushes the screen model into the view model, then calls
 * onInjected. onCreateView sets up the parts that do not change: the feedback image carousel, the
 * looping header image and the terms text. bindToVM then subscribes each view model output to a
 * widget update, and each user input (clicks, flings, back presses) to a view model consumer.
 * onDestroyView stops the header loop started in onCreateView.
 */
package com.dradario.karaoke.premium.type2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.longThrottleFirst
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.shortThrottleFirst
import com.dradario.karaoke.features.onboarding
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.type2.feedback.OnboardingFeedbackAdapter
import com.dradario.karaoke.views.LoopedImageView
import com.dradario.karaoke.views.TouchEventInterceptorLayout
import com.dradario.karaoke.views.TransitionChangeLinearLayout
import com.dradario.karaoke.views.TransitionChangeTextView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The Bundle is passed straight to the contract base view, and the lateinit fields below throw
 * UninitializedPropertyAccessException if they are read before injection fills them.
 */
class PremiumScreenType2(
        bundle: Bundle
) : PremiumContractType2.View(bundle) {

    @Inject
    lateinit var presenters: PremiumContractType2.Presenters

    @Inject
    lateinit var applicationStartPreferencesService: ApplicationStartPreferencesService

    @Inject
    lateinit var configHelper: ConfigHelper

    override val screenName: String? = null

    override val viewId = R.layout.screen_premium_type_2

    override fun onPurchaseScreenShown() {
        viewModel.onPurchaseScreenShown()
    }

    override fun onInject() {
        super.onInject()
        // The screen model is accepted before onInjected so that any work onInjected starts can
        // already read it; swapping these two calls would run onInjected without a model.
        viewModel.premiumScreenModelReady.accept(premiumScreenModel)
        viewModel.onInjected()
    }

    /**
     * Looked up by the titleId that changeTitle emits, so titleId 1 resolves to page_2_0 and 2 to
     * page_2_1; any id of 3 or more throws IndexOutOfBoundsException.
     */
    private var titles = listOf(
        R.string.onboarding_type_2_title_page_1,
        R.string.onboarding_type_2_title_page_2_0,
        R.string.onboarding_type_2_title_page_2_1
    )

    /**
     * Handed to the carousel adapter as its items, giving one card per image in this order.
     */
    private var feedbacks = listOf(
        R.mipmap.onboarding_feedback_1,
        R.mipmap.onboarding_feedback_2,
        R.mipmap.onboarding_feedback_3
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // also returns the inflated view unchanged after the setup calls run against it.
        return super.onCreateView(inflater, container, savedViewState).also { view ->
            prepareFeedbacksView(view)
            view.findViewById<LoopedImageView>(R.id.premiumScreenHeaderLiv)
                .startLoop(R.drawable.premium_header)
            // The terms presenter receives the terms TextView once for each created view.
            presenters.termsAndPrivacy.invoke(view.findViewById(R.id.premiumTermsTextView))
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The safe call skips dispose when the view lookup returns null; otherwise it stops the
        // loop that onCreateView started.
        view.findViewById<LoopedImageView>(R.id.premiumScreenHeaderLiv)?.dispose()
    }

    private fun prepareFeedbacksView(view: View) {
        val adapter = OnboardingFeedbackAdapter()
        val layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)

        view.findViewById<RecyclerView>(R.id.premiumScreenFeedbackRV).run {
            this.adapter = adapter
            this.layoutManager = layoutManager
        }
        // Items are assigned after the adapter is attached to the RecyclerView, so the list fills
        // in place.
        adapter.items = feedbacks

        // LinearSnapHelper settles the nearest card in the centre after a scroll. Only non-tablet
        // layouts get it, so tablets scroll freely.
        if (!view.resources.getBoolean(R.bool.isTablet)) {
            LinearSnapHelper().attachToRecyclerView(view.findViewById(R.id.premiumScreenFeedbackRV))
        }
    }

    /**
     * Builds one Disposable per subscription, so every binding made here can be released together.
     * The view model bindings come first, followed by keys, back press, skip button and onboarding
     * completion.
     */
    override fun bindToVM(view: View): List<Disposable> {
        // with(viewModel) lets the streams below be named without a prefix; the resulting array is
        // turned into a list before the helper bindings are appended.
        return with(viewModel) {
            // Most entries switch to the UI thread with observeOnUI before touching views.
            // exitDialogVisibility goes straight to its presenter without that switch. Flings
            // reach flingConsumer only when the screen model marks onboarding. For the skip
            // confirmation dialog, switchMap drops the previous dialog's click stream whenever a
            // new visibility event arrives.
            arrayOf(
                changeTitle
                    .observeOnUI()
                    .safetySubscribe { (titleId, transitionDirection) ->
                        view.findViewById<TransitionChangeTextView>(R.id.premiumScreenTitleTv)
                            .changeText(view.resources.getString(titles[titleId]), transitionDirection)
                    },
                changePointsVisibility.observeOnUI().safetySubscribe(
                    { (visible, transitionDirection) ->
                        view.findViewById<TransitionChangeLinearLayout>(R.id.premiumScreenPointsContainerLl)
                            .apply {
                                // The direction from the same pair picks the animation, so the
                                // container moves in step with the title change.
                                if (visible) {
                                    show(transitionDirection)
                                } else {
                                    hide(transitionDirection)
                                }
                            }
                    }
                ),
                changeTrialVisibility.observeOnUI().safetySubscribe(
                    { (visible, transitionDirection) ->
                        view.findViewById<TransitionChangeLinearLayout>(R.id.premiumScreenTrialContainerLl)
                            .apply {
                                if (visible) {
                                    show(transitionDirection)
                                } else {
                                    hide(transitionDirection)
                                }
                            }
                    }
                ),
                priceVisibility.observeOnUI().safetySubscribe(
                    { visible ->
                        view.findViewById<TextView>(R.id.premiumScreenPriceTV)
                            .apply { setVisibility(if (!visible) View.INVISIBLE else View.VISIBLE) }
                    }
                ),
                priceText.observeOnUI().safetySubscribe(
                    { (allowTrial, priceText) ->
                        view.findViewById<TextView>(R.id.premiumScreenPriceTV).text = view.resources.getString(
                            when {
                                // With a trial the trial price string is used, otherwise the
                                // non-trial one; priceText fills the format argument in both.
                                allowTrial -> R.string.onboarding_type_2_price_trial
                                else -> R.string.onboarding_type_2_price_non_trial
                            },
                            priceText
                        )
                    }
                ),
                changeAllowTrial.observeOnUI().safetySubscribe(
                    { allowTrial ->
                        view.findViewById<TextView>(R.id.premiumScreenTrialTextTv)
                            .setText(
                                if (allowTrial) {
                                    R.string.onboarding_type_2_switch_text
                                } else {
                                    R.string.onboarding_type_2_switch_text_disabled
                                }
                            )
                        // The switch is set to match allowTrial, so its state follows the view
                        // model rather than only the user's last tap.
                        view.findViewById<Switch>(R.id.premiumScreenTrialSwitchS).isChecked = allowTrial
                    }
                ),
                premiumScreenTrialSaveLabelVisibility.observeOnUI().safetySubscribe(
                    { visibility ->
                        view.findViewById<TextView>(R.id.premiumScreenTrialSaveLabelTv)
                            .setVisibility(if (visibility) View.VISIBLE else View.GONE)
                    }
                ),
                progressVisibility
                    .map(presenters.visibility)
                    .observeOnUI()
                    .safetySubscribe(view.findViewById<FrameLayout>(R.id.premiumProgressLayout)::setVisibility),
                closeButtonVisibility
                    .map(presenters.visibility)
                    .observeOnUI()
                    .safetySubscribe(view.findViewById<ImageButton>(R.id.premiumScreenCloseIv)::setVisibility),
                termsVisibility
                    .map(presenters.softVisibility)
                    .observeOnUI()
                    .safetySubscribe(view.findViewById<TextView>(R.id.premiumTermsTextView)::setVisibility),
                exitDialogVisibility.safetySubscribe(presenters.exitDialog),
                showError
                    .observeOnUI()
                    .safetySubscribe({
                        // This uses the same message resource as the timeout dialog below.
                        showError(R.string.premium_error_message)
                    }),
                timeoutDialogShowEvents
                    .observeOnUI()
                    .safetySubscribe({
                        showTimeoutDialog(R.string.premium_error_message)
                    }),
                skipConfirmationDialogVisibility
                    .filter { true }
                    .observeOnUI()
                    .switchMap(presenters.skipConfirmationDialog)
                    .safetySubscribe(skipConfirmationDialogClicks),

                view.findViewById<TouchEventInterceptorLayout>(R.id.premiumGestureDetectorTl).flings
                    .filter { premiumScreenModel.isOnboarding }
                    .safetySubscribe(flingConsumer)
            )
        }.toList()
            .plus(bindKeys(view))
            .plus(bindBackPressedEvents())
            .plus(bindSkipButton(view.findViewById(R.id.premiumScreenCloseIv)))
            .plus(bindOnboardingShow())
    }

    /**
     * Forwards each back press from the host activity to backButtonClicks; the cast throws
     * ClassCastException if the activity is not a KaraokeActivity.
     */
    private fun bindBackPressedEvents(): Disposable {
        return (activity as KaraokeActivity).backPressedEvents
            .safetySubscribe(viewModel.backButtonClicks)
    }

    // Marks onboarding as completed when it is shown only once, not on every launch
    private fun bindOnboardingShow(): Disposable {
        // Both filters must pass, and each matching config emission sets the flag to true again,
        // so repeated emissions leave it unchanged.
        return configHelper.onboarding
            .filter { premiumScreenModel.isOnboarding }
            .filter { !it.showEveryLaunch }
            .safetySubscribe {
                applicationStartPreferencesService.hasCompletedOnboarding = true
            }
    }

    /**
     * longThrottleFirst passes only the first tap within its window, so a double tap on close
     * sends a single closeClick.
     */
    override fun bindSkipButton(skipButton: View): List<Disposable> {
        return listOf(
            skipButton.clicks()
                .longThrottleFirst()
                .observeOnUI()
                .safetySubscribe(viewModel.closeClick)
        )
    }

    /**
     * The continue button uses the shorter throttle and, unlike the skip button, has no explicit
     * observeOnUI before continueClick.
     */
    override fun bindKeys(view: View): List<Disposable> {
        return listOf(
            view
                .findViewById<FrameLayout>(R.id.premiumScreenContinueBt)
                .clicks()
                .shortThrottleFirst()
                .safetySubscribe(viewModel.continueClick)
        )
    }
}
