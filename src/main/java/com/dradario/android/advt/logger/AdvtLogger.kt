/*
 * Receives an event name and optional string parameters to record.
 */
package com.dradario.android.advt.logger

interface AdvtLogger {
    fun logEvent(eventName: String, params: Map<String, String>?)
}
