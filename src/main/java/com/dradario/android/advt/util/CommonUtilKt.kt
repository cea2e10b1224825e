@file:JvmName("CommonUtilKt")

package com.dradario.android.advt.util

/**
 * Lets a missing value still be sent as a non-null parameter.
 */
internal fun String?.orUndefined(): String = this ?: "undefined"
