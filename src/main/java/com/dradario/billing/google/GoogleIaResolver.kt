/*
 * Connects the library's product-storage contract to Google Play billing through a BillingManager
 * and a shared Inventory. initialize stores the product list, builds the BillingManager around the
 * Inventory and starts its connection; once connected, refreshInventory queries sku details for
 * in-app and subscription products and the current purchases, setting three volatile flags until
 * all are true, then loads purchase history before reporting that the store is ready. The getters
 * read the Inventory, while buying and consuming go through billingManager. Purchase events pass
 * through PurchaseCallbackWrapper, which checks legality before reporting a success. initialize
 * must run first, because every other path reads the lateinit billingManager.
 */
package com.dradario.billing.google

import android.app.Application
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dradario.billing.google.manager.BillingManager
import com.dradario.billing.google.manager.Inventory
import com.dradario.billing.google.util.toSkuType
import com.dradario.inapplibrary.ActivityProvider
import com.dradario.inapplibrary.BillingPeriod
import com.dradario.inapplibrary.ContextMissedException
import com.dradario.inapplibrary.IaException
import com.dradario.inapplibrary.IaNotInitializeException
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.IaProductStorage
import com.dradario.inapplibrary.IaPurchaseCallback
import com.dradario.inapplibrary.IaPurchaseClearedListener
import com.dradario.inapplibrary.IaStoreInitListener
import com.dradario.inapplibrary.LifecycleAwareActivityProvider
import com.dradario.inapplibrary.OnInventoryFilledListener

/**
 * The default activity provider is created and registered against the application at construction
 * time, then handed to the superclass constructor.
 */
class GoogleIaResolver constructor(
    private val application: Application,
    private val key: String,
    private val enableLogs: Boolean = false,
    activityProviderParam: ActivityProvider = LifecycleAwareActivityProvider().apply { register(application) }
) : GoogleLegalityStateStoreResolver(activityProviderParam), IaProductStorage {
    // The single Inventory given to BillingManager; sku details from handleSkuDetailsSuccess and
    // all getter lookups go through it.
    private val inventory = Inventory()
    // Assigned only in initialize; any method reading it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var billingManager: BillingManager

    // The flags are volatile so that a write made in one billing callback is visible to a check
    // run on another thread.
    @Volatile
    private var subsReady = false
    @Volatile
    private var inAppsReady = false
    @Volatile
    private var purchasesReady = false

    // Each completed query calls this, so whichever of the three finishes last triggers onSuccess.
    private fun checkAndNotifyInitSuccess(listener: OnInventoryFilledListener) {
        if (inAppsReady && subsReady && purchasesReady) {
            listener.onSuccess()
        }
    }

    // Reports the response code and debug message in an IaNotInitializeException and leaves the
    // readiness flags unchanged.
    private fun handleSkuDetailsFailure(
        listener: OnInventoryFilledListener,
        billingResult: BillingResult
    ) {
        listener.onFailed(
            IaNotInitializeException(
                "can't get sku details, response = ${billingResult.responseCode}, ${billingResult.debugMessage}"
            )
        )
    }

    // Only INAPP or SUBS sets a flag; any other type stores the details but marks nothing ready.
    private fun handleSkuDetailsSuccess(
        listener: OnInventoryFilledListener,
        skuDetailsList: List<SkuDetails>,
        skuType: String
    ) {
        inventory.addSkuDetails(skuDetailsList)
        when (skuType) {
            BillingClient.SkuType.INAPP -> inAppsReady = true
            BillingClient.SkuType.SUBS -> subsReady = true
        }
        checkAndNotifyInitSuccess(listener)
    }

    // Chains the fill and the history load: onSuccess runs only from the PurchaseHistoryLoader
    // callback, after the inventory listener has succeeded.
    private fun refreshInventory(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        refreshInventory(object : OnInventoryFilledListener {
            override fun onFailed(error: Throwable) {
                onError(error)
            }

            override fun onSuccess() {
                PurchaseHistoryLoader(billingManager).loadPurchaseHistory {
                    onSuccess()
                }
            }
        })
    }

    // Sends up to two sku-detail queries and one purchases query, all asynchronous, and lets the
    // flags decide when the listener hears success.
    private fun refreshInventory(listener: OnInventoryFilledListener) {
        val products = this.products
        // Consumable and non-consumable products form the INAPP group, and isSubscription picks
        // the SUBS group; for example, [coins CONSUMABLE, premium subscription] gives
        // inApps=[coins] and subs=[premium].
        val inApps = products.filter {
            it.productType == IaProduct.ProductType.CONSUMABLE ||
                    it.productType == IaProduct.ProductType.NON_CONSUMABLE
        }
        val subs = products.filter { it.isSubscription }
        val hasInApps = inApps.isNotEmpty()
        val hasSubs = subs.isNotEmpty()
        // A kind with no products starts as ready, so the check never waits for a query that is
        // never sent; with no subscriptions, only the INAPP query and purchases gate success.
        inAppsReady = !hasInApps
        subsReady = !hasSubs
        // Reset on every refresh so that a reload waits for a new purchases result.
        purchasesReady = false
        if (hasInApps) {
            val inAppsSkus = inApps.map { it.sku }
            billingManager.querySkuDetailsAsync(
                BillingClient.SkuType.INAPP,
                inAppsSkus,
                { handleSkuDetailsSuccess(listener, it, BillingClient.SkuType.INAPP) },
                { handleSkuDetailsFailure(listener, it) }
            )
        }
        if (hasSubs) {
            val subsSkus = subs.map { it.sku }
            billingManager.querySkuDetailsAsync(
                BillingClient.SkuType.SUBS,
                subsSkus,
                { handleSkuDetailsSuccess(listener, it, BillingClient.SkuType.SUBS) },
                { handleSkuDetailsFailure(listener, it) }
            )
        }
        // This is true here when no sku query was needed, or when the query callbacks already set
        // both flags; it does not wait for purchasesReady.
        if (inAppsReady && subsReady) {
            listener.onSuccess()
        }

        // The purchases query runs on every refresh, whatever the product mix.
        billingManager.queryPurchases {
            purchasesReady = true
            checkAndNotifyInitSuccess(listener)
        }
    }

    override fun buy(
        product: IaProduct, purchaseCallback: IaPurchaseCallback, source: String, params: Map<String, String>?
    ) {
        // A blank sku throws IllegalArgumentException before any activity lookup.
        require(product.sku.isNotBlank())

        val activity = getCurrentActivity()

        // Without a current activity no billing flow starts, and the caller gets
        // ContextMissedException through its own callback.
        if (activity == null) {
            purchaseCallback.onPurchaseError(product, ContextMissedException())
            return
        }

        // The callback is wrapped so that a reported success first goes through the legality
        // check.
        billingManager.launchBillingFlow(
            activity,
            product,
            product.productType.toSkuType(),
            PurchaseCallbackWrapper(purchaseCallback)
        )
    }

    override fun clear(
        product: IaProduct,
        onCleared: ((product: IaProduct) -> Unit)?,
        onError: ((product: IaProduct, error: Throwable) -> Unit)?
    ) {
        // When no purchase is stored for the sku, nothing is consumed and neither callback runs.
        val purchase = inventory.getPurchase(product.sku)
        if (purchase != null) {
            billingManager.consumeAsync(purchase, ConsumeResponseListener { billingResult, _ ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The purchase leaves the Inventory only after an OK consume, so a failed
                    // consume keeps isBought and hasInApp true.
                    inventory.removePurchase(product.sku)
                    onCleared?.invoke(product)
                } else {
                    onError?.invoke(product, IaException("Consume response code: $billingResult"))
                }
            })
        }
    }

    override fun clearAll(listener: IaPurchaseClearedListener) {
        // Consumes every stored purchase in one batch, whatever its product type.
        val purchases = inventory.allPurchases

        billingManager.consumeAsync(
            purchases,
            object : BillingManager.ConsumeMultiFinishedListener {
                override fun onConsumeMultiFinished(
                    purchases: List<Purchase>,
                    billingResults: List<BillingResult>
                ) {
                    // Each non-OK response code produces its own onAllClearError call.
                    billingResults
                        .map { it.responseCode }
                        .filter { it != BillingClient.BillingResponseCode.OK }
                        .forEachIndexed { index, resultCode ->
                            val purchase = purchases[index]
                            listener.onAllClearError(
                                IaException("Sku ${purchase.skus[0]} resultCode: $resultCode")
                            )
                        }

                    // An empty result list counts as success, so onAllCleared still fires when
                    // nothing was stored.
                    if (billingResults.isEmpty() || billingResults.all {
                            it.responseCode == BillingClient.BillingResponseCode.OK
                        }) {
                        listener.onAllCleared()
                    }
                }
            })
    }

    // Consumes only consumable products that are marked bought and also have a stored purchase.
    override fun clearConsumableProducts(onCleared: () -> Unit, onError: (Throwable) -> Unit) {
        val products = this.products
        val consumableProducts = products.filter {
            it.productType == IaProduct.ProductType.CONSUMABLE && it.isBought
        }
        val purchaseList = consumableProducts.mapNotNull { inventory.getPurchase(it.sku) }

        // With nothing to consume, this reports success at once and does not call billing.
        if (purchaseList.isEmpty()) {
            onCleared.invoke()
        } else {
            billingManager.consumeAsync(
                purchaseList, object : BillingManager.ConsumeMultiFinishedListener {
                    override fun onConsumeMultiFinished(
                        purchases: List<Purchase>,
                        billingResults: List<BillingResult>
                    ) {
                        billingResults
                            .map { it.responseCode }
                            .filter { it != BillingClient.BillingResponseCode.OK }
                            .forEachIndexed { index, resultCode ->
                                val purchase = purchases[index]
                                onError.invoke(
                                    IaException("Sku ${purchase.skus[0]} resultCode: $resultCode")
                                )
                            }

                        // onCleared fires only when every result is OK; a single failure leaves
                        // only the onError calls.
                        if (billingResults.isEmpty() ||
                            billingResults.all { it.responseCode == BillingClient.BillingResponseCode.OK }) {
                            onCleared.invoke()
                        }
                    }
                })
        }
    }

    // Closes the billing connection and empties products, so a later initialize starts from its
    // own list alone.
    override fun dispose() {
        billingManager.endDataSourceConnections()
        products.clear()
    }

    // The string getters turn a missing Inventory value into an empty string rather than null.
    override fun getCurrency(sku: String): String {
        return inventory.getCurrency(sku) ?: ""
    }

    override fun getDescription(sku: String): String {
        return inventory.getDescription(sku) ?: ""
    }

    override fun getFreeTrialPeriod(sku: String): BillingPeriod? {
        return inventory.getFreeTrialPeriod(sku)
    }

    override fun getIntroductoryPrice(sku: String): String? {
        return inventory.getIntroductoryPrice(sku)
    }

    override fun getIntroductoryPriceMicros(sku: String): Long? {
        return inventory.getIntroductoryPriceMicros(sku)
    }

    override fun getIntroductoryPricePeriod(sku: String): BillingPeriod? {
        return inventory.getIntroductoryPricePeriod(sku)
    }

    override fun getName(sku: String): String {
        return inventory.getName(sku) ?: ""
    }

    override fun getOrderId(sku: String): String {
        return inventory.getOrderId(sku) ?: ""
    }

    // The Long micros value is returned as a Float, with -1f when the Inventory has no price for
    // the sku.
    override fun getPriceMicros(sku: String): Float {
        return inventory.getPriceMicros(sku)?.toFloat() ?: -1f
    }

    override fun getPricing(sku: String): String {
        return inventory.getPrice(sku) ?: ""
    }

    override fun getPurchaseToken(sku: String): String {
        return inventory.getPurchaseToken(sku) ?: ""
    }

    override fun getSubscriptionPeriod(sku: String): String {
        return inventory.getSubscriptionPeriod(sku) ?: ""
    }

    // Returned as the Inventory gives it, with no fallback applied here.
    override fun getTrialPeriodMillis(sku: String): Long {
        return inventory.getTrialPeriodMillis(sku)
    }

    override fun hasAnyProductEverBeenPurchased(): Boolean {
        return billingManager.hasAnyProductEverBeenPurchased()
    }

    // True exactly when the Inventory holds a purchase for the sku, the same test isBought uses.
    override fun hasInApp(sku: String): Boolean {
        return inventory.hasPurchase(sku)
    }

    override fun hasProductEverBeenPurchased(sku: String): Boolean {
        return billingManager.hasProductEverBeenPurchased(sku)
    }

    override fun initialize(
        productsList: List<IaProduct>,
        purchaseNotificationCallback: IaPurchaseCallback,
        listener: IaStoreInitListener
    ) {
        // Adapts the listener interface to the lambda overload through method references.
        initialize(
            productsList,
            purchaseNotificationCallback,
            listener::onStoreInited,
            listener::onStoreInitError
        )
    }

    override fun initialize(
        productsList: List<IaProduct>,
        purchaseNotificationCallback: IaPurchaseCallback,
        onInited: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // An empty list throws IllegalArgumentException with the message "sku list is empty".
        require(productsList.isNotEmpty()) { "sku list is empty" }

        // Adds to the existing products rather than replacing them, so repeated calls accumulate
        // entries.
        products.addAll(productsList)
        // The store-init listener turns a successful connection into a full refreshInventory,
        // including the history load, and forwards connection errors to onError unchanged.
        billingManager = BillingManager(
            application,
            key,
            enableLogs,
            inventory,
            object : IaStoreInitListener {
                override fun onStoreInited() {
                    refreshInventory(onInited, onError)
                }

                override fun onStoreInitError(error: Throwable) {
                    onError(error)
                }
            },
            this,
            PurchaseCallbackWrapper(purchaseNotificationCallback)
        )

        // Must follow the construction above; onStoreInited, and with it the whole refresh, is
        // driven from this connection.
        billingManager.startDataSourceConnections()
    }

    override fun isBought(product: IaProduct): Boolean {
        return inventory.getPurchase(product.sku) != null
    }

    // Uses the listener overload, so unlike initialize it reports success without loading purchase
    // history.
    override fun reload(listener: IaStoreInitListener) {
        this.refreshInventory(
            object : OnInventoryFilledListener {
                override fun onSuccess() {
                    listener.onStoreInited()
                }

                override fun onFailed(error: Throwable) {
                    listener.onStoreInitError(error)
                }
            })
    }

    // Always reports the result as unhandled.
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    // Declared inner so that onPurchaseSuccess can call the outer resolver's updateLegalityState;
    // every other event is forwarded unchanged.
    private inner class PurchaseCallbackWrapper(
        private val purchaseCallback: IaPurchaseCallback
    ) : IaPurchaseCallback {

        override fun onFakePurchaseDetected(product: IaProduct) {
            purchaseCallback.onFakePurchaseDetected(product)
        }

        override fun onPurchaseAcknowledgeStarted(product: IaProduct) {
            purchaseCallback.onPurchaseAcknowledgeStarted(product)
        }

        override fun onPurchaseCanceled(product: IaProduct) {
            purchaseCallback.onPurchaseCanceled(product)
        }

        override fun onPurchaseError(product: IaProduct, error: Throwable) {
            purchaseCallback.onPurchaseError(product, error)
        }

        override fun onPurchaseSuccess(product: IaProduct) {
            // The state is updated first so that the check below reads a current legalityState; a
            // state other than LEGAL is reported as a fake purchase instead of a success.
            updateLegalityState(product)
            when (product.legalityState) {
                IaProduct.PurchaseLegalityState.LEGAL -> purchaseCallback.onPurchaseSuccess(product)
                else -> purchaseCallback.onFakePurchaseDetected(product)
            }
        }

    }
}
