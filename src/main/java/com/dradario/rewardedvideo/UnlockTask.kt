/*
 * Runs one rewarded-video attempt. start loads the video, or shows it at once if the source
 * already holds one, and each source callback is turned into an Unlocker.Listener event. The
 * listener is wrapped so that closed, error and success clear isStarted, which lets the same task
 * start again; until then, start does nothing.
 */
package com.dradario.rewardedvideo

import com.dradario.rewardedvideo.interfaces.OnRewardedVideoListener
import com.dradario.rewardedvideo.interfaces.RewardedVideoSource

class UnlockTask(private val source: RewardedVideoSource) : Unlocker, OnRewardedVideoListener {

    /**
     * setListener must be called before any callback arrives, or reading this lateinit field
     * throws.
     */
    private lateinit var listener: Unlocker.Listener
    private var isStarted = false

    override fun setListener(listener: Unlocker.Listener) {
        this.listener = ListenerWrapper(listener)
    }

    override fun start(impressionSource: String) {
        if (isStarted) {
            return
        }

        isStarted = true

        if (!source.isRewardedVideoLoaded()) {
            source.loadRewardedVideo(impressionSource)
        } else {
            source.showRewardedVideo(impressionSource)
        }
    }

    /**
     * An aborted video is reported as onClosed and not as an error.
     */
    override fun onRewardedVideoAborted() {
        listener.onClosed()
    }

    override fun onRewardedVideoError() {
        listener.onError(Unlocker.Error.VIDEO_ERROR)
    }

    override fun onRewardedVideoFinished() {
        listener.onSuccess()
    }

    override fun onRewardedVideoLoaded() {
        listener.onPrepared()
    }

    override fun onRewardedVideoNetworkError() {
        listener.onError(Unlocker.Error.NETWORK_ERROR)
    }

    override fun onRewardedVideoNoFill() {
        listener.onError(Unlocker.Error.NO_FILL)
    }

    override fun onRewardedVideoOpened() {
        listener.onOpened()
    }

    /**
     * Opened and Prepared leave isStarted set, because the attempt is still running.
     */
    private inner class ListenerWrapper(private val wrapped: Unlocker.Listener) : Unlocker.Listener {
        override fun onClosed() {
            wrapped.onClosed()
            isStarted = false
        }

        override fun onError(error: Unlocker.Error) {
            wrapped.onError(error)
            isStarted = false
        }

        override fun onOpened() {
            wrapped.onOpened()
        }

        override fun onPrepared() {
            wrapped.onPrepared()
        }

        override fun onSuccess() {
            wrapped.onSuccess()
            isStarted = false
        }
    }
}
