/*
 * Adapts a MAX banner view to the Banner base class and forwards MAX callbacks to its lifecycle
 * hooks. init must run before the view is obtained, because obtainView reads the lateinit ad unit
 * id. The revenue listener only reaches the view if it was set before obtainView ran. loadAd and
 * destroy act on the current view and do nothing when there is none.
 */
package com.dradario.applovinmax.core.banner

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.dradario.android.advt.Advt
import com.dradario.android.advt.Banner
import com.dradario.applovinmax.core.base.BaseAppLovinMaxAdvt
import com.dradario.applovinmax.core.util.convertToAdvtError

internal class AppLovinMaxBanner(activity: Activity) :
    Banner<MaxAdView>(activity),
    BaseAppLovinMaxAdvt {

    private lateinit var adUnitId: String

    /**
     * Network name of the most recently displayed ad. It stays null until an ad is shown and is
     * exposed through currentNetwork.
     */
    private var lastShownAdNetwork: String? = null

    override val currentNetwork: String?
        get() = lastShownAdNetwork

    private var adRevenueListener: MaxAdRevenueListener? = null


    override fun init(adId: String) {
        adUnitId = adId
    }

    override fun setRevenueListener(listener: MaxAdRevenueListener) {
        this.adRevenueListener = listener
    }

    override fun loadAd(params: Advt.AdvtParams?) {
        view?.loadAd()
    }

    override fun destroy() {
        super.destroy()
        view?.destroy()
    }

    /**
     * Returns null when no activity is available. Otherwise it builds a view bound to the stored
     * ad unit id.
     */
    override fun obtainView(): MaxAdView? = activity?.let {
        MaxAdView(adUnitId, it).apply {
            setListener(Listener())
            adRevenueListener?.let { listener -> setRevenueListener(listener) }
        }
    }

    @Suppress("EmptyMethod")
    private inner class Listener : MaxAdViewAdListener {
        override fun onAdLoaded(ad: MaxAd?) {
            onLoaded()
        }

        override fun onAdClicked(ad: MaxAd?) {
            onClicked()
        }

        /**
         * Expand and collapse events are not forwarded to the base class.
         */
        override fun onAdExpanded(ad: MaxAd?) { }

        override fun onAdDisplayed(ad: MaxAd?) {
            lastShownAdNetwork = ad?.networkName
            onOpened()
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            onFailedToLoad(error.convertToAdvtError())
        }

        override fun onAdCollapsed(ad: MaxAd?) { }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            onFailedToShow(error.convertToAdvtError())
        }

        override fun onAdHidden(ad: MaxAd?) {
            onClosed()
        }
    }
}
