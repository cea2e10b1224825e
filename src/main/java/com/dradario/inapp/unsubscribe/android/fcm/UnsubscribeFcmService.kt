/*
 * A Firebase messaging service that passes every incoming message to
 * UnsubscribeFcmServiceMessageHandler and ignores whether it was handled. New tokens only go to
 * the base class.
 */
package com.dradario.inapp.unsubscribe.android.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class UnsubscribeFcmService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        UnsubscribeFcmServiceMessageHandler.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
