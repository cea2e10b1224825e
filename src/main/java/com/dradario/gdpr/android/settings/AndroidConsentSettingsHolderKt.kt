/*
 * Names the SharedPreferences keys that AndroidConsentSettingsHolder reads and writes. Each value
 * equals its constant's name, and changing a value leaves data stored under the old key unread.
 */
@file:JvmName("AndroidConsentSettingsHolderKt")

package com.dradario.gdpr.android.settings

internal const val CONSENT_TYPE_KEY = "CONSENT_TYPE_KEY"
internal const val WAS_GDPR_DIALOG_SHOWN_KEY = "WAS_GDPR_DIALOG_SHOWN_KEY"
internal const val ADVERTISING_COLLECT_DATA_ENABLED_KEY = "ADVERTISING_COLLECT_DATA_ENABLED_KEY"
internal const val ANALYTICS_COLLECT_DATA_ENABLED_KEY = "ANALYTICS_COLLECT_DATA_ENABLED_KEY"
internal const val WAS_CONSENT_FLOW_COMPLETED_KEY = "WAS_CONSENT_FLOW_COMPLETED_KEY"
