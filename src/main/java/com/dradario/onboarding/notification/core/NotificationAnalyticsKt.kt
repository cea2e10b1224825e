/*
 * Two constant analytics event names, exposed to Java callers through the NotificationAnalyticsKt
 * facade class.
 */
@file:JvmName("NotificationAnalyticsKt")

package com.dradario.onboarding.notification.core

const val NOTIFICATION_SHOWN_EVENT = "boarding_push_send"
const val NOTIFICATION_PRESSED_EVENT = "boarding_push_return"
