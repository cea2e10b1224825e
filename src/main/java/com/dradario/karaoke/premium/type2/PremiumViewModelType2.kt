/*
 * Drives a premium purchase screen that can also act as a short onboarding flow. Each
 * PremiumScreenModel pushed into premiumScreenModelReady is fanned out into the view's relays for
 * title, price, trial, terms and the close button, and the first one also sets the shared flags
 * isOnboarding and allowTrial. Continue, fling and back inputs move pageNumber between 0 and
 * MAX_PAGES; on the last page, or outside onboarding, continue emits monthClick or trialClick
 * instead. processPurchaseClick turns those clicks into a product id, a name lookup with timeout,
 * and a billing call. Becoming premium during onboarding records the pass and routes past the
 * screen.
 */
package com.dradario.karaoke.premium.type2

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
 * The injected purchaseSourceScreen is sent to billing as event data and to analytics; promoName
 * is only passed on to analytics.
 */
class PremiumViewModelType2(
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
) : PremiumContractType2.ViewModel() {

    /**
     * Copied from the first screen model; it picks the trial or month purchase on continue, and
     * decides whether close asks for confirmation.
     */
    private var allowTrial: Boolean = false

    /**
     * Pairs the model's allowTrial flag with its price string, so the view can format the price
     * for either plan.
     */
    override val priceText: BehaviorRelay<Pair<Boolean, String>> = BehaviorRelay.create()
    override val timeoutDialogShowEvents: PublishRelay<Unit> = PublishRelay.create()
    override val isPremium: Observable<Boolean> = model.isPremium
    override val priceVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * Set true on each purchase click. Set false on billing timeout, on billing completion or
     * error, and when a purchase chain is disposed.
     */
    override val progressVisibility: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    override val closeButtonVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val termsVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val exitDialogVisibility: PublishRelay<ExitDialogData> = PublishRelay.create()


    /**
     * Starts at page 0 and republishes pageNumber after each change the private onPageChanged
     * accepts.
     */
    override val onPageChanged: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
    override val changeTitle: BehaviorRelay<Pair<Int, TransitionDirection>> = BehaviorRelay.create()
    override val changePointsVisibility: BehaviorRelay<Pair<Boolean, TransitionDirection>> = BehaviorRelay.create()
    override val changeTrialVisibility: BehaviorRelay<Pair<Boolean, TransitionDirection>> = BehaviorRelay.create()
    override val premiumScreenTrialSaveLabelVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val changeAllowTrial: BehaviorRelay<Boolean> = BehaviorRelay.create()


    override val showError: PublishRelay<Unit> = PublishRelay.create()
    override val monthClick: PublishRelay<Unit> = PublishRelay.create()
    override val trialClick: PublishRelay<Unit> = PublishRelay.create()
    override val premiumScreenModelReady: BehaviorRelay<PremiumScreenModel> = BehaviorRelay.create()

    /**
     * With MAX_PAGES = 1, a continue during onboarding on page 0 moves to page 1. Any other
     * continue starts a purchase. It also sets purchaseClicked, which shifts later titles by one
     * and arms the return handler in init.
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

    override val skipConfirmationDialogVisibility: PublishRelay<Pair<Boolean, String>> = PublishRelay.create()

    /**
     * DISMISSED records the onboarding pass, marks onboarding complete and routes past the screen.
     * CANCEL only closes the dialog.
     */
    override val skipConfirmationDialogClicks: Consumer<CloseConfirmationResult> = Consumer { result ->
        //send event
        if (CloseConfirmationResult.DISMISSED == result) {
            subscribeTillDestroy(trackOnboardingPassUseCase.execute(Unit), {})
        }

        when (result) {
            CloseConfirmationResult.BUY -> {
                // Buying from the dialog always takes the trial path; closeClick shows this dialog
                // only when allowTrial is set.
                trialClick.accept(Unit)
            }
            CloseConfirmationResult.DISMISSED -> {
                premiumAnalytics.onboardingCompleted(false)
                applicationStartPreferencesService.hasCompletedOnboarding = true
                skipPremiumRouter.invoke(Unit)
            }
            CloseConfirmationResult.CANCEL -> {
                //no-op
            }
        }
    }

    override val flingConsumer: Relay<Float> = PublishRelay.create()
    /**
     * Ignored outside onboarding. From page 1 it goes back to page 0. On page 0 it loads the exit
     * dialog data and emits it to exitDialogVisibility.
     */
    override val backButtonClicks: Consumer<Unit> = Consumer {
        if (isOnboarding) {
            if (pageNumber > 0) {
                onPageChanged(pageNumber - 1 to TransitionDirection.BACKWARD)
            } else {
                getExitDialogDataUseCase.execute(Unit).subscribeTillDestroy(exitDialogVisibility)
            }
        }
    }
    /**
     * When a trial is allowed, closing does not leave the screen. It fetches the trial price and
     * shows the skip confirmation dialog with that price. Onboarding without a trial leaves at
     * once and stops the music. Otherwise the user goes back.
     */
    override val closeClick: Consumer<Unit> = Consumer {
        if (allowTrial) {
            model.trialPrice.subscribeTillDestroy { price -> skipConfirmationDialogVisibility.accept(true to price) }
        } else if (isOnboarding) {
            premiumAnalytics.onboardingCompleted(false)
            skipPremiumRouter.invoke(Unit)
            soundPlayer.stopSound()
        } else {
            backNavigationRouter(Unit)
        }
    }

    private val premiumFeature: Observable<PremiumSubscriptionFeature> = model.premiumFeature
    private var isOnboarding: Boolean = true
    private var pageNumber = 0
    /**
     * Holds the pending delayed show of the close button, so a newer visibility change can cancel
     * it.
     */
    private var closeButtonDisposable: Disposable? = null
    /**
     * Starts already disposed, so cancelling or disposing before the first purchase has no effect.
     */
    private var purchaseDisposable: Disposable = Disposables.disposed()
    private var purchaseClicked = false
    /**
     * Once set, onPageChanged ignores every later page change, which freezes the screen in its
     * post-purchase state.
     */
    private var purchaseCanceled = false

    init {
        // The month path buys the feature's noTrialId and the trial path buys its trialId.
        processPurchaseClick(monthClick, { feature -> feature.noTrialId }, purchaseSourceScreen)
        processPurchaseClick(trialClick, { feature -> feature.trialId }, purchaseSourceScreen)
        // A billing cancellation disposes the running purchase chain; its doOnDispose hook then
        // hides the progress indicator.
        billingService.observePurchaseCanceled()
                .subscribeTillDestroy {
                    purchaseDisposable.dispose()
                }
        billingService.setEventData(purchaseSourceScreen)

        handleModelReady()
        handleFlings()
        handleMusic()

        // A purchase may be started from the last page or from a non-onboarding screen. The first
        // time the screen becomes visible after that, it switches to title 2 and hides the trial
        // save label. It then re-shows the close button after the configured delay. firstOrError
        // makes this run at most once.
        screenVisibilityRelay
                .filter { it }
                .filter { purchaseClicked }
                .filter { pageNumber == MAX_PAGES || !isOnboarding }
                .firstOrError()
                .subscribeTillDestroy {
                    // Hiding first cancels any pending delayed show before a new delayed show is
                    // scheduled.
                    changeCloseButtonVisibility(false)
                    purchaseCanceled = true
                    changeTitle.accept(2 to TransitionDirection.NONE)
                    premiumScreenTrialSaveLabelVisibility.accept(false)
                    changeCloseButtonVisibility(true)
                }
    }

    /**
     * Any pending delayed show is cancelled first. A show emits true only after the delay from the
     * use case, while a hide is applied immediately.
     */
    private fun changeCloseButtonVisibility(show: Boolean) {
        closeButtonDisposable?.dispose()
        if (show) {
            closeButtonDisposable = getOnboardingCloseButtonDelayMsUseCase.execute(Unit)
                    .flatMapSingle { delay -> Single.just(show).delay(delay, TimeUnit.MILLISECONDS) }
                    .subscribe(closeButtonVisibility)
                    .addTo(disposable)
        } else {
            closeButtonVisibility.accept(show)
        }
    }

    /**
     * Shows the timeout dialog, hides progress and completes normally, so the purchase chain ends
     * without an error.
     */
    private fun handleBillingTimeout(): Completable {
        timeoutDialogShowEvents.accept(Unit)
        progressVisibility.accept(false)
        return Completable.complete()
    }

    /**
     * A negative fling value moves forward, but only from page 0. A positive value moves back, but
     * only from a page above 0. Each direction is throttled separately with shortThrottleFirst.
     */
    private fun handleFlings() {
        val moveOnFling = flingConsumer
                .filter { isOnboarding }
                .filter { it < 0f }
                .filter { pageNumber < 1 }

        moveOnFling
                .shortThrottleFirst()
                .map { pageNumber + 1 to TransitionDirection.FORWARD }
                .subscribeTillDestroy(this::onPageChanged)

        val moveBackFling = flingConsumer
                .filter { isOnboarding }
                .filter { it > 0f }
                .filter { pageNumber > 0 }

        moveBackFling
                .shortThrottleFirst()
                .map { pageNumber - 1 to TransitionDirection.BACKWARD }
                .subscribeTillDestroy(this::onPageChanged)
    }

    /**
     * Only the first model sets isOnboarding and allowTrial, and that subscription is registered
     * first. Later models still update the save label, allowTrial relay, price text and page
     * layout.
     */
    private fun handleModelReady() {
        premiumScreenModelReady
                .firstOrError()
                .subscribeTillDestroy {
                    isOnboarding = it.isOnboarding
                    allowTrial = it.allowTrial
                }

        premiumScreenModelReady
                .map(PremiumScreenModel::allowTrial)
                .doOnNext(premiumScreenTrialSaveLabelVisibility::accept)
                .subscribeTillDestroy(changeAllowTrial)

        premiumScreenModelReady
                .map { it.allowTrial to it.price }
                .subscribeTillDestroy(priceText)

        // Outside onboarding, the final layout is shown directly without calling onPageChanged, so
        // pageNumber stays 0.
        premiumScreenModelReady
                .filter { !it.isOnboarding }
                .subscribeTillDestroy {
                    changeTitle.accept(MAX_PAGES to TransitionDirection.NONE)
                    changePointsVisibility.accept(false to TransitionDirection.NONE)
                    changeTrialVisibility.accept(true to TransitionDirection.NONE)
                    termsVisibility.accept(true)
                }

        premiumScreenModelReady
                .filter { it.isOnboarding }
                .subscribeTillDestroy {
                    onPageChanged(0 to TransitionDirection.NONE)
                }
    }

    /**
     * An onboarding model sets up the player with onSoundsReady as its ready callback and prepares
     * the track. A non-onboarding model stops playback.
     */
    private fun handleMusic() {
        premiumScreenModelReady
                .map { it.isOnboarding }
                .subscribeTillDestroy { isOnboarding ->
                    if (isOnboarding) {
                        soundPlayer.init { onSoundsReady() }
                        soundPlayer.prepareSound(MUSIC_PATH)
                    } else {
                        soundPlayer.stop()
                    }
                }

        // The music resumes while the onboarding screen is visible and stops when the screen is
        // hidden.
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
     * The source is set again before buying. Errors hide progress and show an error unless the
     * purchase was cancelled. onErrorComplete then swallows the error, so the handler-less
     * subscribe in processPurchaseClick never receives a billing error.
     */
    private fun handlePurchaseDetails(details: PurchaseDetails, source: String): Completable {
        billingService.setEventData(source)
        return billingService
                .buyPremium(details.id)
                .doOnError {
                    progressVisibility.accept(false)
                    if (it !is PurchaseCanceledException) {
                        showError.accept(Unit)
                    }
                }
                .doOnComplete { progressVisibility.accept(false) }
                .onErrorComplete()
    }

    /**
     * Example: during onboarding with no purchase clicked, moving forward to page 1 sets title 1
     * and shows the close button and terms. It hides the points, shows the trial, and shows the
     * price after PRICE_VISIBILITY_DELAY ms. After a purchase click the title is pageNumber + 1.
     */
    private fun onPageChanged(state: Pair<Int, TransitionDirection>) {
        if (purchaseCanceled) return

        pageNumber = state.first
        // The close button and terms are shown only on the last page, or on every page outside
        // onboarding.
        val showConfirmation = pageNumber == MAX_PAGES || !isOnboarding

        changeTitle.accept((if (purchaseClicked) pageNumber + 1 else pageNumber) to state.second)

        sendPageEvent(state.first, state.second)
        changeCloseButtonVisibility(showConfirmation)
        termsVisibility.accept(showConfirmation)
        onPageChanged.accept(pageNumber)
        if (pageNumber == 0) {
            changePointsVisibility.accept(true to state.second)
            changeTrialVisibility.accept(false to state.second)
        } else {
            changePointsVisibility.accept(false to state.second)
            changeTrialVisibility.accept(true to state.second)
        }
        if (pageNumber == MAX_PAGES) {
            Observable.timer(PRICE_VISIBILITY_DELAY, TimeUnit.MILLISECONDS)
                    .map { true }
                    .subscribeTillDestroy(priceVisibility)
        }
    }

    /**
     * Plays the onboarding track; it is called from the player's ready callback and on each return
     * to visibility.
     */
    private fun onSoundsReady() {
        soundPlayer.playSound(MUSIC_PATH, -1)
    }

    /**
     * Each click shows progress and stores a new purchase chain in purchaseDisposable. The chain
     * takes the first feature, maps it to an id and looks up the purchase name with a timeout. It
     * reports the tap for real details, then either handles the timeout or buys.
     */
    private fun processPurchaseClick(purchaseClick: PublishRelay<Unit>, getPurchaseId: (PremiumSubscriptionFeature) -> String, purchaseSource: String) {
        purchaseClick
                .doOnNext { progressVisibility.accept(true) }
                .subscribeTillDestroy {
                    purchaseDisposable = premiumFeature
                            .firstOrError()
                            .map(getPurchaseId)
                            .flatMap { purchaseId -> getPurchaseNameUseCase.execute(purchaseId) }
                            .doOnSuccess { result ->
                                if (result is PurchaseDetails) {
                                    sendPurchaseTapedEvent(result, purchaseSource)

                                }
                            }
                            .flatMapCompletable { result ->
                                when (result) {
                                    is BillingTimeout -> handleBillingTimeout()

                                    is PurchaseDetails -> handlePurchaseDetails(result, purchaseSource)
                                }
                            }
                            .doOnDispose {
                                progressVisibility.accept(false)
                            }
                            .subscribe()
                }
    }

    /**
     * With MAX_PAGES = 1, moving forward to page 1 reports page 1 shown and page 0 closed. Moving
     * back to page 0 reports page 0 shown and page 1 closed. The initial NONE move to page 0 only
     * reports that page as shown.
     */
    private fun sendPageEvent(page: Int, direction: TransitionDirection) {
        if (isOnboarding) {
            onboardingAnalytics.pageShown(page)

            if (page >= MAX_PAGES - 1 && direction == TransitionDirection.BACKWARD) {
                onboardingAnalytics.pageClosed(page + 1)
            } else if (page <= MAX_PAGES && direction == TransitionDirection.FORWARD) {
                onboardingAnalytics.pageClosed(page - 1)
            }
        }
    }

    /**
     * Reports the tapped product's name and id together with the source screen and the injected
     * promoName.
     */
    private fun sendPurchaseTapedEvent(details: PurchaseDetails, source: String) {
        premiumAnalytics.purchaseTaped(
                purchaseName = details.name,
                purchaseId = details.id,
                sourceScreenName = source,
                promoName = promoName
        )
    }

    /**
     * The purchase chain is not added to the shared disposable, so it is disposed here explicitly,
     * and the sound player is released as well.
     */
    override fun dispose() {
        super.dispose()
        purchaseDisposable.dispose()
        soundPlayer.dispose()
    }

    /**
     * Runs on the first true premium value, and only during onboarding. andThen turns the tracking
     * Completable into a single emission, so the success branch marks onboarding complete and
     * routes on. If tracking fails, it still routes past the screen without marking completion.
     */
    override fun onInjected() {
        isPremium
                .filter { it }
                .firstElement()
                .filter { isOnboarding }
                .flatMap { trackOnboardingPassUseCase.execute(Unit).andThen(Maybe.just(Unit)) }
                .subscribeTillDestroy({
                    premiumAnalytics.onboardingCompleted(true)
                    applicationStartPreferencesService.hasCompletedOnboarding = true
                    skipPremiumRouter.invoke(Unit)
                }, {
                    skipPremiumRouter.invoke(Unit)
                })
    }

    /**
     * Runs only while the user is not premium. It waits for a screen model and a feature, picks
     * the trial or no-trial id to match the model, and reports the screen once with that id as the
     * only SKU.
     */
    override fun onPurchaseScreenShown() {
        isPremium
                .filter { !it }
                .flatMap { premiumScreenModelReady }
                .flatMap { model -> premiumFeature.map { if (model.allowTrial) it.trialId else it.noTrialId } }
                .firstOrError()
                .subscribeTillDestroy { engagementTest ->
                    premiumAnalytics.purchaseShowed(sourceScreenName = purchaseSourceScreen, promoName = promoName, skuList = *arrayOf(engagementTest))
                }
    }

    companion object {
        const val MUSIC_PATH = R.raw.onboarding_music
        /**
         * Onboarding therefore has exactly two pages, 0 and 1, and page 1 is the purchase page.
         */
        const val MAX_PAGES = 1
        const val PRICE_VISIBILITY_DELAY = 1L
    }

}
