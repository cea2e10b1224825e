/*
 * Names the SharedPreferences file and the key that hold the premium expiration timestamp.
 */
@file:JvmName("FirebaseDynamicLinkPreferencesKt")

package com.dradario.promo.dynamiclink.firebase.preferences

internal const val PREFS_DYNAMICLINK_FIREBASE_NAME = "com.dradario.promo.dynamiclink.firebase"
internal const val KEY_PREMIUM_EXPIRATION_TIMESTAMP = "KEY_PREMIUM_EXPIRATION_TIMESTAMP"
