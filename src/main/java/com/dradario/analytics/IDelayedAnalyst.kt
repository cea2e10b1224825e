/*
 * Mirrors the IAnalyst logging calls under delayed names and adds switches for caching and for
 * starting and stopping logging.
 */
package com.dradario.analytics

interface IDelayedAnalyst {
    fun logDelayedEvent(event: String)
    fun logDelayedEvent(event: String, timed: Boolean)
    fun logDelayedEvent(event: String, params: Map<String, String>)
    fun logDelayedEvent(event: String, params: Map<String, String>, timed: Boolean)
    fun endDelayedTimedEvent(event: String)
    fun setCacheEnabled(enabled: Boolean)
    fun startLogEvents()
    fun stopLogEvents()
}
