/*
 * Backs the base preferences service with a private SharedPreferences file named by
 * PREFERENCES_NAME, which opens lazily on first access without locking.
 */
package com.dradario.karaoke.dashboard.services

import android.content.Context
import android.content.SharedPreferences

import com.dradario.karaoke.services.BasePreferencesService

class DashboardPreferencesService(context: Context) : BasePreferencesService() {

    override val sharedPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        const val PREFERENCES_NAME = "DashboardPreferences"
    }
}
