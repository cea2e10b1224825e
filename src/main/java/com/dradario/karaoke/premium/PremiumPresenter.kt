/*
 * Drives a premium purchase screen: view inputs arrive through relays, become billing calls, and
 * the outcomes are pushed back through relays and subjects the view observes. Purchase and trial
 * clicks share one flow that reads the first subscription feature, picks an id, fetches details,
 * and then either buys or dismisses; purchaseInProgress tracks that flow. Close, scroll and
 * show-banner inputs all end in closeBannerClicks, which navigates back during onboarding or
 * raises a confirmation. Two confirmation consumers map BUY, DISMISSED and CANCEL results to trial
 * purchases, navigation and visibility changes. isOnboarding is read at emission time, so changing
 * it affects only later events.
 */
package com.dradario.karaoke.premium

import com.dradario.karaoke.features.PremiumSubscriptionFeature
import com.dradario.karaoke.onboarding.OnboardingPreferences
import com.dradario.karaoke.premium.PremiumContract.OnboardingPresenter
import com.dradario.karaoke.premium.PremiumContract.PremiumViewModel
import com.dradario.karaoke.premium.di.BackNavigationRouter
import com.dradario.karaoke.premium.di.SkipPremiumRouter
import com.dradario.karaoke.premium.purchase.BillingPreferences
import com.dradario.karaoke.premium.purchase.CompletedPurchaseData
import com.dradario.karaoke.premium.purchase.PurchaseTracker
import com.dradario.karaoke.premium.state.BillingTimeout
import com.dradario.karaoke.premium.state.PriceFormatter
import com.dradario.karaoke.premium.state.PurchaseDetails
import com.dradario.karaoke.premium.state.PurchaseDetailsFetcher
import com.dradario.karaoke.services.AppRestarter
import com.dradario.karaoke.services.billing.BillingManager
import com.dradario.karaoke.services.billing.PurchaseCanceledException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Named

internal class PremiumPresenter(
        model: OnboardingPresenter,
        backNavigationRouter: BackNavigationRouter,
        fullPerMounthTextUseCase: PriceFormatter,
        private val skipPremiumRouter: SkipPremiumRouter,
        private val getPurchaseNameUseCase: PurchaseDetailsFetcher,
        private val billingService: BillingManager,
        private val restartService: AppRestarter,
        private val billingSharedPreferences: BillingPreferences,
        private val onboardingPreferencesService: OnboardingPreferences,
        private val premiumAnalytics: PurchaseTracker,
        @Named("sourceScreenName") private val purchaseSourceScreen: String,
        @Named("promoName") private val sourceScreenName: String?) : PremiumViewModel() {

    /**
     * Read inside handlers when each event fires. True turns on onboarding completion, skipping
     * and direct back navigation.
     */
    var isOnboarding: Boolean = false
        private set

    private val dismissRelay = PublishRelay.create<Unit>()
    override val observeCloseClicks: PublishRelay<Unit> get() = dismissRelay

    override fun setTrialAvailable(value: Boolean) {
        isOnboarding = value
    }

    override val isPremium: Observable<Boolean> = model.isPremium
    /**
     * buyVisibility negates isPremium and boughtVisibility negates it again, so boughtVisibility
     * equals isPremium: premium true gives buy false and bought true.
     */
    override val buyVisibility: Observable<Boolean> = isPremium.map(PremiumInverter)
    override val boughtVisibility: Observable<Boolean> = buyVisibility.map(BuyVisibilityInverter)

    /**
     * Raised on each purchase or trial click and lowered on completion, error, timeout dismiss or
     * doFinally; the view observes it as the banner flag.
     */
    private val purchaseInProgress = BehaviorSubject.createDefault(false)
    override val observeBannerVisible: BehaviorSubject<Boolean> get() = purchaseInProgress
    /**
     * Emits only for billing failures other than user cancellation, and is exposed as
     * observeStartTrialClicks.
     */
    private val purchaseErrors = PublishSubject.create<Unit>()
    override val observeStartTrialClicks: PublishSubject<Unit> get() = purchaseErrors

    override val observeMonthlyPrice: Single<String> = fullPerMounthTextUseCase.formatMonthPrice(model.monthPrice())
    private val trialPrice: Single<String> = model.trialPrice()

    // Input
    private val purchaseClicks = PublishRelay.create<Unit>()
    private val trialClicks = PublishRelay.create<Unit>()
    /**
     * Each restore input hides the buy state and shows the dialog. The lambda runs per emission,
     * so relays declared further down are already initialised when it runs.
     */
    private val dismissClicks: Relay<Unit> = PublishRelay.create<Unit>().also { relay ->
        relay.subscribeUntilDestroy {
            buyVisibilityRelay.accept(false)
            dialogVisible.accept(true)
        }
    }

    // Output
    private val dialogVisible = BehaviorRelay.create<Boolean>()

    override fun getOpenPremiumConsumer(): PublishRelay<Unit> = purchaseClicks
    override fun getStartTrialConsumer(): PublishRelay<Unit> = trialClicks
    override fun getRestoreConsumer(): Relay<Unit> = dismissClicks
    override fun observeRestoreEnabled(): BehaviorRelay<Boolean> = dialogVisible

    private val dialogResultHandler = Consumer<CloseConfirmationResult> { result ->
        dialogVisible.accept(false)
        // This runs before the when, so only a DISMISSED result during onboarding marks onboarding
        // done and logs its end with false.
        if (result == CloseConfirmationResult.DISMISSED && isOnboarding) {
            onboardingPreferencesService.setOnboardingCompleted(true)
            premiumAnalytics.logBoardingEnd(false)
        }
        when (result) {
            CloseConfirmationResult.BUY -> {
                // BUY re-enters the trial purchase flow through trialClicks, just as a trial
                // button press would.
                trialClicks.accept(Unit)
                buyVisibilityRelay.accept(true)
            }
            CloseConfirmationResult.DISMISSED -> {
                skipPremiumRouter.skip(Unit)
                buyVisibilityRelay.accept(false)
            }
            CloseConfirmationResult.CANCEL -> {
                buyVisibilityRelay.accept(true)
            }
        }
    }
    override val getConfirmationResultConsumer: Consumer<CloseConfirmationResult> get() = dialogResultHandler

    /**
     * Starts true, so loading shows before any dialog result; restore inputs and dialog results
     * toggle it afterwards.
     */
    private val buyVisibilityRelay: Relay<Boolean> = BehaviorRelay.createDefault(true)
    override val observeLoadingVisible: Relay<Boolean> get() = buyVisibilityRelay

    private val closeBannerClicks = PublishRelay.create<Unit>()
    override val getCloseConsumer: PublishRelay<Unit>
        get() = closeBannerClicks

    private val progressRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val observeConfirmationShown: BehaviorRelay<Boolean> get() = progressRelay

    private val subscriptionFeatures = model.subscriptionFeature()
    /**
     * Holds the purchase chain currently running. It starts disposed, so disposing it before any
     * click does nothing; purchase cancellation and dispose() both end it.
     */
    private var subscriptionDisposable = Disposables.disposed()

    /**
     * Answers the close confirmation raised by closeBannerClicks: the flag is cleared first, then
     * BUY starts a trial purchase, DISMISSED navigates back and CANCEL only closes the
     * confirmation.
     */
    override val getCancelResultConsumer: Consumer<CloseConfirmationResult> = Consumer {
        progressRelay.accept(false)
        when (it) {
            CloseConfirmationResult.BUY -> trialClicks.accept(Unit)
            CloseConfirmationResult.DISMISSED -> backNavigationRouter.navigateBack(Unit)
            else -> {
            }
        }
    }

    /**
     * throttleFirst lets one value through per 500 ms window, and only positive values close the
     * banner. Values 0.2 at 0 ms and 0.5 at 100 ms give one close; -0.1 at 600 ms passes the
     * throttle but is dropped.
     */
    private val scrollClicks: Relay<Float> = PublishRelay.create<Float>().also { relay ->
        relay.throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeUntilDestroy {
                    if (it > 0) {
                        closeBannerDismiss.accept(Unit)
                    }
                }
    }

    override fun getProgressConsumer(): Relay<Float> = scrollClicks

    /**
     * Forwards every emission into closeBannerClicks, so scroll, show-banner and close inputs
     * share one handler.
     */
    private val closeBannerDismiss: Relay<Unit> = PublishRelay.create<Unit>().also { it.subscribeUntilDestroy(closeBannerClicks) }
    override val getShowBannerConsumer: Relay<Unit>
        get() = closeBannerDismiss

    init {
        purchaseClicks
                .startPurchaseFlow(MonthIdSelector)
        trialClicks
                .startPurchaseFlow(TrialIdSelector)

        // A purchase cancellation reported by billing stops the current chain, whose doFinally
        // then clears the in-progress flag.
        billingService.observePurchaseCanceled().subscribeUntilDestroy {
            subscriptionDisposable.dispose()
        }
        // During onboarding, close requests leave right away. Otherwise they raise progressRelay,
        // and getCancelResultConsumer later answers that confirmation.
        closeBannerClicks.doOnNext {
            if (isOnboarding) {
                backNavigationRouter.navigateBack(Unit)
            } else {
                progressRelay.accept(true)
            }
        }.subscribeUntilDestroy()
    }

    override fun onClose() {
        // boughtVisibility equals isPremium, so this skips the screen on each premium emission
        // while onboarding is active.
        boughtVisibility.filter { isOnboarding && it }
                .subscribeUntilDestroy { skipPremiumRouter.skip(Unit) }
    }

    override fun onShown() {
        // Logs a screen show for each false emission of isPremium.
        isPremium.filter(NotPremiumPredicate)
            .subscribeUntilDestroy {
                premiumAnalytics.logPurchaseShow(purchaseSourceScreen, sourceScreenName)
            }
    }

    override fun dispose() {
        // The purchase chain is started with a plain subscribe(), so it is disposed here apart
        // from the base cleanup.
        super.dispose()
        subscriptionDisposable.dispose()
    }

    /**
     * Used when the detail fetch yields BillingTimeout: it emits on the close-click relay, clears
     * the in-progress flag and completes at once.
     */
    private fun completeDismiss(): Completable {
        dismissRelay.accept(Unit)
        purchaseInProgress.onNext(false)
        return Completable.complete()
    }

    private fun trackPurchase(purchaseDetails: PurchaseDetails) {
        premiumAnalytics.logPurchaseTap(purchaseDetails.name,
            purchaseDetails.id, purchaseSourceScreen, sourceScreenName)
    }

    /**
     * On error it clears progress and reports failures other than cancellation; onErrorComplete
     * then swallows the error so the outer chain completes. On success it stores the purchase
     * record, finishes onboarding if active, and restarts the app.
     */
    private fun purchase(purchaseDetails: PurchaseDetails): Completable = billingService.purchaseSku(purchaseDetails.id)
        .doOnError {
            purchaseInProgress.onNext(false)
            if (it !is PurchaseCanceledException) purchaseErrors.onNext(Unit)
        }.doOnComplete {
            purchaseInProgress.onNext(false)
            billingSharedPreferences.saveCompletedPurchaseData(
                    CompletedPurchaseData(
                            purchaseDetails.id,
                            purchaseDetails.name,
                            purchaseSourceScreen,
                            sourceScreenName
                    )
            )
            if (isOnboarding) {
                onboardingPreferencesService.setOnboardingCompleted(true)
            }
            // Runs last, so the purchase record and onboarding flag are stored before tasks are
            // cleared.
            restartService.clearTasksAndRestart()
        }.onErrorComplete()

    // On each click, resolves the selected subscription id and either buys it or closes the screen.
    private fun PublishRelay<Unit>.startPurchaseFlow(idSelector: (PremiumSubscriptionFeature) -> String) {
        // The flag goes up before the subscriber runs, so the banner shows while the feature and
        // the details are still loading.
        doOnNext {
            purchaseInProgress.onNext(true)
        }.subscribeUntilDestroy {
            // Each click replaces subscriptionDisposable with a new chain. firstOrError takes a
            // single feature, so each chain makes at most one purchase attempt.
            subscriptionDisposable = subscriptionFeatures.firstOrError()
                    .map(idSelector)
                    .flatMap(getPurchaseNameUseCase::fetchPurchaseDetails)
                    .doOnSuccess { purchase ->
                        if (purchase is PurchaseDetails) {
                            trackPurchase(purchase)
                        }
                    }
                    .flatMapCompletable {
                        // The when is used as an expression, so PurchaseDetails and BillingTimeout
                        // must cover every result fetchPurchaseDetails can return.
                        when (it) {
                            is PurchaseDetails -> purchase(it)
                            is BillingTimeout -> completeDismiss()
                        }
                    }
                    .doFinally {
                        // Runs on success, error or disposal, so a cancellation also clears the
                        // flag.
                        purchaseInProgress.onNext(false)
                    }
                    .subscribe()
        }
    }
}
