package com.dradario.inapplibrary

/**
 * Interface providing initialization callback events
 */
interface InitCallback {
    fun onSuccess()
    /**
     * Receives the cause when initialization fails.
     */
    fun onError(error: Throwable)
}
