/*
 * Adapts an IAnalyst to CommonEventLogger by forwarding each event name and parameter map
 * unchanged to the wrapped analyst.
 */
package com.dradario.analytics.common.logger

import com.dradario.analytics.IAnalyst

/**
 * [CommonEventLogger] which logs events via [analyst].
 */
class AnalystCommonEventLogger(private val analyst: IAnalyst) : CommonEventLogger {

    override fun logEvent(name: String, params: Map<String, String>) {
        analyst.logEvent(name, params)
    }
}
