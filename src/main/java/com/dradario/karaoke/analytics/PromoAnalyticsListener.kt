/*
 * Presents a promo event listener as an IAnalyst. Each logEvent overload turns the name and params
 * into a PromoEvent through PromoEventMapper and hands it to PromoOnEventListener.onEvent. The
 * timed-event end, testing and consent calls do nothing.
 */
package com.dradario.karaoke.analytics

import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.PromoEvent
import com.dradario.custompromos.PromoOnEventListener

class PromoAnalyticsListener(
    private val listener: PromoOnEventListener,
    private val eventMapper: PromoEventMapper
) : IAnalyst {

    private fun logEventImpl(event: PromoEvent) = listener.onEvent(event)

    override fun logEvent(event: String) = logEventImpl(eventMapper.map(event))

    /**
     * The timed flag is passed to the mapper, but the mapper builds the event from the name and
     * params only.
     */
    override fun logEvent(event: String, timed: Boolean) = logEventImpl(eventMapper.map(event, timed = timed))

    override fun logEvent(event: String, params: Map<String, String>) = logEventImpl(eventMapper.map(event, params))

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) = logEventImpl(eventMapper.map(event, params, timed))

    override fun endTimedEvent(event: String) = Unit

    override fun enableTesting(enabled: Boolean) = Unit

    override fun updatePrivacyConsentStatus(allowed: Boolean) = Unit
}
