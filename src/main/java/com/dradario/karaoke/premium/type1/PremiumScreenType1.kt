/*
 * Drives a three-page premium purchase screen whose content depends on whether it is shown during
 * onboarding. Injection pushes the screen model into the view model, and initViews fills the page
 * titles, page descriptions and four list-point rows. onCreateView starts the header animation,
 * sets up the terms text and shows or hides the page indicator. bindToVM subscribes widgets to
 * view-model streams (page changes, title and description transitions, visibility flags, dialogs)
 * and forwards clicks, flings and back presses into view-model consumers. Text lookups by page
 * index rely on prepareTexts having run first.
 */
package com.dradario.karaoke.premium.type1

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.longThrottleFirst
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.shortThrottleFirst
import com.dradario.karaoke.extensions.changeVisibility
import com.dradario.karaoke.features.onboarding
import com.dradario.karaoke.onloarding.OnboadringType
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.views.LoopedImageView
import com.dradario.karaoke.views.TouchEventInterceptorLayout
import com.dradario.karaoke.views.TransitionChangeTextView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PremiumScreenType1(bundle: Bundle) : PremiumContractType1.View(bundle) {

    override val viewId: Int = R.layout.screen_premium_type_1

    @Inject
    lateinit var applicationStartPreferencesService: ApplicationStartPreferencesService

    @Inject
    lateinit var localTrialPreferenceService: LocalTrialPreferenceService

    @Inject
    lateinit var configHelper: ConfigHelper

    /**
     * Page titles indexed by the page number carried in changeTitle events, so indices 0 to 2 are
     * valid once prepareTexts has run.
     */
    private var titles: MutableList<String> = mutableListOf()

    /**
     * Page descriptions with the same indexing as titles; index 2 stays empty until handleModel
     * writes the price text outside onboarding.
     */
    private var descriptions: MutableList<String> = mutableListOf()

    /**
     * The four description rows; listPointsVisibility events index into this list.
     */
    private var listPoints: MutableList<View> = mutableListOf()

    @Inject
    lateinit var presenters: PremiumContractType1.Presenters

    override fun onInject() {
        super.onInject()
        // The model values are accepted into the view model before onInjected is called, so the
        // view model already holds onboarding state, trial permission and the model by then. Trial
        // is allowed only while the local-trial-expired popup has not been shown.
        viewModel.isOnboarding.accept(premiumScreenModel.isOnboarding)
        viewModel.allowTrial.accept(!localTrialPreferenceService.localTrialExpiredPopupWasShown)
        viewModel.premiumScreenModelReady.accept(premiumScreenModel)
        viewModel.onInjected()
    }

    override fun onPurchaseScreenShown() {
        viewModel.onPurchaseScreenShown()
    }

    override val screenName: String? = null

    /**
     * Empty here, so the header call in onCreateView adds nothing for this screen type.
     */
    override fun createHeader(inflater: LayoutInflater, it: ViewGroup) {}

    /**
     * During onboarding the price goes into the fourth list row. Otherwise it becomes the third
     * description, stored at index 2 and shown at once, because outside onboarding only the last
     * page is displayed.
     */
    private fun handleModel(view: View) {
        if (premiumScreenModel.isOnboarding) {
            prepareListPoints(view, premiumScreenModel.price, premiumScreenModel.allowTrial)
        } else {
            val textMapped = view.context.mapPrice(premiumScreenModel.price, premiumScreenModel.allowTrial)
            descriptions[2] = textMapped
            view.findViewById<TextView>(R.id.premiumScreenDescriptionTv).text = textMapped
        }
    }

    /**
     * Builds the shared page-3 sentence, a space, then the trial or no-trial sentence with price
     * as its format argument. For price "4.99" and allowTrial true, the result is the common text,
     * a space, and the trial text formatted with "4.99".
     */
    private fun Context.mapPrice(price: String, allowTrial: Boolean): String {
        return buildString {
            append(getString(R.string.premium_screen_description_page_3_common))
            append(" ")
            append(getString(if (allowTrial) R.string.premium_screen_description_page_3_trial else R.string.premium_screen_description_page_3_no_trial, price))
        }
    }

    /**
     * Only the fourth row depends on price and trial; rows one to three keep their layout text.
     */
    private fun prepareListPoints(view: View, price: String, allowTrial: Boolean) {
        val row4 = view.findViewById<TextView>(R.id.premiumScreenDescriptionRow4Tv)
        row4.text = view.context.getString(if (allowTrial) R.string.premium_screen_description_page_3_row_4_trial else R.string.premium_screen_description_page_3_row_4_no_trial, price)
    }

    /**
     * Must run before handleModel, which writes descriptions[2], and before any title or
     * description event, which indexes these lists.
     */
    private fun prepareTexts(view: View) {
        view.apply {
            listPoints =
                    mutableListOf<View>(
                            findViewById<TextView>(R.id.premiumScreenDescriptionRow1Tv),
                            findViewById<TextView>(R.id.premiumScreenDescriptionRow2Tv),
                            findViewById<TextView>(R.id.premiumScreenDescriptionRow3Tv),
                            findViewById<TextView>(R.id.premiumScreenDescriptionRow4Tv))

            // The third description is filled in later from the price
            descriptions = mutableListOf(
                    resources.getString(R.string.premium_screen_description_page_1),
                    resources.getString(R.string.premium_screen_description_page_2),
                    String.EMPTY)

            titles =
                    mutableListOf(
                            resources.getString(R.string.premium_bought_title_page_1),
                            resources.getString(R.string.premium_bought_title_page_2),
                            resources.getString(R.string.premium_bought_title_page_3))
        }
    }

    /**
     * Order matters: prepareTexts creates the three-element descriptions list that handleModel
     * then writes at index 2. Reversed, the write would hit an empty list and throw.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        prepareTexts(view)
        handleModel(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState).apply {
            (this as? ViewGroup)?.let { createHeader(inflater, it) }
            findViewById<LoopedImageView>(R.id.premiumScreenHeaderLiv).startLoop(R.drawable.premium_header)
            presenters.termsAndPrivacy(findViewById<TextView>(R.id.premiumTermsTextView))
            // The page indicator is visible only in onboarding, where the user pages through all
            // three pages.
            findViewById<LinearLayout>(R.id.premiumPageIndicatorLl).changeVisibility(premiumScreenModel.isOnboarding)
            // Outside onboarding the screen jumps straight to the last page. titles.last() and
            // descriptions.last() throw on an empty list, so both lists must already be filled
            // when this runs.
            if (!premiumScreenModel.isOnboarding) {
                findViewById<TextView>(R.id.premiumScreenTitleTv).text = titles.last()
                findViewById<TextView>(R.id.premiumScreenDescriptionTv).text = descriptions.last()
            }
        }
        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The null check on the findViewById result lets this pass when the header view is absent;
        // dispose stops the looped header image started in onCreateView.
        view.findViewById<LoopedImageView>(R.id.premiumScreenHeaderLiv)?.dispose()
    }

    /**
     * Collects every subscription: the inline array plus the lists from bindKeys, bindDetails and
     * bindSkipButton, and the single disposables for back presses and the onboarding flag. Flings
     * reach the view model only in onboarding mode. Because the skip-confirmation dialog goes
     * through switchMap, a new visibility event drops the previous dialog's click stream, and
     * dialog results are fed back into skipConfirmationDialogClicks.
     */
    override fun bindToVM(view: View): List<Disposable> {
        return arrayOf<Disposable>(
                viewModel.onPageChanged.map { view to it }.safetySubscribe(presenters.switchPageIndicator),
                viewModel.changeTitle
                        .observeOnUI()
                        .safetySubscribe {
                            // Each changeTitle pair gives a page index into titles and a second
                            // value passed on to changeText.
                            view.findViewById<TransitionChangeTextView>(R.id.premiumScreenTitleTv)
                                    .changeText(titles[it.first], it.second)
                        },
                viewModel.progressVisibility
                        .map(presenters.visibility)
                        .observeOnUI()
                        .subscribe(view.findViewById<FrameLayout>(R.id.premiumProgressLayout)::setVisibility),
                viewModel.closeButtonVisibility
                        .map(presenters.visibility)
                        .observeOnUI()
                        .subscribe(view.findViewById<ImageButton>(R.id.premiumScreenCloseIv)::setVisibility),
                viewModel.termsVisibility
                        .map(presenters.softVisibility)
                        .observeOnUI()
                        .subscribe(view.findViewById<TextView>(R.id.premiumTermsTextView)::setVisibility),
                viewModel.exitDialogVisibility
                        .safetySubscribe(presenters.exitDialog),
                viewModel
                        .showError
                        .observeOnUI()
                        .subscribe { showError(R.string.premium_error_message) },
                viewModel
                        .timeoutDialogShowEvents
                        .observeOnUI()
                        .subscribe { showTimeoutDialog(R.string.premium_error_message) },
                viewModel.skipConfirmationDialogVisibility
                        .filter { true }
                        .observeOnUI()
                        .switchMap(presenters.skipConfirmationDialog)
                        .subscribe(viewModel.skipConfirmationDialogClicks),
                view.findViewById<TouchEventInterceptorLayout>(R.id.premiumGestureDetectorTl).flings
                        .filter { premiumScreenModel.isOnboarding }
                        .safetySubscribe(viewModel.flingConsumer)
        )
                .toList()
                .plus(bindKeys(view))
                .plus(bindDetails(view))
                .plus(bindBackPressedEvents())
                .plus(bindSkipButton(view.findViewById<ImageButton>(R.id.premiumScreenCloseIv)))
                .plus(bindOnboardingShow())
    }

    /**
     * Marks onboarding as completed whenever the onboarding config emits while this screen is in
     * onboarding mode and the config does not ask for onboarding on every launch. If
     * showEveryLaunch is true, the flag is left unchanged.
     */
    private fun bindOnboardingShow(): Disposable {
        return configHelper
                .onboarding
                .filter { premiumScreenModel.isOnboarding }
                .filter { !it.showEveryLaunch }
                .safetySubscribe {
                    applicationStartPreferencesService.hasCompletedOnboarding = true
                }
    }

    /**
     * The cast throws if the hosting activity is not a KaraokeActivity. Each back press is
     * forwarded to viewModel.backButtonClicks rather than handled here.
     */
    private fun bindBackPressedEvents(): Disposable {
        return (activity as KaraokeActivity)
                .backPressedEvents
                .safetySubscribe(viewModel.backButtonClicks)
    }

    /**
     * The close button goes through longThrottleFirst, while the continue button in bindKeys uses
     * shortThrottleFirst.
     */
    override fun bindSkipButton(skipButton: View): List<Disposable> {
        return listOf(skipButton.clicks()
                .longThrottleFirst()
                .observeOnUI()
                .subscribe(viewModel.closeClick))
    }

    override fun bindKeys(view: View): List<Disposable> {
        return listOf(view.findViewById<FrameLayout>(R.id.premiumScreenContinueBt).clicks()
                .shortThrottleFirst()
                .safetySubscribe(viewModel.continueClick))
    }

    /**
     * Covers description transitions, list-row visibility and the two non-onboarding text cases,
     * split by onboarding type.
     */
    override fun bindDetails(view: View): List<Disposable> {
        return arrayOf(
                viewModel
                        .changeDescription
                        .observeOnUI()
                        .safetySubscribe {
                            // The page index picks the description; on the third page outside
                            // onboarding this is the price text from handleModel.
                            view.findViewById<TransitionChangeTextView>(R.id.premiumScreenDescriptionTv)
                                    .changeText(descriptions[it.first], it.second)
                        },
                viewModel
                        .listPointsVisibility
                        .observeOnUI()
                        .subscribe {
                            // A true flag reveals just the row at the given index, and getOrNull
                            // ignores an index outside 0 to 3. A false flag hides all four rows
                            // whatever the index.
                            if (it.second) {
                                listPoints.getOrNull(it.first)?.changeVisibility(true)
                            } else {
                                listPoints.forEach { it.changeVisibility(false) }
                            }
                        },
                viewModel
                        .showNonOnboardingText
                        .filter { it.onboardingType == OnboadringType.TYPE_1 }
                        .observeOnUI()
                        .safetySubscribe {
                            // Removing the layout transition lets all rows appear at once instead
                            // of animating each one in.
                            view.findViewById<LinearLayout>(R.id.premiumScreenPointsContainerLl).layoutTransition = null
                            listPoints.forEach { it.changeVisibility(true) }
                        },
                viewModel
                        .showNonOnboardingText
                        .filter { it.onboardingType != OnboadringType.TYPE_1 }
                        .observeOnUI()
                        .safetySubscribe {
                            // For other onboarding types only the title changes, to the last
                            // page's title.
                            view.findViewById<TextView>(R.id.premiumScreenTitleTv)?.text = titles.last()
                        }
        )
                .toList()
    }
}
