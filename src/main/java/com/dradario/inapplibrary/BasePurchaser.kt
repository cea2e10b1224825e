/*
 * Wraps a store resolver: construction starts store initialization, and once the store is ready,
 * consumable products are cleared, products refreshed and any pending cancellation from
 * cancelStorage carried out before the init listener hears that the purchaser is ready. Purchase
 * events pass through PurchaseCallbackWrapper, which logs each outcome with its source and params,
 * records free-trial subscriptions in activeSubscriptionStorage, then forwards the event. After
 * init completes, a stored trial whose end time has passed is checked, logged as activated if
 * still bought, and cleared.
 */
package com.dradario.inapplibrary

import com.dradario.inapplibrary.analyst.InappLogger

private const val PURCHASE_NOTIFICATION_SOURCE = "purchases_update"

open class BasePurchaser<T: IaStoreResolver>(
        var cancelStorage: ICancelStorage,
        val storeResolver: T,
        products: List<IaProduct>,
        val purchaserInitListener: IaPurchaserInitListener,
        val logger: InappLogger,
        private val activeSubscriptionStorage: ActiveSubscriptionStorage,
        purchaseNotificationCallback: IaPurchaseCallback
) : IaPurchaseHandler {

    /**
     * Runs during construction, so the resolver starts initializing at once; purchase events it
     * reports through this callback are logged under the fixed notification source.
     */
    init {
        storeResolver.initialize(
                products,
                PurchaseCallbackWrapper(purchaseNotificationCallback, PURCHASE_NOTIFICATION_SOURCE),
                ::onStoreInited,
                ::onStoreInitError
        )
    }

    /**
     * Called only after consumables are cleared; when a cancellation is pending, readiness waits
     * for the clear callbacks, and any clear error is reported as an init error.
     */
    private fun finishPurchaserInit() {
        storeResolver.refreshProducts()

        if (cancelStorage.needToCancel()) {
            val listener = object : IaPurchaseClearedListener {
                override fun onCleared(product: IaProduct) {
                    finish()
                }

                override fun onClearError(product: IaProduct, error: Throwable) {
                    onStoreInitError(error)
                }

                override fun onAllCleared() {
                    finish()
                }

                override fun onAllClearError(error: Throwable) {
                    onStoreInitError(error)
                }

                // Readiness is reported before cancelStorage is emptied.
                fun finish() {
                    onPurchasesInited()
                    cancelStorage.clear()
                }
            }

            // A cancel-all request takes precedence over a single-sku cancel.
            if (cancelStorage.needToCancelAll()) {
                storeResolver.clearAll(listener)
            } else if (cancelStorage.needToCancel()) {
                storeResolver.findProductBySku(cancelStorage.skuForCancel)?.let { productForCancel ->
                    storeResolver.clear(productForCancel, listener::onCleared, listener::onClearError)
                }
            }
        } else {
            onPurchasesInited()
        }
    }

    private fun notifySubscriptionActivatedIfNeeded() {
        activeSubscriptionStorage.getSku()?.let { sku ->
            storeResolver.findProductBySku(sku)?.let { product ->
                val trialEndTimeMillis = activeSubscriptionStorage.getTrialEndTimeMillis()
                // Nothing happens before the stored end time; afterwards the record is cleared
                // whether or not the product is still bought, so activation is logged at most once
                // per saved record.
                if (System.currentTimeMillis() >= trialEndTimeMillis) {
                    // trial time has ended
                    if (storeResolver.isBought(product)) {
                        // subscription is active and has not been canceled
                        logger.logSubscriptionActivated()
                    }
                    activeSubscriptionStorage.clear()
                }
            }
        }
    }

    private fun onPurchase(product: IaProduct, callback: IaPurchaseCallback) {
        product.isBought = true
        callback.onPurchaseSuccess(product)
    }

    private fun onPurchaseCanceled(product: IaProduct, callback: IaPurchaseCallback) {
        callback.onPurchaseCanceled(product)
    }

    private fun onPurchaseError(product: IaProduct, error: Throwable, callback: IaPurchaseCallback) {
        callback.onPurchaseError(product, error)
    }

    /**
     * Consumables are cleared before the rest of init, so a clear failure surfaces as an init
     * error.
     */
    private fun onStoreInited() {
        clearConsumableProducts(::finishPurchaserInit, ::onStoreInitError)
    }

    /**
     * The listener is told first, then the trial check runs.
     */
    internal fun onPurchasesInited() {
        purchaserInitListener.onPurchaserInited()
        notifySubscriptionActivatedIfNeeded()
    }

    internal fun onStoreInitError(error: Throwable) {
        purchaserInitListener.onPurchaserInitError(error)
    }

    /**
     * The wrapper carries this call's source and params, so every outcome of this purchase is
     * logged under the same values.
     */
    override fun buy(product: IaProduct, purchaseCallback: IaPurchaseCallback, source: String, params: Map<String, String>?) {
        logger.logPurchaseStarted(product, source, params)
        storeResolver.buy(product, PurchaseCallbackWrapper(purchaseCallback, source, params), source)
    }

    override fun clear(product: IaProduct, onCleared: ((IaProduct) -> Unit)?, onError: ((IaProduct, Throwable) -> Unit)?) {
        storeResolver.clear(
                product,
                { product ->
                    storeResolver.refreshProducts()
                    onCleared?.invoke(product)
                },
                onError
        )
    }

    override fun clearAll(listener: IaPurchaseClearedListener) {
        storeResolver.clearAll(listener)
    }

    override fun hasAnyProductEverBeenPurchased(): Boolean {
        return storeResolver.hasAnyProductEverBeenPurchased()
    }

    override fun hasProductEverBeenPurchased(sku: String): Boolean {
        return storeResolver.hasProductEverBeenPurchased(sku)
    }

    override fun isBought(product: IaProduct): Boolean {
        return storeResolver.isBought(product)
    }

    override fun isPurchaseReal(product: IaProduct): Boolean {
        return storeResolver.isPurchaseReal(product)
    }

    /**
     * Mirrors init after a store reload: consumables are cleared and products refreshed before the
     * caller hears of success, but pending cancellations and the trial check are not repeated.
     */
    override fun reload(listener: IaStoreInitListener) {
        val wrapListener = object : IaStoreInitListener {
            override fun onStoreInited() {
                clearConsumableProducts(
                        onCleared = {
                            storeResolver.refreshProducts()
                            listener.onStoreInited()
                        },
                        onError = {
                            listener.onStoreInitError(it)
                        }
                )
            }

            override fun onStoreInitError(error: Throwable) {
                listener.onStoreInitError(error)
            }
        }
        storeResolver.reload(wrapListener)
    }

    override fun clearConsumableProducts(onCleared: () -> Unit, onError: (Throwable) -> Unit) {
        storeResolver.clearConsumableProducts(onCleared, onError)
    }

    /**
     * Logs each event with this purchase's source and params, then forwards it to the wrapped
     * callback.
     */
    private inner class PurchaseCallbackWrapper(
            private val purchaseCallback: IaPurchaseCallback,
            private val source: String,
            private val params: Map<String, String>? = null
    ) : IaPurchaseCallback {

        override fun onPurchaseSuccess(product: IaProduct) {
            storeResolver.refreshProducts()
            logger.logPurchaseCompleted(product, source, params)
            // Trial subscriptions defer the activation log: the sku and trial length are stored
            // for the later check; without a trial, activation is logged now.
            if (product.isSubscription) {
                if (product.hasFreeTrial) {
                    // Relies on hasFreeTrial implying a non-null freeTrialPeriod; a 7-day trial
                    // stores 7 × 86,400,000 = 604,800,000 ms.
                    activeSubscriptionStorage.save(product.sku, product.freeTrialPeriod!!.daysInMillis)
                } else {
                    logger.logSubscriptionActivated()
                }
            }
            purchaseCallback.onPurchaseSuccess(product)
        }

        override fun onPurchaseCanceled(product: IaProduct) {
            logger.logPurchaseCancelled(product, source, params)
            purchaseCallback.onPurchaseCanceled(product)
        }

        override fun onPurchaseError(product: IaProduct, error: Throwable) {
            // A null error message is logged as an empty string.
            logger.logPurchaseError(product, source, error.message ?: "", params)
            purchaseCallback.onPurchaseError(product, error)
        }

        override fun onPurchaseAcknowledgeStarted(product: IaProduct) {
            logger.logPurchaseAcknowledgeStarted(product, source, params)
            purchaseCallback.onPurchaseAcknowledgeStarted(product)
        }

        override fun onFakePurchaseDetected(product: IaProduct) {
            // Products are refreshed here as on success, before logging and forwarding.
            storeResolver.refreshProducts()
            logger.logFakePurchase(product, source, params)
            purchaseCallback.onFakePurchaseDetected(product)
        }
    }
}
