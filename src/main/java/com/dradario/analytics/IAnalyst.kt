/*
 * Contract for an analytics backend: four logEvent overloads, ending timed events, consent updates
 * and a testing switch.
 */
package com.dradario.analytics

interface IAnalyst {
    fun logEvent(event: String)
    fun logEvent(event: String, timed: Boolean)
    fun logEvent(event: String, params: Map<String, String>)
    fun logEvent(event: String, params: Map<String, String>, timed: Boolean)
    fun endTimedEvent(event: String)
    fun updatePrivacyConsentStatus(consentGranted: Boolean)
    fun enableTesting(enabled: Boolean)
}
