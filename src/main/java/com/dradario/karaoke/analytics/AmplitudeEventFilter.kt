/*
 * Decides, by event name alone, which analytics events go on to one analytics backend.
 * isTrackableEvent returns false for a fixed set of names and true for every other name, and it
 * never reads the params map. The blocked set mixes literal names, the private constants below,
 * and names built by AnalyticsEventName and OnboardingAnalytics for particular counts.
 */
package com.dradario.karaoke.analytics

import com.dradario.analytics.EventFilter
import com.dradario.analytics.event.names.AnalyticsEventName
import com.dradario.karaoke.premium.analytics.OnboardingAnalytics

private const val EVENT_NAME_BI_EVENT = "dradario_bi_event"
private const val EVENT_NAME_SEGMENTS = "segments"
private const val EVENT_NAME_CONFIG_DOWNLOAD_STARTED = "config_download_started"
private const val EVENT_NAME_CONFIG_DOWNLOAD_COMPLETED = "config_download_completed"
private const val EVENT_NAME_CONFIG_PARSING_STARTED = "config_parsing_started"
private const val EVENT_NAME_CONFIG_PARSING_COMPLETED = "config_parsing_completed"

class AmplitudeEventFilter : EventFilter {

    /**
     * Only the counts listed here are blocked, so getSessionsStartN(2) or
     * getOnboardingBoardingNEnd(4) fall to else and are tracked. Matching is exact string
     * equality, so a name that differs only in case is also tracked.
     */
    override fun isTrackableEvent(eventName: String, params: Map<String, String>) =
        when (eventName) {
            "enter_moreapps",
            "bi_install_aso",
            "more_apps_impression",

            AnalyticsEventName.getSessionsStartN(1),
            AnalyticsEventName.getSessionsStartN(3),
            AnalyticsEventName.getSessionsStartN(5),
            OnboardingAnalytics.getOnboardingBoardingNEnd(1),
            OnboardingAnalytics.getOnboardingBoardingNEnd(2),
            OnboardingAnalytics.getOnboardingBoardingNEnd(3),

            EVENT_NAME_BI_EVENT,
            EVENT_NAME_SEGMENTS,
            EVENT_NAME_CONFIG_DOWNLOAD_STARTED,
            EVENT_NAME_CONFIG_DOWNLOAD_COMPLETED,
            EVENT_NAME_CONFIG_PARSING_STARTED,
            EVENT_NAME_CONFIG_PARSING_COMPLETED -> false

            else -> true
        }
}
