package com.dradario.inapplibrary

/**
 * Interface used to be called from [IaPurchaser] by buy purchase method.
 * [IaPurchaser] calls when purchase is success or error occurs.
 */
interface IaPurchaseCallback {

    /**
     * Callback called when product has been bought successfully.
     */
    fun onPurchaseSuccess(product: IaProduct)

    /**
     * Callback called when purchasing has been canceled on user side.
     */
    fun onPurchaseCanceled(product: IaProduct)

    /**
     * Callback called when error during purchasing occurred, per example when we don't have any
     * internet connection.
     */
    fun onPurchaseError(product: IaProduct, error: Throwable)

    /**
     * Invoked when acknowledgement of the bought product begins.
     */
    fun onPurchaseAcknowledgeStarted(product: IaProduct)

    /**
     * Invoked when the purchase of this product is detected as fake.
     */
    fun onFakePurchaseDetected(product: IaProduct)
}
