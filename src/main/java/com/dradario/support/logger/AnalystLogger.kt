/*
 * Adapts an IAnalyst to the Logger interface by passing each event name, and its string parameter
 * map when one is given, straight to the analyst.
 */
package com.dradario.support.logger

import com.dradario.analytics.IAnalyst
import com.dradario.support.analytics.Logger

internal class AnalystLogger(private val analyst: IAnalyst) : Logger {

    override fun logEvent(event: String) {
        analyst.logEvent(event)
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        analyst.logEvent(event, params)
    }
}
