/*
 * Declares the single check that decides, from an event's name and custom params, whether it gets
 * tracked.
 */
package com.dradario.analytics.filter

internal interface EventFilter  {
    /**
     * Verifies event.
     *
     * @param eventName event name to be checked.
     * @param params custom event params
     *
     * @return `true` if it is possible to track the event otherwise - `false`
     */
    fun isTrackableEvent(eventName: String, params: Map<String, String>): Boolean
}
