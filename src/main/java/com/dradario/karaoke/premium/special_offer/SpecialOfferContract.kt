/*
 * Declares the contract for the special offer screen: an abstract view built from a Bundle, a set
 * of presenter functions, a view model and the offer's data class. The presenters are plain
 * function values that turn state into spans, visibility ints, dialogs and text setup. The view
 * model takes user and lifecycle input through Consumers and exposes screen state through
 * Observables.
 */
package com.dradario.karaoke.premium.special_offer

import android.os.Bundle
import android.text.Spannable
import android.widget.TextView
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.karaoke.base.premium.BasePremiumScreen
import com.dradario.karaoke.base.premium.BasePremiumViewModel
import com.dradario.karaoke.dashboard.ExitDialogData
import com.dradario.karaoke.premium.CloseConfirmationResult
import com.google.android.exoplayer2.ui.StyledPlayerView
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface SpecialOfferContract {

    abstract class View(bundle: Bundle) : BasePremiumScreen<ViewModel>(bundle)

    interface Presenters {
        val sizeSpan: (String) -> Spannable
        val visibility: (Boolean) -> Int
        val softVisibility: (Boolean) -> Int
        val premiumVisibility: (Boolean) -> Int
        /**
         * Takes a flag and a string and returns the result of a close-confirmation dialog as an
         * Observable.
         */
        val skipConfirmationDialog: (Pair<Boolean, String>) -> Observable<CloseConfirmationResult>
        val termsAndPrivacy: (TextView) -> Unit
        val exitDialog: (ExitDialogData) -> Unit
    }

    abstract class ViewModel : BasePremiumViewModel() {

        abstract val backButtonClicks: Consumer<Unit>
        abstract val continueClick: Consumer<Unit>
        abstract val onPurchaseCompleted: Observable<Unit>
        abstract val updateTime: Observable<String>
        abstract val priceText: Observable<String>
        abstract val progressVisibility: Observable<Boolean>
        abstract val lifecycleConsumer: Consumer<ControllerEvent>
        abstract val playerViewConsumer: Consumer<StyledPlayerView>
        abstract fun onPurchaseScreenShown()
        abstract fun onInjected()
        abstract val exitDialogVisibility: Observable<ExitDialogData>

    }

    data class SpecialOfferModel(
        val sku: String,
        val defaultPrice: String
    )

}
