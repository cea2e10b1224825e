/*
 * Owns one BillingClient that reports both purchase updates and connection events back to this
 * object. The first successful setup loads the owned purchases and then runs any queued requests.
 * querySkuDetails and consume go through whenConnected, so each runs at once or after the next
 * successful setup. A purchase keeps a single pending product and callback, which finishPurchase
 * hands out and clears exactly once.
 */
package com.dradario.billing.play.manager

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.dradario.billing.google.manager.LoggerStub
import com.dradario.billing.google.manager.Security
import com.dradario.inapplibrary.ConsumeCallback
import com.dradario.inapplibrary.IaException
import com.dradario.inapplibrary.IaNotInitializeException
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.PurchaseCallback
import com.dradario.inapplibrary.PurchasesUpdatedException
import java.lang.ref.WeakReference

/**
 * PlayBillingProvider's connection to Play Billing. It connects when created; once connected it puts the owned
 * purchases whose signature checks out with base64Key into the SkuCache and tells consumeCallback. Requests made
 * while not connected wait for the connection.
 */
internal class BillingManager(
    activity: Activity,
    private val base64Key: String,
    private val skuCache: SkuCache,
    private val consumeCallback: ConsumeCallback
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Result of consumeMultiple: resultCodes[i] is the Play Billing response code for
     * purchases[i].
     */
    interface PurchasesListener {
        fun onResult(purchases: List<Purchase>, resultCodes: List<Int>)
    }

    /**
     * Held weakly, so the manager does not keep the activity alive; if it has been collected, a
     * purchase cannot launch and fails through its callback.
     */
    private val activityRef = WeakReference(activity)
    /**
     * setListener(this) routes every purchase update of this client to onPurchasesUpdated.
     */
    private val client = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build()
    /**
     * Requests held while the client is not ready. Only a successful onBillingSetupFinished runs
     * and clears them; after a failed setup they stay queued until a later success.
     */
    private val waitingRequests = mutableListOf<() -> Unit>()
    /**
     * Makes the purchase load and the consumeCallback report one-time, so a reconnect neither
     * reloads nor calls onSuccess again; setup errors reach consumeCallback only before this is
     * set.
     */
    private var purchasesLoaded = false
    /**
     * At most one pending purchase: a later purchase call overwrites both this field and
     * purchaseCallback.
     */
    private var purchaseProduct: IaProduct? = null
    private var purchaseCallback: PurchaseCallback? = null

    init {
        connect()
    }

    fun connect() {
        // Skipped when the client is ready, so repeated calls while connected do not restart the
        // connection.
        if (!client.isReady) client.startConnection(this)
    }

    /**
     * Runs the request now if the client is ready; otherwise it queues the request and starts
     * connecting. Queued requests run in the order they were added.
     */
    private fun whenConnected(request: () -> Unit) {
        if (client.isReady) request() else {
            waitingRequests += request
            connect()
        }
    }

    /**
     * Checks the purchase JSON and signature against base64Key; LoggerStub discards any messages
     * from the check.
     */
    private fun isSignatureValid(purchase: Purchase) =
        Security.verifyPurchase(base64Key, purchase.originalJson, purchase.signature, LoggerStub())

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            // A failed setup is reported only before purchases have loaded; later failures are
            // silent, and queued requests stay queued.
            if (!purchasesLoaded) consumeCallback.onError(IaNotInitializeException("billing setup failed, response = ${billingResult.responseCode}"))
            return
        }
        if (!purchasesLoaded) {
            purchasesLoaded = true
            // Queries both SKU types in turn and treats a null purchasesList as empty; purchases
            // that fail the signature check never enter the cache.
            listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS)
                .flatMap { client.queryPurchases(it).purchasesList.orEmpty() }
                .filter { isSignatureValid(it) }
                .forEach { skuCache.addPurchase(it) }
            // Called only after the cache is filled, so a listener can already read the owned
            // purchases.
            consumeCallback.onSuccess()
        }
        // Copying before clearing lets the requests run while the real list is empty, so any
        // request added during the loop lands in that list rather than in the one being iterated.
        waitingRequests.toList().also { waitingRequests.clear() }.forEach { it() }
    }

    /**
     * Nothing is reset here; the next connect or whenConnected call starts a new connection once
     * the client is not ready.
     */
    override fun onBillingServiceDisconnected() {}

    fun querySkuDetails(skuType: String, skus: List<String>, listener: SkuDetailsResponseListener) = whenConnected {
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skus).build(), listener)
    }

    /**
     * Starts the store's purchase flow for the product; the outcome comes to callback in onPurchasesUpdated.
     */
    fun purchase(product: IaProduct, skuType: String, callback: PurchaseCallback) {
        // Set before the details query, so onPurchasesUpdated can match the flow's result against
        // this product.
        purchaseProduct = product
        purchaseCallback = callback
        querySkuDetails(skuType, listOf(product.sku), SkuDetailsResponseListener { _, list ->
            val details = list?.find { it.sku == product.sku }
            val activity = activityRef.get()
            if (details == null || activity == null) {
                finishPurchase()?.onError(product, IaException("Can't start the purchase of ${product.sku}"))
            } else {
                client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
            }
        })
    }

    /**
     * Returns the pending callback and clears both fields, so whichever path ends the purchase
     * takes the callback at most once.
     */
    private fun finishPurchase(): PurchaseCallback? = purchaseCallback.also {
        purchaseCallback = null
        purchaseProduct = null
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Updates that arrive with no pending purchase are dropped and leave the state untouched.
        val product = purchaseProduct ?: return
        val callback = finishPurchase() ?: return
        // Takes the first purchase that lists the product's sku and passes the signature check;
        // any other purchases in the update are ignored.
        val purchase = purchases?.find { product.sku in it.skus && isSignatureValid(it) }
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchase != null -> {
                skuCache.addPurchase(purchase)
                // Only non-consumable, unacknowledged purchases are acknowledged. The
                // acknowledgement's result is ignored, and the success callback does not wait for
                // it.
                if (!product.isConsumable && !purchase.isAcknowledged) {
                    client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) {}
                }
                // The product is marked bought and given the verified purchase's order id and
                // token before the callback sees it.
                product.isBought = true
                product.orderId = purchase.orderId
                product.purchaseToken = purchase.purchaseToken
                callback.onSuccess(product)
            }
            // An OK response without a verified matching purchase, because none was listed or its
            // signature failed, is reported as an error.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK ->
                callback.onError(product, IaException("No verified purchase of ${product.sku}"))
            else -> callback.onError(product, PurchasesUpdatedException(billingResult.responseCode, billingResult.debugMessage))
        }
    }

    fun consume(purchase: Purchase, listener: ConsumeResponseListener) = whenConnected {
        // The purchase leaves the cache only on OK; the listener gets every result, success or
        // not.
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { result, token ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) skuCache.removePurchase(purchase)
            listener.onConsumeResponse(result, token)
        }
    }

    /**
     * Consumes each purchase; the listener gets every response code, in the order of the purchases, once all have
     * answered (at once for none).
     */
    fun consumeMultiple(purchases: List<Purchase>, listener: PurchasesListener) {
        // Empty input answers at once with an empty code list, and nothing is consumed.
        if (purchases.isEmpty()) return listener.onResult(purchases, emptyList())
        // One slot per purchase, filled by index, so the codes keep the purchases' order whatever
        // order the responses arrive in. For [a, b], if b answers first it fills codes[1], and the
        // listener fires only when a fills codes[0].
        val codes = arrayOfNulls<Int>(purchases.size)
        purchases.forEachIndexed { index, purchase ->
            consume(purchase, ConsumeResponseListener { result, _ ->
                codes[index] = result.responseCode
                if (codes.all { it != null }) listener.onResult(purchases, codes.map { it!! })
            })
        }
    }
}
