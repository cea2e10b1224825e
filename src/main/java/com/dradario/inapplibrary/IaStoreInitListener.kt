package com.dradario.inapplibrary

/**
 * Interface used to be called from [IaPurchaser] by init method.
 * [IaPurchaser] calls when initialization is success or error occurs.
 */
interface IaStoreInitListener {
    /**
     * This method called after initialization has been successfully finished.
     */
    fun onStoreInited()

    /**
     * This method called after initialization has been finished with error.
     */
    fun onStoreInitError(error: Throwable)
}
