/*
 * Null-safe event logging: a non-null value is sent as a "value" string parameter, otherwise the
 * bare event is logged.
 */
package com.dradario.ratepopup

import com.dradario.analytics.IAnalyst

fun IAnalyst?.logEvent(event: String, value: Any? = null) {
    if (value != null && this != null) {
        logEvent(event, mapOf("value" to value.toString()))
    } else {
        this?.logEvent(event)
    }
}
