/*
 * Wraps an IAnalyst so that every logEvent overload adds a session parameter holding the current
 * session count from AppPreferencesService. The testing, timed-end and consent calls go straight
 * to the wrapped analyst unchanged.
 */
package com.dradario.karaoke.analytics

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.services.AppPreferencesService

private const val SESSION_PARAM = "session"

class GlobalParamsAnalystWrapper(
    private val analyst: IAnalyst,
    private val appPreferencesService: AppPreferencesService
) : IAnalyst {

    /**
     * This is a getter, so sessionCount is read again on each log call and a changed count shows
     * up without rebuilding the wrapper.
     */
    private val sessionParam
        get() = mapOf(SESSION_PARAM to appPreferencesService.sessionCount.toString())

    override fun logEvent(event: String) = analyst.logEvent(event, sessionParam)

    /**
     * The session entry is the right-hand operand of the plus, so it replaces any caller value
     * under the same key: params session to x with a count of 4 send session to 4.
     */
    override fun logEvent(event: String, params: Map<String, String>) = analyst.logEvent(event, params + sessionParam)

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) = analyst.logEvent(event, params + sessionParam, timed)

    override fun logEvent(event: String, timed: Boolean) = analyst.logEvent(event, sessionParam, timed)

    override fun enableTesting(enabled: Boolean) = analyst.enableTesting(enabled)

    override fun endTimedEvent(event: String) = analyst.endTimedEvent(event)

    override fun updatePrivacyConsentStatus(consentGranted: Boolean) = analyst.updatePrivacyConsentStatus(consentGranted)
}
