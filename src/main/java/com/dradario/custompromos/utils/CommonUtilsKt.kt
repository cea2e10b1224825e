/*
 * Helpers that turn a nullable Boolean into false or true when it is null.
 */
@file:JvmName("CommonUtilsKt")

package com.dradario.custompromos.utils

private fun or(value: Boolean?, defaultValue: Boolean): Boolean {
    return value ?: defaultValue
}

internal fun Boolean?.orFalse(): Boolean {
    return or(this, false)
}

internal fun Boolean?.orTrue(): Boolean {
    return or(this, true)
}
