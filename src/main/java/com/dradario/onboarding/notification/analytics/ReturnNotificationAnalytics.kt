/*
 * Reports onboarding return-notification events through an IAnalyst event sink and a
 * NotificationsLogger. When a notification is opened, its AnalystData is converted into a local
 * NotificationData tagged onboarding and passed to the logger, and then a boarding_push_return
 * event is logged. When one is triggered, boarding_push_send is logged only while notifications
 * are enabled for the app.
 */
package com.dradario.onboarding.notification.analytics

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.dradario.analytics.IAnalyst
import com.dradario.analytics.notification.core.NotificationsLogger
import com.dradario.analytics.notification.core.container.NotificationData
import com.dradario.onboarding.notification.core.AnalystData
import com.dradario.onboarding.notification.core.NotificationAnalytics

class ReturnNotificationAnalytics(
    private val context: Context,
    private val analyst: IAnalyst,
    private val notificationsLogger: NotificationsLogger
) : NotificationAnalytics {

    /**
     * Arguments are passed by position, so text, picture and pushId must stay in this order; the
     * type is always LOCAL with the fixed onboarding tag.
     */
    private fun mapData(notificationAnalystData: AnalystData) =
        NotificationData(
            notificationAnalystData.text,
            notificationAnalystData.picture,
            notificationAnalystData.pushId,
            NotificationData.Type.LOCAL,
            "onboarding"
        )

    override fun logEvent(event: String) {
        analyst.logEvent(event)
    }

    override fun sendNotificationOpened(notificationAnalystData: AnalystData) {
        notificationsLogger.sendNotificationOpened(mapData(notificationAnalystData))
        logEvent("boarding_push_return")
    }

    override fun sendNotificationTriggered(notificationAnalystData: AnalystData) {
        // Only count the push as sent when the user can actually see notifications
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            logEvent("boarding_push_send")
        }
    }
}
