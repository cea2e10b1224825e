/*
 * Timing strategy for placements that fire at an explicit set of occurrence numbers. Showing
 * checks the current occurrence number against the set. Pre-caching checks the number
 * targetPreCacheStep ahead, so a listed number 5 with step 2 triggers pre-cache at occurrence 3.
 */
package com.dradario.custompromos.promos.eventhandlers.campaign

import com.dradario.custompromos.config.entities.domain.placement.types.FixedSetPlacement

internal class FixedSetPlacementPromoEventHandlerAdapter(placement: FixedSetPlacement) :
    PlacementPromoEventHandlerAdapter<FixedSetPlacement>(placement) {

    private fun isTriggeredForPassedEventsCount(
        eventName: String,
        eventParams: Map<String, String>?,
        passedEventsCount: Int
    ): Boolean {
        // The event must match on name and params and the count must be in the set. An empty set
        // never triggers.
        return shouldHandleEvent(eventName, eventParams)
                && placement.eventNumbers.contains(passedEventsCount)
    }

    override fun isTimeToPreCache(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int,
        targetPreCacheStep: Int
    ): Boolean =
        isTriggeredForPassedEventsCount(eventName, eventParams, eventOccurrenceNumber + targetPreCacheStep)

    override fun isTimeToShow(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int
    ): Boolean =
        isTriggeredForPassedEventsCount(eventName, eventParams, eventOccurrenceNumber)
}
