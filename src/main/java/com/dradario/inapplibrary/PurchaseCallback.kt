package com.dradario.inapplibrary

/**
 * Interface providing purchase callback events
 *
 */
interface PurchaseCallback {
    fun onSuccess(product: IaProduct)
    /**
     * The failed product is passed so callers can tell which purchase failed.
     */
    fun onError(product: IaProduct, error: Throwable)
    fun onConsumed(product: IaProduct)
}
