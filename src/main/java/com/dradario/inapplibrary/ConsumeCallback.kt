package com.dradario.inapplibrary

/**
 * Interface providing payment consume callback events
 *
 */
interface ConsumeCallback {
    fun onSuccess()
    /**
     * Receives the cause when consuming a payment fails.
     */
    fun onError(error: Throwable)
}
