@file:JvmName("OsUtilsKt")

package com.dradario.custompromos.utils

import android.content.Context

/**
 * First install time in epoch milliseconds; app updates leave it unchanged.
 */
internal val Context.installTimeInMillis: Long
    get() = packageManager.getPackageInfo(packageName, 0).firstInstallTime
