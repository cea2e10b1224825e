/*
 * Describes a mediated network by its rewarded video class name, plus an optional consent hook.
 */
package com.dradario.mopub.interstitial

interface MopubMediatedNetwork {

    val rewardedVideoClassName: String

    fun onGdprStatusChanged(canCollectUserData: Boolean) {
        // optional
    }
}
