/*
 * Backs a non-null property with one SharedPreferences key, using the typed getter and Editor
 * putter from the subclass. Reads fall back to defaultValue when the key is absent.
 */
package com.dradario.custompromos.utils.preferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty

internal abstract class PrefsDelegate<ValueT : Any>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: ValueT,
    private val getValue: SharedPreferences.(key: String, defaultValue: ValueT) -> ValueT,
    private val setValue: SharedPreferences.Editor.(key: String, value: ValueT) -> SharedPreferences.Editor
) {

    /**
     * This calls the function-typed getValue field as an extension, not this operator, so there is
     * no recursion.
     */
    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): ValueT = preferences.getValue(key, defaultValue)

    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: ValueT
    ) {
        // apply updates the in-memory values at once, so a following read sees the new value
        // before the disk write finishes.
        preferences
            .edit()
            .setValue(key, value)
            .apply()
    }
}
