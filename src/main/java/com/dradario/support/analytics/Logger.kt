/*
 * Receiver for named analytics events, with optional string key-value parameters.
 */
package com.dradario.support.analytics

interface Logger {

    fun logEvent(event: String)

    fun logEvent(event: String, params: Map<String, String>)

}
