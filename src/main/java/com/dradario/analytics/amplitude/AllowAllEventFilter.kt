/*
 * Returns true for any name and params, so no event is filtered out here.
 */
package com.dradario.analytics.amplitude

import com.dradario.analytics.EventFilter

/**
 * Lets every event through.
 */
class AllowAllEventFilter : EventFilter {
    override fun isTrackableEvent(eventName: String, params: Map<String, String>) = true
}
