/*
 * Persists the three boarding flags in a private shared-preferences file, one boolean key per
 * flag, each defaulting to false. Every read goes straight to preferences and every write commits
 * synchronously, so values survive process restarts and a caller can read back a flag it has just
 * set.
 */
package com.dradario.analytics.common.event.boardingpass

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.dradario.analytics.common.event.boardingpass.dataholder.BoardingPassDataHolder
import kotlin.reflect.KProperty

internal class AndroidBoardingPassDataHolder(context: Context) : BoardingPassDataHolder {

    /**
     * Mode 0 is the private mode, so the file is readable only by this app.
     */
    private val preferences = context.getSharedPreferences(PREFS_NAME, 0)

    override var wasBoardingShown by BooleanPrefsDelegate(preferences, KEY_WAS_BOARDING_SHOWN, false)
    override var wereEventsLogged by BooleanPrefsDelegate(preferences, KEY_WERE_EVENTS_LOGGED, false)
    override var wasDataMigrated by BooleanPrefsDelegate(preferences, KEY_WAS_DATA_MIGRATED, false)

    companion object {
        private const val PREFS_NAME = "com.dradario.analytics.common.event.boardingpass"
        private const val KEY_WAS_BOARDING_SHOWN = "KEY_WAS_BOARDING_SHOWN"
        private const val KEY_WERE_EVENTS_LOGGED = "KEY_WERE_EVENTS_LOGGED"
        private const val KEY_WAS_DATA_MIGRATED = "KEY_WAS_DATA_MIGRATED"
    }

    /**
     * Property delegate for boolean flag storage with auto-commits
     */
    private class BooleanPrefsDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Boolean
    ) {

        operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
            return preferences.getBoolean(key, defaultValue)
        }

        @SuppressLint("ApplySharedPref")
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            // commit() blocks until the value is written, which is why the lint warning that
            // prefers apply() is suppressed.
            preferences.edit().putBoolean(key, value).commit()
        }
    }
}
