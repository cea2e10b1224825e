/*
 * On construction, compares whether the system currently allows notifications with the value last
 * stored in private shared preferences. If the value changed or was never recorded, it logs a
 * "push_status" event through the analyst and saves the new value. After that,
 * sendNotificationOpened turns each opened notification into a "push_open" event.
 */
package com.dradario.analytics.notification.core

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.dradario.analytics.IAnalyst
import com.dradario.analytics.notification.core.container.NotificationData

private const val PREFS_NOTIFICATIONS = "prefs_notifications"
private const val PREFS_NOTIFICATIONS_ENABLED = "push_status"
private const val PREFS_NOTIFICATIONS_STATUS_CHECKED = "push_status_checked"

class AnalystNotificationsLogger(
        context: Context,
        private val analyst: IAnalyst
) : NotificationsLogger {

    init {
        val prefs = context.getSharedPreferences(PREFS_NOTIFICATIONS, Context.MODE_PRIVATE)
        val receiverNotificationsEnabled = NotificationManagerCompat.from(context)
                .areNotificationsEnabled()
        val statusChecked = prefs.getBoolean(PREFS_NOTIFICATIONS_STATUS_CHECKED, false)

        // The checked flag is what makes the first run log. On a fresh install with notifications
        // off, false matches the stored default false, so only the unset flag triggers the event.
        if (receiverNotificationsEnabled != prefs.getBoolean(PREFS_NOTIFICATIONS_ENABLED, false) ||
            !statusChecked
        ) {
            sendNotificationsEnabled(receiverNotificationsEnabled)
            // The event is sent first. The flag and status are then saved asynchronously by
            // apply().
            prefs.edit()
                    .putBoolean(PREFS_NOTIFICATIONS_STATUS_CHECKED, true)
                    .putBoolean(PREFS_NOTIFICATIONS_ENABLED, receiverNotificationsEnabled)
                    .apply()
        }
    }

    private fun sendNotificationsEnabled(enabled: Boolean) {
        analyst.logEvent("push_status", mapOf("push_on" to enabled.toString()))
    }

    override fun sendNotificationOpened(notificationData: NotificationData) {
        // These keys are the same strings as the PARAM_ constants in NotificationsLogger.
        val data = mutableMapOf(
                "type" to notificationData.type.analyticsName,
                "message_id" to notificationData.pushId,
                "picture_id" to notificationData.picture,
                "message_text" to notificationData.text,
                "flow" to notificationData.flow
        )
        analyst.logEvent("push_open", data)
    }
}
