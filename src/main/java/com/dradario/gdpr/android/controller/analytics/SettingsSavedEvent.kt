/*
 * Builds the event logged when privacy settings are saved, named by dialog type and carrying the
 * source plus on/off flags for advertising and analytics. Other dialog types make construction
 * fail.
 */
package com.dradario.gdpr.android.controller.analytics

import com.dradario.gdpr.android.controller.analytics.ConsentAnalyticsHelper.SettingsSource.Companion.toAnalyticParam
import com.dradario.gdpr.android.controller.analytics.ConsentAnalyticsHelper.SettingsSource.POPUP
import com.dradario.gdpr.android.controller.analytics.ConsentAnalyticsHelper.SettingsSource.SETTINGS
import com.dradario.gdpr.base.DialogType
import com.dradario.gdpr.base.DialogType.CCPA
import com.dradario.gdpr.base.DialogType.GDPR
import com.dradario.gdpr.base.DialogType.NONE
import com.dradario.gdpr.base.DialogType.UNDEFINED

class SettingsSavedEvent(
    dialogType: DialogType,
    fromPopup: Boolean,
    advtEnabled: Boolean,
    analyticsEnabled: Boolean
) : AnalyticsEvent {

    override val eventName = when (dialogType) {
        CCPA -> EVENT_CCPA_SETTINGS_SAVED
        GDPR -> EVENT_GDPR_SETTINGS_SAVED
        // Constructing this event with UNDEFINED or NONE throws IllegalStateException, so callers
        // must check the dialog type first.
        UNDEFINED, NONE -> throw IllegalStateException(
            "Wrong dialog type: [$dialogType]. SettingsSavedEvent should be logged only " +
                    "for CCPA or GDPR dialog types"
        )
    }

    /**
     * For example, fromPopup true, advtEnabled false and analyticsEnabled true give source=popup,
     * advertising=off, analytics=on.
     */
    override val params = mapOf(
        PARAM_SOURCE to toAnalyticParam(if (fromPopup) POPUP else SETTINGS),
        PARAM_ADVERTISING to advtEnabled.enabledToString(),
        PARAM_ANALYTICS to analyticsEnabled.enabledToString()
    )

    private fun Boolean.enabledToString() = if (this) PARAM_ON else PARAM_OFF

}

private const val EVENT_CCPA_SETTINGS_SAVED = "ccpa_settings_saved"
private const val EVENT_GDPR_SETTINGS_SAVED = "gdpr_settings_saved"
/**
 * Same key as in OpenPrivacySettingsEvent, declared again because each is file-private.
 */
private const val PARAM_SOURCE = "source"
private const val PARAM_ADVERTISING = "advertising"
private const val PARAM_ANALYTICS = "analytics"
private const val PARAM_ON = "on"
private const val PARAM_OFF = "off"
