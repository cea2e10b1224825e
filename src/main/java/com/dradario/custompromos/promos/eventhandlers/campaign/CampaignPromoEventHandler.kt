/*
 * Implements the handler contract by choosing a timing strategy that matches the placement's type,
 * once at construction, and passing both timing questions to it unchanged. A fixed-set placement
 * fires at listed occurrence numbers, and a repeated one fires at regular intervals. The handler
 * adds no logic beyond that choice.
 */
package com.dradario.custompromos.promos.eventhandlers.campaign

import com.dradario.custompromos.config.entities.domain.placement.Placement
import com.dradario.custompromos.config.entities.domain.placement.PlacementType
import com.dradario.custompromos.config.entities.domain.placement.types.FixedSetPlacement
import com.dradario.custompromos.config.entities.domain.placement.types.RepeatedPlacement
import com.dradario.custompromos.promos.eventhandlers.PromoEventHandler

class CampaignPromoEventHandler(override val placement: Placement) : PromoEventHandler {

    override val eventName: String = placement.data.eventName
    /**
     * Always an empty map, even when the placement data defines params. Matching reads the
     * placement data's params inside the strategy instead.
     */
    override val eventParams: Map<String, String> = emptyMap()

    private val placementPromoEventHandlerAdapter = obtainPlacementAdapter(placement)

    /**
     * The when has no else branch, so it must cover every PlacementType and a new type needs a new
     * branch. Each cast relies on the data type agreeing with the placement's class, otherwise
     * construction throws ClassCastException.
     */
    private fun obtainPlacementAdapter(placement: Placement) = when (placement.data.type) {
        PlacementType.FIXED_SET -> FixedSetPlacementPromoEventHandlerAdapter(placement as FixedSetPlacement)
        PlacementType.REPEATED -> RepeatedPlacementPromoEventHandlerAdapter(placement as RepeatedPlacement)
    }

    override fun isTimeToPreCache(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int,
        targetPreCacheStep: Int
    ): Boolean {
        return placementPromoEventHandlerAdapter.isTimeToPreCache(
            eventName,
            eventParams,
            eventOccurrenceNumber,
            targetPreCacheStep
        )
    }

    override fun isTimeToShow(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int
    ): Boolean =
        placementPromoEventHandlerAdapter.isTimeToShow(eventName, eventParams, eventOccurrenceNumber)
}
