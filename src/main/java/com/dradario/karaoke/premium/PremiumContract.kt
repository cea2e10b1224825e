/*
 * Defines the contracts for the premium screen. PremiumViewModel exposes screen state as
 * Observables and takes user input through Consumers. PremiumBasePresenter is a fragment bound to
 * that view model and is told when it is attached. PremiumDataSource supplies premium state,
 * feature and price streams. PremiumUiFormatters turns flags and text into UI values and builds
 * close-confirmation dialog flows, whose results flow back into the view model's result consumers.
 */
package com.dradario.karaoke.premium

import android.os.Bundle
import android.text.Spannable
import com.dradario.karaoke.base.RxPresenter
import com.dradario.karaoke.base.ViewModelFragment
import com.dradario.karaoke.features.PremiumSubscriptionFeature
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

interface PremiumContract {

    abstract class PremiumViewModel : RxPresenter() {

        abstract fun observeTrialAvailable(): Observable<Boolean>

        abstract fun setTrialAvailable(value: Boolean)

        abstract fun observeCloseButtonVisible(): Observable<Boolean>

        abstract fun observeLoading(): Observable<Boolean>

        abstract fun observeBannerVisible(): Observable<Boolean>

        abstract fun observeStartTrialClicks(): Observable<Unit>

        abstract fun observeCloseClicks(): Observable<Unit>

        abstract fun observeMonthlyPrice(): Single<String>

        abstract val showBannerConsumer: Consumer<Unit>

        abstract val progressConsumer: Consumer<Float>

        abstract val openPremiumConsumer: Consumer<Unit>

        abstract val startTrialConsumer: Consumer<Unit>

        abstract val restoreConsumer: Consumer<Unit>

        abstract val closeConsumer: Consumer<Unit>

        /**
         * Receives the outcome of the close confirmation. PremiumButtonsFragment feeds it from
         * confirmationFlow.
         */
        abstract val cancelResultConsumer: Consumer<CloseConfirmationResult>

        /**
         * Each emission decides whether a confirmation is wanted. A false value makes
         * PremiumPromoController's flows emit nothing.
         */
        abstract fun observeConfirmationShown(): Observable<Boolean>

        abstract val confirmationResultConsumer: Consumer<CloseConfirmationResult>

        abstract fun observeRestoreEnabled(): Observable<Boolean>

        abstract fun observeLoadingVisible(): Observable<Boolean>

        abstract fun onShown()

        abstract fun onClose()
    }

    abstract class PremiumBasePresenter(bundle: Bundle? = null) :
            ViewModelFragment<PremiumViewModel>(bundle) {
        abstract fun onAttached()
    }

    interface PremiumDataSource {
        fun observePremiumEnabled(): Observable<Boolean>
        fun observeTrialPrice(): Single<String>
        fun observeFeature(): Observable<PremiumSubscriptionFeature>
        fun observeMonthlyPriceText(): Single<String>
    }

    interface PremiumUiFormatters {
        val spanFormatter: (String) -> Spannable
        val progressFormatter: (Boolean) -> Int
        val bannerFormatter: (Boolean) -> Int
        /**
         * Maps a flag to a stream of dialog results. In PremiumPromoController, false yields an
         * empty stream and true yields either a dialog or DISMISSED.
         */
        val confirmationFlow: (Boolean) -> Observable<CloseConfirmationResult>
        val closeFlow: (Boolean) -> Observable<CloseConfirmationResult>
    }
}
