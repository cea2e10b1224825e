/*
 * Holds the event and parameter names used by FirebaseAnalyticsHelper. JvmName fixes the name of
 * the Java facade class that holds them.
 */
@file:JvmName("FirebaseAnalyticsHelperKt")

package com.dradario.promo.dynamiclink.firebase.analytics

internal const val EVENT_RECOGNIZED = "pro_subscription_link_activated"
internal const val EVENT_NOT_RECOGNIZED = "firebase_dynamic_link_not_recognized"

internal const val PARAM_UNIVERSAL_LINK = "universal_link"
internal const val PARAM_CONTAINED_LINK = "contained_link"
