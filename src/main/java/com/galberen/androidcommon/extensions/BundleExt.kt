/*
 * Typed reads, and enum storage as ordinals, for Bundle and TypedArray. A null enum is written as
 * -1.
 */
@file:JvmName("BundleExt")

package com.galberen.androidcommon.extensions

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Bundle

inline fun <reified T> Bundle?.get(key: String, default: T): T {
    return (this?.get(key) ?: default) as T
}

inline fun <reified T: Enum<T>> Bundle.getEnum(key: String, default: T): T {
    val ord = getInt(key)
    // A missing key reads as 0, the first constant, so only a stored -1 falls back to the default.
    return if (ord >= 0) enumValues<T>()[ord] else default
}

inline fun <reified T: Enum<T>> TypedArray.getEnum(index: Int, default: T): T {
    val ord = getInt(index, -1)
    return if (ord >= 0) enumValues<T>()[ord] else default
}

@JvmOverloads
fun TypedArray.getTypeface(ctx: Context, index: Int, typeface: Typeface? = null): Typeface? {
    return ctx.getTypeface(getString(index)) ?: typeface
}

fun <T : Enum<T>> Bundle.putEnum(key: String, value: T?) {
    putInt(key, value?.ordinal ?: -1)
}
