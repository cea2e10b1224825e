/*
 * Declares the contract for one variant of the premium purchase screen in three nested parts:
 * presenter functions, an abstract view model and an abstract screen bound to that view model. The
 * view model exposes RxJava Observables for state the screen renders, and Consumers that take user
 * actions such as clicks, flings and onboarding or trial flags. Some outputs match a presenter's
 * input type: skipConfirmationDialogVisibility emits the Pair that skipConfirmationDialog takes,
 * whose CloseConfirmationResult stream matches skipConfirmationDialogClicks, and
 * exitDialogVisibility emits the ExitDialogData that exitDialog takes.
 */
package com.dradario.karaoke.premium.type1

import android.os.Bundle
import android.text.Spannable
import android.widget.TextView

import com.dradario.karaoke.base.premium.BasePremiumScreen
import com.dradario.karaoke.base.premium.BasePremiumViewModel
import com.dradario.karaoke.base.premium.PremiumScreenModel
import com.dradario.karaoke.dashboard.ExitDialogData
import com.dradario.karaoke.premium.CloseConfirmationResult
import com.dradario.karaoke.views.TransitionDirection

import io.reactivex.Observable
import io.reactivex.functions.Consumer


interface PremiumContractType1 {
    /**
     * Every member is a Function1 value, so an implementation may supply either a lambda or an
     * object that implements Function1.
     */
    interface Presenters {
        val visibility: Function1<Boolean, Int>
        val sizeSpan: Function1<String, Spannable>
        val skipConfirmationDialog: Function1<Pair<Boolean, String>, Observable<CloseConfirmationResult>>
        val termsAndPrivacy: Function1<TextView, Unit>
        /**
         * The Int is a page position, the same type that onPageChanged emits.
         */
        val switchPageIndicator: Function1<Pair<android.view.View, Int>, Unit>
        val softVisibility: Function1<Boolean, Int>
        val premiumVisibility: Function1<Boolean, Int>
        val exitDialog: Function1<ExitDialogData, Unit>
    }

    abstract class ViewModel : BasePremiumViewModel() {
        abstract val isPremium: Observable<Boolean>
        abstract val isOnboarding: Consumer<Boolean>
        abstract val changeTitle: Observable<Pair<Int, TransitionDirection>>
        abstract val changeDescription: Observable<Pair<Int, TransitionDirection>>
        abstract val monthClick: Consumer<Unit>
        abstract val allowTrial: Consumer<Boolean>
        abstract val skipConfirmationDialogClicks: Consumer<CloseConfirmationResult>
        abstract val continueClick: Consumer<Unit>
        abstract val showNonOnboardingText: Observable<PremiumScreenModel>
        abstract fun onInjected()
        abstract val trialClick: Consumer<Unit>
        abstract val backButtonClicks: Consumer<Unit>
        abstract val closeClick: Consumer<Unit>
        abstract val closeButtonVisibility: Observable<Boolean>
        abstract val onPageChanged: Observable<Int>
        abstract val termsVisibility: Observable<Boolean>
        abstract val listPointsVisibility: Observable<Pair<Int, Boolean>>
        abstract val progressVisibility: Observable<Boolean>
        abstract val skipConfirmationDialogVisibility: Observable<Pair<Boolean, String>>
        abstract val exitDialogVisibility: Observable<ExitDialogData>
        abstract fun onPurchaseScreenShown()
        abstract val flingConsumer: Consumer<Float>
    }

    /**
     * Passes the Bundle straight to BasePremiumScreen and fixes its view model type to this
     * contract's ViewModel.
     */
    abstract class View(bundle: Bundle) : BasePremiumScreen<ViewModel>(bundle)
}
