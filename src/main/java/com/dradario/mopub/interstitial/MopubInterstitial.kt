/*
 * Wraps a MoPubInterstitial for one ad unit. init registers this with the global
 * ImpressionsEmitter and creates the MoPub object with this as its listener; load, show and
 * readiness then delegate to that object. Opening is reported from the emitter's impression
 * events, filtered by ad unit, rather than from onInterstitialShown. destroy undoes both
 * registrations. Until init has created the object, load and show do nothing and isReadyToShow is
 * false.
 */
package com.dradario.mopub.interstitial

import android.app.Activity
import com.dradario.android.advt.AdvtType
import com.dradario.mopub.util.getCurrentAdNetwork
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import com.mopub.mobileads.getAdController
import com.mopub.network.ImpressionData
import com.mopub.network.ImpressionListener
import com.mopub.network.ImpressionsEmitter

@Suppress("unused", "MemberVisibilityCanBePrivate")
class MopubInterstitial(
    activity: Activity,
    isPrecacheOnClose: Boolean = true
) : MopubFullscreenAd(activity, AdvtType.INTERSTITIAL, isPrecacheOnClose),
    MoPubInterstitial.InterstitialAdListener,
    ImpressionListener {

    private var interstitial: MoPubInterstitial? = null

    override fun destroy() {
        super.destroy()

        // The listener is detached and the reference dropped, so no later callbacks arrive and
        // isReadyToShow returns false.
        interstitial?.let {
            it.destroy()
            it.setInterstitialAdListener(null)
            this.interstitial = null
        }

        // The emitter is a global registry, so this instance stays registered until it is removed
        // here.
        ImpressionsEmitter.removeListener(this)
    }

    override fun getCurrentNetwork(): String? =
        interstitial?.getAdController()?.getCurrentAdNetwork()

    override fun init(adId: String) {
        // Registration happens even when no activity is available and no interstitial gets
        // created.
        ImpressionsEmitter.addListener(this)

        activity?.let {
            interstitial = MoPubInterstitial(it, adId).also { created ->
                created.setInterstitialAdListener(this)
            }
        }
    }

    /**
     * False when no interstitial exists or it has not finished loading.
     */
    override fun isReadyToShow(): Boolean = interstitial?.isReady == true

    override fun loadFullscreenAd() {
        interstitial?.load()
    }

    override fun onImpression(adUnitId: String, impressionData: ImpressionData?) {
        // The emitter reports impressions for every ad unit, so only events whose unit equals id
        // count as opening this ad.
        if (adUnitId == id) {
            onOpened()
        }
    }

    override fun onInterstitialClicked(interstitial: MoPubInterstitial) {
        onClicked()
    }

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial) {
        onClosed()
    }

    override fun onInterstitialFailed(
        interstitial: MoPubInterstitial,
        errorCode: MoPubErrorCode
    ) {
        onFullscreenAdFailedToLoad(errorCode)
    }

    override fun onInterstitialLoaded(interstitial: MoPubInterstitial) {
        onFullscreenAdLoaded()
    }

    /**
     * Opening is handled by onImpression instead.
     */
    override fun onInterstitialShown(interstitial: MoPubInterstitial) {
        // Not implemented
    }

    override fun showInterstitial() {
        interstitial?.show()
    }
}
