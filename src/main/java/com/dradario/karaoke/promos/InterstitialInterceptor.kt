/*
 * Connects the promo library's interstitial hooks to the app's InterstitialAdManager, with each ad
 * named by the config's promoName. Loading and showing each pass a new AdEventsListener. That
 * listener forwards only the events for its own phase to the library callbacks and drops the rest.
 * Cancelling a load does nothing.
 */
package com.dradario.karaoke.promos

import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.config.campaign.InterstitialPromoConfig
import com.dradario.custompromos.promos.interceptor.BaseInterstitialInterceptor
import com.dradario.karaoke.ads.AdEventsListener
import com.dradario.karaoke.ads.InterstitialAdManager

internal class InterstitialInterceptor(
    private val interstitialAdManager: InterstitialAdManager,
    logger: Logger
) : BaseInterstitialInterceptor(logger) {

    override fun loadInterstitial(
        config: InterstitialPromoConfig,
        onInterstitialLoaded: () -> Unit,
        onInterstitialFailedToLoad: () -> Unit
    ) {
        // The load listener forwards only loaded and failed-to-load. Click, close and show events
        // that arrive during loading are ignored.
        interstitialAdManager.loadAd(config.promoName, object : AdEventsListener {
            override fun onAdLoaded() {
                onInterstitialLoaded()
            }

            override fun onAdFailedToLoad() {
                onInterstitialFailedToLoad()
            }

            override fun onActivityRefNull() {
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }

            override fun onAdFailedToShow() {
            }
        })
    }

    override fun showInterstitial(
        config: InterstitialPromoConfig,
        onInterstitialClicked: () -> Unit,
        onInterstitialClosed: () -> Unit,
        onInterstitialFailedToShow: () -> Unit
    ) {
        interstitialAdManager.showAd(config.promoName, object : AdEventsListener {
            override fun onAdClicked() {
                onInterstitialClicked()
            }

            override fun onAdClosed() {
                onInterstitialClosed()
            }

            override fun onAdFailedToShow() {
                onInterstitialFailedToShow()
            }

            // A missing activity reference while showing is reported as a show failure, so the
            // library's show flow still gets an outcome.
            override fun onActivityRefNull() {
                onInterstitialFailedToShow()
            }

            override fun onAdFailedToLoad() {
            }

            override fun onAdLoaded() {
            }
        })
    }

    /**
     * Left empty, so a request already passed to loadAd is not withdrawn.
     */
    override fun cancelInterstitialLoading() {
    }
}
