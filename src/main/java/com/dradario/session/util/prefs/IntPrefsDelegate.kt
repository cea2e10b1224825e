/*
 * Binds the generic preferences delegate to integer reads and writes, falling back to 0 when the
 * key is absent.
 */
package com.dradario.session.util.prefs

import android.content.SharedPreferences

internal class IntPrefsDelegate(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Int = 0
) : PrefsDelegate<Int>(
    preferences,
    key,
    defaultValue,
    SharedPreferences::getInt,
    SharedPreferences.Editor::putInt
)
