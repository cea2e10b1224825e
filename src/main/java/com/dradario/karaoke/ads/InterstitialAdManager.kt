package com.dradario.karaoke.ads

/**
 * Results arrive through the listener, not return values; source strings label the origin.
 */
interface InterstitialAdManager {

    /**
     * Loads an ad.
     */
    fun loadAd(loadingSource: String, listener: AdEventsListener)

    /**
     * Shows an ad.
     */
    fun showAd(
        impressionSource: String,
        listener: AdEventsListener
    )

    /**
     * Check if an ad is loaded.
     *
     * @return true if an ad is loaded, otherwise return false.
     */
    fun isAdLoaded(): Boolean
}
