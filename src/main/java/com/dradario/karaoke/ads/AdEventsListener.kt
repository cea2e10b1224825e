package com.dradario.karaoke.ads

/**
 * Used by both loadAd and showAd, so one listener may receive load and show callbacks.
 */
interface AdEventsListener {

    /**
     * Called when the activity reference is null.
     */
    fun onActivityRefNull()

    /**
     * Called when the ad is loaded successfully.
     */
    fun onAdLoaded()

    /**
     * Called when an ad failed to be loaded successfully.
     */
    fun onAdFailedToLoad()

    /**
     * Called when the ad is clicked.
     */
    fun onAdClicked()

    /**
     * Called when the ad is closed.
     */
    fun onAdClosed()

    /**
     * Called when an ad failed to show.
     */
    fun onAdFailedToShow()
}
