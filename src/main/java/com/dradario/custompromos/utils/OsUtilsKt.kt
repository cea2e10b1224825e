/*
 * Package-manager and API-level shortcuts: the app's first install time, and whether the device
 * runs Android 7.0 (Nougat) or later.
 */
@file:JvmName("OsUtilsKt")

package com.dradario.custompromos.utils

import android.content.Context
import android.os.Build

internal val Context.installTimeInMillis: Long
    get() = packageManager.getPackageInfo(packageName, 0).firstInstallTime

internal fun isAtLeastNougat() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
