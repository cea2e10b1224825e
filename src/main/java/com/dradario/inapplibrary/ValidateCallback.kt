package com.dradario.inapplibrary

/**
 * Interface providing payment validation callback events
 *
 */
interface ValidateCallback {
    fun onSuccess()
    /**
     * Receives the cause when payment validation fails.
     */
    fun onError(error: Throwable)
}
