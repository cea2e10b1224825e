/*
 * Binds an Int property to one SharedPreferences key through PrefsDelegate, reading 0 when the key
 * is absent unless another default is passed.
 */
package com.dradario.custompromos.utils.preferences

import android.content.SharedPreferences

internal class IntPrefsDelegate(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Int = 0
) : PrefsDelegate<Int>(
    preferences, key, defaultValue, SharedPreferences::getInt, SharedPreferences.Editor::putInt
)
