/*
 * Null-tolerant Context extensions for label, version and advertising ID, returning an empty
 * string, 0 or null instead of throwing.
 */
package com.dradario.support

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.google.android.gms.ads.identifier.AdvertisingIdClient

fun Context?.appLabel(): String {
  return this?.applicationInfo?.loadLabel(packageManager)?.toString().orEmpty()
}

fun Context?.versionCode(): Int {
  return packageInfo()?.versionCode ?: 0
}

fun Context?.versionName(): String {
  return packageInfo()?.versionName.orEmpty()
}

fun Context?.getAdvertisingId(): String {
  // getAdvertisingIdInfo blocks and must not run on the main thread; any exception it throws
  // yields an empty string here.
  return try {
    this?.let { AdvertisingIdClient.getAdvertisingIdInfo(it).id }.orEmpty()
  } catch (e: Exception) {
    ""
  }
}

fun Context?.packageInfo(): PackageInfo? {
  return try {
    // Flags 0 ask for no extra package data; an unknown package name gives null.
    this?.packageManager?.getPackageInfo(packageName, 0)
  } catch (e: PackageManager.NameNotFoundException) {
    null
  }
}
