/*
 * Drives MoPub's static MoPubRewardedVideos API for one ad unit. init only stores the unit id.
 * Load and show each register this as the global listener before calling the SDK, so this instance
 * receives the SDK's callbacks from then on. Each callback updates the readiness flag and the base
 * state, then forwards to the optional listener set by the caller; completion also runs
 * onComplete. init must run before load, show or getCurrentNetwork, because adUnitId is lateinit.
 */
package com.dradario.mopub.interstitial

import android.app.Activity
import com.dradario.android.advt.AdvtType
import com.dradario.mopub.util.getCurrentRewardedAdNetwork
import com.mopub.common.MoPubReward
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubRewardedVideoListener
import com.mopub.mobileads.MoPubRewardedVideos

@Suppress("unused", "MemberVisibilityCanBePrivate")
class MopubRewardedVideo(
    activity: Activity,
    isPrecacheOnClose: Boolean = false
) : MopubFullscreenAd(activity, AdvtType.REWARDED_VIDEO, isPrecacheOnClose),
    MoPubRewardedVideoListener {

    private var onComplete: (() -> Unit)? = null
    /**
     * Set true on load success and false on load failure, playback error or show; isReadyToShow
     * reports it.
     */
    private var isRewardedVideoReady = false
    private var videoListener: MoPubRewardedVideoListener? = null
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var adUnitId: String

    fun clearListeners() {
        onComplete = null
        videoListener = null
        // The global SDK listener is cleared too, so no callbacks reach this instance until the
        // next load or show registers it again.
        MoPubRewardedVideos.setRewardedVideoListener(null)
    }

    override fun getCurrentNetwork(): String? = getCurrentRewardedAdNetwork(adUnitId)

    override fun init(adId: String) {
        this.adUnitId = adId
    }

    override fun isReadyToShow(): Boolean = isRewardedVideoReady

    override fun loadFullscreenAd() {
        MoPubRewardedVideos.setRewardedVideoListener(this)
        MoPubRewardedVideos.loadRewardedVideo(adUnitId)
    }

    override fun onRewardedVideoClicked(adUnitId: String) {
        onClicked()
        videoListener?.onRewardedVideoClicked(adUnitId)
    }

    override fun onRewardedVideoClosed(adUnitId: String) {
        onClosed()
        videoListener?.onRewardedVideoClosed(adUnitId)
    }

    /**
     * Completion does not touch base state; only onComplete and the forwarded listener see it.
     */
    override fun onRewardedVideoCompleted(adUnitIds: Set<String>, reward: MoPubReward) {
        onComplete?.invoke()
        videoListener?.onRewardedVideoCompleted(adUnitIds, reward)
    }

    override fun onRewardedVideoLoadFailure(adUnitId: String, errorCode: MoPubErrorCode) {
        isRewardedVideoReady = false
        onFullscreenAdFailedToLoad(errorCode)
        videoListener?.onRewardedVideoLoadFailure(adUnitId, errorCode)
    }

    override fun onRewardedVideoLoadSuccess(adUnitId: String) {
        isRewardedVideoReady = true
        onFullscreenAdLoaded()
        videoListener?.onRewardedVideoLoadSuccess(adUnitId)
    }

    override fun onRewardedVideoPlaybackError(adUnitId: String, errorCode: MoPubErrorCode) {
        isRewardedVideoReady = false
        // A playback error is reported as a load failure through the same path.
        onFullscreenAdFailedToLoad(errorCode)
        videoListener?.onRewardedVideoPlaybackError(adUnitId, errorCode)
    }

    override fun onRewardedVideoStarted(adUnitId: String) {
        onOpened()
        videoListener?.onRewardedVideoStarted(adUnitId)
    }

    /**
     * Only one completion callback is kept; a new call replaces the previous one.
     */
    fun setCompleteListener(onComplete: () -> Unit) {
        this.onComplete = onComplete
    }

    fun setRewardedVideoListener(listener: MoPubRewardedVideoListener) {
        videoListener = listener
    }

    override fun showInterstitial() {
        MoPubRewardedVideos.setRewardedVideoListener(this)
        MoPubRewardedVideos.showRewardedVideo(adUnitId)
        // Cleared right after the show request, so the same ad is not offered again until another
        // load succeeds.
        isRewardedVideoReady = false
    }
}
