/*
 * Builds an AmplitudeAnalyst from these arguments and wraps it in DelayedAnalystWrapper, so
 * delayed logging calls reach Amplitude; consentGiven is passed on as consentGranted.
 */
package com.dradario.analytics.amplitude

import android.app.Application
import com.dradario.analytics.DelayedAnalystWrapper
import com.dradario.analytics.EventFilter

class DelayedAmplitudeAnalyst(
    application: Application,
    apiKey: String,
    trackSessionEvents: Boolean = false,
    eventFilter: EventFilter = AllowAllEventFilter(),
    consentGiven: Boolean
) : DelayedAnalystWrapper(
    AmplitudeAnalyst(
        application = application,
        apiKey = apiKey,
        trackSessionEvents = trackSessionEvents,
        eventFilter = eventFilter,
        consentGranted = consentGiven
    )
)
