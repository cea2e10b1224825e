/*
 * Typed settings kept in the private "CompletionPreferences" file: a successful-save flag, a
 * latency value and a latency-changed flag. The getters and setters go through the BasePreferences
 * helpers, which reach the file through the overridden getSharedPreferences.
 */
package com.dradario.karaoke.performance.prefs

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferences

class PerformancePrefs(context: Context) : BasePreferences() {

    /**
     * The file is opened on first use, not in the constructor. NONE skips locking, so the first
     * access should come from a single thread.
     */
    private val sharedPrefs by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(KEY_SHARED_PREFS, Context.MODE_PRIVATE)
    }

    var isSuccessfulSaveShown: Boolean
        get() = getBoolean(KEY_IS_SUCCESSFUL_SAVE_SHOWN, false)
        set(value) = putBoolean(KEY_IS_SUCCESSFUL_SAVE_SHOWN, value)

    /**
     * Returns 0 until a latency has been stored.
     */
    var latency: Int
        get() = getInt(KEY_LATENCY, 0)
        set(value) = putInt(KEY_LATENCY, value)

    var isLatencyChanged: Boolean
        get() = getBoolean(KEY_LATENCY_CHANGED, false)
        set(value) = putBoolean(KEY_LATENCY_CHANGED, value)

    override fun getSharedPreferences(): SharedPreferences = sharedPrefs

    /**
     * Renaming these keys orphans values already saved under the old names.
     */
    companion object {
        private const val KEY_SHARED_PREFS = "CompletionPreferences"
        private const val KEY_IS_SUCCESSFUL_SAVE_SHOWN = "IsSuccessfulSaveShown"
        private const val KEY_LATENCY = "latency"
        private const val KEY_LATENCY_CHANGED = "latencyChanged"
    }

}
