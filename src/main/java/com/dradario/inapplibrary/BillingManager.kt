package com.dradario.inapplibrary

/**
 * Interface for working with billing library
 */
interface BillingManager {

    /**
     * Method to initialize
     */
    fun initialize(onSuccess: () -> Unit, onError: (Throwable) -> Unit)

    /**
     * Check if product already owned by user
     */
    fun isOwned(product: IaProduct): Boolean

    /**
     * Purchases product from market
     */
    fun purchase(product: IaProduct, callback: PurchaseCallback)

    /**
     * Purchases product from market
     */
    fun purchaseAsync(product: IaProduct, onSuccess: (product: IaProduct) -> Unit, onError: ((product: IaProduct, error: Throwable) -> Unit)?)

    /**
     * Registers a callback whose two events mirror the onSuccess and onError lambdas of
     * initialize.
     */
    fun addInitListener(listener: InitCallback)
}
