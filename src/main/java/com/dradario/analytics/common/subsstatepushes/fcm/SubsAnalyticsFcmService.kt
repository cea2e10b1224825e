package com.dradario.analytics.common.subsstatepushes.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * [FirebaseMessagingService] which processes received messages via [SubsAnalyticsFcmServiceMessageHandler].
 *
 * Use [onMessageReceived] callback or call [SubsAnalyticsFcmServiceMessageHandler.onMessageReceived] directly
 * to process received message.
 */
class SubsAnalyticsFcmService : FirebaseMessagingService() {

    /**
     * Built on the first message and then reused for later messages.
     */
    private val messageHandler by lazy { SubsAnalyticsFcmServiceMessageHandler(this) }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        messageHandler.onMessageReceived(remoteMessage)
    }

    /**
     * Only delegates to the superclass, so new tokens are not handled here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
