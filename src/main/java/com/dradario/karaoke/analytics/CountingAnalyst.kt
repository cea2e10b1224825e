/*
 * Wraps another IAnalyst so that each tracked event carries two extra parameters: how often that
 * event has now occurred and the session count. Both numbers come from counters made by the
 * CounterFactory. The occurrence counter for an event is incremented before it is read, so the
 * first tracking of an event reports 1.
 */
package com.dradario.karaoke.analytics

import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.CounterFactory
import com.dradario.custompromos.PromoConstants
import com.dradario.custompromos.PromoEvent

class CountingAnalyst(
    private val analyst: IAnalyst,
    private val counterFactory: CounterFactory
) : IAnalyst {

    /**
     * This is read once at construction, so every event from this instance reports the same
     * session number.
     */
    private val sessionCount = counterFactory.getForEvent(PromoConstants.DefaultEvents.OnSession).get()

    override fun startContext(context: Any?) = analyst.startContext(context)

    override fun setDebug(debug: Boolean) = analyst.setDebug(debug)

    override fun stopContext(context: Any?) = analyst.stopContext(context)

    override fun trackEvent(event: String) = analyst.trackEvent(event, eventParams(event))

    /**
     * On a key clash, the added "occurrence" and "session" values replace the caller's values.
     */
    override fun trackEvent(event: String, params: Map<String, String>) =
        analyst.trackEvent(event, params + eventParams(event))

    private fun eventParams(event: String) =
        mapOf(
            "occurrence" to countOccurrence(event).toString(),
            "session" to sessionCount.toString()
        )

    private fun countOccurrence(event: String): Int =
        counterFactory.getForEvent(PromoEvent.fromString(event))
            .apply { increment() }
            .get()
}
