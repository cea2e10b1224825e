/*
 * Gives the dashboard its own private SharedPreferences file, opened on the first
 * getSharedPreferences call rather than at construction.
 */
package com.dradario.karaoke.dashboard.preferences

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferences
import kotlin.LazyThreadSafetyMode.NONE

internal class DashboardPreferences(context: Context) : BasePreferences() {
    /**
     * NONE mode does no locking: if two threads hit the first access at once, the file can be
     * looked up twice.
     */
    private val sharedPrefsLazy: Lazy<SharedPreferences> = lazy(NONE) {
        context.getSharedPreferences(PREFS_DASHBOARD_TAG, Context.MODE_PRIVATE)
    }

    override fun getSharedPreferences() = sharedPrefsLazy.value

    companion object {
        private const val PREFS_DASHBOARD_TAG = "DashboardPreferences"
    }
}
