/*
 * View model for a paged onboarding and premium purchase screen that pushes view state through
 * relays and takes user input through consumers and click relays. Page moves from buttons, flings,
 * back presses and onboarding changes all pass through the private onPageChanged, which stores
 * pageNumber and then updates the title, description, close button, terms, analytics and the page
 * relay. Month and trial clicks both run one purchase chain: feature ids, a product lookup with
 * timeout, then either the timeout dialog or billing, with progressVisibility shown around it.
 * Music follows isOnboarding and screen visibility, and onInjected leaves the screen once
 * isPremium first turns true.
 */
package com.dradario.karaoke.premium.type1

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
import com.dradario.karaoke.onloarding.OnboadringType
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
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Named

/**
 * backNavigationRouter is not kept as a property; only the closeClick lambda captures it.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class PremiumViewModelType1(
    private val model: PurchaseModel,
    backNavigationRouter: BackNavigationRouter,
    private val skipPremiumRouter: SkipPremiumRouter,
    private val getPurchaseNameUseCase: GetPurchaseNameWithTimeoutUseCase,
    private val billingService: BillingService,
    private val applicationStartPreferencesService: ApplicationStartPreferencesService,
    private val premiumAnalytics: PremiumAnalyticsContract,
    private val trackOnboardingPassUseCase: TrackOnboardingPassUseCase,
    @param:Named("sourceScreen") private val purchaseSourceScreen: String,
    @param:Named("promoName") private val promoName: String?,
    private val getExitDialogDataUseCase: GetExitDialogDataUseCase,
    private val onboardingAnalytics: OnboardingAnalyticsContract,
    private val vibrator: VibrationService,
    private val soundPlayer: SoundPlayer,
    private val getOnboardingCloseButtonDelayMsUseCase: GetOnboardingCloseButtonDelayMsUseCase
) : PremiumContractType1.ViewModel() {

    override val timeoutDialogShowEvents: PublishRelay<Unit> = PublishRelay.create()
    override val isPremium: Observable<Boolean> = model.isPremium
    /**
     * Each value pairs a list point index with its visibility, and the behavior relay replays the
     * latest pair to a view that subscribes late.
     */
    override val listPointsVisibility: Relay<Pair<Int, Boolean>> = BehaviorRelay.create()
    override val showNonOnboardingText: Relay<PremiumScreenModel> = BehaviorRelay.create()
    /**
     * Set to true on each purchase click and back to false on billing success, billing error,
     * billing timeout or disposal of the purchase chain.
     */
    override val progressVisibility: Relay<Boolean> = BehaviorRelay.createDefault(false)
    override val closeButtonVisibility: Relay<Boolean> = BehaviorRelay.create()
    override val termsVisibility: Relay<Boolean> = BehaviorRelay.create()
    override val exitDialogVisibility: Relay<ExitDialogData> = PublishRelay.create()
    /**
     * Replays the current page number, starting at 0, and is emitted last by the private function
     * of the same name.
     */
    override val onPageChanged: Relay<Int> = BehaviorRelay.createDefault(0)
    override val changeDescription: Relay<Pair<Int, TransitionDirection>> = PublishRelay.create()
    override val changeTitle: Relay<Pair<Int, TransitionDirection>> = PublishRelay.create()
    override val showError: Relay<Unit> = PublishRelay.create()
    override val isOnboarding: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val allowTrial: BehaviorRelay<Boolean> = BehaviorRelay.create()

    override val monthClick: PublishRelay<Unit> = PublishRelay.create()
    override val trialClick: PublishRelay<Unit> = PublishRelay.create()
    override val premiumScreenModelReady: BehaviorRelay<PremiumScreenModel> = BehaviorRelay.create()

    /**
     * isOnboarding.value != false also treats an unset value as onboarding. Example: on page 1 the
     * press moves to page 2; on page 2 (MAX_PAGES) it starts the trial purchase if allowTrial is
     * true, otherwise the month purchase.
     */
    override val continueClick: Consumer<Unit> = Consumer {
        vibrator.makeVibration()

        if (pageNumber < MAX_PAGES && isOnboarding.value != false) {
            onPageChanged(pageNumber + 1 to TransitionDirection.FORWARD)
        } else if (allowTrial.value == true) {
            trialClick.accept()
        } else {
            monthClick.accept()
        }
    }

    override val skipConfirmationDialogVisibility: PublishRelay<Pair<Boolean, String>> = PublishRelay.create()

    /**
     * DISMISSED starts onboarding-pass tracking, records onboarding as completed without purchase
     * and routes past the screen; BUY starts the trial purchase; CANCEL only closes the dialog.
     */
    override val skipConfirmationDialogClicks: Consumer<CloseConfirmationResult> = Consumer { result ->
        if (result == CloseConfirmationResult.DISMISSED) {
            subscribeTillDestroy(trackOnboardingPassUseCase.execute(Unit)) {}
        }
        when (result) {
            CloseConfirmationResult.BUY -> trialClick.accept(Unit)
            CloseConfirmationResult.DISMISSED -> {
                premiumAnalytics.onboardingCompleted(false)
                applicationStartPreferencesService.hasCompletedOnboarding = true
                skipPremiumRouter(Unit)
            }
            CloseConfirmationResult.CANCEL -> Unit
        }
    }

    override val flingConsumer: Relay<Float> = PublishRelay.create()

    /**
     * Back presses have an effect only during onboarding: they step back one page, or on page 0
     * load exit dialog data and emit it to exitDialogVisibility.
     */
    override val backButtonClicks: Consumer<Unit> = Consumer {
        if (isOnboarding.value == true) {
            if (pageNumber > 0) {
                onPageChanged(pageNumber - 1 to TransitionDirection.BACKWARD)
            } else {
                subscribeTillDestroy(
                    getExitDialogDataUseCase.execute(Unit),
                    exitDialogVisibility
                )
            }
        }
    }

    /**
     * When a trial is allowed, closing first asks for confirmation and shows the trial price;
     * otherwise onboarding is skipped with the music stopped, or the screen navigates back.
     */
    override val closeClick: Consumer<Unit> = Consumer {
        if (allowTrial.value == true) {
            subscribeTillDestroy(
                model.trialPrice,
                { skipConfirmationDialogVisibility.accept(true to it) }
            )
        } else {
            if (isOnboarding.value == true) {
                premiumAnalytics.onboardingCompleted(false)
                skipPremiumRouter(Unit)
                soundPlayer.stopSound()
            } else {
                backNavigationRouter(Unit)
            }
        }
    }

    private val premiumFeature = model.premiumFeature
    /**
     * Starts already disposed, so disposing or cancelling before the first purchase is a no-op;
     * each purchase click replaces it.
     */
    private var purchaseDisposable: Disposable = Disposables.disposed()
    /**
     * A var because a disposed CompositeDisposable disposes anything added later, so
     * handlePointsVisibility builds a new one each time.
     */
    private var listPointsSubscriptions = CompositeDisposable()
    /**
     * Ranges from 0 to MAX_PAGES and is written only by onPageChanged.
     */
    private var pageNumber = 0
    private var closeButtonDisposable: Disposable? = null

    init {
        // Both purchase paths report the same source screen and differ only in which feature id
        // they buy.
        processPurchaseClick(monthClick, { it.noTrialId }, purchaseSourceScreen)
        processPurchaseClick(trialClick, { it.trialId }, purchaseSourceScreen)

        // Disposing the pending purchase chain on cancellation fires its doOnDispose, which hides
        // the progress view.
        billingService
            .observePurchaseCanceled()
            .subscribeTillDestroy { purchaseDisposable.dispose() }

        billingService.setEventData(purchaseSourceScreen)

        // The filter passes every value, so each emission of isOnboarding, true or false, resets
        // the screen to page 0 with no transition.
        isOnboarding
            .filter { true }
            .subscribeTillDestroy { onPageChanged(0 to TransitionDirection.NONE) }

        // The animated list points run only for a ready model of onboarding TYPE_1; other models
        // never receive listPointsVisibility values.
        onPageChanged
            .filter {
                premiumScreenModelReady.value?.onboardingType == OnboadringType.TYPE_1
            }
            .subscribeTillDestroy { handlePointsVisibility(it) }

        handleFlings()
        handleMusic()
        handleOnboardingModel()
    }

    /**
     * Any pending delayed show is cancelled first, so a later hide cannot be overwritten when an
     * earlier delayed show fires. A show waits the delay from the use case; a hide is applied at
     * once.
     */
    private fun changeCloseButtonVisibility(show: Boolean) {
        closeButtonDisposable?.dispose()

        if (show) {
            closeButtonDisposable = getOnboardingCloseButtonDelayMsUseCase.execute(Unit)
                .flatMapSingle { delayMs ->
                    Single.just(show).delay(delayMs, TimeUnit.MILLISECONDS)
                }
                .subscribe(closeButtonVisibility)
                .addTo(disposable)
        } else {
            closeButtonVisibility.accept(show)
        }
    }

    /**
     * Returns an already completed Completable, so the purchase chain ends normally after the
     * timeout dialog is requested.
     */
    private fun handleBillingTimeout(): Completable {
        timeoutDialogShowEvents.accept(Unit)
        progressVisibility.accept(false)
        return Completable.complete()
    }

    /**
     * A negative fling value moves forward and a positive one moves back, only during onboarding
     * and within pages 0 to MAX_PAGES. shortThrottleFirst keeps one fling from moving several
     * pages, and pageNumber is read when the event arrives.
     */
    private fun handleFlings() {
        flingConsumer
            .filter { isOnboarding.value == true }
            .filter { it < 0 }
            .filter { pageNumber < MAX_PAGES }
            .shortThrottleFirst()
            .map { pageNumber + 1 to TransitionDirection.FORWARD }
            .subscribeTillDestroy(::onPageChanged)

        flingConsumer
            .filter { isOnboarding.value == true }
            .filter { it > 0 }
            .filter { pageNumber > 0 }
            .shortThrottleFirst()
            .map { pageNumber - 1 to TransitionDirection.BACKWARD }
            .subscribeTillDestroy(::onPageChanged)
    }

    /**
     * Music is prepared when onboarding turns on and stopped when it turns off; onSoundsReady
     * plays it once the player reports ready.
     */
    private fun handleMusic() {
        isOnboarding
            .subscribeTillDestroy {
                if (it) {
                    soundPlayer.init { onSoundsReady() }
                    soundPlayer.prepareSound(MUSIC_PATH)
                } else {
                    soundPlayer.stop()
                }
            }

        // Music plays only while the screen is visible and isOnboarding is not false; hiding the
        // screen or leaving onboarding stops it.
        screenVisibilityRelay.safetySubscribe {
            if (isOnboarding.value == false || !it) {
                soundPlayer.stop()
            } else {
                soundPlayer.start()
                onSoundsReady()
            }
        }
    }

    private fun handleOnboardingModel() {
        premiumScreenModelReady
            .filter { !it.isOnboarding }
            .subscribeTillDestroy(showNonOnboardingText)
    }

    /**
     * The parameter shadows the pageNumber field and comes from the page relay. Any earlier point
     * timers are cancelled first, so leaving page 2 mid-sequence stops the remaining points.
     */
    private fun handlePointsVisibility(pageNumber: Int) {
        listPointsSubscriptions.dispose()

        if (pageNumber == 2) {
            listPointsSubscriptions = CompositeDisposable()
            var delay = LIST_POINTS_START_DELAY

            // Points appear one after another, the last one after a longer pause
            for (i in 0 until LIST_POINTS_COUNT + 1) {
                // With a start of 500, a step of 250, a last pause of 1600 and 3 points, the four
                // timers fire for indexes 0, 1, 2 and 3 at 500, 750, 1000 and 2600 ms.
                Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .map { i to true }
                    .subscribe(listPointsVisibility)
                    .addTo(listPointsSubscriptions)

                delay += if (i < LIST_POINTS_COUNT - 1) LIST_POINTS_DELAY else LIST_POINTS_LAST_DELAY
            }
        } else {
            // Any page other than 2 resets the list by emitting index 0 as hidden.
            listPointsVisibility.accept(0 to false)
        }
    }

    /**
     * Every billing result hides progress. A PurchaseCanceledException shows no error, and
     * onErrorComplete turns any failure into completion, so the plain subscribe in
     * processPurchaseClick never receives an error.
     */
    private fun handlePurchaseDetails(details: PurchaseDetails, source: String): Completable {
        billingService.setEventData(source)
        return billingService.buyPremium(details.id)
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
     * pageNumber is stored before anything else, so the analytics, the close button and
     * subscribers of the page relay all see the new page. Example: reaching page 2 during
     * onboarding shows terms and, after the delay, the close button; outside onboarding both are
     * shown on every page.
     */
    private fun onPageChanged(state: Pair<Int, TransitionDirection>) {
        pageNumber = state.first

        val showActionButton = pageNumber == MAX_PAGES || isOnboarding.value == false

        changeDescription.accept(state)
        changeTitle.accept(state)
        sendPageEvent(state.first, state.second)
        changeCloseButtonVisibility(showActionButton)
        termsVisibility.accept(showActionButton)
        onPageChanged.accept(pageNumber)
    }

    private fun onSoundsReady() {
        soundPlayer.playSound(MUSIC_PATH, -1)
    }

    private fun processPurchaseClick(
        purchaseClick: PublishRelay<Unit>,
        getPurchaseId: (PremiumSubscriptionFeature) -> String,
        purchaseSource: String
    ) {
        subscribeTillDestroy(
            purchaseClick.doOnNext { progressVisibility.accept(true) }
        ) {
            // Each click takes the current feature value once, maps it to a product id and
            // resolves the product with a timeout. The purchase tap is reported only for
            // PurchaseDetails, and then either the timeout dialog or billing follows.
            purchaseDisposable = premiumFeature
                .firstOrError()
                .map(getPurchaseId)
                .flatMap { getPurchaseNameUseCase.execute(it) }
                .doOnSuccess { result -> if (result is PurchaseDetails) sendPurchaseTapedEvent(result, purchaseSource) }
                .flatMapCompletable { result ->
                    when (result) {
                        is BillingTimeout -> handleBillingTimeout()
                        is PurchaseDetails -> handlePurchaseDetails(result, purchaseSource)
                    }
                }
                .doOnDispose { progressVisibility.accept(false) }
                .subscribe()
        }
    }

    /**
     * Reported only during onboarding. Example: moving forward to page 1 closes page 0, and moving
     * back to page 0 closes page 1; the NONE transition used on reset reports only the shown page.
     */
    private fun sendPageEvent(page: Int, direction: TransitionDirection) {
        if (isOnboarding.value == true) {
            onboardingAnalytics.pageShown(page)

            when {
                page >= 0 && direction == TransitionDirection.BACKWARD ->
                    onboardingAnalytics.pageClosed(page + 1)
                page <= 2 && direction == TransitionDirection.FORWARD ->
                    onboardingAnalytics.pageClosed(page - 1)
            }
        }
    }

    private fun sendPurchaseTapedEvent(details: PurchaseDetails, source: String) {
        premiumAnalytics.purchaseTaped(details.name, details.id, source, promoName)
    }

    /**
     * Also cancels pending point timers and any running purchase chain, then releases the sound
     * player.
     */
    override fun dispose() {
        super.dispose()
        listPointsSubscriptions.dispose()
        purchaseDisposable.dispose()
        soundPlayer.dispose()
    }

    /**
     * Waits for the first true isPremium; outside onboarding the Maybe completes empty and nothing
     * routes. During onboarding, completion is recorded only after onboarding-pass tracking, while
     * the second handler routes past the screen without recording it.
     */
    override fun onInjected() {
        val flow = isPremium
            .filter { it }
            .firstElement()
            .filter { isOnboarding.value == true }
            .flatMap { trackOnboardingPassUseCase.execute(Unit).andThen(Maybe.just(Unit)) }

        flow.subscribeTillDestroy(
            {
                premiumAnalytics.onboardingCompleted(true)
                applicationStartPreferencesService.hasCompletedOnboarding = true
                skipPremiumRouter(Unit)
            },
            { skipPremiumRouter(Unit) }
        )
    }

    /**
     * Waits for a non-premium value, then pairs the allowTrial value with the feature ids, and the
     * first resulting id is reported once as the shown purchase.
     */
    override fun onPurchaseScreenShown() {
        subscribeTillDestroy(
            isPremium
                .filter { !it }
                .flatMap { allowTrial }
                .flatMap { allowTrial ->
                    premiumFeature.map { if (allowTrial) it.trialId else it.noTrialId }
                }
                .firstOrError()
        ) { premiumAnalytics.purchaseShowed(purchaseSourceScreen, promoName, it) }
    }

    companion object {

        /**
         * Index of the last page, so the pages are 0, 1 and 2.
         */
        const val MAX_PAGES = 2

        const val LIST_POINTS_START_DELAY = 500L
        const val LIST_POINTS_DELAY = 250L
        const val LIST_POINTS_LAST_DELAY = 1600L
        const val LIST_POINTS_COUNT = 3

        const val MUSIC_PATH = R.raw.onboarding_music
    }
}
