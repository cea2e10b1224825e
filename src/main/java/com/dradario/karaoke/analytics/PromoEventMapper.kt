/*
 * Builds a PromoEvent from an event name and optional params; the timed argument does not change
 * the result.
 */
package com.dradario.karaoke.analytics

import com.dradario.custompromos.PromoEvent

class PromoEventMapper {

    @Suppress("UNUSED_PARAMETER")
    fun map(eventName: String, params: Map<String, String>? = null, timed: Boolean? = null) = PromoEvent.fromString(eventName, params)
}
