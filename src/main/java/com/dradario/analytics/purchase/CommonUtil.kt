package com.dradario.analytics.purchase

import android.content.Context
import android.util.DisplayMetrics

/**
 * Case-sensitive: only "true" gives true, so "True", "1" and null give false.
 */
internal fun String?.getBooleanValue(): Boolean {
    return this == true.toString()
}

internal fun <K, V> MutableMap<K, V>.putAll(from: Map<K, V>?): MutableMap<K, V> {
    // Calls the member putAll, since members win over extensions. A null map leaves the receiver
    // unchanged, and the receiver is returned for chaining.
    from?.let { putAll(it) }
    return this
}

/**
 * The density bucket of the screen, e.g. "xhdpi" for 320 dpi; a value between two buckets takes
 * the higher one.
 */
internal fun Context.getDensityName(): String {
    val dpi = resources.displayMetrics.densityDpi
    return when {
        dpi <= DisplayMetrics.DENSITY_LOW -> "ldpi"
        dpi <= DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
        dpi <= DisplayMetrics.DENSITY_HIGH -> "hdpi"
        dpi <= DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
        dpi <= DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
        else -> "xxxhdpi"
    }
}
