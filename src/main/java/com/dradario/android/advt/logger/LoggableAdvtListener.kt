/*
 * Turns ad lifecycle callbacks into logger calls, each after first invoking the base listener.
 * Load, open, close, click and failure callbacks log a CommonAdEvent, while requests, starts,
 * openings and some failures log a UnifiedAdEvent chosen by ad type. All events reach the
 * AdvtLogger through logEvent as a name plus params.
 */
package com.dradario.android.advt.logger

import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtError
import com.dradario.android.advt.AdvtListener
import com.dradario.android.advt.AdvtRequestError
import com.dradario.android.advt.AdvtType

@Suppress("MemberVisibilityCanBePrivate")
class LoggableAdvtListener(
    private val advtLogger: AdvtLogger
) : AdvtListener() {

    /**
     * The error defaults to null, so non-failure events carry no params.
     */
    private fun logCommonAdEvent(advt: Advt, eventType: CommonAdEvent.Type, error: AdvtError? = null) {
        logEvent(
            CommonAdEvent(
                advt.type,
                eventType,
                error
            )
        )
    }

    /**
     * Request events use a UnifiedAdEvent built from the whole Advt rather than a CommonAdEvent.
     */
    private fun logAdRequestEvent(advt: Advt) {
        logEvent(UnifiedAdEvent.Request(advt))
    }

    private fun logEvent(adEvent: AdEvent) {
        advtLogger.logEvent(adEvent.eventName, adEvent.params)
    }

    override fun onAdRequest(advt: Advt) {
        super.onAdRequest(advt)
        logAdRequestEvent(advt)
    }

    override fun onAdLoaded(advt: Advt) {
        super.onAdLoaded(advt)
        logCommonAdEvent(advt, CommonAdEvent.Type.LOADED)
    }

    /**
     * Openings log two events: the common opened event, then the per-type performed event.
     */
    override fun onAdOpened(advt: Advt) {
        super.onAdOpened(advt)
        logCommonAdEvent(advt, CommonAdEvent.Type.OPENED)
        logAdPerformedEvent(advt)
    }

    override fun onAdStart(advt: Advt) {
        super.onAdStart(advt)
        logAdStartEvent(advt)
    }

    override fun onAdClosed(advt: Advt) {
        super.onAdClosed(advt)
        logCommonAdEvent(advt, CommonAdEvent.Type.CLOSED)
    }

    override fun onAdClicked(advt: Advt) {
        super.onAdClicked(advt)
        logCommonAdEvent(advt, CommonAdEvent.Type.CLICKED)
    }

    /**
     * Show failures always log the per-type failed event, unlike load failures.
     */
    override fun onAdFailedToShow(advt: Advt, error: AdvtError) {
        super.onAdFailedToShow(advt, error)
        logCommonAdEvent(advt, CommonAdEvent.Type.FAILED_TO_SHOW, error)
        logAdFailedEvent(advt, error)
    }

    /**
     * A load failure logs the per-type failed event only when the error is an AdvtRequestError;
     * other errors get only the common event.
     */
    override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
        super.onAdFailedToLoad(advt, error)
        logCommonAdEvent(advt, CommonAdEvent.Type.FAILED_TO_LOAD, error)
        (error as? AdvtRequestError)?.let {
            logAdFailedEvent(advt, error)
        }
    }

    private fun logAdStartEvent(advt: Advt) {
        val id = advt.id
        val type = advt.type

        // Banners have no start event
        when (type) {
            AdvtType.BANNER -> Unit
            AdvtType.INTERSTITIAL -> logEvent(UnifiedAdEvent.InterstitialStart(id))
            AdvtType.REWARDED_VIDEO -> logEvent(UnifiedAdEvent.RewardedStart(id))
        }
    }

    /**
     * Unlike starts, banners get a performed event too.
     */
    private fun logAdPerformedEvent(advt: Advt) {
        val id = advt.id
        val type = advt.type

        logEvent(
            when (type) {
                AdvtType.BANNER -> UnifiedAdEvent.BannerPerformed(id)
                AdvtType.INTERSTITIAL -> UnifiedAdEvent.InterstitialPerformed(id)
                AdvtType.REWARDED_VIDEO -> UnifiedAdEvent.RewardedPerformed(id)
            }
        )
    }

    /**
     * Only the error message is passed on; the ad id is not included in failed events.
     */
    private fun logAdFailedEvent(advt: Advt, error: AdvtError) {
        val message = error.message
        val type = advt.type

        logEvent(
            when (type) {
                AdvtType.BANNER -> UnifiedAdEvent.BannerFailed(message)
                AdvtType.INTERSTITIAL -> UnifiedAdEvent.InterstitialFailed(message)
                AdvtType.REWARDED_VIDEO -> UnifiedAdEvent.RewardedFailed(message)
            }
        )
    }
}
