/*
 * Timing strategy for placements that fire every deltaEventsCount occurrences, beginning at
 * startEventsCount. Subtracting the start makes the first trigger fall on the start itself: with
 * start 3 and delta 4, showing triggers at 3, 7 and 11, and pre-cache step 1 triggers at 2, 6 and
 * 10.
 */
package com.dradario.custompromos.promos.eventhandlers.campaign

import com.dradario.custompromos.config.entities.domain.placement.types.RepeatedPlacement

internal class RepeatedPlacementPromoEventHandlerAdapter(
    placement: RepeatedPlacement
) : PlacementPromoEventHandlerAdapter<RepeatedPlacement>(placement) {

    /**
     * A zero delta is rejected before the modulo, avoiding division by zero. Negative counts are
     * occurrences before the start and never trigger.
     */
    private fun isTriggeredForPassedEventsCount(
        eventName: String,
        eventParams: Map<String, String>?,
        passedEventsCount: Int
    ) = shouldHandleEvent(eventName, eventParams) &&
            placement.deltaEventsCount != 0 &&
            passedEventsCount >= 0 &&
            passedEventsCount % placement.deltaEventsCount == 0

    override fun isTimeToPreCache(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int,
        targetPreCacheStep: Int
    ): Boolean = isTriggeredForPassedEventsCount(
        eventName = eventName,
        eventParams = eventParams,
        passedEventsCount = eventOccurrenceNumber + targetPreCacheStep - placement.startEventsCount
    )

    override fun isTimeToShow(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int
    ): Boolean = isTriggeredForPassedEventsCount(
        eventName = eventName,
        eventParams = eventParams,
        passedEventsCount = eventOccurrenceNumber - placement.startEventsCount
    )
}
