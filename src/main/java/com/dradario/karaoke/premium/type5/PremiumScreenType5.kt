/*
 * Drives a purchase screen whose views are shown, hidden and filled from view model streams, while
 * button clicks, back presses and dialog answers are pushed back into view model relays. onInject
 * hands the screen model to the view model before calling onInjected. onCreateView then sets up
 * the feedback carousel, the looped header animation and the terms text. bindToVM gathers every
 * subscription into one list, and onDestroyView stops the header loop that onCreateView started.
 */
package com.dradario.karaoke.premium.type5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.longThrottleFirst
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.shortThrottleFirst
import com.dradario.karaoke.base.extensions.subscribeUIChanges
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.features.onboarding
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.type2.feedback.OnboardingFeedbackAdapter
import com.dradario.karaoke.views.LoopedImageView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PremiumScreenType5(bundle: Bundle) : PremiumContractType5.View(bundle) {
    override val viewId: Int = R.layout.screen_premium_type_4

    override val screenName: String? = null

    @Inject lateinit var presenters: PremiumContractType5.Presenters

    @Inject lateinit var configHelper: ConfigHelper

    @Inject lateinit var applicationStartPreferencesService: ApplicationStartPreferencesService

    /**
     * Three image resource ids shown in the feedback carousel, in this order, and handed to the
     * adapter in prepareFeedbacksView.
     */
    private val feedbacks = listOf(
        R.mipmap.onboarding_feedback_1,
        R.mipmap.onboarding_feedback_2,
        R.mipmap.onboarding_feedback_3
    )

    /**
     * Views passed by method reference (progress, close button, terms) are looked up once, at bind
     * time. Views used inside lambdas are looked up again each time a value arrives. The keys,
     * back-press, skip-button and onboarding subscriptions are added at the end, so one list holds
     * them all.
     */
    override fun bindToVM(view: View): List<Disposable> {
        return listOf(
            (viewModel.priceVisibility)
                .observeOnUI()
                .safetySubscribe { isVisible ->
                    view.findViewById<View>(R.id.onboardingType3PriceTV)
                        .visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
                },
            viewModel.micImageVisibility.observeOnUI().safetySubscribe {
                // INVISIBLE rather than GONE keeps the image's layout space, so nearby views do
                // not shift when it toggles.
                view.findViewById<View>(R.id.onboardingType3TopMicImageIV).visibility =
                        if (it) View.VISIBLE else View.INVISIBLE
            },
            viewModel.loppedHeaderVisibility.observeOnUI().safetySubscribe {
                // This subscription and the next both read loppedHeaderVisibility but set opposite
                // states. On true the looped header shows and the static header is hidden; on
                // false the static header shows instead.
                view.findViewById<View>(R.id.premiumScreenHeaderLiv).visibility =
                        if (it) View.VISIBLE else View.INVISIBLE
            },
            viewModel.loppedHeaderVisibility.observeOnUI().safetySubscribe {
                view.findViewById<View>(R.id.onboardingType3TopHeaderIV).visibility =
                        if (it) View.INVISIBLE else View.VISIBLE
            },
            (viewModel.priceText)
                .observeOnUI()
                .safetySubscribe { callback ->
                    val priceTV = view.findViewById<TextView>(R.id.onboardingType3PriceTV)
                    // The resource is chosen by subscription period and the price is its format
                    // argument. A WEEKLY period uses the week string; any other period uses the
                    // general price string.
                    priceTV.text = view.resources.getString(
                        if (callback.period == BillingService.SubscriptionPeriod.WEEKLY)
                            R.string.onboarding_type_3_price_week
                        else
                            R.string.onboarding_type_3_price, callback.price
                    )
                },
            (viewModel.progressVisibility)
                .map(presenters.visibility)
                .observeOnUI()
                .safetySubscribe(view.findViewById<FrameLayout>(R.id.premiumProgressLayout)::setVisibility),
            (viewModel.closeButtonVisibility)
                .map(presenters.visibility)
                .observeOnUI()
                .safetySubscribe(view.findViewById<ImageButton>(R.id.premiumScreenCloseIv)::setVisibility),
            (viewModel.termsVisibility)
                .map(presenters.softVisibility)
                .observeOnUI()
                .safetySubscribe(view.findViewById<TextView>(R.id.premiumTermsTextView)::setVisibility),
            viewModel.exitDialogVisibility.safetySubscribe(presenters.exitDialog),
            viewModel.showError.observeOnUI().safetySubscribe { showError(R.string.premium_error_message) },
            viewModel.timeoutDialogShowEvents.observeOnUI().safetySubscribe { showTimeoutDialog(R.string.premium_error_message) },
            (viewModel.onPageChanged.map { page ->
                page == 0
            })
                .subscribeUIChanges {
                    // The page index is reduced to "is first page". Page 0 shows Page1CL and hides
                    // Page2CL; page 1, or any higher index, does the reverse. Each emission also
                    // sets the loading cover to GONE, so it is gone after the first page value.
                    view.findViewById<View>(R.id.onboardingType3Page1CL).visibility =
                            if (it) View.VISIBLE else View.INVISIBLE
                    view.findViewById<View>(R.id.onboardingType3Page2CL).visibility =
                            if (it) View.INVISIBLE else View.VISIBLE
                    view.findViewById<View>(R.id.premiumScreenLoadingCoverView).visibility =
                            View.GONE
                },
            (viewModel.skipConfirmationDialogVisibility
                .filter { true })
                .observeOnUI()
                .switchMap(presenters.skipConfirmationDialog)
                .safetySubscribe(viewModel.skipConfirmationDialogClicks)
        )
            .let { it + bindKeys(view) + bindBackPressedEvents() }
            .let { it + bindSkipButton(view.findViewById(R.id.premiumScreenCloseIv)) + bindOnboardingShow() }
    }

    private fun bindBackPressedEvents(): Disposable {
        // Casts the host activity, so hosting this screen in any activity that is not a
        // KaraokeActivity throws ClassCastException.
        return (activity as KaraokeActivity).backPressedEvents
            .safetySubscribe(viewModel.backButtonClicks)
    }

    private fun bindOnboardingShow(): Disposable {
        // Sets the completed-onboarding flag only when this screen is shown as onboarding and the
        // config does not ask for onboarding on every launch. When showEveryLaunch is true the
        // flag is left unchanged.
        return configHelper.onboarding
            .filter { premiumScreenModel.isOnboarding }
            .filter { it.showEveryLaunch.not() }
            .safetySubscribe {
                applicationStartPreferencesService.hasCompletedOnboarding = true
            }
    }

    private fun prepareFeedbacksView(view: View) {
        val adapter = OnboardingFeedbackAdapter()
        view.findViewById<RecyclerView>(R.id.premiumScreenFeedbackRV).apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(
                view.context, LinearLayoutManager.HORIZONTAL, false
            )
        }
        adapter.items = feedbacks
        // Snapping to one card is attached only on non-tablet layouts; on tablets the list scrolls
        // freely.
        if (!view.resources.getBoolean(R.bool.isTablet))
            LinearSnapHelper().attachToRecyclerView(
                view.findViewById(R.id.premiumScreenFeedbackRV)
            )
    }

    override fun onInject() {
        super.onInject()
        // The screen model must reach the view model before onInjected runs, so the view model
        // already has it when it starts.
        viewModel.premiumScreenModelReady.accept(premiumScreenModel)
        viewModel.onInjected()
    }

    /**
     * The views are prepared on the inflated view returned by the superclass, in order: carousel,
     * header loop, then terms and privacy text.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?) =
        super.onCreateView(inflater, container, savedViewState)
            .also { prepareFeedbacksView(it) }
            .also {
                it.findViewById<LoopedImageView>(R.id.premiumScreenHeaderLiv)
                    .startLoop(R.drawable.premium_header_type_3)
            }
            .also { presenters.termsAndPrivacy(it.findViewById(R.id.premiumTermsTextView)) }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Stops the loop started in onCreateView; the ?. call skips this when the header view is
        // not found.
        view.findViewById<LoopedImageView>(R.id.premiumScreenHeaderLiv)?.dispose()
    }

    /**
     * Forwards the shown event to the view model unchanged.
     */
    override fun onPurchaseScreenShown() {
        viewModel.onPurchaseScreenShown()
    }

    /**
     * The long throttle passes the first tap and drops further taps during its window, so a quick
     * double tap sends one closeClick.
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
     * The continue button uses the shorter throttle and, unlike the skip button, is not switched
     * to the UI thread before reaching continueClick.
     */
    override fun bindKeys(view: View): List<Disposable> {
        return listOf(
            view.findViewById<View>(R.id.premiumScreenContinueBt).clicks()
                .shortThrottleFirst()
                .safetySubscribe(viewModel.continueClick)
        )
    }

}
