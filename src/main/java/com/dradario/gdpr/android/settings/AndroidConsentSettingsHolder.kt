/*
 * Stores consent state in a private SharedPreferences file and exposes it through the read-only
 * properties of ConsentSettingsHolder. Each internal setter writes one key through a private
 * extension helper that commits synchronously. Each getter reads its key afresh on every access
 * and falls back to a fixed default. Key names come from the constants in
 * AndroidConsentSettingsHolderKt.
 */
package com.dradario.gdpr.android.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.dradario.gdpr.base.ConsentSettingsHolder
import com.dradario.gdpr.base.DialogType

/**
 * Consent settings holder, uses [SharedPreferences]. Provides basic operations with settings.
 *
 * @param context Android context.
 */
class AndroidConsentSettingsHolder(
    context: Context
) : ConsentSettingsHolder {

    internal fun saveConsentType(type: DialogType) =
        preferences.putInt(CONSENT_TYPE_KEY, type.id)

    internal fun setWasGdprDialogShown(shown: Boolean) =
        preferences.putBoolean(WAS_GDPR_DIALOG_SHOWN_KEY, shown)

    internal fun setAdvertisingDataCollectEnabled(enabled: Boolean) =
        preferences.putBoolean(ADVERTISING_COLLECT_DATA_ENABLED_KEY, enabled)

    internal fun setAnalyticsDataCollectEnabled(enabled: Boolean) =
        preferences.putBoolean(ANALYTICS_COLLECT_DATA_ENABLED_KEY, enabled)

    internal fun setWasConsentFlowCompleted(completed: Boolean) =
        preferences.putBoolean(WAS_CONSENT_FLOW_COMPLETED_KEY, completed)

    /**
     * This is declared after the setters but still initialized during construction, before any
     * setter can run. Every key lives in the file named GdprSettingsHolder.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("GdprSettingsHolder", Context.MODE_PRIVATE)

    override val consentType: DialogType get() {
        // The type is stored as its DialogType id. When nothing was saved, NONE's id is read back,
        // so a fresh install reports NONE.
        return DialogType.fromId(preferences.getInt(CONSENT_TYPE_KEY, DialogType.NONE.id))
    }

    override val wasConsentDialogShown: Boolean get() {
        return preferences.getBoolean(WAS_GDPR_DIALOG_SHOWN_KEY, false)
    }

    /**
     * This defaults to true, as does analyticsDataEnabled, so collection counts as enabled until a
     * setter stores false.
     */
    override val advertisingDataEnabled: Boolean get() {
        return preferences.getBoolean(ADVERTISING_COLLECT_DATA_ENABLED_KEY, true)
    }

    override val analyticsDataEnabled: Boolean get() {
        return preferences.getBoolean(ANALYTICS_COLLECT_DATA_ENABLED_KEY, true)
    }

    override val wasConsentFlowCompleted: Boolean get() {
        return preferences.getBoolean(WAS_CONSENT_FLOW_COMPLETED_KEY, false)
    }

    /**
     * commit writes synchronously and blocks the calling thread, so the value is on disk before
     * the setter returns. The lint suppression silences the warning that prefers apply.
     */
    @SuppressLint("ApplySharedPref")
    private fun SharedPreferences.putBoolean(key: String, value: Boolean) {
        edit().putBoolean(key, value).commit()
    }

    @SuppressLint("ApplySharedPref")
    private fun SharedPreferences.putInt(key: String, value: Int) {
        edit().putInt(key, value).commit()
    }
}
