/*
 * Event logging abstraction; the one-argument form logs with no parameters.
 */
package com.dradario.promo.dynamiclink.core

interface EventLogger {

    fun logEvent(name: String) = logEvent(name, emptyMap())

    fun logEvent(name: String, params: Map<String, String>)
}
