package com.dradario.analytics.common.subsstatepushes.fcm

import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Class which is able to process received [RemoteMessage]s and pass them internally via [SubsAnalyticsFcmReceiver].
 *
 * @see [onMessageReceived]
 */
class SubsAnalyticsFcmServiceMessageHandler(private val firebaseMessagingService: FirebaseMessagingService) {

    /**
     * Handle [remoteMessage] if it contains subs analytics data.
     *
     * @return `true` if [remoteMessage] was processed internally. `false` otherwise.
     */
    fun onMessageReceived(remoteMessage: RemoteMessage): Boolean {
        // A missing push type becomes empty and fails the prefix check, so false is returned and
        // the message is left to the caller.
        val pushType = remoteMessage.data[KEY_PUSH_TYPE].orEmpty()
        return if (pushType.startsWith(SCHEME_PUSH_TYPE_UA_EVENTS)) {
            // The full push type, prefix included, is forwarded and later logged as the event
            // name.
            sendPushTypeToSubsAnalyticsFcmReceiver(pushType, remoteMessage.data[KEY_PUSH_VALUE])
            true
        } else false
    }

    private fun sendPushTypeToSubsAnalyticsFcmReceiver(pushType: String, pushValue: String?) {
        // The explicit component limits delivery to SubsAnalyticsFcmReceiver.
        Intent(firebaseMessagingService, SubsAnalyticsFcmReceiver::class.java)
            .setAction(ACTION_FCM_PUSH)
            .putExtra(KEY_PUSH_TYPE, pushType)
            .putStringExtraIfNotEmpty(KEY_PUSH_VALUE, pushValue)
            .let { firebaseMessagingService.sendBroadcast(it) }
    }

    /**
     * Null or empty values are left out, so the receiver logs the event without parameters.
     */
    private fun Intent.putStringExtraIfNotEmpty(key: String, value: String?): Intent {
        return if (value.isNullOrEmpty()) this else putExtra(key, value)
    }
}
