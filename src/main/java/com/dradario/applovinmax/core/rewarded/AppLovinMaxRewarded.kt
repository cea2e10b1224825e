/*
 * Wraps an AppLovin MAX rewarded ad with the same Interstitial lifecycle as the interstitial
 * wrapper, typed as REWARDED_VIDEO. It adds a reward callback that goes to an optional
 * RewardedListener. Call setRevenueListener before init, since init copies the listener only while
 * it builds the ad. If the activity is null, init returns early, rewardedAd stays null, and load,
 * show and isReadyToShow do nothing or report false.
 */
package com.dradario.applovinmax.core.rewarded

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtType
import com.dradario.android.advt.Interstitial
import com.dradario.applovinmax.core.base.BaseAppLovinMaxAdvt
import com.dradario.applovinmax.core.util.convertToAdvtError

class AppLovinMaxRewarded(activity: Activity) : Interstitial(activity, AdvtType.REWARDED_VIDEO), BaseAppLovinMaxAdvt {

    override val currentNetwork: String?
        get() = lastShownNetwork

    private var lastShownNetwork: String? = null

    private var adRevenueListener: MaxAdRevenueListener? = null

    private var rewardedAd: MaxRewardedAd? = null

    inner class Listener() : MaxRewardedAdListener {
        override fun onAdLoaded(ad: MaxAd?) {
            onLoaded()
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            // The network name is recorded on display, so currentNetwork reports it only after the
            // ad has been shown.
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
            onFailedToLoad(error.convertToAdvtError())
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            onFailedToShow(error.convertToAdvtError())
        }

        override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
            // If no RewardedListener was set, the reward is dropped, and the MaxReward details are
            // never passed on.
            rewardedListener?.onUserRewarded()
        }

        /**
         * The video start and completion events are ignored. Only onUserRewarded reports the
         * reward.
         */
        override fun onRewardedVideoStarted(ad: MaxAd?) {
        }

        override fun onRewardedVideoCompleted(ad: MaxAd?) {
        }
    }

    override fun setRevenueListener(listener: MaxAdRevenueListener) {
        adRevenueListener = listener
    }

    override fun init(adId: String) {
        // Because of the elvis return, no ad object is created when activity is null.
        rewardedAd = MaxRewardedAd.getInstance(adId, activity ?: return).apply {
            setListener(Listener())
            adRevenueListener?.let {
                setRevenueListener(it)
            }
        }
    }

    override fun loadInterstitial(params: Advt.AdvtParams?) {
        rewardedAd?.loadAd()
    }

    override fun isReadyToShow(): Boolean {
        return rewardedAd?.isReady == true
    }

    override fun showInterstitial() {
        rewardedAd?.showAd()
    }

    override fun destroy() {
        super.destroy()
        rewardedAd?.destroy()
    }

    fun setRewardedListener(listener: RewardedListener) {
        this.rewardedListener = listener
    }

    /**
     * Listener calls read this field when a reward arrives, so it can be set or replaced after
     * init.
     */
    private var rewardedListener: RewardedListener? = null
}
