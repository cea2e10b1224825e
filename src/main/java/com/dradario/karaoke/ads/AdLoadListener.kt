/*
 * Callbacks for the outcome of loading an ad: success or failure.
 */
package com.dradario.karaoke.ads

internal interface AdLoadListener {
    fun onAdLoaded()
    fun onAdFailedToLoad()
}
