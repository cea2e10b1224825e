/*
 * Callback that the FCM message handler calls when an unsubscribe push arrives.
 */
package com.dradario.inapp.unsubscribe.android.fcm

interface UnsubscribeEventListener {
    fun onUnsubscribeEventReceived()
}
