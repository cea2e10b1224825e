/*
 * Forwards promo-library analytics events to an IAnalyst that is looked up through a property
 * reference each time an event is sent.
 */
package com.dradario.karaoke.analytics

import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.logger.Analytics
import kotlin.reflect.KProperty0

/**
 * Analytics implementation with lazy analyst
 */
class AnalyticsAdapter(
    private val analystProvider: KProperty0<IAnalyst>
) : Analytics {
    /**
     * Reading the property per call means the analyst is not needed until the first event is sent.
     */
    override fun send(event: String) {
        analystProvider.get().logEvent(event)
    }

    override fun send(event: String, params: Map<String, String>) {
        analystProvider.get().logEvent(event, params)
    }
}
