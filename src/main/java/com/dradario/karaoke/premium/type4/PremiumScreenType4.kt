/*
 * Shows a premium purchase screen with a horizontal carousel of three feedback images, a looping
 * animated header and a terms text set up by the injected presenters. In bindToVM, view-model
 * streams drive visibility, price text, dialogs and page switching. Throttled clicks on continue
 * and close, and back presses, are pushed into view-model consumers, and every resulting
 * Disposable is returned in one list. onInject hands the screen model to the view model before
 * onInjected runs. A config subscription can mark onboarding as completed.
 */
package com.dradario.karaoke.premium.type4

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

class PremiumScreenType4(bundle: Bundle) : PremiumContractType4.View(bundle) {

    /**
     * Supplies the visibility mappers, the terms-text setup and the dialog functions that the
     * bindings below delegate to.
     */
    @Inject
    lateinit var presenters: PremiumContractType4.Presenters

    @Inject
    lateinit var applicationStartPreferencesService: ApplicationStartPreferencesService

    @Inject
    lateinit var configHelper: ConfigHelper

    override val viewId = R.layout.screen_premium_type_4
    override val screenName: String? = null

    /**
     * The list order is the order in which the carousel shows the images.
     */
    private val feedbacks = listOf(
        R.mipmap.onboarding_feedback_1,
        R.mipmap.onboarding_feedback_2,
        R.mipmap.onboarding_feedback_3
    )

    private fun prepareFeedbacksView(view: View) {
        val adapter = OnboardingFeedbackAdapter()
        view.findViewById<RecyclerView>(R.id.premiumScreenFeedbackRV).also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        }.also {
            // Items are set only after the adapter and layout manager are attached, so the list
            // lays out horizontally from its first pass.
            adapter.items = feedbacks
            // Snapping is added only on non-tablet layouts, so on tablets the carousel scrolls
            // freely without settling on one item.
            if (!view.resources.getBoolean(R.bool.isTablet)) {
                LinearSnapHelper().attachToRecyclerView(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState)
        prepareFeedbacksView(view)

        // The loop started here keeps running until onDestroyView disposes it.
        view.findViewById<LoopedImageView>(R.id.premiumScreenHeaderLiv).apply {
            startLoop(R.drawable.premium_header)
        }

        presenters.termsAndPrivacy(view.findViewById(R.id.premiumTermsTextView))

        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // A nullable lookup with a safe call, so dispose is skipped if the header view is not
        // found.
        view.findViewById<LoopedImageView?>(R.id.premiumScreenHeaderLiv)?.dispose()
    }

    override fun bindToVM(view: View): List<Disposable> {
        return listOf(
            viewModel.priceVisibility.observeOnUI().safetySubscribe {
                // INVISIBLE rather than GONE keeps the view's space, so the surrounding layout
                // does not shift when visibility toggles.
                view.findViewById<TextView>(R.id.onboardingType3PriceTV).visibility =
                    if (it) View.VISIBLE else View.INVISIBLE
            },
            viewModel.micImageVisibility.observeOnUI().safetySubscribe {
                view.findViewById<View>(R.id.onboardingType3TopMicImageIV).visibility =
                    if (it) View.VISIBLE else View.INVISIBLE
            },
            viewModel.loppedHeaderVisibility.observeOnUI().safetySubscribe {
                view.findViewById<View>(R.id.premiumScreenHeaderLiv).visibility = if (it) View.VISIBLE else View.INVISIBLE
            },
            // The static header is shown whenever the looped header is hidden
            viewModel.loppedHeaderVisibility.observeOnUI().safetySubscribe {
                view.findViewById<View>(R.id.onboardingType3TopHeaderIV).visibility = if (!it) View.VISIBLE else View.INVISIBLE
            },
            viewModel.priceText.observeOnUI().safetySubscribe {
                // The format string depends on the period: a WEEKLY period uses the per-week
                // string, and any other period uses the generic one. In both cases the price is
                // passed as the format argument.
                val text = view.resources.getString(
                    if (it.period == BillingService.SubscriptionPeriod.WEEKLY)
                        R.string.onboarding_type_3_price_week else R.string.onboarding_type_3_price,
                    it.price
                )
                view.findViewById<TextView>(R.id.onboardingType3PriceTV).text = text
            },
            viewModel.progressVisibility
                .map(presenters.visibility)
                .observeOnUI()
                .safetySubscribe(view.findViewById<FrameLayout>(R.id.premiumProgressLayout)::setVisibility),
            viewModel.closeButtonVisibility
                .map(presenters.visibility)
                .observeOnUI()
                .safetySubscribe(view.findViewById<ImageButton>(R.id.premiumScreenCloseIv)::setVisibility),
            viewModel.termsVisibility
                .map(presenters.softVisibility)
                .observeOnUI()
                .safetySubscribe(view.findViewById<TextView>(R.id.premiumTermsTextView)::setVisibility),
            viewModel.exitDialogVisibility
                .safetySubscribe(presenters.exitDialog),
            viewModel.showError.observeOnUI().safetySubscribe {
                showError(R.string.premium_error_message)
            },
            viewModel.timeoutDialogShowEvents.observeOnUI().safetySubscribe {
                showTimeoutDialog(R.string.premium_error_message)
            },
            viewModel.onPageChanged.map { it == 0 }.subscribeUIChanges {
                view.findViewById<View>(R.id.onboardingType3Page1CL).visibility =
                    if (it) View.VISIBLE else View.INVISIBLE
                view.findViewById<View>(R.id.onboardingType3Page2CL).visibility =
                    if (!it) View.VISIBLE else View.INVISIBLE
                view.findViewById<View>(R.id.premiumScreenLoadingCoverView).visibility =
                    View.GONE
            },
            viewModel.skipConfirmationDialogVisibility
                .filter { true }
                .observeOnUI()
                .switchMap(presenters.skipConfirmationDialog)
                .safetySubscribe(viewModel.skipConfirmationDialogClicks)
        )
            .plus(bindKeys(view))
            .plus(bindBackPressedEvents())
            .plus(bindSkipButton(view.findViewById<ImageButton>(R.id.premiumScreenCloseIv)))
            .plus(bindOnboardingShow())
    }

    /**
     * Forwards the shown event so the view model can react to it.
     */
    override fun onPurchaseScreenShown() {
        viewModel.onPurchaseScreenShown()
    }

    private fun bindBackPressedEvents(): Disposable {
        // Requires the hosting activity to be a KaraokeActivity, because the cast throws
        // otherwise. Each back press then becomes a backButtonClicks event.
        return (activity as KaraokeActivity).backPressedEvents.safetySubscribe(viewModel.backButtonClicks)
    }

    override fun bindKeys(view: View): List<Disposable> {
        // The first click in each throttle window is kept and later taps in that window are
        // dropped, so a quick double tap sends one continueClick.
        return listOf(view.findViewById<FrameLayout>(R.id.premiumScreenContinueBt)
            .clicks()
            .shortThrottleFirst()
            .safetySubscribe(viewModel.continueClick))
    }

    override fun bindSkipButton(skipButton: View): List<Disposable> {
        // Close uses the longer throttle window, and events are moved to the UI thread before
        // reaching closeClick.
        return listOf(skipButton
            .clicks()
            .longThrottleFirst()
            .observeOnUI()
            .safetySubscribe(viewModel.closeClick))
    }

    private fun bindOnboardingShow(): Disposable {
        // Sets the completed flag only when this screen is shown as onboarding and the config does
        // not ask to show onboarding on every launch. The screen-model check is evaluated again
        // for each config emission.
        return configHelper.onboarding
                .filter { premiumScreenModel.isOnboarding }
                .filter { !it.showEveryLaunch }
                .safetySubscribe {
                    applicationStartPreferencesService.hasCompletedOnboarding = true
                }
    }

    override fun onInject() {
        super.onInject()
        // The model is pushed first so that it is already in the relay when onInjected is called.
        viewModel.premiumScreenModelReady.accept(premiumScreenModel)
        viewModel.onInjected()
    }
}
