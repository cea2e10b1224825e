/*
 * Backs a nullable property with one SharedPreferences key, telling an unset key apart from any
 * stored value by checking contains before the typed read. Subclasses supply the typed getter and
 * Editor putter. Each write opens its own editor and calls apply.
 */
package com.dradario.custompromos.utils.preferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty

internal abstract class OptPrefsDelegate<ValueT>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: ValueT?,
    private val defaultNotNullValue: ValueT,
    private val getNotNullValue: SharedPreferences.(key: String, defaultValue: ValueT) -> ValueT,
    private val setNotNullValue: SharedPreferences.Editor.(key: String, value: ValueT) -> SharedPreferences.Editor
) {

    // A missing key yields defaultValue; a stored one is read with defaultNotNullValue as fallback.
    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ) = if (preferences.contains(key)) {
        // A value stored under this key with a different type makes the typed getter throw
        // ClassCastException.
        preferences.getNotNullValue(key, defaultNotNullValue)
    } else {
        // Example: OptLongPrefsDelegate with the default null reads null until a value is first
        // written.
        defaultValue
    }

    // Assigning null removes the key.
    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: ValueT?
    ) {
        if (value === null) {
            preferences.edit().remove(key).apply()
        } else {
            // Non-null values go through the subclass's putter, for example putLong for
            // OptLongPrefsDelegate.
            preferences
                .edit()
                .setNotNullValue(key, value)
                .apply()
        }
    }
}
