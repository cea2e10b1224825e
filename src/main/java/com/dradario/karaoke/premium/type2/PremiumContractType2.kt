/*
 * Declares the type-2 premium screen contract. A View is bound to its ViewModel, which exposes Rx
 * Observables as outputs and Consumers as inputs. Presenters are functions that turn emitted
 * values into view state, for example a Boolean passed through visibility becomes an Int. The view
 * subscribes to the observables, pushes clicks, back presses and fling values into the consumers,
 * and maps what it receives through Presenters.
 */
package com.dradario.karaoke.premium.type2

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

interface PremiumContractType2 {

    abstract class View(
        bundle: Bundle
    ) : BasePremiumScreen<ViewModel>(bundle)

    abstract class ViewModel : BasePremiumViewModel() {

        /**
         * Each Pair carries the new state together with the TransitionDirection to animate it
         * with. The title variant carries an Int instead of a Boolean.
         */
        abstract val changePointsVisibility: Observable<Pair<Boolean, TransitionDirection>>
        abstract val changeTitle: Observable<Pair<Int, TransitionDirection>>
        abstract val changeTrialVisibility: Observable<Pair<Boolean, TransitionDirection>>

        abstract val changeAllowTrial: Observable<Boolean>

        abstract val premiumScreenTrialSaveLabelVisibility: Observable<Boolean>
        abstract val termsVisibility: Observable<Boolean>
        abstract val priceVisibility: Observable<Boolean>
        abstract val closeButtonVisibility: Observable<Boolean>
        abstract val priceText: Observable<Pair<Boolean, String>>
        abstract val progressVisibility: Observable<Boolean>
        /**
         * Emits the Pair that Presenters.skipConfirmationDialog takes. In PremiumPresentersType2,
         * only its Boolean is read, as whether trial is allowed.
         */
        abstract val skipConfirmationDialogVisibility: Observable<Pair<Boolean, String>>
        abstract val isPremium: Observable<Boolean>
        abstract val onPageChanged: Observable<Int>

        abstract val exitDialogVisibility: Observable<ExitDialogData>

        abstract val continueClick: Consumer<Unit>

        abstract val closeClick: Consumer<Unit>
        abstract val monthClick: Consumer<Unit>
        abstract val trialClick: Consumer<Unit>
        /**
         * Accepts the CloseConfirmationResult type that Presenters.skipConfirmationDialog emits.
         */
        abstract val skipConfirmationDialogClicks: Consumer<CloseConfirmationResult>
        abstract val backButtonClicks: Consumer<Unit>
        abstract val flingConsumer: Consumer<Float>

        abstract fun onPurchaseScreenShown()

        abstract fun onInjected()
    }

    interface Presenters {
        val premiumVisibility: (Boolean) -> Int
        val visibility: (Boolean) -> Int
        val softVisibility: (Boolean) -> Int
        val sizeSpan: (String) -> Spannable
        val termsAndPrivacy: (TextView) -> Unit
        val exitDialog: (ExitDialogData) -> Unit
        /**
         * Returns an Observable rather than Unit, so the caller receives the dialog's outcome.
         * That outcome has the type that skipConfirmationDialogClicks accepts.
         */
        val skipConfirmationDialog: (Pair<Boolean, String>) -> Observable<CloseConfirmationResult>
    }
}
