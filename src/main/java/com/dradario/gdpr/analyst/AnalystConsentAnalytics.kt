/*
 * Forwards each consent analytics event, name and string parameters unchanged, to the wrapped
 * IAnalyst's logEvent.
 */
package com.dradario.gdpr.analyst

import com.dradario.analytics.IAnalyst
import com.dradario.gdpr.base.analytics.ConsentAnalytics

class AnalystConsentAnalytics(private val analyst: IAnalyst) : ConsentAnalytics {

    override fun sendEvent(eventName: String, params: Map<String, String>) = analyst.logEvent(eventName, params)
}
