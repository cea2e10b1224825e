/*
 * Forwards each delayed-logging call to the wrapped IAnalyst, so any IAnalyst can serve as a
 * DelayedAnalyst. endDelayedTimedEvent maps to endTimedEvent, and each logDelayedEvent overload
 * maps to the logEvent overload with the same arguments. Testing and consent changes pass straight
 * through.
 */
package com.dradario.analytics

open class DelayedAnalystWrapper(
    private val wrapped: IAnalyst
) : DelayedAnalyst() {
    override fun enableTesting(enabled: Boolean) {
        wrapped.enableTesting(enabled)
    }

    override fun endDelayedTimedEvent(event: String) {
        wrapped.endTimedEvent(event)
    }

    override fun logDelayedEvent(event: String) {
        wrapped.logEvent(event)
    }

    override fun updatePrivacyConsentStatus(consentGranted: Boolean) {
        wrapped.updatePrivacyConsentStatus(consentGranted)
    }

    override fun logDelayedEvent(event: String, timed: Boolean) {
        wrapped.logEvent(event, timed)
    }

    override fun logDelayedEvent(event: String, params: Map<String, String>) {
        wrapped.logEvent(event, params)
    }

    override fun logDelayedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        wrapped.logEvent(event, params, timed)
    }
}
