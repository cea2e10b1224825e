/*
 * Recognises unsubscribe pushes by their pushType data field and reports each one to a listener
 * and a logger. init must run before a push arrives, or nothing is notified. On a match,
 * handleUnsubscribeMessage notifies the listener, logs the event with the push value, and then
 * clears both. A later matching push still returns true but reaches no one until init runs again.
 */
package com.dradario.inapp.unsubscribe.android.fcm

import com.dradario.inapp.unsubscribe.android.logger.DefaultUnsubscribeEventLogger
import com.dradario.inapp.unsubscribe.android.logger.UnsubscribeEventLogger
import com.google.firebase.messaging.RemoteMessage

private const val KEY_PUSH_TYPE = "pushType"
private const val KEY_PUSH_VALUE = "value"
private const val PUSH_TYPE_UNSUBSCRIBE_EVENT = "user_canceled_subscription"

object UnsubscribeFcmServiceMessageHandler {

    private var eventListener: UnsubscribeEventListener? = null
    private var eventLogger: UnsubscribeEventLogger? = null

    fun init(
        eventListener: UnsubscribeEventListener,
        eventLogger: UnsubscribeEventLogger = DefaultUnsubscribeEventLogger()
    ) {
        this.eventListener = eventListener
        this.eventLogger = eventLogger
    }

    /**
     * Should be invoked from [com.google.firebase.messaging.FirebaseMessagingService.onMessageReceived]
     * @return  true if push message was handled successfully, else false.
     */
    fun onMessageReceived(remoteMessage: RemoteMessage): Boolean {
        // A missing pushType falls back to "" and so never matches. Messages without it return
        // false and are left to other handlers.
        return if (remoteMessage.data[KEY_PUSH_TYPE] ?: "" == PUSH_TYPE_UNSUBSCRIBE_EVENT) {
            // A missing value field is logged as "" rather than being dropped.
            handleUnsubscribeMessage(PUSH_TYPE_UNSUBSCRIBE_EVENT, remoteMessage.data[KEY_PUSH_VALUE] ?: "")
            true
        } else
            false
    }

    private fun handleUnsubscribeMessage(pushType: String, pushValue: String) {
        eventListener?.onUnsubscribeEventReceived()
        eventLogger?.logEvent(pushType, mapOf(
            KEY_PUSH_VALUE to pushValue
        ))

        // Clearing after the event makes each init good for a single unsubscribe push.
        clear()
    }

    private fun clear() {
        eventListener = null
        eventLogger = null
    }
}
