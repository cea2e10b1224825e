/*
 * A filter that accepts every event name, whatever its value.
 */
package com.dradario.custompromos.promos.eventfilter

class HandleAllPromoEventFilter : PromoEventFilter {

    override fun shouldHandleEvent(eventName: String): Boolean = true
}
