/*
 * Binds a nullable Long property to one key through OptPrefsDelegate, so an unset key reads as
 * null by default; 0L is only getLong's fallback.
 */
package com.dradario.custompromos.utils.preferences

import android.content.SharedPreferences

internal class OptLongPrefsDelegate(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Long? = null
) : OptPrefsDelegate<Long>(
    preferences, key, defaultValue, 0L, SharedPreferences::getLong, SharedPreferences.Editor::putLong
)
