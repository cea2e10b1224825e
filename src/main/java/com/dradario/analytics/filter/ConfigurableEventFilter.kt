/*
 * Decides whether an event name may be tracked by combining a master switch with allow and skip
 * rules, each given as exact names and case-insensitive substring masks. The skip rules always win
 * over the allow rules.
 */
package com.dradario.analytics.filter

import com.dradario.analytics.EventFilter

/**
 * Filters events by the configured allowed and skipped event names and masks.
 */
interface ConfigurableEventFilter : EventFilter {
    /**
     * Must be true for any event to be tracked.
     */
    val allowAllEvents: Boolean

    /**
     * Names of the events that can be tracked.
     */
    val allowedEventNames: List<String>

    /**
     * Names of the events that can't be tracked.
     */
    val skippedEventNames: List<String>

    /**
     * Masks of the allowed event names
     */
    val allowedEventMasks: List<String>

    /**
     * Masks of the skipped event names
     */
    val skippedEventMasks: List<String>

    override fun isTrackableEvent(eventName: String, params: Map<String, String>): Boolean {
        return allowAllEvents && isEventAllowed(eventName) && !isEventSkipped(eventName)
    }

    /**
     * With both allow lists empty every name counts as allowed; otherwise, for example, the mask
     * "purchase" admits "Subs_Purchase_Done".
     */
    private fun isEventAllowed(eventName: String): Boolean {
        return (allowedEventNames.isEmpty() && allowedEventMasks.isEmpty())
                || (eventName in allowedEventNames || eventName.isMatched(allowedEventMasks))
    }

    private fun isEventSkipped(eventName: String): Boolean {
        return eventName in skippedEventNames || eventName.isMatched(skippedEventMasks)
    }

    /**
     * True when any mask occurs anywhere in the name, ignoring case; an empty list gives false.
     */
    private fun String.isMatched(list: List<String>): Boolean {
        return list.any { contains(it, ignoreCase = true) }
    }
}
