package com.dradario.inapplibrary

/**
 * Interface providing payment restore callback events
 *
 */
interface RestoreCallback {
    fun onSuccess()
    /**
     * Receives the cause when restoring payments fails.
     */
    fun onError(error: Throwable)
}
