/*
 * Sends filtered events to the shared Amplitude client. Construction applies consent-based
 * tracking options, then initializes the client with foreground tracking and optional
 * session-event tracking. Every logEvent overload funnels into the three-argument one, which drops
 * events rejected by either filter, copies params into a JSONObject and logs it. Testing mode
 * turns on client logging and local error logs.
 */
package com.dradario.analytics.amplitude

import android.app.Application
import android.util.Log
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import com.amplitude.api.TrackingOptions
import com.dradario.analytics.EventFilter
import com.dradario.analytics.SessionStartEventFilter
import com.dradario.analytics.SimpleAnalyst
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "AmplitudeAnalyst"

class AmplitudeAnalyst(
    application: Application,
    apiKey: String,
    trackSessionEvents: Boolean = false,
    private val eventFilter: EventFilter = AllowAllEventFilter(),
    consentGranted: Boolean
) : SimpleAnalyst(consentGranted), EventFilter {
    /**
     * Set only by enableTesting; gates the error log in logEvent.
     */
    private var isTestingEnabled = false
    private val sessionStartEventFilter = SessionStartEventFilter(trackSessionEvents)

    init {
        updatePrivacyConsentStatus(consentGranted)
        amplitudeClient
            .initialize(application, apiKey)
            .enableForegroundTracking(application)
            .trackSessionEvents(trackSessionEvents)
    }

    /**
     * Appends all given values to the user's Segment property in one identify call, e.g.
     * appendSegments("a", "b") adds both.
     */
    fun appendSegments(vararg segments: String) {
        val identify = Identify()
        identify.append("Segment", segments)
        amplitudeClient.identify(identify)
    }

    override fun enableTesting(enabled: Boolean) {
        isTestingEnabled = enabled
        amplitudeClient.enableLogging(enabled)
    }

    /**
     * Both filters must accept; && skips the session-start filter once the injected filter
     * rejects.
     */
    override fun isTrackableEvent(eventName: String, params: Map<String, String>) =
        eventFilter.isTrackableEvent(eventName, params) && sessionStartEventFilter.isTrackableEvent(
            eventName,
            params
        )

    override fun logEvent(event: String) {
        logEvent(event, false)
    }

    /**
     * Builds a fresh TrackingOptions on each call: with consent nothing is disabled, and without
     * it city, IP address and lat/lng are turned off.
     */
    override fun updatePrivacyConsentStatus(consentGranted: Boolean) {
        amplitudeClient.setTrackingOptions(
            TrackingOptions().apply {
                if (!consentGranted) {
                    disableCity()
                    disableIpAddress()
                    disableLatLng()
                }
            })
    }

    override fun logEvent(event: String, timed: Boolean) {
        // Sends no params; the chain ends in the three-argument overload with timed set to false.
        logEvent(event, emptyMap())
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        logEvent(event, params, false)
    }

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) {
        if (!isTrackableEvent(event, params)) return
        val jsonParams = JSONObject()
        // If a put throws, the entries added so far stay in jsonParams, and the event is still
        // logged with them.
        try {
            params.forEach { (key, value) ->
                jsonParams.put(key, value)
            }
        } catch (e: JSONException) {
            if (isTestingEnabled) {
                Log.e(TAG, "Error with converting event params to JSON", e)
            }
        }
        amplitudeClient.logEvent(event, jsonParams)
    }

    /**
     * Has no backing field, so init can use it although it is declared later; each access calls
     * Amplitude.getInstance().
     */
    private val amplitudeClient: AmplitudeClient
        get() = Amplitude.getInstance()
}
