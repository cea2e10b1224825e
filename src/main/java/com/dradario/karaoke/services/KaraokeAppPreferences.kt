/*
 * Stores app-wide values in a private preferences file: an endpoint and a timestamp as strings,
 * last-update and install times as milliseconds, and session and GDPR dialog counters. Unset
 * values read as null, -1 or 0 depending on the getter.
 */
package com.dradario.karaoke.services

import android.content.Context
import android.content.SharedPreferences

class KaraokeAppPreferences(context: Context) : BasePreferences() {

    companion object {

        private const val TIMESTAMP_KEY = "Timestamp.Key"

        private const val ENDPOINT_KEY = "EndpointKey"

        private const val LAST_UPDATE_KEY = "LastUpdateTime"

        private const val INSTALL_TIMESTAMP_KEY = "InstallTimestampKey"

        private const val SESSION_COUNTER_KEY = "SessionCounter"

        private const val GDPR_DIALOG_KEY = "GdprDialogCounter"

        private const val PREFERENCES_NAME = "KaraokeAppLevelPreferences"
    }

    private val sharedPrefs by lazy(LazyThreadSafetyMode.NONE) { context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) }

    fun getEndpoint(): String? = getString(ENDPOINT_KEY, null)

    fun setEndpoint(endpoint: String) {
        putString(ENDPOINT_KEY, endpoint)
    }

    fun getTimestamp(): String? = getString(TIMESTAMP_KEY, null)

    fun setTimestamp(timespamp: String) {
        putString(TIMESTAMP_KEY, timespamp)
    }

    /**
     * Removes the key rather than writing a value, so getTimestamp returns null afterwards.
     */
    fun clearTimestamp() {
        getSharedPreferences().edit().remove(TIMESTAMP_KEY).apply()
    }

    fun updateLastUpdateTime() {
        // Stored as epoch milliseconds from the system clock.
        putLong(LAST_UPDATE_KEY, System.currentTimeMillis())
    }

    fun setInstallTimestamp(timestamp: Long) {
        putLong(INSTALL_TIMESTAMP_KEY, timestamp)
    }

    /**
     * -1 means no install time was stored.
     */
    fun getInstallTimestamp(): Long = getLong(INSTALL_TIMESTAMP_KEY, -1)

    /**
     * This class only reads the session counter; with nothing stored it is 0.
     */
    fun getSessionCounter(): Int = getInt(SESSION_COUNTER_KEY, 0)

    fun getGdprDialogCounter(): Int = getInt(GDPR_DIALOG_KEY, 0)

    fun setGdprDialogCounter(counter: Int) = putInt(GDPR_DIALOG_KEY, counter)

    override fun getSharedPreferences(): SharedPreferences = sharedPrefs
}
