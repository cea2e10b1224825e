/*
 * Backs a Kotlin delegated property with one SharedPreferences key: reads call the supplied getter
 * with the default, and writes open an editor, call the supplied setter, then apply.
 */
package com.dradario.session.util.prefs

import android.content.SharedPreferences
import kotlin.reflect.KProperty

@Suppress("UnnecessaryAbstractClass")
abstract class PrefsDelegate<ValueT>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: ValueT,
    private val getValue: SharedPreferences.(String, ValueT) -> ValueT,
    private val setValue: SharedPreferences.Editor.(String, ValueT) -> SharedPreferences.Editor
) {

    /**
     * thisRef and property are ignored, so a delegate always maps to its own key whichever
     * property uses it.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): ValueT {
        return preferences.getValue(key, defaultValue)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: ValueT) {
        // apply() updates memory at once and writes to disk asynchronously, so a following read
        // sees the value but a disk failure goes unreported.
        preferences.edit()
            .setValue(key, value)
            .apply()
    }
}
