/*
 * Compares the device's running API level with a given level, with shortcuts for Lollipop (21) and
 * Nougat (24).
 */
package com.dradario.moreapps.android

import android.os.Build

fun isAtLeastSdkVersion(sdkVersion: Int) = Build.VERSION.SDK_INT >= sdkVersion

fun isAtLeastLollipop() = isAtLeastSdkVersion(Build.VERSION_CODES.LOLLIPOP)

fun isAtLeastNougat() = isAtLeastSdkVersion(Build.VERSION_CODES.N)
