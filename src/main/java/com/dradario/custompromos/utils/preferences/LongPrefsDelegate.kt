/*
 * Binds a Long property to one SharedPreferences key through PrefsDelegate, reading 0L when the
 * key is absent unless another default is passed.
 */
package com.dradario.custompromos.utils.preferences

import android.content.SharedPreferences

internal class LongPrefsDelegate(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Long = 0L
) : PrefsDelegate<Long>(
    preferences, key, defaultValue, SharedPreferences::getLong, SharedPreferences.Editor::putLong
)
