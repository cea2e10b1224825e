/*
 * Drives a one- or two-page premium/onboarding screen: the view binds to the relays for price,
 * page, visibility and dialogs, and pushes clicks into the consumers. When premiumScreenModelReady
 * emits, the view model records isOnboarding and allowTrial, sets the starting page and starts or
 * stops the onboarding music. A continue tap advances the page or emits trialClick/monthClick, and
 * processPurchaseClick turns those into a chain that looks up the product, resolves its details
 * with a timeout, then either shows a timeout dialog or buys through BillingService. The running
 * purchase is held in purchaseDisposable, which billing cancel events and dispose() tear down.
 */
package com.dradario.karaoke.premium.type4

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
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
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Named

class PremiumViewModelType4(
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
) : PremiumContractType4.ViewModel() {

    companion object {
        /**
         * Index of the last page; onPageChanged shows the close button and terms only on this
         * page, and schedules the price only here.
         */
        const val MAX_PAGES = 1 // -> First page is 0

        /**
         * Milliseconds before priceVisibility emits true after the last page is shown.
         */
        const val PRICE_VISIBILITY_DELAY = 1L

        /**
         * Raw resource played in a loop, only while the screen is in onboarding mode and visible.
         */
        const val MUSIC_PATH = R.raw.onboarding_music
    }

    override val priceText = BehaviorRelay.create<SubscriptionPriceCallback>()
    override val timeoutDialogShowEvents = PublishRelay.create<Unit>()
    override val isPremium = model.isPremium
    override val priceVisibility = BehaviorRelay.create<Boolean>()
    override val progressVisibility = BehaviorRelay.createDefault(false)
    override val micImageVisibility = BehaviorRelay.create<Boolean>()
    override val loppedHeaderVisibility = BehaviorRelay.create<Boolean>()
    override val closeButtonVisibility = BehaviorRelay.create<Boolean>()
    override val termsVisibility = BehaviorRelay.create<Boolean>()
    override val exitDialogVisibility = PublishRelay.create<ExitDialogData>()
    /**
     * Starts at 0 and is updated by onPageChanged(Int); the call in continueClick resolves to that
     * function, not to this relay.
     */
    override val onPageChanged = BehaviorRelay.createDefault(0)
    override val showError = PublishRelay.create<Unit>()
    override val monthClick = PublishRelay.create<Unit>()
    override val trialClick = PublishRelay.create<Unit>()
    override val premiumScreenModelReady = BehaviorRelay.create<PremiumScreenModel>()
    /**
     * In onboarding, the first tap on page 0 moves to page 1 and the next tap on page 1 buys.
     * Outside onboarding the first tap buys. purchaseClicked lets the visibility watcher in init
     * fire once the user comes back from billing.
     */
    override val continueClick = Consumer<Unit> {
        vibrator.makeVibration()
        if (pageNumber < MAX_PAGES && isOnboarding) {
            onPageChanged(pageNumber + 1)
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
    /**
     * DISMISSED first records the onboarding pass and then marks onboarding done and leaves. BUY
     * starts the trial purchase, which fits because closeClick opens this dialog only when trials
     * are allowed.
     */
    override val skipConfirmationDialogClicks = Consumer<CloseConfirmationResult> { result ->
        if (CloseConfirmationResult.DISMISSED == result) {
            // The tracking completable is tied to the view model's lifetime, and its result is
            // ignored.
            subscribeTillDestroy(trackOnboardingPassUseCase.execute(Unit)) {}
        }
        when (result) {
            CloseConfirmationResult.BUY -> trialClick.accept(Unit)
            CloseConfirmationResult.DISMISSED -> {
                premiumAnalytics.onboardingCompleted(false)
                applicationStartPreferencesService.hasCompletedOnboarding = true
                skipPremiumRouter.invoke(Unit)
            }
            // CANCEL keeps the user on the screen with no side effects.
            CloseConfirmationResult.CANCEL -> Unit
        }
    }
    /**
     * Only onboarding loads exit dialog data and forwards it to exitDialogVisibility. Outside
     * onboarding, back clicks are ignored here.
     */
    override val backButtonClicks = Consumer<Unit> {
        if (isOnboarding) {
            subscribeTillDestroy(
                getExitDialogDataUseCase.execute(Unit),
                exitDialogVisibility
            )
        }
    }
    /**
     * There are three outcomes. Onboarding with a trial asks for confirmation with the trial
     * price. Onboarding without a trial skips premium and stops the music. Otherwise the screen
     * navigates back.
     */
    override val closeClick = Consumer<Unit> {
        if (allowTrial && isOnboarding) {
            subscribeTillDestroy(model.trialPrice) { trialPrice ->
                skipConfirmationDialogVisibility.accept(true to trialPrice)
            }
        } else {
            if (isOnboarding) {
                premiumAnalytics.onboardingCompleted(false)
                skipPremiumRouter.invoke(Unit)
                soundPlayer.stopSound()
            } else {
                backNavigationRouter.invoke(Unit)
            }
        }
    }
    private val premiumFeature = model.premiumFeature
    /**
     * Starts disposed, so calling dispose() before any purchase has started does nothing.
     */
    private var purchaseDisposable = Disposables.disposed()

    private var allowTrial = false
    /**
     * Defaults to true until the first screen model arrives, so anything that reads this flag
     * earlier treats the screen as onboarding.
     */
    private var isOnboarding = true
    private var pageNumber = 0
    /**
     * Once set, onPageChanged ignores every later call, which freezes the page after the user
     * returns from a purchase attempt.
     */
    private var purchaseCanceled = false
    private var purchaseClicked = false

    private var closeButtonDisposable: Disposable? = null

    /**
     * Any pending delayed show is cancelled first. Hiding takes effect at once, and showing waits
     * for the delay from the use case. For example, with a delay of 3000, the button appears 3 s
     * later unless a hide comes in between.
     */
    private fun changeCloseButtonVisibility(shouldBeVisible: Boolean) {
        closeButtonDisposable?.dispose()
        if (shouldBeVisible) {
            // The subscription is also added to the shared disposable, so destroying the view
            // model cancels a pending show.
            closeButtonDisposable = getOnboardingCloseButtonDelayMsUseCase.execute(Unit)
                .flatMapSingle { closeButtonDelay ->
                    Single.just(shouldBeVisible)
                        .delay(closeButtonDelay, TimeUnit.MILLISECONDS)
                }
                .subscribe(closeButtonVisibility)
                .addTo(disposable)
        } else {
            closeButtonVisibility.accept(shouldBeVisible)
        }
    }

    init {
        // Both purchase pipelines are subscribed before anything can emit clicks.
        processPurchaseClick(monthClick, { it.noTrialId }, purchaseSourceScreen)
        processPurchaseClick(trialClick, { it.trialId }, purchaseSourceScreen)
        // When billing reports a cancel, the in-flight purchase chain is disposed, and its
        // doOnDispose hides the progress indicator.
        subscribeTillDestroy(billingService.observePurchaseCanceled()) {
            purchaseDisposable.dispose()
        }
        // Sets the analytics source for billing events, and handlePurchaseDetails sets it again
        // before each buy.
        billingService.setEventData(purchaseSourceScreen)
        handleModelReady()
        handleMusic()

        // Fires once, the first time the screen is visible after a purchase tap while the last
        // page (or non-onboarding mode) is showing. The hide-then-show restarts the close button
        // delay, and purchaseCanceled then freezes paging.
        screenVisibilityRelay.filter { it }
            .filter { purchaseClicked }
            .filter { pageNumber == MAX_PAGES || !isOnboarding }
            .firstOrError()
            .subscribeTillDestroy {
                changeCloseButtonVisibility(false)
                purchaseCanceled = true
                changeCloseButtonVisibility(true)
            }
    }

    /**
     * Returns a completed Completable so that a timeout ends the purchase chain normally after the
     * dialog is shown.
     */
    private fun handleBillingTimeout(): Completable {
        timeoutDialogShowEvents.accept(Unit)
        progressVisibility.accept(false)
        return Completable.complete()
    }

    private fun handleModelReady() {
        // Only the first screen model sets the mode flags.
        premiumScreenModelReady.firstOrError().subscribeTillDestroy { model ->
            isOnboarding = model.isOnboarding
            allowTrial = model.allowTrial
        }
        // zipWith pairs the nth screen model with the nth feature emission, so a price callback
        // waits until both have arrived.
        premiumScreenModelReady.zipWith(premiumFeature, BiFunction { model: PremiumScreenModel, feature: PremiumSubscriptionFeature ->
            SubscriptionPriceCallback(model.allowTrial, model.price, BillingService.SubscriptionPeriod.getFromKey(feature.billingPeriod))
        }).subscribeTillDestroy(priceText)
        // The starting page index comes from !isOnboarding through toInt, and onPageChanged treats
        // non-onboarding as showing the last-page UI either way.
        premiumScreenModelReady.map { (!it.isOnboarding).toInt() }.subscribeTillDestroy(::onPageChanged)
    }

    private fun handleMusic() {
        // In onboarding, the music is prepared and playback starts from the init callback. In any
        // other mode, playback is stopped.
        premiumScreenModelReady.map { it.isOnboarding }.subscribeTillDestroy { isOnboarding: Boolean ->
            if (isOnboarding) {
                soundPlayer.init { onSoundsReady() }
                soundPlayer.prepareSound(MUSIC_PATH)
            } else {
                soundPlayer.stop()
            }
        }
        // Resumes and restarts the music whenever the screen becomes visible in onboarding, and
        // stops it when the screen is hidden or not in onboarding.
        screenVisibilityRelay.safetySubscribe { visibility ->
            if (isOnboarding && visibility) {
                soundPlayer.start()
                onSoundsReady()
            } else {
                soundPlayer.stop()
            }
        }
    }

    /**
     * Errors are swallowed by onErrorComplete, so the click pipeline keeps working. A
     * PurchaseCanceledException only hides the progress indicator, and any other error also shows
     * the error event.
     */
    private fun handlePurchaseDetails(
        details: PurchaseDetails,
        source: String
    ): Completable {
        billingService.setEventData(source)
        return billingService.buyPremium(details.id)
            .doOnError {
                progressVisibility.accept(false)
                if (it !is PurchaseCanceledException) showError.accept(Unit)
            }
            .doOnComplete { progressVisibility.accept(false) }
            .onErrorComplete()
    }

    @VisibleForTesting
    internal fun onPageChanged(page: Int) {
        if (purchaseCanceled) {
            return
        }
        pageNumber = page
        // True on the last page or in any non-onboarding mode. For example, onboarding page 0
        // gives false: no close button or terms, the mic image hidden and the lopped header shown.
        val shouldBeShowed = pageNumber == MAX_PAGES || !isOnboarding

        sendPageEvent(pageNumber)

        changeCloseButtonVisibility(shouldBeShowed)
        termsVisibility.accept(shouldBeShowed)
        onPageChanged.accept(pageNumber)

        micImageVisibility.accept(pageNumber != 0 || !isOnboarding)
        loppedHeaderVisibility.accept(pageNumber == 0 && isOnboarding)
        // The price appears only on the last page, after PRICE_VISIBILITY_DELAY.
        if (pageNumber == MAX_PAGES) {
            Observable
                .timer(PRICE_VISIBILITY_DELAY, TimeUnit.MILLISECONDS)
                .map { true }
                .subscribeTillDestroy(priceVisibility)
        }
    }

    @VisibleForTesting
    internal fun onSoundsReady() {
        // -1 loops the music endlessly
        soundPlayer.playSound(MUSIC_PATH, -1)
    }

    /**
     * Each click shows progress and then takes the current feature once, maps it to the trial or
     * no-trial product id, and resolves details with a timeout. It sends the tap event only for
     * real details, then buys or handles the timeout. Disposing the chain hides progress.
     */
    private fun processPurchaseClick(
        purchaseClick: PublishRelay<Unit>,
        getPurchaseId: (PremiumSubscriptionFeature) -> String,
        purchaseSource: String
    ) {

        purchaseClick
            .doOnNext { progressVisibility.accept(true) }
            .subscribeTillDestroy {
                purchaseDisposable = premiumFeature.firstOrError()
                    .map(getPurchaseId)
                    .flatMap(getPurchaseNameUseCase::execute)
                    .doOnSuccess { if (it is PurchaseDetails) sendPurchaseTapedEvent(it, purchaseSource) }
                    .flatMapCompletable {
                        // The when expression covers the two result types of the name use case and
                        // yields the Completable for each.
                        when (it) {
                            is BillingTimeout -> handleBillingTimeout()
                            is PurchaseDetails -> handlePurchaseDetails(it, purchaseSource)
                        }
                    }
                    .doOnDispose { progressVisibility.accept(false) }
                    .subscribe()
            }
    }

    /**
     * Logs only in onboarding. For example, page 1 reports pageShown(1) and then pageClosed(0),
     * and page 0 reports only pageShown(0).
     */
    private fun sendPageEvent(page: Int) {
        if (isOnboarding) {
            onboardingAnalytics.pageShown(page)
            if (page > 0) onboardingAnalytics.pageClosed(page - 1)
        }
    }

    private fun sendPurchaseTapedEvent(
        details: PurchaseDetails,
        source: String
    ) {
        premiumAnalytics.purchaseTaped(
            details.name,
            details.id,
            source,
            promoName
        )
    }

    /**
     * Tears down the base subscriptions, then any in-flight purchase, then the sound player.
     */
    override fun dispose() {
        super.dispose()
        purchaseDisposable.dispose()
        soundPlayer.dispose()
    }



    @SuppressLint("CheckResult")
    override fun onInjected() {
        // The first time premium becomes true during onboarding, the pass is recorded and the
        // screen then completes onboarding and exits. If tracking fails, it still exits but leaves
        // the completion flag unset.
        isPremium
            .filter { it }
            .firstElement()
            .filter { isOnboarding }
            .flatMap { trackOnboardingPassUseCase.execute(Unit).andThen(Maybe.just(Unit)) }
            .subscribeTillDestroy ({
                premiumAnalytics.onboardingCompleted(true)
                applicationStartPreferencesService.hasCompletedOnboarding = true
                skipPremiumRouter.invoke(Unit)
            }, {
                skipPremiumRouter.invoke(Unit)
            })
    }

    override fun onPurchaseScreenShown() {
        // Sends purchaseShowed once, for a non-premium user. It uses the trial id when the screen
        // model allows trials and the no-trial id otherwise.
        isPremium.filter { !it }
            .flatMap { premiumScreenModelReady }
            .flatMap { model ->
                premiumFeature.map { feature ->
                    if (model.allowTrial) feature.trialId
                    else feature.noTrialId
                }
            }
            .firstOrError()
            .subscribeTillDestroy {
                premiumAnalytics.purchaseShowed(
                    purchaseSourceScreen,
                    promoName,
                    *arrayOf(it)
                )
            }
    }















}
