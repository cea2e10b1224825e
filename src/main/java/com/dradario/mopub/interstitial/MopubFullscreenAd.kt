/*
 * Base for MoPub full-screen ads. The framework's loadInterstitial is routed to the subclass's
 * loadFullscreenAd. Subclasses get helpers that turn MoPub load results into onLoaded or
 * onFailedToLoad, so every subclass reports errors the same way.
 */
package com.dradario.mopub.interstitial

import android.app.Activity
import android.util.Log
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtType
import com.dradario.android.advt.Interstitial
import com.dradario.mopub.util.mapToAdvtError
import com.mopub.mobileads.MoPubErrorCode

abstract class MopubFullscreenAd(
    activity: Activity,
    type: AdvtType,
    isPrecacheOnClose: Boolean
) : Interstitial(activity, type, isPrecacheOnClose) {

    override fun loadInterstitial(params: Advt.AdvtParams?) {
        // Load params are never passed on; in testing mode this is logged.
        if (testingEnabled) {
            Log.d(
                "Ads",
                javaClass.simpleName +
                    " load(params) is not implemented. Loading without params... load(null)"
            )
        }

        loadFullscreenAd()
    }

    protected abstract fun loadFullscreenAd()

    /**
     * Playback errors in MopubRewardedVideo also come through here, so they count as load
     * failures.
     */
    protected fun onFullscreenAdFailedToLoad(errorCode: MoPubErrorCode) {
        onFailedToLoad(mapToAdvtError(errorCode))
    }

    protected fun onFullscreenAdLoaded() {
        onLoaded()
    }
}
