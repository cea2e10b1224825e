/*
 * Persists the last known subscription flag in a private SharedPreferences file. It reads false
 * when nothing was stored, and the manager writes it after each successful server check.
 */
package com.dradario.multisubscription

import android.app.Application
import android.content.SharedPreferences

private const val KEY_SUBSCRIBED = "g_subscribed"

internal class MultisubscriptionLocalStorage(private val application: Application) {

    private val preferences: SharedPreferences by lazy { application.getSharedPreferences("MultisubscriptionLocalStorage", 0) }

    fun isSubscribed(): Boolean {
        return preferences.getBoolean(KEY_SUBSCRIBED, false)
    }

    fun setSubscribed(isSubscribed: Boolean) {
        preferences.edit().putBoolean(KEY_SUBSCRIBED, isSubscribed).commit()
    }
}
