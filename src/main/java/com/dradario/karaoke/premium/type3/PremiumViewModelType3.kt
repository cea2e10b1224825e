/*
 * Runs a premium purchase screen that also serves as a two-page onboarding flow. It turns clicks,
 * flings, back presses and dialog results into page changes, purchase attempts or exits, and sends
 * the results to the view through relays. Everything is set up by premiumScreenModelReady, whose
 * first value fills isOnboarding and allowTrial; until then later handlers read the defaults,
 * which are onboarding on and trial off. A purchase click resolves an offer id from premiumFeature
 * and looks up its details with a timeout, then either buys through BillingService or shows a
 * timeout dialog. onPageChanged is the one place that moves pageNumber and updates the title,
 * close button, terms, points, trial and price visibility.
 */
package com.dradario.karaoke.premium.type3

import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.shortThrottleFirst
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
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.usecase.BillingTimeout
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase
import com.dradario.karaoke.premium.usecase.PurchaseDetails
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.services.vibrator.VibrationService
import com.dradario.karaoke.views.TransitionDirection
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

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
 * purchaseSourceScreen is passed to billing event data and purchase analytics, and promoName goes
 * to the shown and tapped analytics events.
 */
class PremiumViewModelType3(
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
) : PremiumContractType3.ViewModel() {

    companion object {
        /**
         * This is the index of the last onboarding page, not a page count: continueClick advances
         * only while pageNumber < 1, so onboarding has pages 0 and 1.
         */
        const val MAX_PAGES = 1
        const val MUSIC_PATH = R.raw.onboarding_music_free
        /**
         * The delay is in milliseconds, because onPageChanged passes it with TimeUnit.MILLISECONDS
         * before it marks the price visible on page 1.
         */
        const val PRICE_VISIBILITY_DELAY = 1L
    }

    /**
     * Each screen model emits a pair of (allowTrial, price).
     */
    override val priceText: BehaviorRelay<Pair<Boolean, String>> = BehaviorRelay.create()
    override val timeoutDialogShowEvents: PublishRelay<Unit> = PublishRelay.create()
    override val isPremium: Observable<Boolean> = model.isPremium
    override val priceVisibility = BehaviorRelay.create<Boolean>()
    /**
     * It is set true on every purchase click and set back to false on purchase error, on
     * completion, on timeout, or when the purchase chain is disposed.
     */
    override val progressVisibility = BehaviorRelay.createDefault(false)
    override val closeButtonVisibility = BehaviorRelay.create<Boolean>()
    override val termsVisibility = BehaviorRelay.create<Boolean>()
    override val exitDialogVisibility = PublishRelay.create<ExitDialogData>()

    /**
     * This relay holds the current page index, and it shares its name with the onPageChanged
     * method, which is its only writer.
     */
    override val onPageChanged = BehaviorRelay.createDefault(0)
    override val changeTitle = BehaviorRelay.create<Pair<Int, TransitionDirection>>()
    override val changePointsVisibility = BehaviorRelay.create<Pair<Boolean, TransitionDirection>>()
    override val changeTrialVisibility = BehaviorRelay.create<Pair<Boolean, TransitionDirection>>()
    override val premiumScreenTrialSaveLabelVisibility = BehaviorRelay.create<Boolean>()
    override val changeAllowTrial: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val showError: PublishRelay<Unit> = PublishRelay.create()

    override val monthClick: PublishRelay<Unit> = PublishRelay.create()
    override val trialClick: PublishRelay<Unit> = PublishRelay.create()
    override val premiumScreenModelReady: BehaviorRelay<PremiumScreenModel> = BehaviorRelay.create()

    /**
     * On onboarding page 0 this moves to page 1. On page 1, or outside onboarding, it fires the
     * trial or month purchase and sets purchaseClicked, which shifts titles by one in
     * onPageChanged and arms the returning-to-screen handler in init.
     */
    override val continueClick: Consumer<Unit> = Consumer {
        vibrator.makeVibration()
        if (pageNumber < MAX_PAGES && isOnboarding) {
            onPageChanged(pageNumber + 1 to TransitionDirection.FORWARD)
        } else {
            if (allowTrial) {
                trialClick.accept()
            } else {
                monthClick.accept()
            }
            purchaseClicked = true
        }
    }

    override val skipConfirmationDialogVisibility = PublishRelay.create<Pair<Boolean, String>>()
    override val skipConfirmationDialogClicks: Consumer<CloseConfirmationResult> = Consumer {
        if (CloseConfirmationResult.DISMISSED == it) {
            // The onboarding-pass tracking is started here and its result is ignored.
            trackOnboardingPassUseCase.execute(Unit).subscribeTillDestroy {}
        }
        when (it) {
            // The confirmation dialog is only shown from closeClick's allowTrial branch, so BUY
            // starts the trial purchase.
            CloseConfirmationResult.BUY -> trialClick.accept(Unit)
            CloseConfirmationResult.DISMISSED -> {
                premiumAnalytics.onboardingCompleted(false)
                applicationStartPreferencesService.hasCompletedOnboarding = true
                skipPremiumRouter.invoke(Unit)
            }
            CloseConfirmationResult.CANCEL -> {}
        }
    }
    override val flingConsumer: Relay<Float> = PublishRelay.create()
    /**
     * This only acts during onboarding. From page 1 it returns to page 0; from page 0 it fetches
     * exit dialog data and emits it to exitDialogVisibility.
     */
    override val backButtonClicks: Consumer<Unit> = Consumer {
        if (isOnboarding) {
            val first = pageNumber
            when {
                first > 0 -> onPageChanged(first - 1 to TransitionDirection.BACKWARD)
                else -> getExitDialogDataUseCase.execute(Unit).subscribeTillDestroy(exitDialogVisibility)
            }
        }
    }

    override val closeClick: Consumer<Unit> = Consumer {
        when {
            // The checks run in order. With a trial, it asks for confirmation and shows the trial
            // price. During onboarding without a trial, it ends onboarding as not purchased and
            // stops the music. In all other cases it navigates back.
            allowTrial -> model.trialPrice.subscribeTillDestroy { skipConfirmationDialogVisibility.accept(true to it) }
            isOnboarding -> {
                premiumAnalytics.onboardingCompleted(false)
                skipPremiumRouter.invoke(Unit)
                soundPlayer.stopSound()
            }
            else -> backNavigationRouter.invoke(Unit)
        }
    }

    private val premiumFeature: Observable<PremiumSubscriptionFeature> = model.premiumFeature
    /**
     * It starts disposed, so disposing it before any purchase does nothing. Cancel and dispose act
     * on the chain stored here, and its doOnDispose hides the progress indicator.
     */
    private var purchaseDisposable: Disposable = Disposables.disposed()

    private var pageNumber = 0
    private var isOnboarding = true
    private var allowTrial = false
    private var purchaseCanceled = false
    private var purchaseClicked = false
    /**
     * This stays null until the first call to changeCloseButtonVisibility.
     */
    private var closeButtonDisposable: Disposable? = null

    init {
        processPurchaseClick(monthClick, { it.noTrialId }, purchaseSourceScreen)
        processPurchaseClick(trialClick, { it.trialId }, purchaseSourceScreen)

        // Disposing the current purchase chain on cancel also clears progress through that chain's
        // doOnDispose.
        billingService.observePurchaseCanceled()
            .subscribeTillDestroy { purchaseDisposable.dispose() }
        billingService.setEventData(purchaseSourceScreen)

        handleModelReady()

        handleFlings()

        handleMusic()
        // Coming back to the screen after a purchase was started switches it to the cancelled-purchase state
        screenVisibilityRelay
            .filter { it }
            .filter { purchaseClicked }
            .filter { pageNumber == 1 || !isOnboarding }
            .firstOrError()
            .subscribeTillDestroy {
                // Hiding and then showing restarts the delayed appearance of the close button.
                // Because purchaseCanceled is set, onPageChanged ignores every later call, so
                // title 2 stays. firstOrError makes this run at most once.
                changeCloseButtonVisibility(false)
                purchaseCanceled = true
                changeTitle.accept(2 to TransitionDirection.NONE)
                premiumScreenTrialSaveLabelVisibility.accept(false)
                changeCloseButtonVisibility(true)
            }
    }

    /**
     * Any pending delayed show is disposed first, so an earlier delay cannot bring the button back
     * after a hide. Showing waits for the delay from the use case, while hiding happens at once.
     */
    private fun changeCloseButtonVisibility(show: Boolean) {
        closeButtonDisposable?.dispose()
        if (show) {
            closeButtonDisposable = getOnboardingCloseButtonDelayMsUseCase
                .execute(Unit)
                .flatMapSingle { Single.just(show).delay(it, TimeUnit.MILLISECONDS) }
                .subscribe(closeButtonVisibility)
            closeButtonDisposable?.addTo(disposable)
        } else {
            closeButtonVisibility.accept(show)
        }
    }

    /**
     * It reports the timeout to the view and returns an already completed Completable, so the
     * purchase chain finishes normally.
     */
    private fun handleBillingTimeout(): Completable {
        timeoutDialogShowEvents.accept(Unit)
        progressVisibility.accept(false)
        return Completable.complete()
    }

    /**
     * Flings only act during onboarding. A negative value moves forward, and only from page 0; a
     * positive value moves back, and only from a page above 0. shortThrottleFirst drops rapid
     * repeats.
     */
    private fun handleFlings() {
        flingConsumer
            .filter { isOnboarding }
            .filter { it < 0 }
            .filter { pageNumber < 1 }
            .shortThrottleFirst()
            .map { pageNumber + 1 to TransitionDirection.FORWARD }
            .subscribeTillDestroy(::onPageChanged)

        flingConsumer
            .filter { isOnboarding }
            .filter { it > 0 }
            .filter { pageNumber > 0 }
            .shortThrottleFirst()
            .map { pageNumber - 1 to TransitionDirection.BACKWARD }
            .subscribeTillDestroy(::onPageChanged)
    }

    /**
     * This first subscription is registered before the others, so the fields are set when the
     * onboarding branch below calls onPageChanged. Later models still update the trial label,
     * price text and layout.
     */
    private fun handleModelReady() {
        premiumScreenModelReady
            .firstOrError()
            .subscribeTillDestroy {
                isOnboarding = it.isOnboarding
                allowTrial = it.allowTrial
            }

        premiumScreenModelReady
            .map { it.allowTrial }
            .doOnNext { premiumScreenTrialSaveLabelVisibility.accept(it) }
            .subscribeTillDestroy(changeAllowTrial)

        premiumScreenModelReady
            .map { it.allowTrial to it.price }
            .subscribeTillDestroy(priceText)

        // Outside onboarding the layout is fixed: title 1, points hidden, trial block and terms
        // shown.
        premiumScreenModelReady
            .filter { !it.isOnboarding }
            .subscribeTillDestroy {
                changeTitle.accept(1 to TransitionDirection.NONE)
                changePointsVisibility.accept(false to TransitionDirection.NONE)
                changeTrialVisibility.accept(true to TransitionDirection.NONE)
                termsVisibility.accept(true)
            }

        premiumScreenModelReady
            .filter { it.isOnboarding }
            .subscribeTillDestroy {
                // Each onboarding model resets the flow to page 0 with no transition.
                onPageChanged(0 to TransitionDirection.NONE)
            }
    }

    /**
     * For an onboarding model, the player is initialised and starts the track once ready; for any
     * other model it is stopped. Becoming visible again resumes the music only during onboarding,
     * and becoming hidden always stops it.
     */
    private fun handleMusic() {
        premiumScreenModelReady
            .map { it.isOnboarding }
            .subscribeTillDestroy {
                if (it) {
                    soundPlayer.init { onSoundsReady() }
                    soundPlayer.prepareSound(MUSIC_PATH)
                } else soundPlayer.stop()
            }

        screenVisibilityRelay.safetySubscribe {
            if (isOnboarding && it) {
                soundPlayer.start()
                onSoundsReady()
            } else soundPlayer.stop()
        }
    }

    internal fun onSoundsReady() {
        // This is called from the player's init callback and again each time the screen becomes
        // visible during onboarding.
        soundPlayer.playSound(MUSIC_PATH, -1)
    }

    /**
     * Errors hide progress and show an error unless the purchase was cancelled. onErrorComplete
     * then turns them into completion, so the bare subscribe() in processPurchaseClick never
     * receives an error.
     */
    private fun handlePurchaseDetails(purchaseOffer: PurchaseDetails, purchaseSource: String): Completable {
        billingService.setEventData(purchaseSource)
        return billingService
            .buyPremium(purchaseOffer.id)
            .doOnError {
                progressVisibility.accept(false)
                if (it !is PurchaseCanceledException) showError.accept(Unit)
            }
            .doOnComplete { progressVisibility.accept(false) }
            .onErrorComplete()
    }

    /**
     * The purchase chain is subscribed with a plain subscribe rather than subscribeTillDestroy, so
     * it is disposed here along with the sound player.
     */
    override fun dispose() {
        super.dispose()
        purchaseDisposable.dispose()
        soundPlayer.dispose()
    }

    /**
     * The first time isPremium is true, and only if onboarding is still on, it tracks the
     * onboarding pass, then logs completion, stores it and skips the premium screen. If tracking
     * fails, it still skips but stores nothing.
     */
    override fun onInjected() {
        isPremium.filter { it }
            .firstElement()
            .filter { isOnboarding }
            .flatMap {
                trackOnboardingPassUseCase.execute(Unit).andThen(Maybe.just(Unit))
            }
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
     * The event is logged once, for the first non-premium state after a model is ready. The
     * reported id is trialId when the model allows a trial and noTrialId otherwise.
     */
    override fun onPurchaseScreenShown() {
        isPremium
            .filter { !it }
            .flatMap { premiumScreenModelReady }
            .flatMap { model -> premiumFeature.map { if (model.allowTrial) it.trialId else it.noTrialId } }
            .firstOrError()
            .subscribeTillDestroy { premiumAnalytics.purchaseShowed(purchaseSourceScreen, promoName, it) }
    }

    /**
     * Progress is shown at the moment of the click, and the rest of the chain is responsible for
     * hiding it again.
     */
    private fun processPurchaseClick(
        purchaseClick: PublishRelay<Unit>,
        getPurchaseId: (PremiumSubscriptionFeature) -> String,
        purchaseSource: String
    ) {
        purchaseClick
            .doOnNext { progressVisibility.accept(true) }
            .subscribeTillDestroy {
                // Each click overwrites purchaseDisposable, so cancel and dispose reach only the
                // latest chain.
                purchaseDisposable = premiumFeature.firstOrError()
                    .map { getPurchaseId(it) }
                    .flatMap { getPurchaseNameUseCase.execute(it) }
                    .doOnSuccess {
                        when (it) {
                            is PurchaseDetails -> sendPurchaseTapedEvent(it, purchaseSource)
                            else -> Unit
                        }
                    }
                    .flatMapCompletable {
                        // A PurchaseDetails result goes to billing, and a BillingTimeout result
                        // opens the timeout dialog.
                        return@flatMapCompletable when (it) {
                            is PurchaseDetails -> handlePurchaseDetails(it, purchaseSource)
                            is BillingTimeout -> handleBillingTimeout()
                        }
                    }
                    .doOnDispose { progressVisibility.accept(false) }
                    .subscribe()
            }
    }

    /**
     * Example: going BACKWARD to page 0 logs shown 0 and closed 1, while going FORWARD to page 1
     * logs shown 1 and closed 0. NONE logs only the shown event.
     */
    private fun sendPageEvent(page: Int, direction: TransitionDirection) {
        if (isOnboarding) {
            onboardingAnalytics.pageShown(page)

            if (page >= 0 && direction == TransitionDirection.BACKWARD) {
                onboardingAnalytics.pageClosed(page + 1)
            } else if (page <= 1 && direction == TransitionDirection.FORWARD) {
                onboardingAnalytics.pageClosed(page - 1)
            }
        }
    }

    /**
     * The event carries the offer name and id, the purchase source and promoName.
     */
    private fun sendPurchaseTapedEvent(purchaseOffer: PurchaseDetails, source: String) {
        premiumAnalytics.purchaseTaped(purchaseOffer.name, purchaseOffer.id, source, promoName)
    }

    /**
     * Example: returning to page 1 after a purchase click sets title 2, which is the same title
     * the cancelled-purchase state uses.
     */
    internal fun onPageChanged(state: Pair<Int, TransitionDirection>) {
        if (purchaseCanceled) return
        pageNumber = state.first
        val pageToChange = if (purchaseClicked) pageNumber + 1 else pageNumber

        // The close button and terms appear on page 1, or on any page outside onboarding.
        val infoButton = pageNumber == 1 || !isOnboarding
        changeTitle.accept(pageToChange to state.second)
        sendPageEvent(state.first, state.second)
        changeCloseButtonVisibility(infoButton)
        termsVisibility.accept(infoButton)

        onPageChanged.accept(pageNumber)
        if (pageNumber == 0) {
            changePointsVisibility.accept(true to state.second)
            changeTrialVisibility.accept(false to state.second)
        } else {
            changePointsVisibility.accept(false to state.second)
            changeTrialVisibility.accept(true to state.second)
        }
        if (pageNumber == 1) {
            // A new timer starts each time page 1 is entered, and priceVisibility is only ever set
            // to true.
            Observable.timer(PRICE_VISIBILITY_DELAY, TimeUnit.MILLISECONDS)
                .map { true }
                .subscribeTillDestroy(priceVisibility)
        }
    }
}
