/*
 * Adapts the promo EventLogger interface by forwarding every event name and parameter map to the
 * IAnalyst.
 */
package com.dradario.promo.dynamiclink.analyticslogger

import com.dradario.analytics.IAnalyst
import com.dradario.promo.dynamiclink.core.EventLogger

class AnalyticsEventLogger(private val analyst: IAnalyst) : EventLogger {
    override fun logEvent(name: String, params: Map<String, String>) =
        analyst.logEvent(name, params)
}
