/*
 * Wraps an Android in-app purchaser behind Rx relays so the app can buy premium products and
 * observe premium state. Calling the public initPurchaser wires everything: once the network state
 * emits true and an activity is published, the purchaser is built once. Its init listener then
 * publishes it into the purchaser relay, caches the matching products, refreshes the bought SKU
 * set and checks for a multi-subscription. Purchases go through buy, which stores the Completable
 * emitter that the shared purchase callback later completes or fails. Premium state combines
 * purchases, a remote-config unlock and a deep-link flag, and every subscribeTillDestroy
 * subscription is released by clean.
 */
package com.dradario.karaoke.billing

import android.app.Activity
import android.app.Application
import android.content.Context
import com.dradario.analytics.gismartid.purchase.DradarioIdInappLoggerWrapper
import com.dradario.analytics.purchase.IPurchaseAnalyst
import com.dradario.analytics.purchase.firebase.FirebaseInappPurchaseLoggerWrapper
import com.dradario.analytics.purchase.inapplogger.InappPurchaseLogger
import com.dradario.billing.google.GoogleIaResolver
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.inapplibrary.AndroidIaPurchaser
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.IaPurchaseCallback
import com.dradario.inapplibrary.IaPurchaseHandler
import com.dradario.inapplibrary.IaPurchaserInitListener
import com.dradario.inapplibrary.LifecycleAwareActivityProvider
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.billing.usecase.LoadHasActiveMultiSubscriptionUseCase
import com.dradario.karaoke.features.appParams
import com.dradario.karaoke.features.premiumSubscription
import com.dradario.karaoke.features.premiumUnlock
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BillingService(
    private val application: Application,
    private val context: Context,
    private val configHelper: ConfigHelper,
    private val analyst: IPurchaseAnalyst,
    internal val applicationStartPreferencesService: ApplicationStartPreferencesService,
    private val networkAccessibilityService: NetworkAccessibilityService,
    private val billingServiceErrorLogger: BillingServiceErrorLogger,
    private var loadHasActiveMultiSubscriptionUseCase: LoadHasActiveMultiSubscriptionUseCase
) {

    /**
     * Registered with the application in init and unregistered in clean; also handed to the Google
     * resolver.
     */
    private val activityProvider: LifecycleAwareActivityProvider

    /**
     * Set once by initAndroidIaPurchaser; being non-null is what stops repeated network or
     * activity emissions from building a second purchaser.
     */
    private var iaPurchaser: AndroidIaPurchaser<GoogleIaResolver>? = null

    private val disposables = CompositeDisposable()

    /**
     * A BehaviorRelay, so subscribers that arrive after init (buyPremium, getProductDetails, the
     * history check) still receive the purchaser at once.
     */
    private val purchaser = BehaviorRelay.create<AndroidIaPurchaser<GoogleIaResolver>>()
    private val firstPremiumSession = BehaviorRelay.create<Boolean>()
    private val hasPurchaseRelay = BehaviorRelay.create<Boolean>()
    private val hasMultiSubscriptionRelay = BehaviorRelay.create<Boolean>()
    private val hasEverPremiumRelay = BehaviorRelay.create<Boolean>()
    private val cancelPurchaseRelay = PublishRelay.create<Unit>()
    /**
     * True after an init error or when the first network state is false; subscribeOnInitError then
     * pushes false into both premium relays so observers get a value instead of waiting.
     */
    private var purchaserInitFailed = BehaviorRelay.create<Boolean>()

    private var extraParams: Map<String, String>? = null

    /**
     * Taken from the first premiumUnlock config value; when true, hasPremium reports premium
     * whatever the purchase state.
     */
    private var hasUnlockFromSt = false
    /**
     * Sent with every buy call together with extraParams; setEventData must be called before
     * buyPremium for a purchase to carry them.
     */
    private var source = ""
    /**
     * Replaced on each buy subscription, so only the most recent purchase Completable hears the
     * callback.
     */
    private var purchaseCompletableEmitter: CompletableEmitter? = null
    private val boughtSkues = BehaviorRelay.create<Set<String>>()
    private val purchaseCallback = object : IaPurchaseCallback {
        private fun sendError(error: Throwable) {
            // Skipping a disposed emitter matters because RxJava routes errors from a disposed
            // emitter to the global error handler.
            if (purchaseCompletableEmitter?.isDisposed == false) {
                purchaseCompletableEmitter?.onError(error)
            }
        }

        override fun onFakePurchaseDetected(product: IaProduct) {
            onPurchaseError(product, Throwable("fake purchase detected"))
        }

        override fun onPurchaseError(product: IaProduct, error: Throwable) {
            Timber.e(error)
            FirebaseCrashlytics.getInstance().recordException(Throwable("onPurchaseError. Tried to buy ${product.sku}. Error: $error"))
            sendError(error)
        }

        override fun onPurchaseSuccess(product: IaProduct) {
            // Uses the cached store-resolved products field, so a successful buy also pushes true
            // into hasPurchaseRelay when any of them reads as bought.
            updateBoughtSkues(products)
            firstPremiumSession.accept(true)
            purchaseCompletableEmitter?.onComplete()
        }

        override fun onPurchaseAcknowledgeStarted(product: IaProduct) {
            //stub
        }

        override fun onPurchaseCanceled(product: IaProduct) {
            Timber.i("purchase canceled by user")
            sendError(
                PurchaseCanceledException()
            )
            // Emitted after the error so observePurchaseCanceled subscribers can tell a user
            // cancel apart from other failures.
            cancelPurchaseRelay.accept(Unit)
        }
    }

    /**
     * Filled by updateProducts with resolver-found instances; getBoughtDetails and the success
     * callback read from it.
     */
    private val products = ArrayList<IaProduct>()

    /**
     * initPurchaser flatMaps network emissions onto this relay, so the purchaser is not built
     * until the host publishes an activity.
     */
    val activity = BehaviorRelay.create<Activity>()
    /**
     * Only forwarded after a purchaser exists; results published earlier are lost because this is
     * a PublishRelay.
     */
    val activityResult = PublishRelay.create<ActivityResultData>()
    val premiumFeature = configHelper.premiumSubscription.cacheWithInitialCapacity(1)

    data class BoughtDetails(val sku: String, val orderId: String, val period: String)

    init {
        // Only the first config value is read, so later config changes do not alter
        // hasUnlockFromSt.
        configHelper.premiumUnlock.firstOrError().safetySubscribe {
            hasUnlockFromSt = it.enabled
            if (it.enabled) {
                applicationStartPreferencesService.setHasPremium(true)
            }
        }

        activityProvider = LifecycleAwareActivityProvider()
        activityProvider.register(application)
    }

    private fun buy(
        purchaser: IaPurchaseHandler,
        product: IaProduct
    ): Completable = Completable.create { emitter ->
        purchaseCompletableEmitter = emitter
        purchaser.buy(product, purchaseCallback, source, extraParams)
    }

    private fun checkMultiSubscription() {
        loadHasActiveMultiSubscriptionUseCase
            .execute(Unit)
            .subscribeOn(Schedulers.io())
            .filter { it }
            .safetySubscribe {
                hasMultiSubscriptionRelay.accept(it)
            }
    }

    private fun initAndroidIaPurchaser(
        activity: Activity,
        products: List<IaProduct>
    ) {
        if (iaPurchaser != null) return

        val context = activity.applicationContext
        val application = activity.application
        val googleIaResolver = GoogleIaResolver(
            application,
            "@?O?BGOgon4//0ce`ko/bt1dHU/dv._`M@3TWcc1h`lVr1k`SW6Jt2NxvUKhuV?Mj32BP_g_kiPUqoIBIwV`??mRwliH1mmlQpQE5mje6R`t/t5X2sureU?/njOp0bHoD2.UFDDAE6@xOkNK24q./?vEUP10H0.B7IbXWv-o3biSb)Pr`mBmHnRE6A)rKSF?OhkAwxA-OKUV1s_2Xj_NE4P.o5m.4LlU7@d6`xqUitDgfgdSVClsLVjU/ld0sKQQkN?Kp6S?E-NAGBXmtnTVFbQDHmpO``AO2eik3UDtmbv?RLeE)05bRPNCe4RMvlwF/O-0`UIaGCiLsR4e3GeAu7lMF?Hs?CO?AIeA@GGK?6O?AM??DCO?@.u7Egifoie@L?hG@GGK".decode(),
            false,
            activityProvider
        )

        val initListener = object : IaPurchaserInitListener {
            override fun onPurchaserInitError(error: Throwable) {
                purchaserInitFailed.accept(true)
                billingServiceErrorLogger.appendLogLine(
                    "onPurchaserInitError",
                    error.localizedMessage ?: error.message ?: error.toString()
                )
                billingServiceErrorLogger.sendComposedErrorLog()
                Timber.d(error)
            }

            // The purchaser is published before updateProducts, so synchronous subscribers such as
            // billingController.init run while the products field is still unfilled.
            override fun onPurchaserInited() {
                purchaserInitFailed.accept(false)
                iaPurchaser?.let {
                    purchaser.accept(it)
                    updateProducts(products, it)
                }
                // update bought skues value after init complete
                updateBoughtSkues(products)
                checkMultiSubscription()
            }
        }

        val purchaserActivityProducts = products
        val firebaseWrapper = FirebaseInappPurchaseLoggerWrapper(
            DradarioIdInappLoggerWrapper(
                InappPurchaseLogger(analyst)
            )
        )

        iaPurchaser = AndroidIaPurchaser(
            context,
            googleIaResolver,
            purchaserActivityProducts,
            initListener,
            firebaseWrapper,
            purchaseCallback
        )
    }

    private fun initPurchaser(products: List<IaProduct>) {
        // Each true network state switches to the activity stream; repeated emissions reach
        // initAndroidIaPurchaser but return early once a purchaser exists.
        networkAccessibilityService.state
            .filter { it }
            .flatMap { activity }
            .subscribeTillDestroy { activity ->
                initAndroidIaPurchaser(activity, products)
            }

        // Only the first network state is checked: starting offline marks init as failed, though a
        // later true state can still build the purchaser and reset the flag to false.
        networkAccessibilityService
            .state
            .firstOrError()
            .filter { !it }
            .safetySubscribe { purchaserInitFailed.accept(true) }
            .addTo(disposables)
    }

    private fun subscribeHistoryCheck() {
        purchaser
            .firstOrError()
            .zipWith(configHelper.appParams.firstOrError(), BiFunction { purchaser, params ->
                if (!params.enablePurchasesHistoryCheck) false else purchaser.hasAnyProductEverBeenPurchased()
            })
            .subscribeTillDestroy(hasEverPremiumRelay)
    }

    private fun subscribeOnInitError() {
        purchaserInitFailed
            .filter { it }
            .subscribeTillDestroy {
                hasEverPremiumRelay.accept(false)
                hasPurchaseRelay.accept(false)
            }
    }

    private fun updateProducts(
        products: List<IaProduct>,
        purchaser: AndroidIaPurchaser<GoogleIaResolver>
    ) {
        // SKUs the resolver cannot find are skipped, so the field may hold fewer products than
        // were requested.
        products.forEach { p ->
            purchaser.storeResolver.findProductBySku(p.sku)?.let {
                this.products.add(it)
            }
        }
    }

    private fun updateBoughtSkues(products: List<IaProduct>) {
        // Returns without emitting while no purchaser exists. For example, with products A and B
        // where only A is bought, it emits {A} and hasPurchaseRelay gets true.
        val storeResolver =
            (iaPurchaser?.storeResolver as? GoogleIaResolver?) ?: return
        val bought = products.filter {
            storeResolver.isBought(it)
        }
            .map { it.sku }
            .toSet()
        boughtSkues.accept(bought)
        hasPurchaseRelay.accept(bought.isNotEmpty())
    }

    fun buyPremium(id: String): Completable = purchaser
        .firstElement()
        .timeout(
            5, TimeUnit.SECONDS
        ).flatMapCompletable { purchaser ->
            (purchaser.storeResolver as GoogleIaResolver)
                .findProductBySku(id)
                ?.let { product -> buy(purchaser, product) }
        }

    fun clean() {
        // The purchaser is disposed first, then every subscriptionsubscription, and finally the
        // activity provider is unregistered.
        iaPurchaser?.dispose()
        disposables.dispose()
        this.activityProvider.unregister(context.applicationContext as Application)
    }

    /**
     * Returns null when the relay has no value or the set is empty; otherwise details for the
     * first bought SKU, for example a period of "P1M" becomes "monthly".
     */
    fun getBoughtDetails(): BoughtDetails? = boughtSkues.value?.map { sku ->
        products.first { it.sku == sku }.let {
            BoughtDetails(
                sku = it.sku,
                orderId = it.orderId,
                period = SubscriptionPeriod.getKeyFromGoogleCode(it.subscriptionPeriod)
            )
        }
    }?.firstOrNull()


    fun getProductDetails(sku: String) = purchaser
        .firstOrError().map { iaPurchaser ->
            (iaPurchaser.storeResolver as GoogleIaResolver)
                .findProductBySku(sku)?.apply {
                    // Overwrites the resolver's product fields with current store data; an unknown
                    // SKU yields an IaProduct created with the sku "fake".
                    priceAmount = iaPurchaser.storeResolver.getPriceMicros(sku)
                    isBought = iaPurchaser.storeResolver.isBought(this)
                    orderId = iaPurchaser.storeResolver.getOrderId(sku)
                    price = iaPurchaser.storeResolver.getPricing(sku)
                    name = iaPurchaser.storeResolver.getName(sku)
                    currency = iaPurchaser.storeResolver.getCurrency(sku)
                } ?: IaProduct("fake")
        }

    fun hasPremium(): Boolean {
        // Checked in order: remote unlock, then purchase state (a missing relay value counts as
        // false), then a deep-link premium.
        return when {
            hasUnlockFromSt -> true
            hasPurchaseRelay.value == true -> true
            applicationStartPreferencesService.hasDeepLinkPremium -> true
            else -> false
        }
    }

    fun initPurchaser(
        billingController: KaraokeBillingController,
        products: List<IaProduct>
    ) {
        // Receives the purchaser once it is published, even if init happened before this
        // subscription.
        purchaser.safetySubscribe { purchaser ->
            billingController.init(purchaser, applicationStartPreferencesService)
        }
        initPurchaser(products)
        // switchMap subscribes to activity results only after a purchaser is emitted, pairing each
        // result with that purchaser.
        purchaser.switchMap { purchaser ->
            activityResult.flatMap { data ->
                Observable.just(purchaser to data)
            }
        }
            .subscribeTillDestroy { (purchaser, data) ->
                purchaser.handleActivityResult(
                    data.requestCode,
                    data.resultCode,
                    data.data
                )
            }

        // Every purchase emission saves the combined flag, so a false purchase state still saves
        // true when an unlock or deep link grants premium.
        hasPurchaseRelay
            .subscribeTillDestroy {
                applicationStartPreferencesService.setHasPremium(hasPremium())
            }

        subscribeHistoryCheck()
        subscribeOnInitError()
    }

    fun isFirstPremiumSession() = firstPremiumSession.value ?: false

    fun observeHasEverPremium(): Observable<Boolean> = hasEverPremiumRelay.hide()

    fun observeHasPremiumState(): Observable<Boolean> = hasPurchaseRelay
        .hide()
        .distinctUntilChanged()
        .map { it || hasPremium() }

    fun observeIsFirstPremiumSession(): Observable<Boolean> = firstPremiumSession.hide()

    fun observePurchaseCanceled(): Observable<Unit> = cancelPurchaseRelay.hide()

    fun setEventData(source: String, extra: Map<String, String>? = null) {
        this.source = source
        this.extraParams = extra
    }

    /**
     * Errors are logged instead of thrown, and the subscription lives until clean disposes it.
     */
    protected fun <T> Observable<T>.subscribeTillDestroy(block: (T) -> Unit) {
        disposables.add(
            subscribe(
                { block(it) },
                { Timber.e(it) })
        )
    }

    /**
     * Same as the block overload, for callers passing an Rx Consumer such as a relay.
     */
    protected fun <T> Observable<T>.subscribeTillDestroy(completion: Consumer<T>) {
        disposables.add(
            subscribe(
                completion,
                { Timber.e(it) })
        )
    }

    /**
     * Single variant used by the history check to feed hasEverPremiumRelay.
     */
    protected fun <T> Single<T>.subscribeTillDestroy(completion: Consumer<T>) {
        disposables.add(
            subscribe(
                completion,
                { Timber.e(it) })
        )
    }

    /**
     * Maps between app keys and Google period codes; any unknown input falls back to YEARLY, for
     * example "P3M" yields "yearly" and "P1W" yields "weekly".
     */
    enum class SubscriptionPeriod(val key: String, val googleCode: String) {
        WEEKLY("weekly", "P1W"),
        MONTHLY("monthly", "P1M"),
        YEARLY("yearly", "P1Y");

        companion object {
            fun getFromKey(key: String) = values().firstOrNull { it.key == key } ?: YEARLY
            fun getKeyFromGoogleCode(
                code: String
            ): String = values().firstOrNull { it.googleCode == code }?.key ?: YEARLY.key
        }
    }
}
