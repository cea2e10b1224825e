/*
 * Stores two one-shot Boolean flags for the upgrade flow in a private SharedPreferences file,
 * reading and writing them through the base service's getBoolean and putBoolean helpers.
 */
package com.dradario.karaoke.premium.upgrade.services.impl

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferencesService
import javax.inject.Inject

private const val CLOSE_CONFIRMATION_DIALOG_WAS_DISMISSED = "closeConfirmationDialogWasDismissed"
/**
 * The stored key strings, not the constant names, identify saved data; changing a string drops
 * existing flags back to false.
 */
private const val LOCAL_TRIAL_EXPIRED_POPUP_WAS_SHOWNED = "localTrialExpiredPopupWasShown"

class UpgradeStatusPreferenceService
@Inject constructor(context: Context) : BasePreferencesService(){

    // Opened on first access; NONE mode adds no locking, so the first access should not race
    // across threads.
    override val sharedPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(
            PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )
    }

    var closeConfirmationDialogWasDismissed: Boolean
        get() = getBoolean(key = CLOSE_CONFIRMATION_DIALOG_WAS_DISMISSED, defaultValue = false)
        set(value) {
            putBoolean(key = CLOSE_CONFIRMATION_DIALOG_WAS_DISMISSED, value = value)
        }

    var localTrialExpiredPopupWasShown: Boolean
        get() = getBoolean(key = LOCAL_TRIAL_EXPIRED_POPUP_WAS_SHOWNED, defaultValue = false)
        set(value) {
            putBoolean(key = LOCAL_TRIAL_EXPIRED_POPUP_WAS_SHOWNED, value = value)
        }

    companion object {
        const val PREFERENCES_NAME = "UpgradeStatusPreferences"
    }
}
