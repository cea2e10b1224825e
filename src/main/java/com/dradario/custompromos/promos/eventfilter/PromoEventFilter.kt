/*
 * Contract deciding, from an event name alone, whether an event is handled.
 */
package com.dradario.custompromos.promos.eventfilter

interface PromoEventFilter {

    fun shouldHandleEvent(eventName: String): Boolean
}
