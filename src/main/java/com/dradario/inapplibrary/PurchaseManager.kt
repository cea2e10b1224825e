/*
 * Turns a SkuDetailsSource into a BillingManager. Construction immediately asks the resolver for
 * SKU details. On success, titles, prices, ownership and trial data are copied into the products,
 * and the resolver is then initialized. Only after that is CancelStorage checked for a pending
 * cancel before initListener is told. Most BillingManager calls go straight to the resolver, and a
 * failure at any stage reaches initListener.onError.
 */
package com.dradario.inapplibrary

open class PurchaseManager<T : SkuDetailsSource> constructor(val cancelStorage: CancelStorage, val storeResolver: T, val products: MutableList<IaProduct>, val initListener: RestoreCallback) : BillingManager {

    init {
        storeResolver.querySkuDetails(products, { onStoreInited() }) {
            onStoreInitError(it)
        }
    }

    override fun isOwned(product: IaProduct): Boolean {
        return storeResolver.isOwned(product)
    }

    override fun purchase(product: IaProduct, purchaseCallback: PurchaseCallback) {
        storeResolver.purchase(product, purchaseCallback)
    }

    override fun purchaseAsync(product: IaProduct, onCleared: ((product: IaProduct) -> Unit), onError: ((product: IaProduct, error: Throwable) -> Unit)?) {
        storeResolver.purchaseAsync(product, onCleared, onError)
    }

    override fun addInitListener(listener: InitCallback) {
        storeResolver.addInitListener(listener)
    }

    override fun initialize(onCleared: (() -> Unit), onError: ((error: Throwable) -> Unit)) {
        storeResolver.initialize(onCleared, onError)
    }

    fun findProduct(sku: String): IaProduct? {
        // Returns the first product whose sku matches, or null when none does.
        products.forEach { product ->
            if (product.sku == sku) return product
        }
        return null
    }

    private fun refreshProductDetails() {
        with(storeResolver) {
            products.forEach { product ->
                product.name = getTitle(product.sku)
                // Scales the resolver's amount down by a million: 4,990,000 becomes 4.99 with a
                // floating type but 4 with an integral one.
                product.priceAmount = getPriceAmount(product.sku) / 1000000
                product.currency = getCurrency(product.sku)
                product.isBought = isOwned(product)
                product.trialPeriod = getTrialPeriod(product.sku)
                product.price = getPriceText(product.sku)
            }
        }
    }

    private fun onStoreInited() {
        refreshProductDetails()
        // Initialization comes after the detail refresh, so products are filled in before any
        // success is reported.
        initialize({ finishPurchaserInit() }) { onStoreInitError(it) }
    }

    // Completes a pending cancel before reporting a successful init
    private fun finishPurchaserInit() {
        // With no pending cancel, success is reported at once; otherwise success waits until the
        // cancel finishes.
        if (cancelStorage.needToCancel()) {
            val cancelInitHandler = CancelHandler()
            // Cancel-all waits for an init callback from the resolver, while a single-SKU cancel
            // runs an async purchase on the stored SKU.
            if (cancelStorage.needToCancelAll()) {
                storeResolver.addInitListener(cancelInitHandler)
            } else if (cancelStorage.needToCancel()) {
                val product = findProduct(cancelStorage.getSku())
                product?.let { storeResolver.purchaseAsync(it, cancelInitHandler::onCleared, cancelInitHandler::onClearError) }
            }

        } else {
            initListener.onSuccess()
        }
    }

    private fun onStoreInitError(error: Throwable) {
        initListener.onError(error)
    }

    /**
     * Funnels both the InitCallback style and the purchaseAsync callback style into either
     * finishCancel or the shared init error path.
     */
    inner class CancelHandler : InitCallback {
        override fun onSuccess() {
            finishCancel()
        }

        override fun onError(error: Throwable) {
            onStoreInitError(error)
        }

        fun onCleared(product: IaProduct) {
            finishCancel()
        }

        fun onClearError(product: IaProduct, error: Throwable) {
            onStoreInitError(error)
        }

        /**
         * Success is reported before the stored cancel state is cleared.
         */
        fun finishCancel() {
            initListener.onSuccess()
            cancelStorage.clear()
        }
    }

}
