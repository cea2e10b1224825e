/*
 * Gives subclasses typed get and put helpers over one SharedPreferences file that each subclass
 * supplies. Every put opens its own editor and commits it with apply, so writes are asynchronous
 * and never batched.
 */
package com.dradario.karaoke.services

import android.content.SharedPreferences

abstract class BasePreferences {

    /**
     * Called on every get and put; the subclasses here return a lazily created instance so the
     * file is opened once.
     */
    protected abstract fun getSharedPreferences(): SharedPreferences

    fun getString(key: String, defaultValue: String?): String? = getSharedPreferences().getString(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = getSharedPreferences().getBoolean(key, defaultValue)

    fun putString(key: String, value: String) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // right after already sees the value.
        getSharedPreferences().edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        getSharedPreferences().edit().putBoolean(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        getSharedPreferences().edit().putLong(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long) = getSharedPreferences().getLong(key, defaultValue)

    fun putInt(key: String, value: Int) {
        getSharedPreferences().edit().putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int) = getSharedPreferences().getInt(key, defaultValue)
}
