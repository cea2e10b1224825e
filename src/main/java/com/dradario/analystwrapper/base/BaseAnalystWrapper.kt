/*
 * Decorates an IAnalyst so that every logged event also carries subclass-supplied parameters,
 * converted with toString. All logEvent overloads are final and funnel into the two params
 * overloads, which merge and forward to the wrapped analyst; other calls pass straight through.
 */
package com.dradario.analystwrapper.base

import com.dradario.analytics.IAnalyst

abstract class BaseAnalystWrapper(private val analyst: IAnalyst) : IAnalyst {

    abstract val additionalParams: Map<String, Any>

    /**
     * Recomputed on every event.
     */
    private val castedAdditionalParams: Map<String, String>
        get() = additionalParams.mapValues { it.value.toString() }

    final override fun logEvent(event: String) {
        logEvent(event, emptyMap())
    }

    final override fun logEvent(event: String, timed: Boolean) {
        logEvent(event, emptyMap(), timed)
    }

    final override fun logEvent(event: String, params: Map<String, String>) {
        // On a key clash the extra value wins: params {a=1} with extras {a=2} sends a=2.
        val mergedParams = params + castedAdditionalParams
        analyst.logEvent(event, mergedParams)
    }

    final override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) {
        val mergedParams = params + castedAdditionalParams
        analyst.logEvent(event, mergedParams, timed)
    }

    override fun enableTesting(enabled: Boolean) = analyst.enableTesting(enabled)

    override fun endTimedEvent(event: String) = analyst.endTimedEvent(event)

    override fun updatePrivacyConsentStatus(consentGranted: Boolean) {
        analyst.updatePrivacyConsentStatus(consentGranted)
    }
}
