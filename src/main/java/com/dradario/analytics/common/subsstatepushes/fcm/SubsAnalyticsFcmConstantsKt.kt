@file:JvmName("SubsAnalyticsConstantsKt")

package com.dradario.analytics.common.subsstatepushes.fcm

/**
 * Scheme for push messages to determine event type.
 */
const val SCHEME_PUSH_TYPE_UA_EVENTS = "ua_events_"

/**
 * Key for push messages to determine push type.
 * Note: should be used as FirebaseMessaging remote message key.
 */
const val KEY_PUSH_TYPE = "pushType"

/**
 * Key for push message value.
 * Note: should be used as FirebaseMessaging remote message key.
 */
const val KEY_PUSH_VALUE = "value"

/**
 * Action for internal broadcasts to be received by [SubsAnalyticsFcmReceiver].
 */
const val ACTION_FCM_PUSH = "com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsFcmReceiver"
