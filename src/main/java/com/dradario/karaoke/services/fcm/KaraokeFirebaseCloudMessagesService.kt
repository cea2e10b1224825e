/*
 * Passes each push to the unsubscribe handler and, only when it is not claimed there, to the
 * subscription analytics handler.
 */
package com.dradario.karaoke.services.fcm

import android.content.Intent
import com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsFcmServiceMessageHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class KaraokeFirebaseCloudMessagesService : FirebaseMessagingService() {

    /**
     * Set from the raw Intent in handleIntent before super dispatches to onMessageReceived, so a
     * claimed message is not handled twice.
     */
    private var unsubMessageHandled = false

    override fun handleIntent(intent: Intent) {
        unsubMessageHandled = KaraokeUnsubscribeHandler.onMessageReceived(intent)
        super.handleIntent(intent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (!unsubMessageHandled) {
            unsubMessageHandled = KaraokeUnsubscribeHandler.onMessageReceived(remoteMessage)
        }
        if (!unsubMessageHandled) {
            SubsAnalyticsFcmServiceMessageHandler(this).onMessageReceived(remoteMessage)
        }
        super.onMessageReceived(remoteMessage)
    }
}
