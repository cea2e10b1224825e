/*
 * Customizes app startup by skipping Stetho setup and connecting OneSignal push notifications to
 * the given logger.
 */
package com.dradario.karaoke

import com.dradario.analytics.notification.core.NotificationsLogger
import com.dradario.analytics.notifications.onesignal.OnesignalNotificationOpenedHandler
import com.onesignal.OneSignal

class StoreApplication : KaraokeApp() {

    override fun initStetho() = Unit

    override fun initOneSignal(notificationsLogger: NotificationsLogger) {
        OneSignal.initWithContext(this)
        // The OneSignal app id is read from a string resource.
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
        OneSignal.setNotificationOpenedHandler(OnesignalNotificationOpenedHandler(notificationsLogger))
        // Stops the device's push subscription while notifications are disabled.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
    }
}
