/*
 * Forwards AnalyticsEvent instances to ConsentAnalytics and maps where settings were opened from
 * to a parameter value.
 */
package com.dradario.gdpr.android.controller.analytics

import com.dradario.gdpr.base.analytics.ConsentAnalytics

class ConsentAnalyticsHelper(private val analytics: ConsentAnalytics) {

    fun sendEvent(event: AnalyticsEvent) {
        // Null params are sent as an empty map.
        analytics.sendEvent(event.eventName, event.params ?: emptyMap())
    }

    enum class SettingsSource {

        POPUP, SETTINGS;

        companion object {
            /**
             * Shared by OpenPrivacySettingsEvent and SettingsSavedEvent for their source
             * parameter.
             */
            fun toAnalyticParam(source: SettingsSource) = when (source) {
                POPUP -> PARAM_POPUP
                SETTINGS -> PARAM_SETTINGS
            }
        }

    }

}

const val PARAM_POPUP = "popup"
const val PARAM_SETTINGS = "settings"
