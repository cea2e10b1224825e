/*
 * Adapts OneSignal's opened-notification callback to NotificationsLogger. Each opened notification
 * becomes NotificationData marked as a server notification from the remote-push flow.
 */
package com.dradario.analytics.notifications.onesignal

import com.dradario.analytics.notification.core.NotificationsLogger
import com.dradario.analytics.notification.core.container.NotificationData
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

open class OnesignalNotificationOpenedHandler(
        private val logger: NotificationsLogger
) : OneSignal.OSNotificationOpenedHandler {

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val notification: OSNotification = result.notification
        // The text is the title and body joined by one space. A missing small icon or notification
        // id becomes an empty string.
        logger.sendNotificationOpened(
                NotificationData(
                        "${notification.title} ${notification.body}",
                        notification.smallIcon ?: "",
                        notification.notificationId ?: "",
                        NotificationData.Type.SERVER,
                        NotificationData.FLOW_REMOTE_PUSH
                )
        )
    }
}
