/*
 * Tracks in-app purchases and premium status by wiring a Play-backed AndroidPurchaser into Rx
 * relays. Callers push an Activity into activityRelay and the product list into productsRelay.
 * Once both arrive, bindPurchaser builds the purchaser, and its restore callback publishes it on
 * purchaserRelay and caches the purchased skus. Each sku set flows through observeBoughtSkus,
 * which matches subscription products against config InAppDetails to yield a PremiumProduct.
 * hasPremium is true when the current sku set contains that product's sku, and activity results
 * must be fed to purchaseResultRelay so the current purchaser sees them.
 */
package com.dradario.karaoke.services.billing

import android.app.Activity
import android.content.Context
import com.crashlytics.android.Crashlytics
import com.dradario.billing.play.PlayBillingProvider
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.utils.UserOptionsUtil
import com.dradario.inapplibrary.AndroidPurchaser
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.PurchaseCallback
import com.dradario.inapplibrary.Purchaser
import com.dradario.inapplibrary.RestoreCallback
import com.dradario.inapplibrary.SharedPrefsCancelStorage
import com.dradario.karaoke.extensions.inAppsFeature
import com.dradario.karaoke.extensions.observeOnUI
import com.dradario.karaoke.extensions.premiumSubscriptionFeature
import com.dradario.karaoke.extensions.subscribeWithLog
import com.dradario.karaoke.features.InAppDetail
import com.dradario.karaoke.premium.purchase.BillingPreferences
import com.dradario.karaoke.premium.purchase.PurchasedProductData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BillingManager(
    private val context: Context,
    configHelper: ConfigHelper,
    private val billingPreferences: BillingPreferences
) {

    /**
     * Receives a purchaser only after its restore succeeds, so every lookup and purchase below
     * waits on its first value.
     */
    private val purchaserRelay = BehaviorRelay.create<AndroidPurchaser<PlayBillingProvider>>()

    /**
     * Holds no value, so only Activities pushed after a subscriber exists are seen;
     * bindPurchaser's zip waits for the next one pushed after each call.
     */
    val activityRelay = PublishRelay.create<Activity>()
    val productsRelay = BehaviorRelay.create<List<IaProduct>>()
    val purchaseResultRelay = PublishRelay.create<ActivityResult>()
    val purchasedSkusRelay = BehaviorRelay.create<Set<String>>()

    /**
     * Defaults to false, so hasPremium reads false until both a sku set and a premium product have
     * been seen.
     */
    private val hasPremiumRelay = BehaviorRelay.createDefault<Boolean>(false)
    val hasPremium get() = hasPremiumRelay.value
    val hasPremiumStream: Observable<Boolean> get() = hasPremiumRelay.hide()

    private val closeRelay = PublishRelay.create<Unit>()
    val closeStream: Observable<Unit> get() = closeRelay.hide()

    /**
     * cacheWithInitialCapacity subscribes upstream once and replays the config to later
     * subscribers.
     */
    val premiumFeature = premiumSubscriptionFeature(configHelper).cacheWithInitialCapacity(1)
    private val inAppDetails: Observable<Array<InAppDetail>> = inAppsFeature(configHelper)
        .map { it.inAppDetails }
        .cacheWithInitialCapacity(1)
    private val premiumProductRelay = BehaviorRelay.create<PremiumProduct>()
    /**
     * Set before restore finishes, while purchaserRelay gets it only on restore success;
     * observeBoughtSkus and cachePurchases read this field directly.
     */
    private var purchaser: AndroidPurchaser<PlayBillingProvider>? = null

    init {
        // Passing true publishes the persisted skus as soon as an Activity and products arrive.
        bindPurchaser(true)

        // combineLatest re-attaches whenever a new purchaser or a new Activity arrives, e.g. after
        // a rebind on purchase error.
        Observable.combineLatest(
            purchaserRelay,
            activityRelay,
            BiFunction<AndroidPurchaser<PlayBillingProvider>, Activity, Pair<AndroidPurchaser<PlayBillingProvider>, Activity>> { p1, p2 ->
                p1 to p2
            }
        ).subscribeWithLog { (purchaser, activity) ->
            purchaser.storeResolver.attachActivity(activity)
        }

        // switchMap routes results only to the newest purchaser; results pushed before any
        // purchaser exists are dropped.
        purchaserRelay
            .switchMap { purchaser ->
                purchaseResultRelay.flatMap { Observable.just(purchaser to it) }
            }
            .subscribeWithLog { (purchaser, activityResult) ->
                purchaser.onActivityResult(activityResult.resultCode, activityResult.requestCode, activityResult.data)
                if (activityResult.requestCode == 0) closeRelay.accept(Unit)
            }

        observeBoughtSkus()

        // Emits only after both relays have a value; each new sku set is checked against the
        // latest premium product.
        Observable.combineLatest(
            purchasedSkusRelay,
            premiumProductRelay,
            BiFunction<Set<String>, PremiumProduct, Boolean> { skus, premiumProduct -> skus.contains(premiumProduct.sku) })
            .subscribeWithLog { isPremium ->
                hasPremiumRelay.accept(isPremium)
            }

    }

    /**
     * Waits for the first restored purchaser; an unknown sku makes the map return null, which
     * RxJava 2 turns into an error.
     */
    fun getProduct(sku: String): Single<IaProduct> = purchaserRelay
        .firstOrError()
        .map { purchaser ->
            purchaser.getProduct(sku)?.also { iaProduct ->
                iaProduct.orderId = purchaser.storeResolver.getOrderId(sku)
            }
        }

    /**
     * Null until observeBoughtSkus has matched a subscription sku.
     */
    fun getPremiumProduct() = premiumProductRelay.value


    /**
     * For each sku set, skus the purchaser cannot resolve are dropped. If the set is {a, b} and
     * only b is a subscription with a matching config entry, one PremiumProduct for b results.
     * While purchaser is still null, as with the first cached set, every sku is dropped.
     */
    fun observeBoughtSkus() {
        purchasedSkusRelay
            .concatMap { skus ->
                Observable.fromIterable(skus.map { purchaser?.getProduct(it) }.filterNotNull())
            }
            .filter { it.productType == IaProduct.ProductType.SUBSCRIPTION }
            .flatMapMaybe { iaProduct ->
                fetchPremiumProduct(iaProduct).map { iaProduct to it }
            }
            .map { (iaProduct, premium) ->
                PremiumProduct(iaProduct.sku, iaProduct.orderId, premium.subscriptionType)
            }
            .subscribeWithLog {
                // With several matching subscriptions, the last accepted one wins.
                premiumProductRelay.accept(it)
            }

    }

    fun getProductName(sku: String): Single<String> = purchaserRelay
        .firstOrError()
        .map { purchaser ->
            purchaser.storeResolver.getName(sku)
        }

    fun purchaseSku(id: String): Completable {
        return purchaserRelay
            .firstElement()
            .a(5, TimeUnit.SECONDS)
            .flatMapCompletable { purchaser ->
                purchaser.getProduct(id)?.let { product ->
                    buyProduct(purchaser, product).b {
                        // Adds the bought sku to the persisted set that loadCachedSkus reads back.
                        val purchasedItems = UserOptionsUtil.getCachedPurchasedItems(context).toMutableSet()
                        purchasedItems.add(product.sku)
                        UserOptionsUtil.cachePurchaseItems(context, purchasedItems)
                    }
                }
            }
    }

    private fun restorePurchases(context: Context) {
        // Publishes the persisted sku set before any purchaser exists.
        purchasedSkusRelay.accept(loadCachedSkus(context))
    }

    private fun bindPurchaser(restore: Boolean) {
        // take(1) makes each call build one purchaser; productsRelay replays its latest list, but
        // an Activity must be pushed after this call.
        Observable.zip(activityRelay, productsRelay, BiFunction<Activity, List<IaProduct>, Pair<Activity, List<IaProduct>>> { p1, p2 ->
            p1 to p2
        })
            .take(1)
            .observeOnUI()
            .subscribeWithLog { (activity, products) ->
                if (restore) restorePurchases(activity)
                purchaser = AndroidPurchaser(
                    cancelStorage = SharedPrefsCancelStorage(context),
                    storeResolver = PlayBillingProvider(activity, normalizeText("@?O?BGOgon4//0ce`ko/bt1dHU/dv._`M@3TWcc1h`lVr1k`SW6Jt2NxvUKhuV?Mj32BP_g_kiPUqoIBIwV`??mRwliH1mmlQpQE5mje6R`t/t5X2sureU?/njOp0bHoD2.UFDDAE6@xOkNK24q./?vEUP10H0.B7IbXWv-o3biSb)Pr`mBmHnRE6A)rKSF?OhkAwxA-OKUV1s_2Xj_NE4P.o5m.4LlU7@d6`xqUitDgfgdSVClsLVjU/ld0sKQQkN?Kp6S?E-NAGBXmtnTVFbQDHmpO``AO2eik3UDtmbv?RLeE)05bRPNCe4RMvlwF/O-0`UIaGCiLsR4e3GeAu7lMF?Hs?CO?AIeA@GGK?6O?AM??DCO?@.u7Egifoie@L?hG@GGK")),
                    products = products,
                    callback = object : RestoreCallback {
                        override fun onSuccess() {
                            purchaser?.let {
                                purchaserRelay.accept(it)
                            }
                            // Replaces the sku set with what the purchaser reports.
                            cachePurchases(activity)
                        }

                        override fun onError(error: Throwable) {
                            Timber.a(error)
                        }
                    })
            }
    }

    /**
     * Overwrites the persisted set with exactly the skus the purchaser reports as purchased; for
     * products [a, b, c] with a and c bought, {a, c} is stored and emitted. It does nothing while
     * purchaser is null.
     */
    private fun cachePurchases(context: Context) = purchaser?.let { purchaser ->
        val cachedPurchases = purchaser
            .products
            .filter { purchaser.isPurchased(it) }
            .map { it.sku }
            .toSet()
        cacheSkus(context, cachedPurchases)
        purchasedSkusRelay.accept(cachedPurchases)
    }

    private fun loadCachedSkus(context: Context) = UserOptionsUtil.getCachedPurchasedItems(context).toSet()

    private fun cacheSkus(context: Context, skus: Set<String>) = UserOptionsUtil.cachePurchaseItems(context, skus)

    /**
     * Completes on onSuccess and fails on onConsumed or onError.
     */
    private fun buyProduct(billing: Purchaser, product: IaProduct) = Completable.create { emitter ->
        billing.purchase(product, object : PurchaseCallback {
            override fun onSuccess(product: IaProduct) {
                cachePurchases(context)
                savePremiumProduct(product)
                emitter.onComplete()
            }

            override fun onConsumed(product: IaProduct) {
                Timber.i("purchase canceled by user")
                notifyError(PurchaseCanceledException())
            }

            override fun onError(product: IaProduct, error: Throwable) {
                Timber.d(error)
                Crashlytics.logException(Throwable("onPurchaseError. Tried to buy ${product.sku}. Error: $error"))
                // Rebuilds the purchaser without re-publishing cached skus; the new one needs a
                // freshly pushed Activity.
                bindPurchaser(false)
                notifyError(error)
            }

            private fun notifyError(error: Throwable) {
                // Calling onError after disposal would send the error to RxJava's global handler.
                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        })
    }

    /**
     * Empty when no SUBSCRIPTION detail has the product's sku as id; firstElement keeps only the
     * first match.
     */
    private fun fetchPremiumProduct(product: IaProduct): Maybe<PremiumProduct> {
        return inAppDetails
            .flatMap { Observable.fromIterable(it.asList()) }
            .filter { it.inAppType == InAppDetail.InAppType.SUBSCRIPTION }
            .filter { product.sku == it.id }
            .map { PremiumProduct(product.sku, product.orderId, it.subscriptionType) }
            .firstElement()
    }

    /**
     * Stores price and type data for the bought product in BillingPreferences.
     */
    private fun savePremiumProduct(product: IaProduct) {
        val data = PurchasedProductData(
            currency = product.currency,
            orderId = product.orderId,
            price = product.priceAmount,
            nonConsumable = product.productType.isNonConsumable,
            hasTrial = product.hasTrialPeriod(),
            subscription = product.productType.isSubscription
        )
        billingPreferences.savePurchasedProductData(data)
    }

    data class PremiumProduct(val sku: String, val orderId: String, val subscriptionType: String)

}
