/*
 * Adapts an AdManager to AdController for rewarded video. load requests an ad, show displays it on
 * the held activity, and outcomes go to the AdPresenter given to setListener. Each load or show
 * replaces the single registered AdvertEventListener. That listener retries failed loads before
 * reporting no fill, network error or a generic video error. A shared timer emits onNoFill if
 * nothing arrives in time, and load or open events cancel it. setListener must come before any
 * event, because listener is lateinit.
 */
package com.dradario.ads2

import android.app.Activity
import com.dradario.ads.AdManager
import com.dradario.ads.AdvertError
import com.dradario.ads.AdvertEventListener
import com.dradario.ads.AdvertType
import com.dradario.ads.Advt
import com.dradario.ads.api.AdController
import com.dradario.ads.api.AdPresenter
import java.lang.ref.WeakReference

abstract class RewardedVideoSource(activity: Activity,
                                   private val manager: AdManager,
                                   private val maxRetries: Int) : AdController {

    companion object {
        private val tag = "ContentUnlocker : RewardedSource"
    }

    private val timer = TaskScheduler()
    /**
     * Reading this before setListener throws UninitializedPropertyAccessException, including from
     * the no-fill timer.
     */
    protected lateinit var listener: AdPresenter
        private set
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    /**
     * Remembers the registered listener so that listenToAdEvents can remove it before adding a new
     * one.
     */
    private var adEventListener: AdvertEventListener? = null

    override fun setListener(listener: AdPresenter) {
        Logger2.log(tag, "setListener")
        this.listener = listener
    }

    override val isReady: Boolean
        get() = manager.isRewardedReady

    override fun load() {
        Logger2.log(tag, "loadRewardedVideo")
        Logger2.log(tag, "clear previous NO_FILL timer")
        // The listener is registered before the request, so events from this load are caught.
        listenToAdEvents()
        requestAd()
    }

    override fun show() {
        Logger2.log(tag, "show rewarded video")
        // If the activity has been collected, nothing is shown and this timer later reports no
        // fill.
        startNoFillTimer()
        activityRef.get()?.let {
            listenToAdEvents()
            manager.show(AdvertType.REWARDED_VIDEO, it)
        }
    }

    private fun requestAd() {
        // Cancelling first keeps a single pending no-fill timeout across retries.
        timer.cancel()
        startNoFillTimer()
        manager.load(AdvertType.REWARDED_VIDEO, null)
    }

    private fun startNoFillTimer() {
        Logger2.log(tag, "set timer for NO_FILL emitting")
        timer.schedule(Runnable {
            Logger2.log(tag, "emit NO_FILL cause loading timeout reached")
            listener.onNoFill()
        }, 20f)
    }

    private fun listenToAdEvents() {
        Logger2.log(tag, "listen rewarded videos state")
        adEventListener?.let { manager.removeListener(it) }
        manager.addListener(object : AdvertEventListener() {
            // The count belongs to each new listener, so every load or show starts again at zero.
            // With maxRetries 2, the first two errors reload (attempts 0 to 1, then 1 to 2), and
            // the third is reported.
            private var attempts = 0

            override fun onFailedToLoad(advt: Advt<*>, errorCode: AdvertError?) {
                super.onFailedToShow(advt, errorCode)
                processError(errorCode)
            }

            override fun onFailedToShow(advt: Advt<*>, errorCode: AdvertError?) {
                super.onFailedToShow(advt, errorCode)
                processError(errorCode)
            }

            override fun onLoaded(advt: Advt<*>) {
                super.onLoaded(advt)
                Logger2.log(tag, "onLoaded")
                timer.cancel()
                listener.onLoaded()
            }

            override fun onOpened(advt: Advt<*>) {
                super.onOpened(advt)
                Logger2.log(tag, "onAdOpened")
                timer.cancel()
                listener.onVideoOpened()
            }

            // The close is not forwarded to the presenter; the listener unregisters itself and
            // preloads the next video.
            override fun onClosed(advt: Advt<*>) {
                super.onClosed(advt)
                manager.removeListener(this)
                manager.load(AdvertType.REWARDED_VIDEO, null)
            }

            private fun processError(errorCode: AdvertError?) {
                Logger2.log(tag, "process Error $errorCode")
                // This listener is unregistered only once the error is final.
                // The error is reported only when attempts equals maxRetries. Otherwise the
                // counter goes up and a new load is requested.
                if (attempts == maxRetries) {
                    manager.removeListener(this)
                    timer.cancel()
                    // NO_FILL and NETWORK_ERROR each have their own callback; a null code or any
                    // other code falls through to onVideoError.
                    if (errorCode != null) {
                        when (errorCode) {
                            AdvertError.NO_FILL -> {
                                listener.onNoFill()
                                return
                            }
                            AdvertError.NETWORK_ERROR -> {
                                listener.onNetworkError()
                                return
                            }
                            else -> {}
                        }
                    }
                    listener.onVideoError()
                } else {
                    attempts++
                    Logger2.log(tag, "reload ads")
                    requestAd()
                }
            }
        }.also { adEventListener = it })
    }
}
