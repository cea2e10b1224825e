/*
 * Keeps completion settings in a private SharedPreferences file: whether the successful-save
 * dialog was shown, a latency value, and whether that latency was changed. Each property reads and
 * writes through BasePreferencesService helpers against sharedPrefs.
 */
package com.dradario.karaoke.performance.completion.services

import android.content.Context
import android.content.SharedPreferences

import com.dradario.karaoke.services.BasePreferencesService

import kotlin.LazyThreadSafetyMode

private const val LATENCY_KEY = "latency"
private const val LATENCY_CHANGED_KEY = "latencyChanged"
private const val IS_SUCCESSFUL_SAVE_SHOWN = "IsSuccessfulSaveShown"
private const val PREFERENCES_NAME = "CompletionPreferences"

class CompletionPreferencesService(context: Context) : BasePreferencesService() {

    /**
     * NONE mode skips locking, and the file is opened on the first access to sharedPrefs rather
     * than in the constructor.
     */
    override val sharedPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    var successfullySavedDialogWasShown: Boolean
        get() = getBoolean(IS_SUCCESSFUL_SAVE_SHOWN, false)
        set(value) = putBoolean(IS_SUCCESSFUL_SAVE_SHOWN, value)

    /**
     * Returns 50 until a value has been stored.
     */
    var latency: Int
        get() = getInt(LATENCY_KEY, 50)
        set(value) = putInt(LATENCY_KEY, value)

    var latencyChanged: Boolean
        get() = getBoolean(LATENCY_CHANGED_KEY, false)
        set(value) = putBoolean(LATENCY_CHANGED_KEY, value)
}
