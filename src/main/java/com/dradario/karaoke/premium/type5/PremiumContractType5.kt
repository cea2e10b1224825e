/*
 * Defines the contract for the fifth premium purchase screen. An abstract ViewModel exposes
 * Observable members as outputs the view renders and Consumer members as inputs for the view's
 * clicks. An abstract View built from a Bundle extends BasePremiumScreen typed to that ViewModel.
 * A Presenters set of functions turns ViewModel values into view states, text spans and dialogs.
 */
package com.dradario.karaoke.premium.type5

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

interface PremiumContractType5 {

    abstract class ViewModel : BasePremiumViewModel() {

        abstract val onPageChanged: Observable<Int>

        abstract val priceVisibility: Observable<Boolean>

        abstract val priceText: Observable<SubscriptionPriceCallback>

        abstract val monthClick: Consumer<Unit>

        abstract val trialClick: Consumer<Unit>

        abstract val continueClick: Consumer<Unit>

        abstract val backButtonClicks: Consumer<Unit>

        abstract val progressVisibility: Observable<Boolean>

        abstract val loppedHeaderVisibility: Observable<Boolean>

        abstract val micImageVisibility: Observable<Boolean>

        abstract val termsVisibility: Observable<Boolean>

        abstract val isPremium: Observable<Boolean>

        abstract val closeButtonVisibility: Observable<Boolean>

        abstract val closeClick: Consumer<Unit>

        /**
         * The Pair matches the input of Presenters.skipConfirmationDialog. That function returns a
         * CloseConfirmationResult stream, the same type skipConfirmationDialogClicks consumes, so
         * one can feed the other.
         */
        abstract val skipConfirmationDialogVisibility: Observable<Pair<Boolean, String>>

        abstract val skipConfirmationDialogClicks: Consumer<CloseConfirmationResult>

        abstract val exitDialogVisibility: Observable<ExitDialogData>

        abstract fun onInjected()

        abstract fun onPurchaseScreenShown()
    }

    /**
     * Binding the type parameter to this contract's ViewModel makes the base screen work against
     * the abstract members above, not a concrete class.
     */
    abstract class View(bundle: Bundle) : BasePremiumScreen<ViewModel>(bundle)

    /**
     * Each member is a plain function the view can apply inline, for example turning each Boolean
     * from an Observable into an Int.
     */
    interface Presenters {
        val visibility: (Boolean) -> Int
        val premiumVisibility: (Boolean) -> Int
        val sizeSpan: (String) -> Spannable
        val skipConfirmationDialog: (Pair<Boolean, String>) -> Observable<CloseConfirmationResult>
        val termsAndPrivacy: (TextView) -> Unit
        val softVisibility: (Boolean) -> Int
        val exitDialog: (ExitDialogData) -> Unit
    }
}
