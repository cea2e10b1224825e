/*
 * Contract for an object bound to one placement that decides, for each occurred event and its
 * occurrence number, whether to show a promo now or pre-cache it some steps ahead.
 */
package com.dradario.custompromos.promos.eventhandlers

import com.dradario.custompromos.config.entities.domain.placement.Placement

interface PromoEventHandler {

    val placement: Placement
    val eventName: String
    val eventParams: Map<String, String>?

    fun isTimeToPreCache(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int,
        targetPreCacheStep: Int
    ): Boolean

    fun isTimeToShow(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int
    ): Boolean
}
