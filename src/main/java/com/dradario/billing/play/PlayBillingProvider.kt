/*
 * Adapts the Play billing client to the library's store-resolver interface. querySkuDetails stores
 * the requested products and builds a BillingManager. Once that manager's consume callback
 * succeeds, SKU details for inapp and subs products are queried separately, and two volatile flags
 * track which queries have answered so the init callback fires only when both have. SkuCache is
 * the shared state: details and purchases land there, and price, title, ownership and trial
 * lookups read from it. purchase, purchaseAsync, addInitListener and initialize all use
 * billingManager, so querySkuDetails must have run with a live activity first, or the lateinit
 * field throws on access.
 */
package com.dradario.billing.play

import android.app.Activity
import android.content.Intent
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.dradario.billing.play.manager.BillingManager
import com.dradario.billing.play.manager.SkuCache
import com.dradario.billing.toSkuType
import com.dradario.inapplibrary.ActivityStoreResolver
import com.dradario.inapplibrary.ConsumeCallback
import com.dradario.inapplibrary.ContextMissedException
import com.dradario.inapplibrary.IaException
import com.dradario.inapplibrary.IaNotInitializeException
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.IaProduct.ProductType.CONSUMABLE
import com.dradario.inapplibrary.IaProduct.ProductType.NON_CONSUMABLE
import com.dradario.inapplibrary.IaProduct.ProductType.SUBSCRIPTION
import com.dradario.inapplibrary.InitCallback
import com.dradario.inapplibrary.PurchaseCallback
import com.dradario.inapplibrary.ValidateCallback
import com.dradario.inapplibrary.period.parseDays
import org.json.JSONObject

internal class PlayBillingProvider(
    activity: Activity,
    private val key: String
) : ActivityStoreResolver(activity) {

    /**
     * Assigned only in querySkuDetails, and only while the activity reference is still alive.
     */
    private lateinit var billingManager: BillingManager
    /**
     * Each querySkuDetails call appends to this list and never clears it, so repeated calls keep
     * adding entries.
     */
    private val products = mutableListOf<IaProduct>()
    private val skuCache = SkuCache()

    /**
     * True from the start when there are no inapp products to query, otherwise set by the inapp
     * details response.
     */
    @Volatile
    private var inappLoaded: Boolean = false

    @Volatile
    private var subsLoaded: Boolean = false

    override fun querySkuDetails(
        productsList: List<IaProduct>,
        onInited: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // If the activity is gone, nothing is stored and onError gets ContextMissedException. An
        // empty product list throws instead of calling onError.
        activityRef.get()?.let { activity ->
            if (productsList.isEmpty()) throw IllegalArgumentException("sku list is empty")
            products.addAll(productsList)

            // Detail loading starts only from onSuccess here. A consume error goes straight to
            // onError and skips it.
            val consumeCallback = object : ConsumeCallback {
                override fun onSuccess() {
                    initWithCallbacks(onInited, onError)
                }

                override fun onError(error: Throwable) {
                    onError.invoke(error)
                }
            }

            billingManager = BillingManager(
                activity = activity,
                base64Key = key,
                skuCache = skuCache,
                consumeCallback = consumeCallback
            )
        } ?: onError(ContextMissedException())
    }

    override fun purchase(product: IaProduct, purchaseCallback: PurchaseCallback) {
        // Throws IllegalArgumentException for a blank sku before anything reaches billing.
        require(product.sku.isNotBlank())
        billingManager.purchase(product, product.productType.toSkuType(), purchaseCallback)
    }

    private fun initWithCallbacks(onInited: () -> Unit, onFailure: (Throwable) -> Unit) {
        loadProductDetails(InitCallbackAdapter(onInited, onFailure))
    }

    private fun loadProductDetails(callback: ValidateCallback) {
        // Both consumable and non-consumable products are queried as "inapp"; subscriptions go to
        // "subs".
        val inappList = products.filter { it.productType == CONSUMABLE || it.productType == NON_CONSUMABLE }
        val subsList = products.filter { it.productType == SUBSCRIPTION }

        val hasInapp = inappList.isNotEmpty()
        val hasSubs = subsList.isNotEmpty()

        // Worked example: with only subs products, inappLoaded starts true and subsLoaded false,
        // so the single subs response completes initialization.
        inappLoaded = !hasInapp
        subsLoaded = !hasSubs

        if (hasInapp) {
            billingManager.querySkuDetails("inapp", inappList.map { it.sku }, object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
                    this@PlayBillingProvider.onSkuDetailsResponse(callback, billingResult.responseCode, skuDetailsList, "inapp")
                }
            })
        }
        if (hasSubs) {
            billingManager.querySkuDetails("subs", subsList.map { it.sku }, object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
                    this@PlayBillingProvider.onSkuDetailsResponse(callback, billingResult.responseCode, skuDetailsList, "subs")
                }
            })
        }
        // When neither list has products, both flags are already true and success is reported
        // immediately, before connect runs.
        if (inappLoaded && subsLoaded) {
            callback.onSuccess()
        }
        billingManager.connect()
    }

    override fun purchaseAsync(
        product: IaProduct,
        onCleared: (product: IaProduct) -> Unit,
        onError: ((product: IaProduct, error: Throwable) -> Unit)?
    ) {
        // When the cache holds no purchase for the sku, nothing is consumed and neither callback
        // is called.
        skuCache.getPurchase(product.sku)?.let { purchase ->
            billingManager.consume(purchase, object : ConsumeResponseListener {
                override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
                    // Response code 0 is the billing OK code; any other code is wrapped in an
                    // IaException.
                    if (billingResult.responseCode == 0) {
                        onCleared(product)
                    } else {
                        onError?.invoke(product, IaException("Consume response code: ${billingResult.responseCode}"))
                    }
                }
            })
        }
    }

    // Success is reported only once both the inapp and the subs details have arrived.
    private fun onSkuDetailsResponse(
        callback: ValidateCallback,
        responseCode: Int,
        list: List<SkuDetails>?,
        type: String
    ) {
        // A type other than "inapp" is treated as subs.
        if (responseCode == 0) {
            skuCache.addSkuDetails(list)
            // The flag is read before this response's own flag is set. If inapp arrives first with
            // subs pending, ready is false. When subs then arrives, ready takes inappLoaded, which
            // is true, and success fires.
            var ready: Boolean = subsLoaded
            if (type == "inapp") {
                inappLoaded = true
            } else {
                ready = inappLoaded
                subsLoaded = true
            }
            if (ready) {
                callback.onSuccess()
            }
        } else {
            // A failed query never sets its flag, so a later successful response from the other
            // query cannot report success.
            callback.onError(IaNotInitializeException("can't get sku details, response = $responseCode"))
        }
    }

    override fun addInitListener(listener: InitCallback) {
        // Consumes every cached purchase, whatever its product type.
        billingManager.consumeMultiple(skuCache.getPurchases(), PurchaseResultAdapter(listener))
    }

    override fun initialize(onCleared: () -> Unit, onError: (Throwable) -> Unit) {
        // A cleared activity is reported through onError, and no purchase is touched.
        if (activityRef.get() == null) {
            onError.invoke(ContextMissedException())
            return
        }

        // Only consumables marked as bought that also have a cached purchase are consumed; owned
        // non-consumables and subscriptions are left alone.
        val purchasesToConsume = products
            .filter { it.productType == CONSUMABLE && it.isBought }
            .mapNotNull { skuCache.getPurchase(it.sku) }

        if (purchasesToConsume.isEmpty()) {
            onCleared.invoke()
        } else {
            billingManager.consumeMultiple(purchasesToConsume, object : BillingManager.PurchasesListener {
                override fun onResult(purchases: List<Purchase>, resultCodes: List<Int>) {
                    // onError may run once for each nonzero code. onCleared runs only when every
                    // code is 0.
                    val errors = resultCodes.filter { it != 0 }

                    errors.forEachIndexed { index, code ->
                        val sku = purchases[index].skus[0]
                        onError.invoke(IaException("Sku $sku resultCode: $code"))
                    }

                    if (errors.isEmpty()) {
                        onCleared.invoke()
                    }

                }
            })
        }
    }

    /**
     * Always reports the activity result as not handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    /**
     * Each text getter returns an empty string for a sku missing from the cache.
     */
    override fun getTitle(sku: String): String = skuCache.getTitle(sku) ?: ""

    /**
     * -1f signals that no cached price exists for the sku.
     */
    override fun getPriceAmount(sku: String): Float = skuCache.getPriceAmount(sku) ?: -1f

    override fun getCurrency(sku: String): String = skuCache.getCurrency(sku) ?: ""

    fun getSkuDescription(sku: String): String = skuCache.getDescription(sku) ?: ""

    override fun getPriceText(sku: String): String = skuCache.getPriceText(sku) ?: ""

    /**
     * Reads freeTrialPeriod from the cached purchase's original JSON and converts it with
     * parseDays. Returns 0 when no purchase is cached.
     */
    override fun getTrialPeriod(sku: String): Long {
        var skuTrialLength = 0L
        skuCache.getPurchase(sku)?.let { purchase ->
            val purchaseString = JSONObject(purchase.originalJson)
            val trialPeriod = purchaseString.optString("freeTrialPeriod")
            skuTrialLength = parseDays(trialPeriod)
        }
        return skuTrialLength
    }

    /**
     * Ownership here means only that a purchase for the sku is present in the cache.
     */
    override fun isOwned(product: IaProduct): Boolean = skuCache.getPurchase(product.sku) != null

    /**
     * Turns consumeMultiple results into InitCallback calls: one onError per nonzero code, and
     * onSuccess only when there are none.
     */
    private class PurchaseResultAdapter(private val listener: InitCallback) : BillingManager.PurchasesListener {
        override fun onResult(purchases: List<Purchase>, resultCodes: List<Int>) {
            val errors = resultCodes.filter { it != 0 }
            errors.forEachIndexed { index, code ->
                val sku = purchases[index].skus[0]
                listener.onError(IaException("Sku $sku resultCode: $code"))
            }
            if (errors.isEmpty()) {
                listener.onSuccess()
            }
        }
    }

    /**
     * Bridges ValidateCallback to the two lambdas handed to querySkuDetails, so the details
     * loading reports straight to the original caller.
     */
    private class InitCallbackAdapter(
        private val onInited: () -> Unit,
        private val onFailure: (Throwable) -> Unit
    ) : ValidateCallback {
        override fun onSuccess() {
            onInited()
        }

        override fun onError(error: Throwable) {
            onFailure(error)
        }
    }
}
