package com.dradario.analytics

import com.dradario.analytics.event.names.AnalyticsEventName

/**
 * When the backend tracks its own session events, the app's session_start would be a second copy:
 * it is held back then. Every other event passes.
 */
class SessionStartEventFilter(private val trackSessionEvents: Boolean) : EventFilter {
    override fun isTrackableEvent(eventName: String, params: Map<String, String>): Boolean =
        !(trackSessionEvents && eventName == AnalyticsEventName.SESSION_START)
}
