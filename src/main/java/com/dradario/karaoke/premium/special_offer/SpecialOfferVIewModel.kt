/*
 * Runs a timed special-offer purchase screen, sending state to the view through relays and taking
 * input through consumers. On construction it starts the countdown, shows a price, wires purchase
 * clicks and listens for billing cancellation, each subscription living until destroy through
 * subscribeTillDestroy. A click shows progress, resolves the sku with a timeout, logs analytics,
 * then either shows the timeout dialog or launches billing. purchaseDisposable holds the latest
 * purchase chain so cancellation or dispose() can stop it. Controller lifecycle events drive the
 * background video player.
 */
package com.dradario.karaoke.premium.special_offer

import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.karaoke.base.premium.PremiumScreenModel
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.billing.PurchaseCanceledException
import com.dradario.karaoke.dashboard.ExitDialogData
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import com.dradario.karaoke.premium.usecase.BillingTimeout
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase
import com.dradario.karaoke.premium.usecase.PurchaseDetails
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.services.vibrator.VibrationService
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Named

class SpecialOfferVIewModel(
    private val model: SpecialOfferContract.SpecialOfferModel,
    private val appPreferencesService: AppPreferencesService,
    private val getPurchaseNameUseCase: GetPurchaseNameWithTimeoutUseCase,
    private val billingService: BillingService,
    private val premiumAnalytics: PremiumAnalyticsContract,
    @Named("sourceScreen") private val purchaseSourceScreen: String,
    @Named("promoName") private val promoName: String?,
    private val getExitDialogDataUseCase: GetExitDialogDataUseCase,
    private val vibrator: VibrationService,
    private val soundPlayer: SoundPlayer,
    private val backgroundPlayer: BackgroundPlayer
) : SpecialOfferContract.ViewModel() {

    override val premiumScreenModelReady: Consumer<PremiumScreenModel> = Consumer {}
    override val priceText = BehaviorRelay.create<String>()
    override val timeoutDialogShowEvents: PublishRelay<Unit> = PublishRelay.create()
    override val progressVisibility = BehaviorRelay.createDefault(false)
    override val exitDialogVisibility: PublishRelay<ExitDialogData> = PublishRelay.create()
    override val showError: PublishRelay<Unit> = PublishRelay.create()
    override val continueClick: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Each press starts its own subscription, which runs the exit-dialog use case and forwards its
     * result to exitDialogVisibility.
     */
    override val backButtonClicks = Consumer<Unit> {
        subscribeTillDestroy(
            getExitDialogDataUseCase.execute(Unit),
            exitDialogVisibility
        )
    }

    override val updateTime: BehaviorRelay<String> = BehaviorRelay.create()
    override val onPurchaseCompleted: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Receiving a player view both binds it and asks the player to play the bundled asset video.
     */
    override val playerViewConsumer: Consumer<StyledPlayerView> = Consumer {
        backgroundPlayer.setPlayerView(playerView = it)
        backgroundPlayer.play(
            assetFilePath = "video/special_offer_video.mp4"
        )
    }
    /**
     * DETACH stops the player without releasing it, so the next ATTACH can start it again; only
     * DESTROY releases it.
     */
    override val lifecycleConsumer = Consumer<ControllerEvent> {
        when (it) {
            ControllerEvent.ATTACH -> {
                backgroundPlayer.start()
                backgroundPlayer.resume()
                backgroundPlayer.restart()
            }
            ControllerEvent.DETACH -> {
                backgroundPlayer.pause()
                backgroundPlayer.stop()
            }
            ControllerEvent.DESTROY -> backgroundPlayer.release()
            else -> Unit
        }
    }

    /**
     * Starts out disposed, so cancellation and dispose() can dispose it before any click; each
     * click replaces it with the new purchase chain.
     */
    private var purchaseDisposable: Disposable = Disposables.disposed()
    /**
     * Remaining offer time in milliseconds.
     */
    private var timerTime = TIMER_DURATION

    /**
     * Formatting in UTC keeps the device offset out of the result, so 840000 gives "14:00".
     */
    private val sdf = SimpleDateFormat("mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private var purchaseCanceled: Boolean = false
    private var purchaseClicked: Boolean = false

    init {
        // Counts the offer timer down each tick until it reaches zero
        subscribeTillDestroy(
            Observable.interval(0, TIMER_UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
        ) {
            // The first tick fires at once and drops 900000 to 899000, showing "00:14:59"; at zero
            // the guard stops the subtraction and every later tick shows "00:00:00".
            if (timerTime >= TIMER_UPDATE_INTERVAL) {
                timerTime -= TIMER_UPDATE_INTERVAL
            }
            updateTime.accept("00:${sdf.format(timerTime)}")
        }
        processPurchaseClick(continueClick, purchaseSourceScreen)

        // The view gets the model's default price at once; a store price replaces it only when it
        // is not blank.
        priceText.accept(model.defaultPrice)
        subscribeTillDestroy(billingService.getProductDetails(model.sku)) { product ->
            if (product.price.isNotBlank()) {
                priceText.accept(product.price)
            }
        }

        // Disposing the chain triggers its doOnDispose, which hides the progress indicator.
        subscribeTillDestroy(billingService
            .observePurchaseCanceled()) {
            purchaseDisposable.dispose()
        }

        // Set here and again before each buyPremium call.
        billingService.setEventData(purchaseSourceScreen)

        handleModelReady()

        // Completes on the first visible emission seen while purchaseClicked is true, so
        // purchaseCanceled is set at most once.
        screenVisibilityRelay
            .filter { it }
            .filter { purchaseClicked }
            .firstOrError()
            .subscribeTillDestroy { purchaseCanceled = true }
    }

    private fun handleModelReady() {}

    /**
     * Returns a completed Completable, so after a timeout the purchase chain ends normally with
     * the dialog shown and progress hidden.
     */
    private fun handleBillingTimeout(): Completable {
        timeoutDialogShowEvents.accept(Unit)
        progressVisibility.accept(false)
        return Completable.complete()
    }

    private fun handlePurchaseDetails(
        details: PurchaseDetails,
        purchaseSource: String
    ): Completable {
        billingService.setEventData(purchaseSource)
        // onErrorComplete swallows every billing error after doOnError has handled it, so the
        // outer subscribe() gets none; a user cancellation hides progress without showing the
        // error.
        return billingService.buyPremium(id = details.id)
            .doOnError {
                progressVisibility.accept(false)
                if (it !is PurchaseCanceledException) {
                    showError.accept(Unit)
                }
            }.doOnComplete {
                // The offer is switched off before completion is announced.
                appPreferencesService.setShouldShowSpecialOffer(false)
                progressVisibility.accept(false)
                onPurchaseCompleted.accept(Unit)
            }.onErrorComplete()
    }

    private fun processPurchaseClick(purchaseClick: Observable<Unit>, purchaseSource: String) {
        purchaseClick
            .doOnNext {
                progressVisibility.accept(true)
                vibrator.makeVibration()
            }
            .subscribeTillDestroy {
                // The when has no else branch, so it is exhaustive: the lookup result can only be
                // a BillingTimeout or a PurchaseDetails. The analytics event is sent only for
                // PurchaseDetails.
                purchaseDisposable = Single.just(model.sku)
                    .flatMap(getPurchaseNameUseCase::execute)
                    .doOnSuccess { result ->
                        if (result is PurchaseDetails) {
                            sendPurchaseTapedEvent(result, purchaseSource)
                        }
                    }.flatMapCompletable { result ->
                        return@flatMapCompletable when (result) {
                            is BillingTimeout -> handleBillingTimeout()
                            is PurchaseDetails -> handlePurchaseDetails(result, purchaseSource)
                        }
                    }.doOnDispose {
                        // Runs only when the chain is disposed before it finishes, for example by
                        // billing cancellation or dispose().
                        progressVisibility.accept(false)
                    }.subscribe()
            }
    }

    private fun sendPurchaseTapedEvent(
        details: PurchaseDetails,
        source: String
    ) {
        premiumAnalytics.purchaseTaped(
            purchaseName = details.name,
            purchaseId = details.id,
            sourceScreenName = source,
            promoName = promoName
        )
    }

    override fun dispose() {
        // Stops the subscriptions bound to destroy, then the purchase chain, then the sound
        // player.
        super.dispose()
        purchaseDisposable.dispose()
        soundPlayer.dispose()
    }

    override fun onInjected() {}

    override fun onPurchaseScreenShown() {}
}
