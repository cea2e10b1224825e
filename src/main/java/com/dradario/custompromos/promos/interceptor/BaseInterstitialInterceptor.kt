/*
 * Intercepts promo actions for interstitial configs. An impression becomes a load with a timeout
 * followed by a show, and a pre-cache becomes a load whose outcome is discarded. Subclasses supply
 * the actual load, cancel and show operations and report back through callbacks, which this class
 * turns into FlowController calls. A timeout posted on the main looper races the load callbacks,
 * and a local flag lets only one side report. Configs of any other type are logged and ignored.
 */
package com.dradario.custompromos.promos.interceptor

import android.os.Handler
import android.os.Looper
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.config.campaign.InterstitialPromoConfig
import com.dradario.custompromos.promos.promo.PromoAction
import java.util.concurrent.TimeUnit

private const val TAG = "BaseInterstitialInterceptor"

internal abstract class BaseInterstitialInterceptor(
    private val logger: Logger
) : PromoActionInterceptor() {

    override fun interceptPromoAction(
        promoAction: PromoAction,
        promoConfig: PromoConfig,
        flowController: FlowController
    ): InterceptResult {
        return if (promoConfig is InterstitialPromoConfig) {
            // Only impression and pre-cache are consumed, and any other action returns
            // ACTION_IGNORED.
            when (promoAction) {
                PromoAction.PROMO_IMPRESSION -> {
                    handleInterstitialImpression(promoConfig, flowController)
                    InterceptResult.ACTION_CONSUMED
                }
                PromoAction.PROMO_PRECACHE -> {
                    handleInterstitialPreCache(promoConfig)
                    InterceptResult.ACTION_CONSUMED
                }
                else -> InterceptResult.ACTION_IGNORED
            }
        } else {
            logger.e(TAG, "Invalid promo config type for interstitial: ${promoConfig.javaClass}")
            InterceptResult.ACTION_IGNORED
        }
    }

    private fun handleInterstitialImpression(
        promoConfig: InterstitialPromoConfig,
        flowController: FlowController
    ) {
        // Set only by the timeout. Once true, late load results are dropped, so failedToShow is
        // not reported twice and nothing is shown after a cancelled load.
        var interstitialLoadingWasCancelled = false

        val handler = Handler(Looper.getMainLooper())
        // The config's seconds are converted to milliseconds, so 5 becomes 5000.
        val loadingTimeoutMillis = TimeUnit.SECONDS.toMillis(promoConfig.loadingTimeoutSec.toLong())

        val loadingTimeoutCallback = Runnable {
            interstitialLoadingWasCancelled = true
            cancelInterstitialLoading()
            flowController.failedToShow()
        }

        // Posted before the load starts, so a load that completes synchronously can still remove
        // it.
        handler.postDelayed(loadingTimeoutCallback, loadingTimeoutMillis)

        loadInterstitial(promoConfig, onInterstitialLoaded = {
            if (!interstitialLoadingWasCancelled) {
                // Removing the timeout first keeps it from cancelling and failing an interstitial
                // that has already loaded.
                handler.removeCallbacks(loadingTimeoutCallback)
                showInterstitialWhenLoaded(promoConfig, flowController)
            }
        }, onInterstitialFailedToLoad = {
            if (!interstitialLoadingWasCancelled) {
                handler.removeCallbacks(loadingTimeoutCallback)
                flowController.failedToShow()
            }
        })
    }

    private fun showInterstitialWhenLoaded(
        promoConfig: InterstitialPromoConfig,
        flowController: FlowController
    ) {
        // Records whether a click happened. Closing after a click reports close(), and closing
        // without one reports cancelAndClose().
        var wasInterstitialClicked = false

        showInterstitial(promoConfig, onInterstitialClicked = {
            wasInterstitialClicked = true
            flowController.clickWithoutClose()
        }, onInterstitialClosed = {
            if (wasInterstitialClicked) {
                flowController.close()
            } else {
                flowController.cancelAndClose()
            }
        }, onInterstitialFailedToShow = {
            flowController.failedToShow()
        })
    }

    /**
     * No timeout is set and both callbacks do nothing, so pre-cache outcomes never reach a flow
     * controller.
     */
    private fun handleInterstitialPreCache(promoConfig: InterstitialPromoConfig) {
        loadInterstitial(promoConfig, onInterstitialLoaded = {}, onInterstitialFailedToLoad = {})
    }

    /**
     * Invoked only from the timeout, after the cancellation flag is set.
     */
    protected abstract fun cancelInterstitialLoading()

    /**
     * Callbacks may still arrive after the timeout. The caller ignores them then, so
     * implementations need not track the cancellation.
     */
    protected abstract fun loadInterstitial(
        config: InterstitialPromoConfig,
        onInterstitialLoaded: () -> Unit,
        onInterstitialFailedToLoad: () -> Unit
    )

    /**
     * A failure to show is forwarded straight to failedToShow and leaves the click flag untouched.
     */
    protected abstract fun showInterstitial(
        config: InterstitialPromoConfig,
        onInterstitialClicked: () -> Unit,
        onInterstitialClosed: () -> Unit,
        onInterstitialFailedToShow: () -> Unit
    )
}
