/*
 * Builds the third premium purchase screen: it inflates the layout, fills a horizontal list of
 * feedback images, loops a header animation and binds the terms text. Control then flows through
 * Rx streams. bindToVM subscribes view-model outputs to title, visibility, price, trial-switch and
 * dialog updates. It also feeds clicks, back presses, flings and skip taps into view-model
 * consumers. All resulting disposables come back in one list. The view model receives the screen
 * model before its onInjected call, and onboarding mode gates both the fling input and the
 * onboarding-completed flag.
 */
package com.dradario.karaoke.premium.type3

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
import com.dradario.karaoke.base.extensions.longThrottleFirst
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.shortThrottleFirst
import com.dradario.karaoke.features.onboarding
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.type3.feedback.OnboardingFeedbackAdapter
import com.dradario.karaoke.views.LoopedImageView
import com.dradario.karaoke.views.TouchEventInterceptorLayout
import com.dradario.karaoke.views.TransitionChangeLinearLayout
import com.dradario.karaoke.views.TransitionChangeTextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PremiumScreenType3(bundle: Bundle) : PremiumContractType3.View(bundle) {

    override fun onInject() {
        super.onInject()
        // The screen model is pushed into the view model first, and only then is onInjected
        // called, so the view model already holds the model when injection is reported.
        viewModel.premiumScreenModelReady.accept(premiumScreenModel)
        viewModel.onInjected()
    }

    override fun onPurchaseScreenShown() {
        viewModel.onPurchaseScreenShown()
    }

    @Inject lateinit var presenters: PremiumContractType3.Presenters
    @Inject lateinit var configHelper: ConfigHelper
    @Inject lateinit var applicationStartPreferencesService: ApplicationStartPreferencesService

    override val screenName: String? = null
    override val viewId = R.layout.screen_premium_type_2
    /**
     * Title resources are looked up by the index that changeTitle emits, so that index must stay
     * within 0..2 or the lookup throws.
     */
    private val titles = listOf(
            R.string.onboarding_type_2_title_page_1,
            R.string.onboarding_type_2_title_page_2_0,
            R.string.onboarding_type_2_title_page_2_1
    )

    /**
     * Three images are handed as-is to the feedback list adapter in prepareFeedbacksView.
     */
    private val feedbacks = listOf(
            R.mipmap.onboarding_feedback_1,
            R.mipmap.onboarding_feedback_2,
            R.mipmap.onboarding_feedback_3
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Each also block runs on the view the superclass inflated and passes that same view on.
        // The feedback list, header loop and terms text are therefore ready before the method
        // returns.
        return super.onCreateView(inflater, container, savedViewState)
                .also { prepareFeedbacksView(it) }
                .also { view: View ->
                    view.findViewById<LoopedImageView>(R.id.premiumScreenHeaderLiv).startLoop(R.drawable.premium_header_type_3)
                }
                .also { view: View -> presenters.termsAndPrivacy(view.findViewById(R.id.premiumTermsTextView)) }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The safe call keeps teardown from failing if the looped header view cannot be found.
        // Otherwise dispose stops the loop started in onCreateView.
        view.findViewById<LoopedImageView>(R.id.premiumScreenHeaderLiv)?.dispose()
    }

    private fun bindOnboardingShow(): Disposable {
        // Both filters are checked on every config emission. The completed flag is set only when
        // this screen runs as onboarding and the config does not ask for the onboarding to show on
        // every launch.
        return configHelper.onboarding
                .filter { premiumScreenModel.isOnboarding }
                .filter { config -> !config.showEveryLaunch }
                .safetySubscribe { _ ->
                    applicationStartPreferencesService.hasCompletedOnboarding = true
                }
    }

    private fun bindBackPressedEvents(): Disposable {
        // The cast requires the screen to be hosted by a KaraokeActivity. Any other or absent
        // activity makes the cast throw while bindings are created.
        return (activity as KaraokeActivity).backPressedEvents
                .safetySubscribe(viewModel.backButtonClicks)
    }

    override fun bindKeys(view: View): List<Disposable> {
        // Continue taps use the short throttle, so a quick double tap reaches continueClick once.
        return listOf(
                RxView.clicks(view.findViewById<FrameLayout>(R.id.premiumScreenContinueBt)).map(VoidToUnit)
                        .shortThrottleFirst()
                        .safetySubscribe(viewModel.continueClick)
        )
    }

    override fun bindSkipButton(skipButton: View): List<Disposable> {
        // The skip button uses the longer throttle before close events reach the view model.
        // bindToVM passes the same close button whose visibility closeButtonVisibility controls.
        return listOf(
                RxView.clicks(skipButton).map(VoidToUnit)
                        .longThrottleFirst()
                        .observeOnUI()
                        .safetySubscribe(viewModel.closeClick)
        )
    }

    private fun prepareFeedbacksView(parent: View) {
        val adapter = OnboardingFeedbackAdapter()
        parent.findViewById<RecyclerView>(R.id.premiumScreenFeedbackRV).also { recyclerView ->
            recyclerView.adapter = adapter
            // The list scrolls horizontally and in normal order, so the first image is the
            // leftmost.
            val manager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            recyclerView.layoutManager = manager
            adapter.items = feedbacks
            // If it is a tablet -> return
            if (parent.resources.getBoolean(R.bool.isTablet)) return@also
            // On phones the snap helper settles a fling on the nearest item, centring one feedback
            // image.
            LinearSnapHelper().attachToRecyclerView(recyclerView)
        }
    }

    override fun bindToVM(view: View): List<Disposable> {
        val subs: List<Disposable> =
                listOf(
                        viewModel.changeTitle.observeOnUI().safetySubscribe { (titleIndex, isAnimated) ->
                            val titleView = view
                                    .findViewById<TransitionChangeTextView>(R.id.premiumScreenTitleTv)

                            // titleIndex picks from titles. For example, an emission of (1, true)
                            // shows the page-2 title with the animated change.
                            val titleText = view.resources.getString(titles[titleIndex])

                            titleView.changeText(titleText, isAnimated)
                        },
                        viewModel.changePointsVisibility.observeOnUI()
                                .safetySubscribe { (isVisible, isAnimated) ->
                                    val pointsContainer = view
                                            .findViewById<TransitionChangeLinearLayout>(R.id.premiumScreenPointsContainerLl)

                                    // isAnimated is passed through, so the same stream can either
                                    // animate the points container or switch it instantly.
                                    if (isVisible) {
                                        pointsContainer.show(isAnimated)
                                    } else {
                                        pointsContainer.hide(isAnimated)
                                    }
                                },
                        viewModel.changeTrialVisibility.observeOnUI()
                                .safetySubscribe { (isVisible, isAnimated) ->
                                    val pointsContainer = view
                                            .findViewById<TransitionChangeLinearLayout>(R.id.premiumScreenTrialContainerLl)

                                    // This block repeats the points logic for the trial container,
                                    // with its own stream and view id.
                                    if (isVisible) {
                                        pointsContainer.show(isAnimated)
                                    } else {
                                        pointsContainer.hide(isAnimated)
                                    }
                                },
                        viewModel.priceVisibility.observeOnUI()
                                .safetySubscribe { isVisible ->
                                    view.findViewById<TextView>(R.id.premiumScreenPriceTV)
                                            .visibility = if (!isVisible) View.INVISIBLE else View.VISIBLE
                                },
                        viewModel.priceText.observeOnUI()
                                .safetySubscribe { (isTrial, priceText) ->
                                    view.findViewById<TextView>(R.id.premiumScreenPriceTV).text = if (isTrial) {
                                        // The price string from the view model fills a format
                                        // resource. The trial or non-trial wording is chosen by
                                        // the isTrial flag from the same emission.
                                        view.resources.getString(R.string.onboarding_type_2_price_trial, priceText)
                                    } else {
                                        view.resources.getString(R.string.onboarding_type_2_price_non_trial, priceText)
                                    }
                                },
                        viewModel.changeAllowTrial.observeOnUI()
                                .safetySubscribe { allowTrial ->
                                    view.findViewById<TextView>(R.id.premiumScreenTrialTextTv).setText(
                                            if (allowTrial) {
                                                // The switch label and the switch's checked state
                                                // are both taken from allowTrial, so they always
                                                // change together.
                                                R.string.onboarding_type_2_switch_text
                                            } else {
                                                R.string.onboarding_type_2_switch_text_disabled
                                            }
                                    )
                                    view.findViewById<Switch>(R.id.premiumScreenTrialSwitchS).isChecked = allowTrial
                                },
                        viewModel.premiumScreenTrialSaveLabelVisibility
                                .observeOnUI()
                                .safetySubscribe { isVisible ->
                                    view.findViewById<TextView>(R.id.premiumScreenTrialSaveLabelTv).visibility = if (isVisible) View.VISIBLE else View.GONE
                                },
                        viewModel.progressVisibility.map(presenters.visibility).observeOnUI()
                                .safetySubscribe(view.findViewById<FrameLayout>(R.id.premiumProgressLayout)::setVisibility),
                        viewModel.closeButtonVisibility.map(presenters.visibility).observeOnUI()
                                .safetySubscribe(view.findViewById<ImageButton>(R.id.premiumScreenCloseIv)::setVisibility),
                        viewModel.termsVisibility.map(presenters.softVisibility).observeOnUI()
                                .safetySubscribe(view.findViewById<TextView>(R.id.premiumTermsTextView)::setVisibility),
                        viewModel.exitDialogVisibility
                                .safetySubscribe(presenters.exitDialog),
                        viewModel.showError.observeOnUI()
                                .safetySubscribe {
                                    // Errors and timeouts both show the same generic premium error
                                    // message. They differ only in which helper displays it.
                                    showError(R.string.premium_error_message)
                                },
                        viewModel.timeoutDialogShowEvents.observeOnUI()
                                .safetySubscribe {
                                    showTimeoutDialog(R.string.premium_error_message)
                                },
                        viewModel.skipConfirmationDialogVisibility.filter { true }.observeOnUI().switchMap(presenters.skipConfirmationDialog)
                                .safetySubscribe(viewModel.skipConfirmationDialogClicks),
                        (view.findViewById<TouchEventInterceptorLayout>(R.id.premiumGestureDetectorTl))
                                .flings
                                .filter { premiumScreenModel.isOnboarding }
                                .safetySubscribe(viewModel.flingConsumer)
                )

        // The view-model bindings are joined with the continue, back, skip and onboarding
        // subscriptions. Everything this screen subscribes to is then returned in one list for
        // disposal.
        return subs
                .plus(bindKeys(view))
                .plus(bindBackPressedEvents())
                .plus(bindSkipButton(view.findViewById<ImageButton>(R.id.premiumScreenCloseIv)))
                .plus(bindOnboardingShow())
    }

}
