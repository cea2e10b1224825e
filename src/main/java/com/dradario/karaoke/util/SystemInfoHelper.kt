/*
 * Read-only device and app info: the primary user locale, manufacturer and model, Android release
 * string, and a fixed app version string.
 */
package com.dradario.karaoke.util

import android.content.Context
import android.os.Build
import androidx.core.os.ConfigurationCompat

object SystemInfoHelper {

    fun getUserLocale(context: Context) =
        ConfigurationCompat.getLocales(context.resources.configuration).get(0)

    val deviceInfo: String get() = "${Build.MANUFACTURER} - ${Build.MODEL}"
    val androidVersion: String? get() = Build.VERSION.RELEASE
    val appVersion: String get() = "1.29 (209)"
}
