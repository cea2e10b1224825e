/*
 * A contract for sending a named event with string parameters, which default to empty.
 */
package com.dradario.gdpr.base.analytics

interface ConsentAnalytics {
    fun sendEvent(eventName: String, params: Map<String, String> = emptyMap())
}
