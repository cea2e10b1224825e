/*
 * Defines the closed set of ad analytics events, each fixing its event name and string parameter
 * map when it is built. The subclasses cover requests, per-format failures, starts, shows and
 * full-screen impressions, and they use the shared parameter-key constants of the logger package.
 * Callers build one event and pass it on as an AdEvent, from which only eventName and params are
 * read.
 */
package com.dradario.android.advt.logger

import com.dradario.analytics.event.names.AnalyticsEventName
import com.dradario.android.advt.Advt
import com.dradario.android.advt.util.orUndefined

/**
 * Every subclass passes a read-only mapOf literal, so an event's parameters are fixed once it is
 * constructed.
 */
internal sealed class UnifiedAdEvent(
    override val eventName: String,
    override val params: Map<String, String>
) : AdEvent {

    /**
     * Renders both fields for logging, e.g. UnifiedAdEvent(eventName='ad_request',
     * params='{ad_type=..., source=...}').
     */
    override fun toString(): String {
        return "UnifiedAdEvent(eventName='$eventName', params='$params')"
    }

    /**
     * Request reports the loading source, while FullScreenAdShown reports the impression source.
     */
    class Request(advt: Advt) : UnifiedAdEvent(
        eventName = "ad_request",
        params = mapOf(
            AD_TYPE_PARAM to advt.type.typeName,
            SOURCE_PARAM to advt.loadingSource.toAnalyticsName()
        )
    )

    class BannerFailed(failureReason: String) : UnifiedAdEvent(
        eventName = "ad_banner_fail",
        params = mapOf(FAIL_REASON_PARAM to failureReason)
    )

    class InterstitialFailed(failureReason: String) : UnifiedAdEvent(
        eventName = "ad_interstitial_fail",
        params = mapOf(FAIL_REASON_PARAM to failureReason)
    )

    class RewardedFailed(failureReason: String) : UnifiedAdEvent(
        eventName = "ad_rewarded_fail",
        params = mapOf(FAIL_REASON_PARAM to failureReason)
    )

    class BannerPerformed(placement: String) : UnifiedAdEvent(
        eventName = "ad_banner_show",
        params = mapOf(AD_PLACEMENT_PARAM to placement)
    )

    class InterstitialPerformed(placement: String) : UnifiedAdEvent(
        eventName = "ad_interstitial_show",
        params = mapOf(AD_PLACEMENT_PARAM to placement)
    )

    class RewardedPerformed(placement: String) : UnifiedAdEvent(
        eventName = "ad_rewarded_show",
        params = mapOf(AD_PLACEMENT_PARAM to placement)
    )

    class InterstitialStart(placement: String) : UnifiedAdEvent(
        eventName = "ad_interstitial_start",
        params = mapOf(AD_PLACEMENT_PARAM to placement)
    )

    class RewardedStart(placement: String) : UnifiedAdEvent(
        eventName = "ad_rewarded_start",
        params = mapOf(AD_PLACEMENT_PARAM to placement)
    )

    /**
     * The event name is derived from impressionsCount, so this one subclass can log under
     * different names; a null currentNetwork is sent as "undefined".
     */
    class FullScreenAdShown(advt: Advt, impressionsCount: Int) : UnifiedAdEvent(
        eventName = AnalyticsEventName.getAdPerformedInter(impressionsCount),
        params = mapOf(
            AD_NETWORK_PARAM to advt.currentNetwork.orUndefined(),
            AD_ID_PARAM to advt.id,
            SOURCE_PARAM to advt.impressionSource.toAnalyticsName()
        )
    )
}
