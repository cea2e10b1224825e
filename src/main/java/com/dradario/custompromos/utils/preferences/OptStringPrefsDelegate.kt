package com.dradario.custompromos.utils.preferences

import android.content.SharedPreferences

/**
 * Nullable String; the getString fallback goes unused once the key exists, absent keys read
 * defaultValue.
 */
internal class OptStringPrefsDelegate(
    preferences: SharedPreferences,
    key: String,
    defaultValue: String? = null
) : OptPrefsDelegate<String>(
    preferences, key, defaultValue, "", SharedPreferences::getString, SharedPreferences.Editor::putString
)
