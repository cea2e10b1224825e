/*
 * Keeps the auth token and the guest flag in a private preferences file, reading and writing them
 * through the BasePreferencesService helpers.
 */
package com.dradario.karaoke.auth.services

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferencesService

private const val USER_TOKEN_KEY = "userToken"
private const val IS_GUEST_KEY = "isGuest"
private const val PREFERENCES_NAME = "AuthPreferences"

class AuthPreferencesService(context: Context) : BasePreferencesService() {

    /**
     * The NONE mode skips locking, so the preferences are opened lazily with no guard against
     * racing first access.
     */
    override val sharedPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    var userToken: String?
        get() = getString(USER_TOKEN_KEY, null)
        set(value) {
            // Null, empty or whitespace-only tokens delete the key, so the getter then returns
            // null.
            if (value.isNullOrBlank()) {
                sharedPrefs.edit().remove(USER_TOKEN_KEY).apply()
            } else {
                putString(USER_TOKEN_KEY, value)
            }
        }

    var isGuest: Boolean
        get() = getBoolean(IS_GUEST_KEY, true)
        set(value) {
            putBoolean(IS_GUEST_KEY, value)
        }

}
