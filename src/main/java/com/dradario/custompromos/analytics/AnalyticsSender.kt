/*
 * Sends one named analytics event with string parameters, none by default.
 */
package com.dradario.custompromos.analytics

interface AnalyticsSender {
    fun sendEvent(eventName: String, eventParams: Map<String, String> = emptyMap())
}
