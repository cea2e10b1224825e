/*
 * Holds the delay before a return notification in milliseconds, zero by default.
 */
package com.dradario.onboarding.notification.activitycallbacks.entity

data class OnBoardingReturnNotificationTimerInfo(
    val notificationDelayMillis: Long = 0L,
)
