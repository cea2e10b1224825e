/*
 * Persists whether the upgrade screen's close-confirmation dialog was dismissed, in a private
 * preferences file reached through the BasePreferences helpers.
 */
package com.dradario.karaoke.premium.upgrade.preferences.store

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferences
import javax.inject.Inject

class UpgradeStatusPreferences @Inject constructor(context: Context) : BasePreferences() {

    companion object {
        private const val PREFERENCES_NAME = "UpgradeStatusPreferences"

        private const val SHOW_CLOSE_DIALOG_KEY = "closeConfirmationDialogWasDismissed"
    }

    /**
     * Opened on first use only; LazyThreadSafetyMode.NONE adds no locking around that first
     * access.
     */
    private val sharedPrefs by lazy(LazyThreadSafetyMode.NONE) { context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) }

    /**
     * Reads false when the flag was never written.
     */
    fun isCloseConfirmationDialogDismissed(): Boolean {
        return getBoolean(SHOW_CLOSE_DIALOG_KEY, false)
    }

    fun setCloseConfirmationDialogDismissed(dismissed: Boolean) {
        putBoolean(SHOW_CLOSE_DIALOG_KEY, dismissed)
    }

    override fun getSharedPreferences(): SharedPreferences = sharedPrefs
}
