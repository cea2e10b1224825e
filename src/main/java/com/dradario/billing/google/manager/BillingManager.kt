package com.dradario.billing.google.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.dradario.inapplibrary.BillingInitializeException
import com.dradario.inapplibrary.IaException
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.IaProductStorage
import com.dradario.inapplibrary.IaPurchaseCallback
import com.dradario.inapplibrary.IaStoreInitListener
import com.dradario.inapplibrary.PurchasesUpdatedException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class BillingManager(
    private val appContext: Context,
    private val key: String,
    enableLogs: Boolean,
    internal val inventory: Inventory,
    private val storeInitListener: IaStoreInitListener,
    private val productStorage: IaProductStorage,
    private val purchaseNotificationCallback: IaPurchaseCallback
) : PurchasesUpdatedListener, BillingClientStateListener {

    companion object {
        private const val LOG_TAG = "BillingManager"
    }

    var purchaseCallback: IaPurchaseCallback? = null

    var handlingProduct: IaProduct? = null

    private var everMadePurchasesMap: MutableMap<String, PurchaseHistoryRecord> = mutableMapOf()


    private val logger: Logger = if (enableLogs) {
        AndroidLogger()
    } else {
        LoggerStub()
    }
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private var lastQueryPurchasesFuture: Future<*>? = null
    internal val mainThreadHandler = Handler(Looper.getMainLooper())
    /**
     * Must be assigned by instantiateAndConnectToPlayBillingService before any other call. Earlier
     * use throws UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient

    /**
     * Creates the billing client and connects it; the outcome arrives in onBillingSetupFinished.
     */
    fun startDataSourceConnections() = instantiateAndConnectToPlayBillingService()

    /**
     * Ends the connection to the billing client.
     */
    fun endDataSourceConnections() {
        playStoreBillingClient.endConnection()
    }

    private fun instantiateAndConnectToPlayBillingService() {
        // Pending purchases have to be enabled for the client to be built. This manager receives
        // purchase updates and connection state changes.
        playStoreBillingClient = BillingClient.newBuilder(appContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }

    /**
     * Launch the billing flow. This will launch an external Activity for a result, so it requires
     * an Activity reference.
     *
     * @param activity the active Activity
     * @param product instance of [IaProduct] which will be bought
     * @param billingType in-app: [BillingClient.SkuType.INAPP], subscription: [BillingClient.SkuType.SUBS]
     * @param purchaseCallback instance of [IaPurchaseCallback] for product purchase task
     */
    fun launchBillingFlow(activity: Activity, product: IaProduct, billingType: String, purchaseCallback: IaPurchaseCallback) {
        // The product and callback are stored before the async SKU query. onPurchasesUpdated
        // reports the outcome later through them.
        handlingProduct = product
        this.purchaseCallback = purchaseCallback
        querySkuDetailsAsync(billingType, listOf(product.sku), { skuDetailsList ->
            skuDetailsList.find { it.sku == product.sku }?.let { skuDetails ->
                val billingParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
                playStoreBillingClient.launchBillingFlow(activity, billingParams)
            } ?: run {
                val exception = IaException("Couldn't find SkuDetails for ${product.sku}")
                notifyPurchaseError(product, exception)
            }
        }, { billingResult ->
            val exception =
                IaException("Billing response code : ${billingResult.responseCode}. ${billingResult.debugMessage}")
            notifyPurchaseError(product, exception)
        })
    }

    /**
     * Start a fresh connection to Google Play Billing. This will send through
     * an instance of BillingManager#onBillingSetupFinished when complete.
     *
     * @return **true** if we will try to connect to Billing service.
     *         **false**, because we are already connected and can make transactions.
     */
    private fun connectToPlayBillingService(): Boolean {
        logger.d(LOG_TAG, "connectToPlayBillingService")
        // Returns true only when a new connection attempt was started.
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    /**
     * Get a set of current purchases across all SKU Types.
     *
     * @param onSuccess successful callback
     */
    @Synchronized
    internal fun getCurrentPurchases(onSuccess: (Set<Purchase>) -> Unit) {
        logger.d(LOG_TAG, "getCurrentPurchases called")
        val purchasesResult: HashSet<Purchase> = HashSet()

        // Check for in-app purchases.
        var result = playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP)
        logger.d(LOG_TAG, "getCurrentPurchases INAPP results: " + result.purchasesList?.size)
        result.purchasesList?.apply { purchasesResult.addAll(result.purchasesList as MutableList<Purchase>) }
        // If subscriptions are supported, add the subscription purchases too.
        if (isSubscriptionSupported()) {
            result = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
            result.purchasesList?.apply { purchasesResult.addAll(result.purchasesList as MutableList<Purchase>) }
            logger.d(LOG_TAG, "getCurrentPurchases SUBS results: " + result.purchasesList?.size)
        }
        onSuccess(purchasesResult)
    }

    /**
     * The stored product instance is changed in place, so other holders of it see the new state.
     * An unknown SKU gets a fresh product that carries only the SKU and purchase data.
     */
    private fun getProductForPurchase(purchase: Purchase, isBought: Boolean): IaProduct {
        return productStorage.findProductBySku(purchase.skus[0])?.apply {
            this.isBought = isBought
            orderId = purchase.orderId
            purchaseToken = purchase.purchaseToken
        } ?: IaProduct(purchase.skus[0]).apply {
            this.isBought = isBought
            orderId = purchase.orderId
            purchaseToken = purchase.purchaseToken
        }
    }

    /**
     * Handle a consumable purchase.
     *
     * @param purchase Purchase of the item that has been purchased
     * @param onSuccess successful callback
     * @param onError error callback
     */
    private fun handleConsumablePurchaseAsync(
        purchase: Purchase,
        onSuccess: (Purchase) -> Unit,
        onError: (Purchase, String, Int, String) -> Unit
    ) {
        logger.d(LOG_TAG, "handleConsumablePurchaseAsync called for: $purchase")
        // Generating Consume Response listener
        val onConsumeListener = ConsumeResponseListener { billingResult, _ ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                logger.d(
                    LOG_TAG,
                    "handleConsumablePurchaseAsync" + " response is " + billingResult.debugMessage
                )
                onError(purchase, "handleConsumablePurchaseAsync", billingResult.responseCode, billingResult.debugMessage)
            } else {
                logger.d(LOG_TAG, "handleConsumablePurchaseAsync" + " success: " + purchase)
                onSuccess(purchase)
            }
        }

        // Creating a runnable from the request
        val consumeRequest = Runnable {
            // Consume the purchase async
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            playStoreBillingClient.consumeAsync(consumeParams, onConsumeListener)
        }

        // Execute consume request
        consumeRequest.run()
    }

    /**
     * Handle a non-consumable purchase.
     *
     * @param purchase Purchase of the item that has been purchased
     * @param onSuccess successful callback
     * @param onError error callback
     */
    private fun acknowledgePurchaseAsync(
        purchase: Purchase,
        onSuccess: (Purchase) -> Unit,
        onError: (Purchase, String, Int, String) -> Unit
    ) {
        logger.d(LOG_TAG, "acknowledgePurchaseAsync called for: $purchase")
        // Sent before the request, with isBought false. Success or error follows through the
        // callbacks.
        notifyPurchaseAcknowledgeStarted(getProductForPurchase(purchase, false))
        val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                logger.d(
                    LOG_TAG,
                    "acknowledgePurchaseAsync" + " response is " + billingResult.debugMessage
                )
                onError(
                    purchase,
                    "acknowledgePurchaseAsync",
                    billingResult.responseCode,
                    billingResult.debugMessage
                )
            } else {
                logger.d(LOG_TAG, "acknowledgePurchaseAsync" + " success: " + purchase)
                onSuccess(purchase)
            }
        }

        val acknowledgePurchaseRequest = Runnable {
            val ackPurchase = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            playStoreBillingClient.acknowledgePurchase(ackPurchase, acknowledgePurchaseResponseListener)
        }

        acknowledgePurchaseRequest.run()
    }

    private fun clearHandlingProduct() {
        handlingProduct = null
    }

    fun consumeAsync(purchase: Purchase, onConsumeResponseListener: ConsumeResponseListener) {
        // Generating Consume Response listener
        val onConsumeListener = ConsumeResponseListener { billingResult, purchaseToken ->
            // On failure only log the message, the listener is called on success only
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                logger.w(LOG_TAG, billingResult.debugMessage)
            } else {
                onConsumeResponseListener.onConsumeResponse(billingResult, purchaseToken)
            }
        }

        // Creating a runnable from the request
        val consumeRequest = Runnable {
            // Consume the purchase async
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            playStoreBillingClient.consumeAsync(consumeParams, onConsumeListener)
        }

        // Execute consume request
        consumeRequest.run()
    }

    /**
     * Checks if the purchase was signed correctly for the given signature
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        // Verifies the purchase JSON against its signature using key.
        return Security.verifyPurchase(key, purchase.originalJson, purchase.signature, logger)
    }

    /**
     * Checks if subscriptions are supported for current client.
     * Reconnects to the billing service if it was disconnected.
     */
    private fun isSubscriptionSupported(): Boolean {
        val billingResult = playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        return when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
                false
            }
            BillingClient.BillingResponseCode.OK -> true
            else -> {
                logger.w(LOG_TAG, "isSubscriptionSupported() error: " + billingResult.debugMessage)
                false
            }
        }
    }

    /**
     * Notifies that purchase acknowledge has started.
     *
     * @param product The product which has been purchased.
     */
    private fun notifyPurchaseAcknowledgeStarted(product: IaProduct) {
        // The per-flow callback takes precedence. purchaseNotificationCallback receives events
        // only when no flow callback is set, for example for purchases found by queryPurchases
        // outside a flow.
        purchaseCallback?.apply {
            onPurchaseAcknowledgeStarted(product)
        } ?: run {
            purchaseNotificationCallback.onPurchaseAcknowledgeStarted(product)
        }
    }

    /**
     * Notifies that purchase flow has been canceled.
     *
     * @param product The product whose purchase has been canceled.
     */
    private fun notifyPurchaseCanceled(product: IaProduct) {
        purchaseCallback?.apply {
            onPurchaseCanceled(product)
        } ?: run {
            purchaseNotificationCallback.onPurchaseCanceled(product)
        }
    }

    /**
     * Notifies about a purchase flow failure.
     *
     * @param product The product whose purchase has failed.
     * @param error Error that caused the failure.
     */
    private fun notifyPurchaseError(product: IaProduct, error: Throwable) {
        purchaseCallback?.apply {
            onPurchaseError(product, error)
        } ?: run {
            purchaseNotificationCallback.onPurchaseError(product, error)
        }
    }

    /**
     * Notifies about a successful purchase.
     *
     * @param product The product which has been purchased.
     */
    private fun notifyPurchaseSuccess(product: IaProduct) {
        purchaseCallback?.apply {
            onPurchaseSuccess(product)
        } ?: run {
            purchaseNotificationCallback.onPurchaseSuccess(product)
        }
    }

    /**
     * Reconnects on every disconnect. The outcome arrives again in onBillingSetupFinished.
     */
    override fun onBillingServiceDisconnected() {
        logger.d(LOG_TAG, "onBillingServiceDisconnected")
        connectToPlayBillingService()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only BILLING_UNAVAILABLE is reported as an init error. Other non-OK codes are only
        // logged, and storeInitListener is not called.
        when (val responseCode = billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                logger.d(LOG_TAG, "onBillingSetupFinished successfully")
                storeInitListener.onStoreInited()
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                val exception = BillingInitializeException(responseCode, billingResult.debugMessage)
                logger.w(LOG_TAG, billingResult.debugMessage, exception)
                storeInitListener.onStoreInitError(exception)
            }
            else -> {
                logger.d(LOG_TAG, billingResult.debugMessage)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (val responseCode = billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // The inventory receives every reported purchase, including pending and unverified
                // ones, before the validation in processPurchases.
                inventory.addPurchases(purchases)
                purchases?.toSet()?.apply {
                    processPurchases(this)
                }
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                logger.d(LOG_TAG, billingResult.debugMessage)
                // The product is already owned. If the inventory holds an unacknowledged purchase
                // for it, the purchases are queried again so processPurchases acknowledges it and
                // reports success. Otherwise the flow ends with an error.
                handlingProduct?.apply {
                    val purchase = inventory.getPurchase(sku)
                    if (purchase != null && !purchase.isAcknowledged) {
                        queryPurchases()
                    } else {
                        notifyPurchaseError(this, IaException(billingResult.debugMessage))
                        clearHandlingProduct()
                    }
                }
            }

            // Cancel and error notifications are sent only while a flow is in progress. With no
            // handlingProduct, nothing is notified.
            BillingClient.BillingResponseCode.USER_CANCELED -> handlingProduct?.apply {
                notifyPurchaseCanceled(this)
                clearHandlingProduct()
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> connectToPlayBillingService()

            else -> handlingProduct?.apply {
                notifyPurchaseError(this, PurchasesUpdatedException(responseCode, billingResult.debugMessage))
                clearHandlingProduct()
            }
        }
        logger.d(LOG_TAG, "Set handling product to null")
    }

    fun queryPurchaseHistoryAsync(skuType: String, onFinished: () -> Unit) {
        playStoreBillingClient.queryPurchaseHistoryAsync(skuType) { billingResult, purchasesHistoryList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A later record with the same SKU replaces the earlier one. onFinished runs
                // whether or not the query succeeded.
                purchasesHistoryList?.takeIf { it.isNotEmpty() }?.let {
                    for (historyRecord in purchasesHistoryList) {
                        everMadePurchasesMap.put(historyRecord.skus[0], historyRecord)
                    }
                }
            }
            onFinished()
        }
    }

    /**
     * Read from the purchase history loaded by queryPurchaseHistoryAsync.
     */
    fun hasAnyProductEverBeenPurchased(): Boolean = everMadePurchasesMap.isNotEmpty()

    fun hasProductEverBeenPurchased(sku: String): Boolean = everMadePurchasesMap.containsKey(sku)

    /**
     * Fetch all purchases from Billing service, then process these purchases via [processPurchases]
     * Used to ensure client side data is synchronised with BillingService's data
     *
     * @param onSuccess successful callback
     */
    fun queryPurchases(onSuccess: () -> Unit = {}) {
        logger.d(LOG_TAG, "queryPurchases called")
        // Cancels the previous query. If it has not started yet, it never runs; if it is running,
        // it is interrupted. The single-thread executor runs queries one at a time.
        lastQueryPurchasesFuture?.cancel(true)
        lastQueryPurchasesFuture =
            executor.submit {
                getCurrentPurchases {
                    // Results go back to the main thread, so inventory updates, processPurchases
                    // and onSuccess run there, as they do for purchase updates.
                    mainThreadHandler.post {
                        if (it.isNotEmpty()) {
                            inventory.addPurchases(it.toList())
                        }
                        processPurchases(it)
                        onSuccess.invoke()
                    }
                }
            }
    }

    /**
     * Query the client for a list of available SKU's for the given type (INAPP, SUBS), then return
     * ProductDetailsList for a given set of SKU's through the onSuccess callback function
     *
     * @param skuType Type of SKU we want to get details for (INAPP, SUBS)
     * @param skuList A list of SKUs we want to get details for
     * @param onSuccess Success callback method
     * @param onFailure Failure callback method
     */
    fun querySkuDetailsAsync(
        skuType: String,
        skuList: List<String>,
        onSuccess: (List<SkuDetails>) -> Unit,
        onFailure: (BillingResult) -> Unit
    ) {
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(skuType)
            .build()

        logger.d(LOG_TAG, "querySkuDetailsAsync for $skuType")
        val listener = SkuDetailsResponseListener { billingResult, skuDetailsList ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    logger.d(LOG_TAG, "querySkuDetailsAsync onSuccess for $skuType")
                    // A null list from the library is passed on as empty, so onSuccess always gets
                    // a list.
                    onSuccess(skuDetailsList.orEmpty())
                }

                else -> {
                    logger.d(LOG_TAG, "querySkuDetailsAsync onFailure for $skuType")
                    logger.e(LOG_TAG, billingResult.debugMessage)
                    onFailure(billingResult)
                }
            }
        }

        playStoreBillingClient.querySkuDetailsAsync(skuDetailsParams, listener)
    }


    /**
     * Validates the given purchases, then consumes or acknowledges the valid ones.
     *
     * @param purchasesResult Purchases to be processed
     */
    internal fun processPurchases(purchasesResult: Set<Purchase>) {
        logger.d(LOG_TAG, "processPurchases called")

        // Sized to the batch, since at most every purchase is valid.
        val newValidPurchases = HashSet<Purchase>(purchasesResult.size)
        logger.d(LOG_TAG, "processPurchases newBatch content $purchasesResult")

        // Only PURCHASED purchases whose signature checks out go on to be consumed or
        // acknowledged. PENDING ones are only logged, and any other state is dropped silently.
        purchasesResult.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    if (isSignatureValid(purchase)) {
                        newValidPurchases.add(purchase)
                    }
                }
                Purchase.PurchaseState.PENDING -> {
                    logger.d(LOG_TAG, "Received a pending purchase of SKU: ${purchase.skus[0]}")
                }
            }
        }

        logger.d(LOG_TAG, "processPurchases valid purchases: $newValidPurchases")

        // Counts consume or acknowledge requests still waiting for a response: each start adds
        // one, and each success or error callback takes one away. If no purchase needs either
        // step, it stays at zero and handlingProduct is not cleared here.
        var purchasesHaveBeenHandled = 0

        // handlingProduct is cleared only after the last outstanding request has answered, so
        // every callback in the batch can still see the product of the current flow.
        val clearHandlingProductIfNeeded: () -> Unit = {
            if (purchasesHaveBeenHandled == 0) {
                clearHandlingProduct()
            }
        }

        val successCallback: (Purchase) -> Unit = { purchase ->
            inventory.updatePurchase(purchase)
            productStorage.refreshProducts()
            val product = handlingProduct?.apply {
                isBought = true
                orderId = purchase.orderId
                purchaseToken = purchase.purchaseToken
            } ?: getProductForPurchase(purchase, true)

            notifyPurchaseSuccess(product)
            purchasesHaveBeenHandled -= 1
            clearHandlingProductIfNeeded()
        }

        val errorCallback: (Purchase, String, Int, String) -> Unit = { purchase, method, code, debugMsg ->
            val product = getProductForPurchase(purchase, false)
            val error = IaException("$method failed. Response code: $code. Message: $debugMsg")

            notifyPurchaseError(product, error)
            purchasesHaveBeenHandled -= 1
            clearHandlingProductIfNeeded()
        }

        newValidPurchases.forEach { purchase ->
            getProductForPurchase(purchase, false).apply {
                // Consumable products are consumed whether or not they are acknowledged.
                // Non-consumables are acknowledged only once: an already acknowledged one starts
                // no request and sends no callback.
                if (isConsumable) {
                    purchasesHaveBeenHandled += 1
                    handleConsumablePurchaseAsync(purchase, successCallback, errorCallback)
                } else if (!purchase.isAcknowledged) {
                    purchasesHaveBeenHandled += 1
                    acknowledgePurchaseAsync(purchase, successCallback, errorCallback)
                }
            }
        }
    }

    /**
     * The listener is called once, when the number of results equals the number of purchases.
     * Failed consumes only log and add no result, so one failure means the listener is never
     * called. An empty list never calls it either.
     */
    fun consumeAsync(purchases: List<Purchase>, listener: ConsumeMultiFinishedListener) {
        val billingResults = mutableListOf<BillingResult>()
        purchases.forEach { purchase ->
            consumeAsync(purchase, ConsumeResponseListener { billingResult, _ ->
                billingResults.add(billingResult)
                if (billingResults.size == purchases.size) {
                    listener.onConsumeMultiFinished(purchases, billingResults)
                }
            })
        }
    }

    /**
     * Callback for multi consume request result.
     */
    interface ConsumeMultiFinishedListener {

        /**
         * @param purchases purchases for consume request
         * @param billingResults billing results of every request for every purchase
         */
        fun onConsumeMultiFinished(
            purchases: List<Purchase>,
            billingResults: List<BillingResult>
        )
    }
}
