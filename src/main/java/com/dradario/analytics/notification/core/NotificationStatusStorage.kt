/*
 * Persists, in private shared preferences, the last known notification permission state and
 * whether that state has been reported once. Both read false until first written.
 */
package com.dradario.analytics.notification.core

import android.content.Context
import android.content.SharedPreferences

private const val PREFS_NOTIFICATIONS = "prefs_notifications"

private const val PREFS_NOTIFICATIONS_ENABLED = "push_status"

private const val PREFS_NOTIFICATIONS_STATUS_CHECKED = "push_status_checked"

internal class NotificationStatusStorage(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NOTIFICATIONS, Context.MODE_PRIVATE)

    fun isStatusChecked(): Boolean {
        return prefs.getBoolean(PREFS_NOTIFICATIONS_STATUS_CHECKED, false)
    }

    fun setStatusChecked(value: Boolean) {
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // read right after still sees the new value.
        prefs.edit().putBoolean(PREFS_NOTIFICATIONS_STATUS_CHECKED, value).apply()
    }

    fun isNotificationsEnabled(): Boolean {
        return prefs.getBoolean(PREFS_NOTIFICATIONS_ENABLED, false)
    }

    fun setNotificationsEnabled(value: Boolean) {
        prefs.edit().putBoolean(PREFS_NOTIFICATIONS_ENABLED, value).apply()
    }
}
