/*
 * Tests two paths that act on app state outside any activity: the backup agent's restore step, and
 * pushes handled by the Firebase messaging service. The push test wires KaraokeUnsubscribeHandler
 * with a real listener and a logging recorder before any service gets a message. It then checks
 * notifications, preferences, log lines and broadcasts after each of two pushes in turn.
 */
package com.dradario.karaoke.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.dradario.inapp.unsubscribe.android.logger.UnsubscribeEventLogger
import com.dradario.karaoke.billing.unsubscribe.KaraokeUnsubscribeEventListener
import com.dradario.karaoke.premium.special_offer.usecase.ShowKaraokeSpecialOfferNotificationUseCase
import com.dradario.karaoke.services.fcm.KaraokeFirebaseCloudMessagesService
import com.dradario.karaoke.services.fcm.KaraokeUnsubscribeHandler
import com.dradario.karaoke.util.KaraokeBackupAgent
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** App-level state kept across processes: the backup agent's restore, and pushes from the messaging service. */
@RunWith(RobolectricTestRunner::class)
class AppStateServicesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A fixed time of 1000 ms makes any time stamped by the preference service the same on every
     * run.
     */
    private val clock = object : IClockService {
        override fun getCurrentTime() = 1000L
    }
    /**
     * A getter, so each read fetches the notification list fresh and the count after each push is
     * current.
     */
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Every push carries value "monthly"; that value appears in the logged lines as "name
     * monthly".
     */
    private fun push(type: String) = RemoteMessage(Bundle().apply {
        putString("pushType", type)
        putString("value", "monthly")
    })

    @Test
    fun restoreDropsTheCatalogTimestamp() {
        // A fresh AppPreferencesService instance reads the value back after restore, so the check
        // goes through stored preferences.
        AppPreferencesService(context, clock).putTimestamp("1700000000")

        // onRestoreFinished alone, with no restored data, is enough to clear the stored timestamp.
        Robolectric.setupBackupAgent(KaraokeBackupAgent::class.java).onRestoreFinished()

        assertNull(AppPreferencesService(context, clock).getTimestamp())
    }

    @Test
    fun anUnsubscribePushPostsTheSpecialOfferOnceAndOtherPushesGoToAnalytics() {
        val preferences = AppPreferencesService(context, clock)
        val logged = mutableListOf<String>()
        // The handler is set up before any push arrives; the listener posts the special-offer
        // notification and sets the preference flag, and the logger records "name value" lines.
        KaraokeUnsubscribeHandler.init(
            KaraokeUnsubscribeEventListener(context, ShowKaraokeSpecialOfferNotificationUseCase(preferences)),
            object : UnsubscribeEventLogger {
                override fun logEvent(name: String, params: Map<String, String>) {
                    logged += "$name ${params["value"]}"
                }
            }
        )
        val service = Robolectric.setupService(KaraokeFirebaseCloudMessagesService::class.java)

        // A cancellation push gives one notification, the special-offer flag and exactly one log
        // line.
        service.onMessageReceived(push("user_canceled_subscription"))
        assertEquals(1, notifications.size)
        assertTrue(preferences.shouldShowSpecialOffer())
        assertEquals(listOf("user_canceled_subscription monthly"), logged)

        // A second service instance gets a renewal push. No new notification or log line is
        // expected; instead the push is rebroadcast with its pushType.
        Robolectric.setupService(KaraokeFirebaseCloudMessagesService::class.java).onMessageReceived(push("ua_events_renewal"))
        assertEquals(1, notifications.size)
        val broadcast = shadowOf(context).broadcastIntents.last()
        assertEquals("ua_events_renewal", broadcast.getStringExtra("pushType"))
        assertFalse(logged.size > 1)
    }
}
