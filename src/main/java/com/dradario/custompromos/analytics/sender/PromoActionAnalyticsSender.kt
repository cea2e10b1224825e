/*
 * Turns promo user actions into analytics events. A fixed table maps three PromoAction values to
 * event names, and any other action is dropped without error. Each sent event copies the promo
 * config's analytics parameters and stamps the current device time.
 */
package com.dradario.custompromos.analytics.sender

import com.dradario.custompromos.analytics.AnalyticsSender
import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.promo.PromoAction

internal class PromoActionAnalyticsSender constructor(
    private val analyticsSender: AnalyticsSender
) {

    companion object {
        private const val EVENT_NAME_PROMO_SHOWN = "PROMO_IMPRESSION"
        private const val EVENT_NAME_PROMO_CLICKED = "PROMO_CLICKED"
        private const val EVENT_NAME_PROMO_CANCELLED = "PROMO_CLOSED"

        /**
         * These keys are internal rather than private, so other code in the module can refer to
         * them.
         */
        internal const val EVENT_PARAM_EVENT_NUMBER = "event_number"

        internal const val EVENT_PARAM_PROMOTED_APP_ID = "recipient_app"
        internal const val EVENT_PARAM_EVENT_NAME = "event_name"
        internal const val EVENT_PARAM_CAMPAIGN_SLUG = "campaign_slug"
        internal const val EVENT_PARAM_PLACEMENT_SLUG = "placement_slug"
        internal const val EVENT_PARAM_DEVICE_TIME_MILLIS = "device_time"
    }

    /**
     * Only these actions produce events; for any PromoAction absent here,
     * sendPromoActionEventIfNeeded does nothing.
     */
    private val availablePromoActionsWithEventNames = mapOf(
        PromoAction.PROMO_IMPRESSION to EVENT_NAME_PROMO_SHOWN,
        PromoAction.PROMO_CLICKED to EVENT_NAME_PROMO_CLICKED,
        PromoAction.PROMO_CANCELED to EVENT_NAME_PROMO_CANCELLED
    )

    private fun obtainPromoActionEventParams(promoConfig: PromoConfig): Map<String, String> =
        mutableMapOf<String, String>().apply {
            // Config params are copied first, so a config key named device_time is overwritten by
            // the timestamp below.
            promoConfig.analyticsParams.forEach { entry ->
                this[entry.key] = entry.value
            }

            // Wall-clock milliseconds since the epoch, as a decimal string taken at send time, so
            // it follows any change to the device clock.
            this[EVENT_PARAM_DEVICE_TIME_MILLIS] = System.currentTimeMillis().toString()
        }

    internal fun sendPromoActionEventIfNeeded(promoAction: PromoAction, promoConfig: PromoConfig) {
        val eventName = availablePromoActionsWithEventNames[promoAction]

        if (eventName != null) {
            analyticsSender.sendEvent(eventName, obtainPromoActionEventParams(promoConfig))
        }
    }
}
