@file:JvmName("CommonUtilKt")

package com.dradario.android.advt.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Lets a missing value still be sent as a non-null parameter.
 */
internal fun String?.orUndefined(): String = this ?: "undefined"

/**
 * True while the device has a connected network to request and show ads over.
 */
internal fun Context.isNetworkAvailable(): Boolean {
    val networkInfo = (applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}
