/*
 * Runs a premium purchase screen that can also act as a two-page onboarding flow. Clicks arrive
 * through Consumer properties, and the screen state goes back to the view through relays. The
 * mutable fields pageNumber, isOnboarding, allowTrial, purchaseClicked and purchaseCanceled are
 * shared by every handler, and allowTrial and isOnboarding change only when
 * premiumScreenModelReady first emits. A purchase click resolves a product id from premiumFeature,
 * looks up its details with a timeout, and then either shows a timeout dialog or starts billing.
 * Onboarding music follows both the screen model and screen visibility.
 */
package com.dradario.karaoke.premium.type5

import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.toInt
import com.dradario.karaoke.base.premium.PremiumScreenModel
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.billing.PurchaseCanceledException
import com.dradario.karaoke.dashboard.ExitDialogData
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase
import com.dradario.karaoke.features.PremiumSubscriptionFeature
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase
import com.dradario.karaoke.premium.BackNavigationRouter
import com.dradario.karaoke.premium.CloseConfirmationResult
import com.dradario.karaoke.premium.PurchaseModel
import com.dradario.karaoke.premium.SkipPremiumRouter
import com.dradario.karaoke.premium.SubscriptionPriceCallback
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.usecase.BillingTimeout
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase
import com.dradario.karaoke.premium.usecase.PurchaseDetails
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.services.vibrator.VibrationService
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Named

/**
 * backNavigationRouter is not stored as a property, because only the closeClick initializer reads
 * it.
 */
class PremiumViewModelType5(
    private val model: PurchaseModel,
    backNavigationRouter: BackNavigationRouter,
    private val skipPremiumRouter: SkipPremiumRouter,
    private val getPurchaseNameUseCase: GetPurchaseNameWithTimeoutUseCase,
    private val billingService: BillingService,
    private val applicationStartPreferencesService: ApplicationStartPreferencesService,
    private val premiumAnalytics: PremiumAnalyticsContract,
    private val trackOnboardingPassUseCase: TrackOnboardingPassUseCase,
    @Named("sourceScreen") private val purchaseSourceScreen: String,
    @Named("promoName") private val promoName: String?,
    private val getExitDialogDataUseCase: GetExitDialogDataUseCase,
    private val getOnboardingCloseButtonDelayMsUseCase: GetOnboardingCloseButtonDelayMsUseCase,
    private val onboardingAnalytics: OnboardingAnalyticsContract,
    private val vibrator: VibrationService,
    private val soundPlayer: SoundPlayer
) : PremiumContractType5.ViewModel() {

    /**
     * Stays false until the first screen model arrives, and then chooses between the trial and
     * no-trial product on continue and close.
     */
    private var allowTrial: Boolean = false
    /**
     * Starts as true, so any click or visibility change before the screen model arrives is handled
     * as onboarding.
     */
    private var isOnboarding: Boolean = true
    private var pageNumber: Int = 0
    /**
     * Set only when continue starts a purchase, and read by the visibility chain in init.
     */
    private var purchaseClicked: Boolean = false
    /**
     * Once true, onPageChanged returns at once, so the page state stays fixed after a purchase has
     * been left.
     */
    private var purchaseCanceled: Boolean = false
    /**
     * Holds the pending delayed show of the close button, so that a later hide can cancel it
     * before it fires.
     */
    private var closeButtonDisposable: Disposable? = null
    /**
     * Starts already disposed, so cancel events and dispose() do nothing before the first
     * purchase.
     */
    private var purchaseDisposable: Disposable = Disposables.disposed()

    override val priceText: BehaviorRelay<SubscriptionPriceCallback> = BehaviorRelay.create()
    override val timeoutDialogShowEvents: PublishRelay<Unit> = PublishRelay.create()
    override val isPremium: Observable<Boolean> = model.isPremium
    override val priceVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val progressVisibility: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    override val micImageVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val loppedHeaderVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val closeButtonVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val termsVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val exitDialogVisibility: PublishRelay<ExitDialogData> = PublishRelay.create()
    /**
     * This relay is separate from the onPageChanged(Int) method that pushes into it.
     */
    override val onPageChanged: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
    override val showError: PublishRelay<Unit> = PublishRelay.create()
    override val monthClick: PublishRelay<Unit> = PublishRelay.create()
    override val trialClick: PublishRelay<Unit> = PublishRelay.create()
    override val premiumScreenModelReady: BehaviorRelay<PremiumScreenModel> = BehaviorRelay.create()

    override val continueClick: Consumer<Unit> =
        Consumer {
            vibrator.makeVibration()
            // With MAX_PAGES at 1, a continue on onboarding page 0 moves to page 1, and a continue
            // on page 1, or on any page outside onboarding, starts a purchase.
            if (pageNumber < MAX_PAGES && isOnboarding) {
                onPageChanged(pageNumber + 1)
            } else {
                // Both relays are wired to purchase chains in init, trialClick with trialId and
                // monthClick with noTrialId.
                if (allowTrial) trialClick.accept() else monthClick.accept()
                purchaseClicked = true
            }
        }

    override val skipConfirmationDialogVisibility: PublishRelay<Pair<Boolean, String>> = PublishRelay.create()

    override val skipConfirmationDialogClicks: Consumer<CloseConfirmationResult> = Consumer {
        if (it == CloseConfirmationResult.DISMISSED) {
            // Passing onboarding is tracked in the background, without waiting, before the
            // DISMISSED branch below routes away.
            trackOnboardingPassUseCase.execute(Unit).subscribeTillDestroy({})
        }
        when (it) {
            // BUY always buys the trial product, and closeClick shows this dialog only when
            // allowTrial is true.
            CloseConfirmationResult.BUY -> trialClick.accept()
            CloseConfirmationResult.CANCEL -> {
            }
            CloseConfirmationResult.DISMISSED -> {
                premiumAnalytics.onboardingCompleted(false)
                applicationStartPreferencesService.hasCompletedOnboarding = true
                skipPremiumRouter.invoke(Unit)
            }
        }
    }

    override val backButtonClicks: Consumer<Unit> = Consumer {
        if (isOnboarding) {
            // The exit dialog is requested only during onboarding, so outside onboarding a back
            // click does nothing here.
            getExitDialogDataUseCase.execute(Unit).subscribeTillDestroy(exitDialogVisibility)
        }
    }

    override val closeClick: Consumer<Unit> = Consumer {
        when {
            isOnboarding && allowTrial -> {
                // The trial price becomes the dialog text and true asks for the dialog to be
                // shown, so the user decides through skipConfirmationDialogClicks.
                model.trialPrice.subscribeTillDestroy {
                    skipConfirmationDialogVisibility.accept(true to it)
                }
            }
            // Without a trial, onboarding is closed at once as not completed, and the music is
            // stopped.
            isOnboarding -> {
                premiumAnalytics.onboardingCompleted(false)
                skipPremiumRouter.invoke(Unit)
                soundPlayer.stopSound()
            }
            else -> backNavigationRouter.invoke(Unit)
        }
    }

    /**
     * handleModelReady reads this directly during init, so it must stay declared above the init
     * block to be set in time.
     */
    private val premiumFeature = model.premiumFeature

    init {
        processPurchaseClick(monthClick, PremiumSubscriptionFeature::noTrialId, purchaseSourceScreen)
        processPurchaseClick(trialClick, PremiumSubscriptionFeature::trialId, purchaseSourceScreen)
        // Disposing the running purchase chain runs its doOnDispose, which hides the progress
        // indicator.
        billingService.observePurchaseCanceled().subscribeTillDestroy {
            purchaseDisposable.dispose()
        }
        billingService.setEventData(purchaseSourceScreen)
        handleModelReady()
        handleMusic()
        // The screen becoming visible again after a purchase click on the last page
        // means the purchase flow was left, so the close button is shown again.
        screenVisibilityRelay
            .filter { it }
            .filter { purchaseClicked }
            .filter { pageNumber == 1 || !isOnboarding }
            .firstOrError()
            .subscribeTillDestroy {
                // Hiding first cancels any pending delayed show, then purchaseCanceled freezes the
                // page state before the delayed show starts again. firstOrError makes this happen
                // only once.
                changeCloseButtonVisibility(false)
                purchaseCanceled = true
                changeCloseButtonVisibility(true)
            }
    }

    /**
     * A hide is applied at once, while a show waits for the delay given by the use case; for
     * example a delay of 1500 emits true 1.5 s later.
     */
    private fun changeCloseButtonVisibility(show: Boolean) {
        closeButtonDisposable?.dispose()
        if (show) {
            closeButtonDisposable = getOnboardingCloseButtonDelayMsUseCase.execute(Unit)
                .flatMapSingle { delay ->
                    Single.just(show)
                        .delay(delay, TimeUnit.MILLISECONDS)
                }
                .subscribe(closeButtonVisibility)
            // Adding it to the shared disposable also cancels the pending show when the view model
            // is destroyed.
            closeButtonDisposable?.addTo(disposable)
        } else {
            closeButtonVisibility.accept(show)
        }
    }

    /**
     * The dialog and the progress change happen when flatMapCompletable calls this, and the empty
     * Completable it returns ends the purchase chain.
     */
    private fun handleBillingTimeout(): Completable {
        timeoutDialogShowEvents.accept()
        progressVisibility.accept(false)
        return Completable.complete()
    }

    private fun handleModelReady() {
        // Only the first screen model sets the flags, so later emissions do not change the trial
        // or onboarding mode.
        premiumScreenModelReady
            .firstOrError()
            .subscribeTillDestroy {
                isOnboarding = it.isOnboarding
                allowTrial = it.allowTrial
            }
        // zipWith pairs screen models and features in the order they arrive, so the nth model gets
        // the nth feature.
        premiumScreenModelReady
            .zipWith(premiumFeature) { screenModel, feature ->
                SubscriptionPriceCallback(
                    allowTrail = screenModel.allowTrial,
                    price = screenModel.price,
                    period = BillingService.SubscriptionPeriod.getFromKey(feature.billingPeriod)
                )
            }
            .subscribeTillDestroy(priceText)
        // Every screen model sets the starting page from its onboarding flag; outside onboarding,
        // onPageChanged treats any page as the last one.
        premiumScreenModelReady
            .map { (!it.isOnboarding).toInt() }
            .subscribeTillDestroy { onPageChanged(it) }
    }

    private fun handleMusic() {
        premiumScreenModelReady
            .map { it.isOnboarding }
            .subscribeTillDestroy { isOnboarding ->
                if (isOnboarding) {
                    // The block given to init calls onSoundsReady, which loops MUSIC_PATH once it
                    // has been prepared.
                    soundPlayer.apply {
                        init {
                            onSoundsReady()
                        }
                        prepareSound(MUSIC_PATH)
                    }
                } else {
                    soundPlayer.stop()
                }
            }
        // This reads the isOnboarding field and not the model, so music can start on visibility
        // even before the model arrives.
        screenVisibilityRelay.safetySubscribe { isVisible ->
            if (isOnboarding && isVisible) {
                soundPlayer.start()
                onSoundsReady()
            } else {
                soundPlayer.stop()
            }
        }
    }

    /**
     * The progress indicator is hidden on both success and error, and onErrorComplete stops errors
     * from reaching the subscriber of the purchase chain. A cancel hides progress without showing
     * the error.
     */
    private fun handlePurchaseDetails(details: PurchaseDetails, source: String): Completable {
        billingService.setEventData(source)
        return billingService
            .buyPremium(details.id)
            .doOnError {
                progressVisibility.accept(false)
                if (it !is PurchaseCanceledException) {
                    showError.accept()
                }
            }
            .doOnComplete { progressVisibility.accept(false) }
            .onErrorComplete()
    }

    /**
     * On onboarding page 0, isLast is false: the close button and terms are hidden, the mic is
     * hidden and the header is shown. On page 1 the close button appears after its delay, the
     * terms and mic are shown, and the price appears after PRICE_VISIBILITY_DELAY ms.
     */
    internal fun onPageChanged(page: Int) {
        if (purchaseCanceled) return
        pageNumber = page
        val isLast = page == 1 || !isOnboarding
        sendPageEvent(page)
        changeCloseButtonVisibility(isLast)
        termsVisibility.accept(isLast)
        onPageChanged.accept(pageNumber)
        micImageVisibility.accept(pageNumber != 0 || !isOnboarding)
        loppedHeaderVisibility.accept(pageNumber == 0 && isOnboarding)
        if (pageNumber == 1) {
            Observable
                .timer(PRICE_VISIBILITY_DELAY, TimeUnit.MILLISECONDS)
                .map { true }
                .subscribeTillDestroy(priceVisibility)
        }
    }

    internal fun onSoundsReady() {
        soundPlayer.playSound(MUSIC_PATH, -1)
    }

    private fun processPurchaseClick(
        purchaseClick: PublishRelay<Unit>,
        getPurchaseId: PremiumSubscriptionFeature.() -> String,
        purchaseSource: String
    ) {
        purchaseClick
            .doOnNext { progressVisibility.accept(true) }
            .subscribeTillDestroy {
                // Takes the current feature once per click, so each click resolves its own product
                // id.
                val completable: Completable = premiumFeature
                    .firstOrError()
                    .map(getPurchaseId)
                    .flatMap(getPurchaseNameUseCase::execute)
                    .doOnSuccess {
                        // Only real purchase details are reported; a billing timeout sends no tap
                        // event.
                        if (it is PurchaseDetails) sendPurchaseTapedEvent(it, purchaseSource)
                    }
                    .flatMapCompletable {
                        when (it) {
                            is BillingTimeout -> handleBillingTimeout()
                            is PurchaseDetails -> handlePurchaseDetails(it, purchaseSource)
                        }
                    }
                // This chain is subscribed outside subscribeTillDestroy and kept here, so
                // purchase-cancel events and dispose() can stop it.
                purchaseDisposable = completable
                    .doOnDispose { progressVisibility.accept(false) }
                    .subscribe()
            }
    }

    /**
     * Outside onboarding nothing is sent. For page 1, pageShown(1) is sent and then pageClosed(0).
     */
    private fun sendPageEvent(page: Int) {
        if (isOnboarding) {
            onboardingAnalytics.pageShown(page)
            if (page > 0) {
                onboardingAnalytics.pageClosed(page - 1)
            }
        }
    }

    private fun sendPurchaseTapedEvent(details: PurchaseDetails, source: String) {
        premiumAnalytics.purchaseTaped(details.name, details.id, source, promoName)
    }

    /**
     * After the base cleanup, the running purchase is stopped and the sound player is released.
     */
    override fun dispose() {
        super.dispose()
        purchaseDisposable.dispose()
        soundPlayer.dispose()
    }

    /**
     * Reacts only to the first premium value that is true, and only during onboarding. andThen
     * makes routing wait until the pass has been tracked, and the error branch still routes away
     * but skips the completion analytics.
     */
    override fun onInjected() {
        isPremium
            .filter { it }
            .firstElement()
            .filter { isOnboarding }
            .flatMap { trackOnboardingPassUseCase.execute(Unit).andThen(Maybe.just(Unit)) }
            .subscribeTillDestroy(
                {
                    premiumAnalytics.onboardingCompleted(true)
                    applicationStartPreferencesService.hasCompletedOnboarding = true
                    skipPremiumRouter.invoke(Unit)
                },
                { skipPremiumRouter.invoke(Unit) }
            )
    }

    /**
     * Only while the user is not premium, it reports the trial or no-trial product id once,
     * according to allowTrial on the screen model.
     */
    override fun onPurchaseScreenShown() {
        isPremium
            .filter { !it }
            .flatMap { premiumScreenModelReady }
            .flatMap { model -> premiumFeature.map { if (model.allowTrial) it.trialId else it.noTrialId } }
            .firstOrError()
            .subscribeTillDestroy { productId ->
                premiumAnalytics.purchaseShowed(purchaseSourceScreen, promoName, *arrayOf(productId))
            }
    }

    companion object {
        /**
         * Onboarding has pages 0 and 1, and continueClick starts a purchase from page 1 on.
         */
        const val MAX_PAGES = 1
        const val PRICE_VISIBILITY_DELAY = 1L
        const val MUSIC_PATH = R.raw.onboarding_music_free
    }
}
