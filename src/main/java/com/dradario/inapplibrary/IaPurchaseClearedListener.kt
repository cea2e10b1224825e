package com.dradario.inapplibrary

/**
 * Has a per-product success and error pair and a separate pair for clearing everything.
 */
interface IaPurchaseClearedListener {
    /**
     * Called when products has been removed successfully.
     */
    fun onCleared(product: IaProduct)

    /**
     * Called when error occurred during clearing products, per example when we don't have any
     * internet connection.
     */
    fun onClearError(product: IaProduct, error: Throwable)

    /**
     * Called when all products has been cleared.
     */
    fun onAllCleared()

    /**
     * Called when error occurred during clearing all products, per example when we don't have any
     * internet connection.
     */
    fun onAllClearError(error: Throwable)
}
