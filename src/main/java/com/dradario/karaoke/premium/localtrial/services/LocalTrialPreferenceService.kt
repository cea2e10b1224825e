/*
 * Keeps two one-shot flags for the local trial, recording whether the trial-started and
 * trial-expired popups were shown, and each reads false until first set. They live in a private
 * SharedPreferences file named by PREFERENCES_NAME, which is opened only when a flag is first read
 * or written.
 */
package com.dradario.karaoke.premium.localtrial.services

import android.content.Context
import android.content.SharedPreferences

import com.dradario.karaoke.services.BasePreferencesService

import javax.inject.Inject

private const val LOCAL_TRIAL_EXPIRED_POPUP_WAS_SHOWN = "localTrialExpiredPopupWasShown"
private const val LOCAL_TRIAL_STARTED_POPUP_WAS_SHOWN = "localTrialStartedPopupWasShown"

class LocalTrialPreferenceService @Inject constructor(context: Context) : BasePreferencesService() {

    var localTrialExpiredPopupWasShown: Boolean
        get() = getBoolean(LOCAL_TRIAL_EXPIRED_POPUP_WAS_SHOWN, false)
        set(value) {
            putBoolean(LOCAL_TRIAL_EXPIRED_POPUP_WAS_SHOWN, value)
        }

    var localTrialStartedPopupWasShown: Boolean
        get() = getBoolean(LOCAL_TRIAL_STARTED_POPUP_WAS_SHOWN, false)
        set(value) {
            putBoolean(LOCAL_TRIAL_STARTED_POPUP_WAS_SHOWN, value)
        }

    /**
     * Lazy without locking, so the preferences file is opened on first access rather than when the
     * service is injected.
     */
    override val sharedPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        const val PREFERENCES_NAME = "LocalTrialPreference"
    }
}
