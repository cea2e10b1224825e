/*
 * Base for the per-type timing strategies, holding the placement and the event-matching rule that
 * both subclasses apply before their counting checks. The covariant type parameter lets each
 * subclass read its own placement type's fields without casting.
 */
package com.dradario.custompromos.promos.eventhandlers.campaign

import com.dradario.custompromos.config.entities.domain.placement.Placement

internal abstract class PlacementPromoEventHandlerAdapter<out PlacementT : Placement>(
    protected val placement: PlacementT
) {

    abstract fun isTimeToPreCache(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int,
        targetPreCacheStep: Int
    ): Boolean

    abstract fun isTimeToShow(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int
    ): Boolean

    // The event matches when names are equal and every placement param is present in the occurred params
    protected fun shouldHandleEvent(
        occurredEventName: String,
        occurredEventParams: Map<String, String>?
    ): Boolean {
        val currentEventName = placement.data.eventName
        val currentEventParams = placement.data.eventParams ?: emptyMap()
        // Null params on either side count as empty, so a placement without params matches any
        // params of the same event name. For example, placement {a=1} matches occurred {a=1, b=2}
        // but not {a=2}.
        return occurredEventName == currentEventName &&
                (occurredEventParams ?: emptyMap()).entries.containsAll(currentEventParams.entries)
    }
}
