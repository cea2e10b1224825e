/*
 * Displays the special offer purchase screen as a Conductor controller backed by a view model.
 * initViews prepares the countdown ticker and the link-enabled cancel text. bindToVM then
 * subscribes view model streams to the views and feeds clicks, the player view and back presses
 * into view model consumers, returning every Disposable. The attach, detach and destroy callbacks
 * each forward the matching ControllerEvent to viewModel.lifecycleConsumer. onInject tells the
 * view model once injection is done.
 */
package com.dradario.karaoke.premium.special_offer

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.subscribeUIChanges
import com.dradario.karaoke.base.premium.PremiumScreenModel
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity
import com.dradario.karaoke.views.LoopedImageView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jakewharton.rxbinding2.view.clicks
import com.robinhood.ticker.TickerView

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import javax.inject.Inject

open class SpecialOfferScreen : SpecialOfferContract.View(Bundle()) {

    override val screenName: String? = null

    override val viewId = R.layout.screen_special_offer

    @Inject
    lateinit var applicationStartPreferencesService: ApplicationStartPreferencesService

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var presenters: SpecialOfferContract.Presenters

    override fun initViews(view: android.view.View) {
        super.initViews(view)

        val tickerView = view.findViewById<TickerView>(R.id.specialOfferTickerTV)
        // Limits the ticker's animation alphabet to digits and a colon, the characters the
        // countdown text is drawn from.
        tickerView.setCharacterLists("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ":")

        view.findViewById<AppCompatTextView>(R.id.specialOfferCancelSubsTV).apply {
            movementMethod = LinkMovementMethod.getInstance()
            // Makes links inside the cancel-subscription text clickable, drawn in 40%-opacity
            // white; null means no theme is applied to the color.
            setLinkTextColor(resources.getColor(R.color.white_opacity_40, null))
        }
    }

    override fun onInject() {
        super.onInject()
        // Called after super.onInject so that the injected fields exist before the view model
        // reacts.
        viewModel.onInjected()
    }

    override fun onPurchaseScreenShown() {
        viewModel.onPurchaseScreenShown()
    }

    /**
     * UI-bound streams are moved to the main thread with observeOnUI before touching views. The
     * list always includes the back-press subscription appended at the end. The purchase-completed
     * handler opens the dashboard only when the host is an UpgradeStatusActivity; under other
     * hosts it does nothing.
     */
    override fun bindToVM(view: android.view.View): List<Disposable> {
        return listOf(
                // price text
                viewModel.priceText.observeOnUI().safetySubscribe { price ->
                    view.findViewById<AppCompatTextView>(R.id.specialOfferPriceTv).text =
                            view.resources.getString(R.string.special_offer_price, price)
                },
                Single.just(view.findViewById<StyledPlayerView>(R.id.specialOfferHeaderPV))
                        .safetySubscribe(viewModel.playerViewConsumer),

                view
                        .findViewById<android.view.View>(R.id.specialOfferContinueButton)
                        .clicks()
                        .safetySubscribe(viewModel.continueClick),

                viewModel.progressVisibility
                        .map(presenters.visibility)
                        .observeOnUI()
                        .safetySubscribe(view.findViewById<FrameLayout>(R.id.premiumProgressLayout)::setVisibility),

                viewModel.exitDialogVisibility
                        .safetySubscribe(presenters.exitDialog),

                viewModel.showError
                        .observeOnUI()
                        .safetySubscribe {
                            // Each showError emission shows the same generic premium error
                            // message.
                            showError(R.string.premium_error_message)
                        },

                viewModel.timeoutDialogShowEvents
                        .observeOnUI()
                        .safetySubscribe {
                            // Timeout events reuse the premium error message inside the timeout
                            // dialog.
                            showTimeoutDialog(R.string.premium_error_message)
                        },

                viewModel.updateTime.subscribeUIChanges {
                    // The second argument animates the ticker between the old and new time
                    // strings.
                    view.findViewById<TickerView>(R.id.specialOfferTickerTV).setText(it, true)
                },

                viewModel.onPurchaseCompleted.safetySubscribe {
                    (activity as? UpgradeStatusActivity)?.openDashboardActivity()
                }
        ) + bindBackPressedEvents()
    }

    override fun onAttach(view: android.view.View) {
        super.onAttach(view)
        viewModel.lifecycleConsumer.accept(ControllerEvent.ATTACH)
    }

    override fun onDetach(view: android.view.View) {
        super.onDetach(view)
        viewModel.lifecycleConsumer.accept(ControllerEvent.DETACH)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.lifecycleConsumer.accept(ControllerEvent.DESTROY)
    }

    override fun onDestroyView(view: android.view.View) {
        super.onDestroyView(view)
        // Safe call because the looped header image may be absent from this layout. When present,
        // it is disposed along with the view.
        view.findViewById<LoopedImageView>(R.id.premiumScreenHeaderLiv)?.dispose()
    }

    /**
     * Requires the hosting activity to be a KaraokeActivity. Its back presses are forwarded to the
     * view model's backButtonClicks consumer.
     */
    private fun bindBackPressedEvents(): Disposable =
            (activity as KaraokeActivity).backPressedEvents
                    .safetySubscribe(viewModel.backButtonClicks)

    override val premiumScreenModel: PremiumScreenModel
        get() = super.premiumScreenModel
}
