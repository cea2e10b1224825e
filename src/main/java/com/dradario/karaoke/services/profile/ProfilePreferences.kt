/*
 * Persists the user id in a private SharedPreferences file, which is opened on first access.
 */
package com.dradario.karaoke.services.profile

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferencesService
import kotlin.LazyThreadSafetyMode

private const val PROFILE_PREFERENCES = "profile_preferences"

private const val PREFERENCE_USER_ID = "user_id"

class ProfilePreferences(context: Context) : BasePreferencesService() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so concurrent first reads may each run the
     * initializer.
     */
    override val sharedPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(PROFILE_PREFERENCES, Context.MODE_PRIVATE)
    }

    /**
     * Reads return null when no id has been saved.
     */
    var userId: String?
        get() = getString(PREFERENCE_USER_ID, null)
        set(value) {
            putOrDeleteStringIfEmpty(PREFERENCE_USER_ID, value)
        }

}
