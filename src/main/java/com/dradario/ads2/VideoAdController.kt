/*
 * Adapts an AdController source to AdPresenter and AdEvents. requestAd shows a ready ad or starts
 * a load, guarded by a started flag so only one request runs at a time. AdEvents callbacks are
 * mapped onto the listener from setListener, which is wrapped so that error, close and click reset
 * the flag. setListener must come first, since every callback dereferences the listener with !!.
 */
package com.dradario.ads2

import com.dradario.ads.api.AdController
import com.dradario.ads.api.AdPresenter

class VideoAdController(private val source: AdController) : AdPresenter, AdEvents {
    private var started = false
    private var listener: AdEvents.AdEventListener? = null

    /**
     * A rewarded close is reported as a click, which also clears started through the wrapper.
     */
    override fun onRewardedClose() = listener!!.onClicked()
    override fun onClose() = listener!!.onClosed()
    override fun onVideoError() = listener!!.onError(AdEvents.AdErrorType.VIDEO_ERROR)
    override fun onNoFill() = listener!!.onError(AdEvents.AdErrorType.NO_FILL)
    override fun onAdCompleted() = listener!!.onShown()
    override fun onNetworkError() = listener!!.onError(AdEvents.AdErrorType.NETWORK_ERROR)

    /**
     * Loads without checking or setting started, unlike requestAd.
     */
    override fun showAd() {
        source.load()
    }

    fun setListener(listener: AdEvents.AdEventListener) {
        this.listener = ListenerWrapper(listener)
    }

    fun requestAd() {
        if (started) return
        started = true
        if (source.isReady()) {
            source.show()
        } else {
            source.load()
        }
    }

    // Resets the started flag once the ad has finished, so the next request can go through
    private inner class ListenerWrapper(private val wrapped: AdEvents.AdEventListener) : AdEvents.AdEventListener {
        /**
         * Leaves started set, so further requests stay blocked until a close, error or click
         * arrives.
         */
        override fun onShown() {
            wrapped.onShown()
        }

        override fun onError(error: AdEvents.AdErrorType) {
            wrapped.onError(error)
            started = false
        }

        override fun onClosed() {
            wrapped.onClosed()
            started = false
        }

        override fun onClicked() {
            wrapped.onClicked()
            started = false
        }
    }
}
