package com.dradario.karaoke.services

import android.content.SharedPreferences

/**
 * BasePreferences over the file a subclass names in sharedPrefs.
 */
abstract class BasePreferencesService : BasePreferences() {

    abstract val sharedPrefs: SharedPreferences

    override fun getSharedPreferences(): SharedPreferences = sharedPrefs

    /**
     * A null or empty value removes the key, so reads fall back to their default.
     */
    fun putOrDeleteStringIfEmpty(key: String, value: String?) {
        if (value.isNullOrEmpty()) sharedPrefs.edit().remove(key).apply() else putString(key, value)
    }
}
