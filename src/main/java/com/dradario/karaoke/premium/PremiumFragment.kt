/*
 * Builds the premium purchase screen by inflating the base layout, then a buttons layout into a
 * placeholder inside it. Streams from the view model drive view visibility, the month price text,
 * toasts and dialogs, and view clicks are fed back into view-model consumers. The constructor
 * flags shape the behavior: showSkip controls the skip holder, and onboarding sets trial
 * availability, gates flings and back presses, and may mark onboarding as completed.
 * createSubscriptions gathers every disposable from itself, bindClicks, bindMonthPrice and
 * subscribeBackPress into one list for the base class. Subclasses can override inflateButtons,
 * bindClicks and bindMonthPrice.
 */
package com.dradario.karaoke.premium

import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.AppResources
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.extensions.getDimensionClamped
import com.dradario.karaoke.onboarding.OnboardingPreferences
import com.dradario.karaoke.util.getColorCompat
import com.dradario.karaoke.util.observeOnUI
import com.dradario.karaoke.util.onboarding
import com.dradario.karaoke.util.subscribeToSubject
import com.dradario.karaoke.util.subscribeWithLog
import com.dradario.karaoke.views.TouchEventInterceptorLayout
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class PremiumFragment(
        private val showSkip: Boolean = false,
        private val onboarding: Boolean = false,
        bundle: Bundle? = null
) : PremiumContract.BaseScreenFragment(bundle) {

    private val layoutRes: Int = R.layout.screen_premium

    private var screenName: String? = null

    @Inject
    lateinit var presenters: PremiumContract.PremiumUiFormatters

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var onboardingPreferencesService: OnboardingPreferences

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun getScreenName(): String? {
        return screenName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val inflate = super.onCreateView(inflater, container)

        // The root returned by super must be a ViewGroup, or this cast throws. The buttons are
        // inflated only after that root exists, because their placeholder lives inside it.
        inflateButtons(inflater, inflate as ViewGroup)

        return inflate
    }

    open fun inflateButtons(inflater: LayoutInflater, container: ViewGroup) {
        // Passing the placeholder as the root attaches the buttons layout to it as a child.
        inflater.inflate(R.layout.layout_premium_buttons, container.findViewById<FrameLayout>(AppResources.ViewIds.premiumButtonsPlaceholderFl))
    }

    override fun onViewInflated(view: View) {
        // If resources is null, the method returns right after this line, so the title is left
        // without its shadow.
        view.findViewById<RelativeLayout>(AppResources.ViewIds.premiumOnboardingSkipHolderRl).visibility = if (showSkip) View.VISIBLE else View.GONE
        (resources ?: return).let { resources ->
            view.findViewById<AppCompatTextView>(AppResources.ViewIds.premiumGetVipTitleTv).setShadowLayer(
                    resources.getDimensionClamped(R.dimen.premium_get_vip_shadow_radius).toFloat(),
                    0f,
                    resources.getDimension(R.dimen.premium_get_vip_shadow_elevation),
                    requireContext().getColorCompat(R.color.premium_get_vip_shadow))
        }

    }

    override fun injectDependencies() {
        super.injectDependencies()
        // configHelper and onboardingPreferencesService are lateinit, so super.injectDependencies
        // must inject them before they are read below.
        viewModel.setTrialAvailable(onboarding)
        viewModel.onClose()

        if (onboarding) {
            configHelper.onboarding.subscribeWithLog { feature ->
                if (!feature.showEveryLaunch) {
                    onboardingPreferencesService.onboardingCompleted = true
                }
            }
        }
    }

    override fun createSubscriptions(view: View): List<Disposable> {
        // 10 is only the starting capacity. The list grows if more subscriptions are added.
        val subscriptions = ArrayList<Disposable>(10)

        val screenTitleTv = view.findViewById<AppCompatTextView>(AppResources.ViewIds.premiumScreenTitleTv)
        // Views are only touched on the main thread, so every UI stream switches there before its
        // consumer runs.
        subscriptions.add((viewModel as PremiumContract.PremiumViewModel).isPremium
                .map { if (it) View.VISIBLE else View.GONE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { screenTitleTv.visibility = it }))
        val buyView = view.findViewById<LinearLayout>(AppResources.ViewIds.premiumBuyView)
        subscriptions.add((viewModel as PremiumContract.PremiumViewModel).buyVisibility
                .map(presenters.progressFormatter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( Consumer { buyView.visibility = it }))
        val boughtView = view.findViewById<FrameLayout>(AppResources.ViewIds.premiumBoughtView)
        subscriptions.add((viewModel as PremiumContract.PremiumViewModel).boughtVisibility
                .map(presenters.bannerFormatter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( Consumer { boughtView.visibility = it }))
        val progressLayout = view.findViewById<FrameLayout>(AppResources.ViewIds.premiumProgressLayout)
        subscriptions.add((viewModel as PremiumContract.PremiumViewModel).progressVisibility
                .map(presenters.progressFormatter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( Consumer { progressLayout.visibility = it } ))

        // Each emission shows a new toast. Emissions are not merged.
        subscriptions.add((viewModel as PremiumContract.PremiumViewModel).showError
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showError() }))
        // Each emission builds and shows a fresh dialog, so two emissions stack two dialogs.
        subscriptions.add((viewModel as PremiumContract.PremiumViewModel).timeoutDialogShow
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showTimeoutDialog() }))

        val onboardingSkip = view.findViewById<AppCompatTextView>(AppResources.ViewIds.premiumOnboardingSkipTv)
        // Only the first click in each one-second window passes. For example, a double tap 300 ms
        // apart sends one skip.
        subscriptions.add(onboardingSkip.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((viewModel as PremiumContract.PremiumViewModel).skipClick))
        subscriptions.add((viewModel as PremiumContract.PremiumViewModel).skipClickEnabled.observeOnUI()
                .subscribe(Consumer { onboardingSkip.isEnabled = it }))
        // Because of switchMap, a new confirmation emission drops the previous close flow, so only
        // the latest dialog's clicks reach skipConfirmationDialogClicks.
        subscriptions.add((viewModel as PremiumContract.PremiumViewModel).skipConfirmationDialog.observeOnUI()
                .switchMap(presenters.closeFlow)
                .subscribe((viewModel as PremiumContract.PremiumViewModel).skipConfirmationDialogClicks))

        // Flings are only forwarded while the screen is shown as onboarding
        subscriptions.add(view.findViewById<TouchEventInterceptorLayout>(AppResources.ViewIds.premiumGestureDetectorTl)
                .flings
                .filter { onboarding }
                .subscribeToSubject((viewModel as PremiumContract.PremiumViewModel).progressConsumer))

        // Plus builds a new list in this order: base subscriptions, clicks, price, then back
        // press.
        return subscriptions + bindClicks(view) + bindMonthPrice(view) + subscribeBackPress()
    }

    protected open fun bindMonthPrice(view: View): MutableList<Disposable> {
        // The price text goes through spanFormatter, so styled text can reach setText.
        val subscription = (viewModel as PremiumContract.PremiumViewModel).monthPriceText
                .map(presenters.spanFormatter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The view is looked up again on every emission, from the view passed in.
                    val monthPriceTextView = view.findViewById<AppCompatTextView>(AppResources.ViewIds.premiumMonthPriceTextView)
                    monthPriceTextView.setText(it)
                })
        return mutableListOf<Disposable>(subscription)
    }

    protected open fun bindClicks(view: View): MutableList<Disposable> {
        val subscriptions = ArrayList<Disposable>(2)
        // Month and trial clicks are not throttled, unlike the skip click.
        subscriptions.add(view.findViewById<LinearLayout>(AppResources.ViewIds.premiumMonthView).clicks()
                .subscribe((viewModel as PremiumContract.PremiumViewModel).monthClick))
        subscriptions.add(view.findViewById<FrameLayout>(AppResources.ViewIds.premiumTrialViewFl)
                .clicks()
                .subscribe((viewModel as PremiumContract.PremiumViewModel).trialClick))
        return subscriptions
    }

    // Back presses reach the view model only while the screen is shown as onboarding
    private fun subscribeBackPress(): Disposable {
        // The host activity must be a KaraokeActivity, or this cast throws. onboarding is fixed at
        // construction, so skipWhile either drops every event or none.
        return (activity as KaraokeActivity)
                .backPressedEvents.skipWhile { !onboarding }
                .subscribeToSubject((viewModel as PremiumContract.PremiumViewModel).showBannerConsumer)
    }

    override fun onAttached() {
        // The view model is told the screen is shown on each attach.
        viewModel.onShown()
    }

    private fun showError() {
        Toast.makeText(requireContext(), R.string.premium_error_message, Toast.LENGTH_SHORT).show()
    }

    private fun showTimeoutDialog() {
        // The OK listener does nothing, so pressing it only dismisses the dialog.
        AlertDialog.Builder(requireContext(), R.style.Dradario_CustomizableDialog)
                .setMessage(R.string.premium_error_message)
                .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { _, _ -> })
                .show()
    }
}
