/*
 * Turns event params into an Android Bundle for Firebase, returning null when the params are null.
 */
package com.dradario.analytics.firebase

import android.os.Bundle

/**
 * Default implementation of [FirebaseParamsMapper]
 */
internal class FirebaseParamsMapperImpl : FirebaseParamsMapper {
    override fun mapParamsIfNeed(
        event: String,
        params: Map<String, String>?
    ): Bundle? {
        return params?.run {
            // For "subs_monetization_value" only the parsed "af_revenue" is kept, as a double
            // value in USD, and a missing or non-numeric revenue becomes 0.0. Every other event
            // copies all params as strings.
            when (event) {
                "subs_monetization_value" -> {
                    Bundle().apply {
                        val revenue = this@run["af_revenue"]?.toDoubleOrNull() ?: 0.0
                        putString("currency", "USD")
                        putDouble("value", revenue)
                    }
                }
                else -> toBundle(this)
            }
        }
    }

    private fun toBundle(params: Map<String, String>): Bundle {
        return Bundle().apply {
            params.forEach {
                putString(it.key, it.value)
            }
        }
    }
}
