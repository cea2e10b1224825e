/*
 * Prints events to standard output, but only after enableTesting(true); otherwise every call does
 * nothing, and consent updates are always ignored.
 */
package com.dradario.analytics

class ConsoleAnalyst : IAnalyst {

    private var testingEnabled = false

    /**
     * Null params or timed are left out of the line, so logEvent("x", true) prints: Analyst event
     * = [x], timed = [true].
     */
    private fun printEventIfNeed(event: String, params: Map<String, String>? = null, timed: Boolean? = null) {
        if (testingEnabled) {
            var log = "Analyst event = [$event]"
            if (params != null) {
                log += ", params = [$params]"
            }
            if (timed != null) {
                log += ", timed = [$timed]"
            }
            println(log)
        }
    }

    override fun enableTesting(enabled: Boolean) {
        testingEnabled = enabled
    }

    /**
     * Prints only the event name, so the output looks the same as logEvent(event).
     */
    override fun endTimedEvent(event: String) = printEventIfNeed(event)

    override fun logEvent(event: String) = printEventIfNeed(event)

    override fun logEvent(event: String, timed: Boolean) = printEventIfNeed(event, timed = timed)

    override fun logEvent(event: String, params: Map<String, String>) = printEventIfNeed(event, params)

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) =
            printEventIfNeed(event, params, timed)

    override fun updatePrivacyConsentStatus(consentGranted: Boolean) {}
}
