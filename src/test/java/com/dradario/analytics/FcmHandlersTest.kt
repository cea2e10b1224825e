/*
 * Drives the two FCM message handlers under Robolectric. A subscription-state push makes
 * SubsAnalyticsFcmService send a broadcast aimed at SubsAnalyticsFcmReceiver, and the receiver
 * logs it through the logger that the Application provides. An unsubscribe push goes through a
 * handler object that must first be given a listener and a logger with init. The last test checks
 * that each handler returns false for the other's push type and accepts its own.
 */
package com.dradario.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.common.logger.AnalystCommonEventLogger
import com.dradario.analytics.common.logger.CommonEventLogger
import com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsEventLoggerProvider
import com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsFcmReceiver
import com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsFcmService
import com.dradario.inapp.unsubscribe.android.fcm.UnsubscribeEventListener
import com.dradario.inapp.unsubscribe.android.fcm.UnsubscribeFcmService
import com.dradario.inapp.unsubscribe.android.fcm.UnsubscribeFcmServiceMessageHandler
import com.dradario.inapp.unsubscribe.android.logger.UnsubscribeEventLogger
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The application side of the subs-analytics push: it provides the logger, as the app's Application does. */
class SubsAnalyticsApp : Application(), SubsAnalyticsEventLoggerProvider {
    /**
     * Kept on the app so tests can read back, through app.analyst, what the receiver logged.
     */
    val analyst = RecordingAnalyst()
    /**
     * Each call wraps the same RecordingAnalyst in a new AnalystCommonEventLogger.
     */
    override fun provideSubsAnalyticsEventLogger(): CommonEventLogger = AnalystCommonEventLogger(analyst)
}

/**
 * The config makes SubsAnalyticsApp the application, so ApplicationProvider returns it and the
 * receiver can obtain the logger from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SubsAnalyticsApp::class)
class FcmHandlersTest {
    private val app: SubsAnalyticsApp = ApplicationProvider.getApplicationContext()

    /**
     * Builds a data message that carries the pushType and value entries the handlers read.
     */
    private fun push(type: String, value: String) =
        RemoteMessage.Builder("sender@fcm").addData("pushType", type).addData("value", value).build()

    @Test
    fun `a subscription-state push is handed to the receiver, which logs it through the app's logger`() {
        // The service does not log anything itself; its visible effect is a broadcast.
        Robolectric.buildService(SubsAnalyticsFcmService::class.java).get().onMessageReceived(push("ua_events_renewal", "7"))

        // Using single() also asserts that exactly one broadcast was sent.
        val broadcast = shadowOf(app).broadcastIntents.single()
        assertEquals(SubsAnalyticsFcmReceiver::class.java.name, broadcast.component?.className)
        // The receiver is called directly with the recorded intent, which completes the path to
        // the logger.
        SubsAnalyticsFcmReceiver().onReceive(app, broadcast)
        // The push type becomes the event name, and its value becomes the only param.
        assertEquals("ua_events_renewal" to mapOf("value" to "7"), app.analyst.events.last())
    }

    @Test
    fun `an unsubscribe push reaches the listener and the logger once per init`() {
        val heard = mutableListOf<String>()
        val logged = mutableListOf<Pair<String, Map<String, String>>>()
        // init stores the listener and logger on a handler object, so that state outlives this
        // test method.
        UnsubscribeFcmServiceMessageHandler.init(
            object : UnsubscribeEventListener {
                override fun onUnsubscribeEventReceived() { heard += "unsubscribed" }
            },
            object : UnsubscribeEventLogger {
                override fun logEvent(name: String, params: Map<String, String>) { logged += name to params }
            }
        )
        val service = Robolectric.buildService(UnsubscribeFcmService::class.java).get()
        service.onMessageReceived(push("user_canceled_subscription", "premium.week"))
        // The same push is delivered twice, but the assertions show the listener and the logger
        // each act only once.
        service.onMessageReceived(push("user_canceled_subscription", "premium.week"))

        assertEquals(listOf("unsubscribed"), heard)
        assertEquals(listOf("user_canceled_subscription" to mapOf("value" to "premium.week")), logged)
    }

    @Test
    fun `each handler takes only its own pushes`() {
        // The handler is built around a real service so the test can read the Boolean result of
        // onMessageReceived directly.
        val subs = com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsFcmServiceMessageHandler(
            Robolectric.buildService(SubsAnalyticsFcmService::class.java).get()
        )
        // An unsubscribe push is refused and sends no broadcast.
        assertFalse(subs.onMessageReceived(push("user_canceled_subscription", "x")))
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())
        // A subs-state push with an empty value is accepted, but its broadcast carries no value
        // extra.
        assertTrue(subs.onMessageReceived(push("ua_events_trial", "")))
        assertFalse(shadowOf(app).broadcastIntents.single().hasExtra("value"))

        // The unsubscribe handler rejects subs-state types and accepts only its own type.
        assertFalse(UnsubscribeFcmServiceMessageHandler.onMessageReceived(push("ua_events_trial", "x")))
        assertTrue(UnsubscribeFcmServiceMessageHandler.onMessageReceived(push("user_canceled_subscription", "x")))
    }
}
