/*
 * Base class for ads that check the network before they load or show. Problems are reported
 * through onFailedToLoad and onFailedToShow instead of being thrown. Subclasses supply the load,
 * the show and the readiness test, and isLoaded simply reports that readiness.
 */
package com.dradario.android.advt

import android.app.Activity
import com.dradario.android.advt.util.isNetworkAvailable

abstract class Interstitial(
        activity: Activity,
        type: AdvtType,
        @JvmField val isPrecacheOnClose: Boolean = true
) : Advt(activity, type) {

    final override fun isLoaded() = isReadyToShow()

    final override fun show(activity: Activity) {
        // The network is checked first, so an offline device gets NetworkError even when
        // isReadyToShow would return true.
        if (activity.isNetworkAvailable().not()) {
            onFailedToShow(AdvtError.NetworkError)
        } else if (isReadyToShow()) {
            showInterstitial()
        } else {
            onFailedToShow(AdvtError.NoFill)
        }
    }

    final override fun loadAd(params: AdvtParams?) {
        this.activity.run {
            // If there is no activity, InternalError is reported and no load is attempted.
            if (this != null) {
                if (isNetworkAvailable().not()) {
                    onFailedToLoad(AdvtError.NetworkError)
                } else {
                    loadInterstitial(params)
                }
            } else {
                onFailedToLoad(AdvtError.InternalError)
            }
        }
    }

    protected abstract fun loadInterstitial(params: AdvtParams?)

    protected abstract fun showInterstitial()

    protected abstract fun isReadyToShow(): Boolean

}
