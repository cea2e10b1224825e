/*
 * Wraps an ad manager as a rewarded-video source. Each load or show request registers one inner
 * listener on the manager, arms a timeout that reports no-fill, and asks the manager to load or
 * show. The inner listener reacts only to rewarded-video events: it clears the timeout and passes
 * load and open events to the caller's listener. A failed load or show unregisters the listener
 * and reloads until the retry limit is reached, then reports a no-fill, network or generic error.
 * The caller's listener must be set before any request, and one retry counter covers all reloads
 * of a request.
 */
package com.dradario.rewardedvideo

import android.app.Activity
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtError
import com.dradario.android.advt.AdvtListener
import com.dradario.android.advt.AdvtManager
import com.dradario.android.advt.AdvtType
import com.dradario.rewardedvideo.interfaces.OnRewardedVideoListener
import com.dradario.rewardedvideo.interfaces.RewardedVideoSource
import java.lang.ref.WeakReference

/**
 * maxRetryCount counts reloads after the first failure, so the default of 5 allows six load
 * attempts before an error is reported.
 */
abstract class AdvtRewardedSource(
        activity: Activity,
        private val manager: AdvtManager,
        private val maxRetryCount: Int = AdvtRewardedSource.MAX_RETRY_COUNT
) : RewardedVideoSource {

    companion object {

        /**
         * Delay handed to the timer when arming the no-fill timeout.
         */
        const val DEFAULT_LOADING_TIMEOUT = 20f

        const val MAX_RETRY_COUNT = 5

        private const val TAG = "ContentUnlocker : RewardedSource"

    }

    private val timer = TimerHelper()
    private val activityRef = WeakReference(activity)
    private val rewardedVideosStateListener = AdvtRewardedVideosStateListener()

    /**
     * Must be set through setRewardedVideoListener before any load or show, because the timeout
     * task and the inner listener call it unchecked, and reading an unset lateinit throws.
     */
    lateinit var listener: OnRewardedVideoListener
        protected set

    private fun emitNoFillOnLoadingTimeout() {
        Logger.log(TAG, "set timer for NO_FILL emitting")
        // Runs only if no load, open or final error clears the timer first.
        timer.scheduleTask(Runnable {
            Logger.log(TAG, "emit NO_FILL cause loading timeout reached")
            listener.onRewardedVideoNoFill()
        }, DEFAULT_LOADING_TIMEOUT)
    }

    private fun listenRewardedVideosState() {
        Logger.log(TAG, "listen rewarded videos state")
        // Removing before adding lets every load, show and retry call this without stacking
        // registrations of the same listener.
        manager.removeAdvtListener(rewardedVideosStateListener)
        manager.addAdvtListener(rewardedVideosStateListener)
    }

    /**
     * Retries use this overload because they only have the Advt.Source of the failed ad, while
     * public load requests use the String overload; both restart the no-fill timeout before
     * loading.
     */
    private fun loadRewardedVideoImpl(loadingSource: Advt.Source) {
        onPreLoadRewardedVideo()
        manager.loadAdvt(AdvtType.REWARDED_VIDEO, loadingSource, null)
    }

    private fun onPreLoadRewardedVideo() {
        // Clearing first leaves only one no-fill timeout pending for each load attempt.
        timer.clear()
        emitNoFillOnLoadingTimeout()
    }

    override fun isRewardedVideoLoaded(): Boolean {
        return manager.isRewardedVideoLoaded()
    }

    override fun loadRewardedVideo(loadingSource: String) {
        Logger.log(TAG, "loadRewardedVideo")
        Logger.log(TAG, "clear previous NO_FILL timer")

        listenRewardedVideosState()
        // A new request starts with the full retry budget.
        rewardedVideosStateListener.resetRetryCount()

        loadRewardedVideoImpl(loadingSource)
    }

    override fun setRewardedVideoListener(listener: OnRewardedVideoListener) {
        Logger.log(TAG, "setListener")
        this.listener = listener
    }

    override fun showRewardedVideo(impressionSource: String) {
        Logger.log(TAG, "show rewarded video")
        emitNoFillOnLoadingTimeout()

        // The listener is registered and the ad shown only while the activity is still alive.
        activityRef.get()?.let { activity ->
            listenRewardedVideosState()
            rewardedVideosStateListener.resetRetryCount()

            manager.showAdvt(AdvtType.REWARDED_VIDEO, activity, impressionSource)
        }
    }

    private fun loadRewardedVideoImpl(loadingSource: String) {
        onPreLoadRewardedVideo()
        manager.loadAdvt(AdvtType.REWARDED_VIDEO, loadingSource, null)
    }

    /**
     * The manager sends this listener events for every ad type, so each override returns early
     * unless the ad is a rewarded video.
     */
    private inner class AdvtRewardedVideosStateListener : AdvtListener() {

        private var retryCount = 0

        override fun onAdClosed(advt: Advt) {
            if (advt.type != AdvtType.REWARDED_VIDEO) return

            super.onAdClosed(advt)
            Logger.log("Ads", "onAdClosed")

            // Closing the ad ends the request, so the listener stays unregistered until the next
            // load or show.
            manager.removeAdvtListener(this)
        }

        override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
            if (advt.type != AdvtType.REWARDED_VIDEO) return

            super.onAdFailedToLoad(advt, error)
            Logger.log("Ads", "onAdFailedToLoad")

            processError(error, advt.loadingSource)
        }

        override fun onAdFailedToShow(advt: Advt, error: AdvtError) {
            if (advt.type != AdvtType.REWARDED_VIDEO) return

            super.onAdFailedToShow(advt, error)
            Logger.log("Ads", "onAdFailedToShow")

            // A failed show is treated like a failed load: it starts a reload, not another show.
            processError(error, advt.loadingSource)
        }

        override fun onAdLoaded(advt: Advt) {
            if (advt.type != AdvtType.REWARDED_VIDEO) return

            super.onAdLoaded(advt)
            Logger.log("Ads", "onLoaded")

            // Clearing the timer drops the pending no-fill report.
            timer.clear()

            listener.onRewardedVideoLoaded()
        }

        override fun onAdOpened(advt: Advt) {
            if (advt.type != AdvtType.REWARDED_VIDEO) return

            super.onAdOpened(advt)
            Logger.log("Ads", "onAdOpened")

            timer.clear()

            listener.onRewardedVideoOpened()
        }

        fun resetRetryCount() {
            retryCount = 0
        }

        // Reloads until the retry limit is reached, then reports the failure kind.
        private fun processError(error: AdvtError, loadingSource: Advt.Source) {
            Logger.log("Ads", "process Error $error")

            // Unregister now: the reload branch registers again, while the reporting branch leaves
            // the listener off.
            manager.removeAdvtListener(this)

            // Example with maxRetryCount 5: failures one to five find retryCount at 0 to 4,
            // increment it and reload, and the sixth failure finds 5 and reports.
            if (retryCount == maxRetryCount) {
                timer.clear()

                // Only the last error decides which callback fires.
                when (error) {
                    AdvtError.NoFill -> listener.onRewardedVideoNoFill()
                    AdvtError.NetworkError -> listener.onRewardedVideoNetworkError()
                    else -> listener.onRewardedVideoError()
                }
            } else {
                retryCount++

                Logger.log("Ads", "reload ads")

                listenRewardedVideosState()
                loadRewardedVideoImpl(loadingSource)
            }
        }

    }

}
