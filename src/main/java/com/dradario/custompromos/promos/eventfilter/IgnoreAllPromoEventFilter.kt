/*
 * A filter that rejects every event name, so no event passes.
 */
package com.dradario.custompromos.promos.eventfilter

class IgnoreAllPromoEventFilter : PromoEventFilter {

    override fun shouldHandleEvent(eventName: String): Boolean = false
}
