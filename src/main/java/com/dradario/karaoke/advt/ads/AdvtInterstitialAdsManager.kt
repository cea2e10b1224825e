/*
 * Adapts AdsFacade to InterstitialAdManager, forwarding interstitial callbacks to the listener
 * from the latest loadAd or showAd call and exposing whether a requested load is still running.
 * The facade listener is registered only after ads are initialized, and load and show requests are
 * posted to the main thread.
 */
package com.dradario.karaoke.advt.ads

import android.os.Handler
import android.os.Looper
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtError
import com.dradario.android.advt.AdvtListener
import com.dradario.karaoke.ads.AdEventsListener
import com.dradario.karaoke.ads.InterstitialAdManager
import com.dradario.karaoke.base.extensions.safetySubscribe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class AdvtInterstitialAdsManager(
    private val adsFacade: AdsFacade,
) : InterstitialAdManager {

    private var adEventsListener: AdEventsListener? = null

    /**
     * Starts false, turns true in loadAd and goes back to false on the next loaded or
     * failed-to-load callback.
     */
    private val isAdLoadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val interstitialLoading: Observable<Boolean> = isAdLoadingSubject.hide()

    /**
     * Runs load and show on the main looper whatever thread the caller is on.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        // The subscription is not stored, so if ads never initialize the listener is never added
        // and nothing cancels the wait.
        adsFacade.isAdsInitialized()
            .doOnComplete {
                onAdsInitialized()
            }
            .safetySubscribe()
    }

    private fun onAdsInitialized() {
        adsFacade.addInterstitialListener(object : AdvtListener() {
            override fun onAdClicked(advt: Advt) {
                adEventsListener?.onAdClicked()
            }

            override fun onAdClosed(advt: Advt) {
                adEventsListener?.onAdClosed()
            }

            override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
                isAdLoadingSubject.onNext(false)
                adEventsListener?.onAdFailedToLoad()
            }

            override fun onAdFailedToShow(advt: Advt, error: AdvtError) {
                adEventsListener?.onAdFailedToShow()
            }

            override fun onAdLoaded(advt: Advt) {
                adEventsListener?.onAdLoaded()
                // Emitting only when true avoids a repeated false for load callbacks that arrive
                // with no load pending.
                if (isAdLoadingSubject.value == true) {
                    isAdLoadingSubject.onNext(false)
                }
            }

            override fun onAdOpened(advt: Advt) {}
        })
    }

    override fun isAdLoaded(): Boolean {
        // Returns false until the facade has a manager.
        return adsFacade.isInterstitialLoaded()
    }

    fun isInterstitialLoading(): Observable<Boolean> {
        return interstitialLoading
    }

    override fun loadAd(loadingSource: String, listener: AdEventsListener) {
        // Only one listener is kept; each call replaces it, so every callback goes to the most
        // recent caller.
        adEventsListener = listener

        // Set before posting, so observers see loading at once even though the request runs later.
        isAdLoadingSubject.onNext(true)

        handler.post {
            adsFacade.loadInterstitial(loadingSource)
        }
    }

    override fun showAd(impressionSource: String, listener: AdEventsListener) {
        adEventsListener = listener

        handler.post {
            adsFacade.showInterstitial(impressionSource, listener)
        }
    }
}
