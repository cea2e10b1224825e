/*
 * Callback that receives either the resulting config response or a failure signal.
 */
package com.dradario.custompromos.loader

interface ConfigLoaderListener {
    fun onConfigUpdated(response: ConfigResponse)
    fun onConfigUpdateFailed()
}
