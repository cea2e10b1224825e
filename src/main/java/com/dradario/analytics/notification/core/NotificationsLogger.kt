package com.dradario.analytics.notification.core

import com.dradario.analytics.notification.core.container.NotificationData

/**
 * Logs interaction with notification.
 */
interface NotificationsLogger {

    /**
     * Send event that notification was opened.
     * @param notificationData data of opened notification
     */
    fun sendNotificationOpened(notificationData: NotificationData)

    /**
     * Event parameter keys and values. The PARAM_VALUE_TYPE_ values equal NotificationData.Type
     * analyticsName, and PARAM_PUSH_ON carries "true" or "false".
     */
    companion object {
        const val PARAM_TYPE = "type"
        const val PARAM_MESSAGE_ID = "message_id"
        const val PARAM_PICTURE_ID = "picture_id"
        const val PARAM_MESSAGE_TEXT = "message_text"
        const val PARAM_FLOW = "flow"
        const val PARAM_PUSH_ON = "push_on"

        const val PARAM_VALUE_TYPE_SERVER = "server"
        const val PARAM_VALUE_TYPE_LOCAL = "local"
    }
}
