/*
 * Shows a rewarded video through the shared AdvtManager and turns the MoPub close event into a
 * finished or aborted callback. Before handing off to the base class, showRewardedVideo registers
 * a listener on the manager. That listener unregisters itself when the ad closes or fails to load
 * or show. When the opened ad is a MopubRewardedVideo, it also attaches a per-ad listener that
 * records whether the video completed.
 */
package com.dradario.rewardedvideo.mopub

import android.app.Activity
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtError
import com.dradario.android.advt.AdvtListener
import com.dradario.android.advt.AdvtManager
import com.dradario.mopub.interstitial.EmptyMopubRewardedVideoListener
import com.dradario.mopub.interstitial.MopubRewardedVideo
import com.dradario.rewardedvideo.AdvtRewardedSource
import com.dradario.rewardedvideo.Logger
import com.mopub.common.MoPubReward

private const val TAG = "MopubRewardedSource"

/**
 * Received from manager interstitial can be casted to [MopubRewardedVideo]
 */
class MopubRewardedSource(
    activity: Activity,
    private val manager: AdvtManager,
    maxRetryCount: Int = 5
) : AdvtRewardedSource(activity, manager, maxRetryCount) {

    /**
     * The manager listener is added before super.showRewardedVideo, so events raised while the
     * base class loads or shows the ad reach it.
     */
    override fun showRewardedVideo(impressionSource: String) {
        manager.addAdvtListener(object : AdvtListener() {

            // Each call to showRewardedVideo adds a new listener, so every listener detaches
            // itself on a close or failure event.
            private fun removeListener() = manager.removeAdvtListener(this)

            override fun onAdClosed(advt: Advt) {
                removeListener()
                super.onAdClosed(advt)
                Logger.log(TAG, "onAdClosed")
            }

            override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
                removeListener()
                super.onAdFailedToLoad(advt, error)
                Logger.log(TAG, "onAdFailedToLoad $error")
            }

            override fun onAdFailedToShow(advt: Advt, error: AdvtError) {
                removeListener()
                super.onAdFailedToShow(advt, error)
                Logger.log(TAG, "onAdFailedToShow $error")
            }

            override fun onAdOpened(advt: Advt) {
                super.onAdOpened(advt)

                // Only MopubRewardedVideo ads get the completion tracking; for other Advt types
                // neither onRewardedVideoFinished nor onRewardedVideoAborted is called from here.
                if (advt is MopubRewardedVideo) {
                    advt.setRewardedVideoListener(object : EmptyMopubRewardedVideoListener() {
                        // This flag is set only by onRewardedVideoCompleted, so a close that comes
                        // before completion is reported as aborted.
                        var isCompleted = false
                        override fun onRewardedVideoClosed(adUnitId: String) {
                            if (isCompleted) {
                                listener.onRewardedVideoFinished()
                            } else {
                                listener.onRewardedVideoAborted()
                            }
                        }

                        override fun onRewardedVideoCompleted(adUnitIds: MutableSet<String>, reward: MoPubReward) {
                            isCompleted = true
                        }
                    })
                }
            }
        })

        super.showRewardedVideo(impressionSource)
    }
}
