package com.dradario.inapplibrary

/**
 * Method names differ from IaStoreInitListener, so one object can implement both.
 */
interface IaPurchaserInitListener {
    /**
     * This method called after initialization has been successfully finished.
     */
    fun onPurchaserInited()

    /**
     * This method called after initialization has been finished with error.
     */
    fun onPurchaserInitError(error: Throwable)
}
