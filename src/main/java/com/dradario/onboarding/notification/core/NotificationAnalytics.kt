/*
 * Contract for reporting notification opened and triggered events, each carrying its AnalystData,
 * plus logging events by name.
 */
package com.dradario.onboarding.notification.core

interface NotificationAnalytics {

    fun sendNotificationOpened(notificationAnalystData: AnalystData)

    fun sendNotificationTriggered(notificationAnalystData: AnalystData)

    fun logEvent(event: String)

}
