/*
 * Recognises unsubscribe pushes by their push type, from either a RemoteMessage or a raw Intent,
 * and on a match notifies the registered listener and logs the event with its value. The listener
 * and logger are held in singleton state set by init and cleared after the first handled message,
 * so later matches still return true but reach nobody until init runs again.
 */
package com.dradario.karaoke.services.fcm

import android.content.Intent
import com.dradario.inapp.unsubscribe.android.fcm.UnsubscribeEventListener
import com.dradario.inapp.unsubscribe.android.logger.DefaultUnsubscribeEventLogger
import com.dradario.inapp.unsubscribe.android.logger.UnsubscribeEventLogger
import com.google.firebase.messaging.RemoteMessage

private const val KEY_PUSH_TYPE = "pushType"

private const val PUSH_TYPE_UNSUBSCRIBE_EVENT = "user_canceled_subscription"

private const val KEY_PUSH_VALUE = "value"

internal object KaraokeUnsubscribeHandler {

    private var eventListener: UnsubscribeEventListener? = null
    private var eventLogger: UnsubscribeEventLogger? = null

    fun init(
        eventListener: UnsubscribeEventListener,
        eventLogger: UnsubscribeEventLogger = DefaultUnsubscribeEventLogger()
    ) {
        this.eventListener = eventListener
        this.eventLogger = eventLogger
    }

    fun onMessageReceived(remoteMessage: RemoteMessage): Boolean {
        // A missing key becomes an empty string, which never matches, so the method returns false.
        val pushType = remoteMessage.data.getOrElse(KEY_PUSH_TYPE) { "" }
        return if (pushType == PUSH_TYPE_UNSUBSCRIBE_EVENT) {
            val pushValue = remoteMessage.data.getOrElse(KEY_PUSH_VALUE) { "" }
            handleUnsubscribeMessage(
                pushType = pushType,
                pushValue = pushValue
            )
            true
        } else false
    }

    fun onMessageReceived(remoteMessage: Intent): Boolean {
        // Reads the same keys from the Intent extras; null extras or a missing key also fall
        // through to false.
        val pushType = remoteMessage.extras?.getString(KEY_PUSH_TYPE) ?: ""
        return if (pushType == PUSH_TYPE_UNSUBSCRIBE_EVENT) {
            val pushValue = remoteMessage.extras?.getString(KEY_PUSH_VALUE) ?: ""
            handleUnsubscribeMessage(
                pushType = pushType,
                pushValue = pushValue
            )
            true
        } else return false
    }

    private fun handleUnsubscribeMessage(pushType: String, pushValue: String) {
        eventListener?.onUnsubscribeEventReceived()
        eventLogger?.logEvent(pushType, mapOf("value" to pushValue))
        clear()
    }

    private fun clear() {
        eventListener = null
        eventLogger = null
    }
}
