/*
 * Sends promo events through an IAnalyst that is read from a property reference on each send
 * rather than fixed when the object is built.
 */
package com.dradario.karaoke.analytics

import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.analytics.AnalyticsSender
import kotlin.reflect.KProperty0

class PromoAnalystImpl(
    private val analyst: KProperty0<IAnalyst>
) : AnalyticsSender {

    override fun sendEvent(eventName: String, eventParams: Map<String, String>) {
        analyst.get().logEvent(eventName, eventParams)
    }
}
