package com.dradario.analytics.appsflyer

import com.dradario.analytics.EventFilter

/**
 * Lets no event through: as the additional filter, it adds nothing to the fixed AppsFlyer events.
 */
class ForbidAllEventFilter : EventFilter {
    override fun isTrackableEvent(eventName: String, params: Map<String, String>) = false
}
