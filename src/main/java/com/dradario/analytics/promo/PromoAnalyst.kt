/*
 * Implements IAnalyst by converting each logged event into a PromoEvent for a promo listener.
 * Timing flags are ignored, and ending timed events, testing and consent updates do nothing.
 */
package com.dradario.analytics.promo

import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.PromoEvent
import com.dradario.custompromos.PromoOnEventListener

class PromoAnalyst(
    private val listener: PromoOnEventListener
) : IAnalyst {

    override fun logEvent(event: String) = logEvent(event, emptyMap())

    override fun logEvent(
        event: String,
        timed: Boolean
    ) = logEvent(event, emptyMap())

    override fun logEvent(
        event: String,
        params: Map<String, String>
    ) {
        // All logEvent overloads end here, and calls without parameters pass an empty map.
        val promoEvent = PromoEvent.fromString(event, params)
        listener.onEvent(promoEvent)
    }

    override fun logEvent(
        event: String,
        params: Map<String, String>,
        timed: Boolean
    ) = logEvent(event, params)

    override fun endTimedEvent(event: String) = Unit

    override fun enableTesting(enabled: Boolean) = Unit

    override fun updatePrivacyConsentStatus(allowed: Boolean) = Unit
}
