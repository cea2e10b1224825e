/*
 * Implements every MoPubRewardedVideoListener callback as a no-op, so a subclass or anonymous
 * object can override just the callbacks it needs.
 */
package com.dradario.mopub.interstitial

import com.mopub.common.MoPubReward
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubRewardedVideoListener

/**
 * Open and without state; every override below is independent, so skipping any of them simply
 * drops that event.
 */
open class EmptyMopubRewardedVideoListener : MoPubRewardedVideoListener {
    override fun onRewardedVideoClicked(adUnitId: String) {
        // empty implementation
    }

    override fun onRewardedVideoClosed(adUnitId: String) {
        // empty implementation
    }

    override fun onRewardedVideoCompleted(adUnitIds: MutableSet<String>, reward: MoPubReward) {
        // empty implementation
    }

    override fun onRewardedVideoLoadFailure(adUnitId: String, errorCode: MoPubErrorCode) {
        // empty implementation
    }

    override fun onRewardedVideoLoadSuccess(adUnitId: String) {
        // empty implementation
    }

    override fun onRewardedVideoPlaybackError(adUnitId: String, errorCode: MoPubErrorCode) {
        // empty implementation
    }

    override fun onRewardedVideoStarted(adUnitId: String) {
        // empty implementation
    }

}
