/*
 * Stores ad session and impression counters in a private SharedPreferences file and exposes them
 * as Int properties through a small delegate. Each read goes straight to SharedPreferences and
 * each write is committed at once. As a result, values survive process restarts and the object
 * caches no copy of them.
 */
package com.dradario.android.advt.preferense

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

internal class AndroidPreferences(context: Context) : Preferences {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("com.dradario.android.advt", Context.MODE_PRIVATE)

    override var sessionNumber: Int by IntegerPrefsDelegate(preferences, KEY_SESSION_NUMBER, 0)

    override var interstitialImpressionsCountInSession: Int by IntegerPrefsDelegate(
        preferences, KEY_INTERSTITIAL_IMPRESSIONS_COUNT_IN_SESSION, 0
    )

    override var fullScreenAdImpressionsCount: Int by IntegerPrefsDelegate(
        preferences, KEY_FULL_SCREEN_AD_IMPRESSIONS_COUNT, 0
    )

    private class IntegerPrefsDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Int
    ) {
        // Returns defaultValue, which is 0 for all three properties, when the key has never been
        // written.
        operator fun getValue(thisRef: Any?, property: KProperty<*>) = preferences.getInt(key, defaultValue)

        // commit() persists synchronously on the calling thread instead of in the background, and
        // the lint warning about that is suppressed here.
        @SuppressLint("ApplySharedPref")
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            preferences
                .edit()
                .putInt(key, value)
                .commit()
        }
    }

    private companion object {
        private const val KEY_SESSION_NUMBER = "KEY_SESSION_NUMBER"

        private const val KEY_INTERSTITIAL_IMPRESSIONS_COUNT_IN_SESSION =
            "KEY_INTERSTITIAL_IMPRESSIONS_COUNT_IN_SESSION"

        private const val KEY_FULL_SCREEN_AD_IMPRESSIONS_COUNT = "KEY_FULL_SCREEN_AD_IMPRESSIONS_COUNT"
    }
}
