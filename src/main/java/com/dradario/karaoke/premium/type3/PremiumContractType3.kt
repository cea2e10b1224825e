/*
 * Declares the contract for the third premium-purchase screen: presenter functions that turn plain
 * values into Android view values, a view model, and a screen class tied to that view model. User
 * input goes into the view model through RxJava Consumers, and screen state comes out as
 * Observables. Many of those are Booleans or pairs whose types match the presenters' parameters,
 * such as a Pair of flag and text for the skip-confirmation dialog.
 */
package com.dradario.karaoke.premium.type3

import android.os.Bundle
import android.text.Spannable
import android.widget.TextView
import com.dradario.karaoke.base.premium.BasePremiumScreen
import com.dradario.karaoke.base.premium.BasePremiumViewModel
import com.dradario.karaoke.dashboard.ExitDialogData
import com.dradario.karaoke.premium.CloseConfirmationResult
import com.dradario.karaoke.views.TransitionDirection
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface PremiumContractType3 {

    interface Presenters {

        val sizeSpan: (String) -> Spannable
        val termsAndPrivacy: (TextView) -> Unit
        /**
         * Each of these three maps a Boolean flag to an Int, the type Android uses for view
         * visibility constants.
         */
        val visibility: (Boolean) -> Int
        val premiumVisibility: (Boolean) -> Int
        val softVisibility: (Boolean) -> Int
        val exitDialog: (ExitDialogData) -> Unit
        /**
         * Takes the same Pair type that skipConfirmationDialogVisibility emits, and returns the
         * user's choice as a stream that can be fed to skipConfirmationDialogClicks.
         */
        val skipConfirmationDialog: (Pair<Boolean, String>) -> Observable<CloseConfirmationResult>

    }

    abstract class ViewModel : BasePremiumViewModel() {

        abstract val trialClick: Consumer<Unit>

        abstract val continueClick: Consumer<Unit>

        abstract val monthClick: Consumer<Unit>

        abstract val closeClick: Consumer<Unit>

        abstract val backButtonClicks: Consumer<Unit>

        abstract val onPageChanged: Observable<Int>

        abstract val flingConsumer: Consumer<Float>

        abstract val closeButtonVisibility: Observable<Boolean>

        abstract val priceVisibility: Observable<Boolean>

        abstract val priceText: Observable<Pair<Boolean, String>>

        /**
         * Each change is paired with the TransitionDirection to use when applying it, and
         * changeTitle pairs it with an Int instead of a flag.
         */
        abstract val changePointsVisibility: Observable<Pair<Boolean, TransitionDirection>>

        abstract val changeTrialVisibility: Observable<Pair<Boolean, TransitionDirection>>

        abstract val changeTitle: Observable<Pair<Int, TransitionDirection>>

        abstract val changeAllowTrial: Observable<Boolean>

        abstract val premiumScreenTrialSaveLabelVisibility: Observable<Boolean>

        abstract val progressVisibility: Observable<Boolean>

        abstract val termsVisibility: Observable<Boolean>

        abstract val exitDialogVisibility: Observable<ExitDialogData>

        abstract val skipConfirmationDialogVisibility: Observable<Pair<Boolean, String>>

        abstract val skipConfirmationDialogClicks: Consumer<CloseConfirmationResult>

        abstract val isPremium: Observable<Boolean>

        abstract fun onInjected()

        abstract fun onPurchaseScreenShown()

    }

    /**
     * The Bundle goes straight to BasePremiumScreen, and the type argument binds the screen to
     * this contract's ViewModel.
     */
    abstract class View(bundle: Bundle) : BasePremiumScreen<ViewModel>(bundle)

}
