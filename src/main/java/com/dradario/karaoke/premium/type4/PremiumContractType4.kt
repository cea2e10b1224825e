/*
 * Defines the contract for the fourth premium screen: an abstract screen tied to its view model, a
 * set of presenter functions, and the view model's streams. The view model exposes Rx Observables
 * for state the screen can subscribe to, such as premium status, price, visibility flags, dialog
 * requests and page changes. It also exposes Consumers that accept user clicks. Presenters are
 * plain function values that map that state to view results, such as an Int for a visibility flag
 * or a styled Spannable for text.
 */
package com.dradario.karaoke.premium.type4

import android.os.Bundle
import android.text.Spannable
import android.widget.TextView

import com.dradario.karaoke.base.premium.BasePremiumScreen
import com.dradario.karaoke.base.premium.BasePremiumViewModel
import com.dradario.karaoke.dashboard.ExitDialogData
import com.dradario.karaoke.premium.CloseConfirmationResult
import com.dradario.karaoke.premium.SubscriptionPriceCallback

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import kotlin.Pair
import kotlin.Unit

interface PremiumContractType4 {

    abstract class View(bundle: Bundle) : BasePremiumScreen<ViewModel>(bundle)

    interface Presenters {
        val visibility: (isVisible: Boolean) -> Int
        val premiumVisibility: (isVisible: Boolean) -> Int
        val softVisibility: (isVisible: Boolean) -> Int
        val sizeSpan: (text: String) -> Spannable
        val termsAndPrivacy: (view: TextView) -> Unit
        /**
         * Its input type matches skipConfirmationDialogVisibility and its result type matches
         * skipConfirmationDialogClicks, so the two can be chained.
         */
        val skipConfirmationDialog: (Pair<Boolean, String>) -> Observable<CloseConfirmationResult>
        val exitDialog: (ExitDialogData) -> Unit
    }

    abstract class ViewModel : BasePremiumViewModel() {
        abstract val isPremium: Observable<Boolean>
        abstract val backButtonClicks: Consumer<Unit>

        abstract val termsVisibility: Observable<Boolean>
        abstract val priceText: Observable<SubscriptionPriceCallback>
        abstract val priceVisibility: Observable<Boolean>
        abstract val progressVisibility: Observable<Boolean>

        abstract fun onInjected()
        abstract fun onPurchaseScreenShown()

        abstract val skipConfirmationDialogVisibility: Observable<Pair<Boolean, String>>
        abstract val skipConfirmationDialogClicks: Consumer<CloseConfirmationResult>
        /**
         * Emits the data the exitDialog presenter takes.
         */
        abstract val exitDialogVisibility: Observable<ExitDialogData>

        abstract val onPageChanged: Observable<Int>
        abstract val monthClick: Consumer<Unit>
        abstract val trialClick: Consumer<Unit>
        abstract val closeButtonVisibility: Observable<Boolean>
        abstract val continueClick: Consumer<Unit>
        abstract val loppedHeaderVisibility: Observable<Boolean>

        abstract val closeClick: Consumer<Unit>

        abstract val micImageVisibility: Observable<Boolean>
    }
}
