/*
 * Serializable record of a notification's text, picture, id, origin type and flow, used as the
 * payload of an opened-notification analytics event.
 */
package com.dradario.analytics.notification.core.container

import java.io.Serializable

data class NotificationData(
        val text: String,
        val picture: String,
        val pushId: String,
        val type: Type,
        val flow: String
) : Serializable {

    companion object {
        const val FLOW_ONBOARDING = "onboarding"
        const val FLOW_REMOTE_PUSH = "remote_push"
    }

    enum class Type(val analyticsName: String) {
        LOCAL("local"), SERVER("server")
    }
}
