/*
 * No-op IAnalyst in which every method returns Unit. Subclasses override only the calls their
 * backend needs, and the rest stay silent.
 */
package com.dradario.analytics

open class SimpleAnalyst(consentGranted: Boolean) : IAnalyst {
    override fun logEvent(event: String) = Unit
    override fun logEvent(event: String, timed: Boolean) = Unit
    override fun logEvent(event: String, params: Map<String, String>) = Unit
    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) = Unit
    override fun endTimedEvent(event: String) = Unit
    override fun enableTesting(enabled: Boolean) = Unit
    override fun updatePrivacyConsentStatus(consentGranted: Boolean) = Unit
}
