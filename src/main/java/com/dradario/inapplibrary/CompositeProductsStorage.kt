/*
 * Combines several product storages behind one IaProductStorage, with the Android storage first
 * and more added through addStorage. It sets itself as the init listener of every storage, so each
 * storage's success or error arrives in onInitSuccess or onInitError. Those callbacks decide when
 * the purchaser listener hears that initialization succeeded or failed. Lookups ask the storages
 * in insertion order and return the first match, while the boolean queries combine the storages
 * with all or any.
 */
package com.dradario.inapplibrary

internal class CompositeProductsStorage(
    androidProductsStorage: IaProductStorage,
    private val purchaserInitListener: IaPurchaserInitListener
) : IaProductStorage, IaProductStorage.InitListener {

    /**
     * Order matters here: the Android storage is always first, so it wins findProduct when several
     * storages know the same sku.
     */
    private val storages: MutableList<IaProductStorage> = mutableListOf(androidProductsStorage)

    init {
        androidProductsStorage.setInitListener(this)
    }

    fun addStorage(storage: IaProductStorage) {
        storage.setInitListener(this)
        storages.add(storage)
    }

    override fun isInitSucces(): Boolean {
        return storages.all { it.isInitSucces() }
    }

    override fun isInitFinished(): Boolean {
        return storages.all { it.isInitFinished() }
    }

    override fun refreshProducts() {
        storages.forEach { it.refreshProducts() }
    }

    /**
     * Returns null only when every storage returned null.
     */
    override fun findProduct(sku: String, offerIndex: Int): IaProduct? {
        var product: IaProduct? = null
        for (storage in storages) {
            product = storage.findProduct(sku, offerIndex)
            if (product != null) break
        }
        return product
    }

    override fun findProduct(sku: String, vararg offerTags: String): IaProduct? {
        var product: IaProduct? = null
        for (storage in storages) {
            product = storage.findProduct(sku, *offerTags)
            if (product != null) break
        }
        return product
    }

    override fun hasInApp(sku: String): Boolean {
        return storages.any { it.hasInApp(sku) }
    }

    override fun isBought(product: IaProduct): Boolean {
        return storages.any { it.isBought(product) }
    }

    override fun setInitListener(listener: IaProductStorage.InitListener?) {
        // do nothing, we are already our own listener
    }

    override fun onInitSuccess() {
        // Reports success only when all storages succeeded, or when all have finished and at least
        // one succeeded. With two storages where one is still loading, nothing is reported yet.
        if (isCompletedAndAnyStoreAvailable()) {
            purchaserInitListener.onPurchaserInited()
        }
    }

    override fun onInitError(storage: IaProductStorage, error: Throwable) {
        purchaserInitListener.onPurchaserStorageInitError(storage, error)
        // Each error is passed on at once. The final verdict waits until every storage has
        // finished, and it is a failure only when none of them succeeded.
        when {
            isInitFinished() && isAnyStoreAvailable() -> purchaserInitListener.onPurchaserInited()
            isInitFinished() && !isAnyStoreAvailable() -> purchaserInitListener.onPurchaserInitFailed(
                RuntimeException("No storage can be initialized")
            )
        }
    }

    private fun isAnyStoreAvailable(): Boolean {
        return storages.any { it.isInitSucces() }
    }

    private fun isCompletedAndAnyStoreAvailable(): Boolean {
        return isInitSucces() || (isInitFinished() && isAnyStoreAvailable())
    }
}
