/*
 * Wraps an AppLovin MAX interstitial behind the Interstitial base class. SDK callbacks go through
 * the inner Listener to the base class's onLoaded, onOpened, onClicked, onClosed and failure
 * hooks. Call setRevenueListener before init, because init copies the stored listener only at the
 * moment it builds the ad. Load, show and readiness checks do nothing, or report false, until init
 * has created the ad.
 */
package com.dradario.applovinmax.core.interstitial

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtType
import com.dradario.android.advt.Interstitial
import com.dradario.applovinmax.core.base.BaseAppLovinMaxAdvt
import com.dradario.applovinmax.core.util.convertToAdvtError

class AppLovinMaxInterstitial(activity: Activity) : Interstitial(activity, AdvtType.INTERSTITIAL), BaseAppLovinMaxAdvt {

    override val currentNetwork: String?
        get() = lastShownNetwork

    /**
     * This value backs currentNetwork. It stays null until the first display, and after that it
     * keeps the last displayed network even when the ad closes.
     */
    private var lastShownNetwork: String? = null

    private var adRevenueListener: MaxAdRevenueListener? = null

    private var interstitialAd: MaxInterstitialAd? = null

    private inner class Listener : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd?) {
            onLoaded()
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            lastShownNetwork = ad?.networkName
            onOpened()
        }

        override fun onAdClicked(ad: MaxAd?) {
            onClicked()
        }

        override fun onAdHidden(ad: MaxAd?) {
            onClosed()
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            // A null error, or a null code on the error, becomes AdvtError.UnknownError.
            onFailedToLoad(error.convertToAdvtError())
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            onFailedToShow(error.convertToAdvtError())
        }

    }

    override fun setRevenueListener(listener: MaxAdRevenueListener) {
        adRevenueListener = listener
    }

    override fun init(adId: String) {
        // A second init builds a new ad and replaces this reference.
        interstitialAd = MaxInterstitialAd(adId, activity).apply {
            setListener(Listener())
            adRevenueListener?.let {
                setRevenueListener(it)
            }
        }
    }

    override fun loadInterstitial(params: Advt.AdvtParams?) {
        interstitialAd?.loadAd()
    }

    override fun isReadyToShow(): Boolean {
        // Comparing with true turns a null ad into false instead of null.
        return interstitialAd?.isReady == true
    }

    override fun showInterstitial() {
        interstitialAd?.showAd()
    }

    override fun destroy() {
        super.destroy()
        interstitialAd?.destroy()
    }

}
