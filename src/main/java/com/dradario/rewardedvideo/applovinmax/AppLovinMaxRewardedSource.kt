/*
 * Shows AppLovin MAX rewarded ads through the shared ad manager and turns the MAX reward callback
 * into the finished-video event. Each show first registers a temporary manager listener. When the
 * ad opens, that listener attaches this object as the reward listener. It unregisters itself when
 * the ad closes, fails to show or fails to load.
 */
package com.dradario.rewardedvideo.applovinmax

import android.app.Activity
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtError
import com.dradario.android.advt.AdvtListener
import com.dradario.android.advt.AdvtManager
import com.dradario.applovinmax.core.rewarded.AppLovinMaxRewarded
import com.dradario.applovinmax.core.rewarded.RewardedListener
import com.dradario.rewardedvideo.AdvtRewardedSource
import com.dradario.rewardedvideo.Logger

class AppLovinMaxRewardedSource(
    activity: Activity,
    private val advtManager: AdvtManager,
    maxRetryCount: Int = 5
) : AdvtRewardedSource(activity, advtManager, maxRetryCount), RewardedListener {

    override fun showRewardedVideo(impressionSource: String) {
        advtManager.addAdvtListener(object : AdvtListener() {
            // The as? cast means only AppLovinMaxRewarded ads get the reward hook; other ad types
            // open without it.
            override fun onAdOpened(advt: Advt) {
                super.onAdOpened(advt)
                (advt as? AppLovinMaxRewarded)?.setRewardedListener(this@AppLovinMaxRewardedSource)
            }

            override fun onAdClosed(advt: Advt) {
                removeListener()
                super.onAdClosed(advt)
                Logger.log("AppLovinMaxRewardedSource", "onAdClosed")
            }

            override fun onAdFailedToShow(advt: Advt, error: AdvtError) {
                removeListener()
                super.onAdFailedToShow(advt, error)
                Logger.log("AppLovinMaxRewardedSource", "onAdFailedToShow $error")
            }

            override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
                removeListener()
                super.onAdFailedToLoad(advt, error)
                Logger.log("AppLovinMaxRewardedSource", "onAdFailedToLoad $error")
            }

            private fun removeListener() {
                advtManager.removeAdvtListener(this)
            }
        })

        // The listener is registered before the inherited show call, so it is already present when
        // the open event fires.
        super.showRewardedVideo(impressionSource)
    }

    /**
     * A reward from MAX is reported to the inherited listener as a finished video.
     */
    override fun onUserRewarded() {
        listener.onRewardedVideoFinished()
    }
}
