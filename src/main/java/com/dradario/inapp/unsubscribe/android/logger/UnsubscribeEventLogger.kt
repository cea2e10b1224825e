/*
 * A sink for named events; params default to empty, so a name alone is enough.
 */
package com.dradario.inapp.unsubscribe.android.logger

interface UnsubscribeEventLogger {
    fun logEvent(name: String, params: Map<String, String> = emptyMap())
}
