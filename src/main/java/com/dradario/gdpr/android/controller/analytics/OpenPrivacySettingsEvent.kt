/*
 * Event for opening privacy settings, recording whether they were opened from POPUP or SETTINGS.
 */
package com.dradario.gdpr.android.controller.analytics

import com.dradario.gdpr.android.controller.analytics.ConsentAnalyticsHelper.SettingsSource
import com.dradario.gdpr.android.controller.analytics.ConsentAnalyticsHelper.SettingsSource.Companion.toAnalyticParam

class OpenPrivacySettingsEvent(source: SettingsSource) : AnalyticsEvent {

    override val eventName = EVENT_PRIVACY_SETTINGS

    /**
     * The source becomes "popup" or "settings" under the "source" key.
     */
    override val params = mapOf(
        PARAM_SOURCE to toAnalyticParam(source)
    )

}

private const val EVENT_PRIVACY_SETTINGS = "privacy_settings"
private const val PARAM_SOURCE = "source"
