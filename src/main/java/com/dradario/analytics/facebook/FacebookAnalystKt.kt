/*
 * Copies each string key and value into a new Bundle for SDK calls that take Bundle parameters.
 */
@file:JvmName("FacebookAnalystKt")

package com.dradario.analytics.facebook

import android.os.Bundle

fun Map<String, String>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, value) in this) {
        bundle.putString(key, value)
    }
    return bundle
}
