package com.dradario.ratepopup

import com.dradario.analytics.Analyst

/**
 * A null receiver logs nothing. A value is sent as its string under the key "value", e.g. 4
 * becomes "4".
 */
fun Analyst?.logEvent(event: String, value: Any? = null) {
    if (value != null && this != null) {
        trackEvent(event, mapOf("value" to value.toString()))
    } else {
        this?.trackEvent(event)
    }
}
