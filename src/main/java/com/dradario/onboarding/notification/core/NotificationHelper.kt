/*
 * Contract for scheduling or immediately showing a notification, and cancelling one already
 * scheduled.
 */
package com.dradario.onboarding.notification.core

interface NotificationHelper {

    fun cancelScheduledNotificationIfNeeded()

    fun scheduleOrShowNotification()

}
