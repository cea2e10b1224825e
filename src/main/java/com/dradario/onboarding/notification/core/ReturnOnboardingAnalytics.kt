/*
 * Module-internal singleton that forwards shown and pressed notifications to one settable
 * NotificationAnalytics as triggered and opened events. Until setAnalytics gets a non-null value,
 * or after it gets null, events are silently dropped.
 */
package com.dradario.onboarding.notification.core

internal object ReturnOnboardingAnalytics {

    private var analytics: NotificationAnalytics? = null

    fun setAnalytics(analytics: NotificationAnalytics?) {
        this.analytics = analytics
    }

    fun notificationPressed(notificationAnalystData: AnalystData) {
        analytics?.sendNotificationOpened(notificationAnalystData)
    }

    fun notificationShown(notificationAnalystData: AnalystData) {
        analytics?.sendNotificationTriggered(notificationAnalystData)
    }

}
