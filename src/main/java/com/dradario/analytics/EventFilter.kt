/*
 * Decides from an event's name and string params whether to send it.
 */
package com.dradario.analytics

interface EventFilter {
    fun isTrackableEvent(eventName: String, params: Map<String, String>): Boolean
}
