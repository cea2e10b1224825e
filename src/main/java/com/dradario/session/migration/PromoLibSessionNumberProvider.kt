/*
 * Reads a session count stored under a fixed key in a private preferences file, giving 0 when
 * nothing was ever saved there.
 */
package com.dradario.session.migration

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

private const val PROMO_LIB_PREFERENCES_NAME = "PROMO_PREFS"
private const val KEY_SESSION_NUMBER = "event_counter_onSession"

class PromoLibSessionNumberProvider(application: Application) {

    private val preferences: SharedPreferences =
        application.getSharedPreferences(PROMO_LIB_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Calls getInt on each access rather than caching, so later writes to that key are seen.
     */
    val legacySessionNumber: Int get() = preferences.getInt(KEY_SESSION_NUMBER, 0)
}
