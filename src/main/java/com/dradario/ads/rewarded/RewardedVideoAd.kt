/*
 * Before handing off to the base class load, registers a listener on the ad manager so the open,
 * close and failure events of that load are seen. When a MoPub rewarded ad opens, a callback is
 * attached that records whether the video completed, and on close reports either a rewarded close
 * or a plain close through getListener(). The manager listener unregisters itself on close, on
 * failure to show or on failure to load.
 */
package com.dradario.ads.rewarded

import android.app.Activity
import com.dradario.ads.AdManager
import com.dradario.ads.Advt
import com.dradario.ads.AdvertError
import com.dradario.ads.AdvertEventListener
import com.dradario.ads2.RewardedVideoSource
import com.dradario.mopub.rewarded.MopubRewarded
import com.dradario.mopub.rewarded.MopubRewardedListener
import com.mopub.common.MoPubReward

class RewardedVideoAd(
        activity: Activity,
        private val manager: AdManager,
        maxRetries: Int = 5
) : RewardedVideoSource(activity, manager, maxRetries) {

    override fun load() {
        // Each call to load registers a new listener, which stays on the manager until one of the
        // ending events below arrives.
        manager.addListener(object : AdvertEventListener() {

            override fun onOpened(advt: Advt<*>) {
                super.onOpened(advt)
                if (advt is MopubRewarded) {
                    advt.setListener(object : MopubRewardedListener() {
                        // Tracks completion per opened ad, because each open attaches a fresh
                        // callback with the flag starting false.
                        private var rewarded = false

                        override fun onRewardedVideoClosed(adUnitId: String) {
                            // Completion must be reported before close for this to take the
                            // rewarded branch; a video closed early ends up in onClose.
                            if (rewarded) {
                                getListener().onRewardedClose()
                            } else {
                                getListener().onClose()
                            }
                        }

                        override fun onRewardedVideoCompleted(adUnitIds: Set<String>, reward: MoPubReward) {
                            rewarded = true
                        }
                    })
                }
            }

            override fun onClosed(advt: Advt<*>) {
                super.onClosed(advt)
                manager.removeListener(this)
            }

            override fun onFailedToShow(advt: Advt<*>, error: AdvertError) {
                super.onFailedToShow(advt, error)
                detach()
            }

            override fun onFailedToLoad(advt: Advt<*>, error: AdvertError) {
                super.onFailedToLoad(advt, error)
                detach()
            }

            private fun detach() {
                manager.removeListener(this)
            }
        })
        super.load()
    }

}
