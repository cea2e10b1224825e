/*
 * Tests the individual common-event handlers, each writing through one AnalystCommonEventLogger
 * into a fresh RecordingAnalyst. They cover the session start and day handlers, the boarding-pass
 * handlers, the install-referrer handler talking to a faked Play Store binder service, and the
 * push-status and notification-opened logging. The assertions show that several handlers keep
 * state beyond a single handler instance. Because of that, results depend on the order of calls
 * within a test, including calls made through new instances.
 */
package com.dradario.analytics.common

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.RecordingAnalyst
import com.dradario.analytics.common.biinstall.BiInstallAsoEvent
import com.dradario.analytics.common.biinstall.BiInstallAsoEventHandler
import com.dradario.analytics.common.event.boardingpass.AndroidBoardingPassHandler
import com.dradario.analytics.common.event.boardingpass.BoardingAppCreate
import com.dradario.analytics.common.event.boardingpass.BoardingClosedEvent
import com.dradario.analytics.common.event.boardingpass.BoardingPageOpenedEvent
import com.dradario.analytics.common.event.boardingpass.BoardingPageOpenedHandler
import com.dradario.analytics.common.event.boardingpass.BoardingPassedEvent
import com.dradario.analytics.common.event.boardingpass.BoardingShownEvent
import com.dradario.analytics.common.event.session.day.SessionDayEvent
import com.dradario.analytics.common.event.session.day.SessionDayHandler
import com.dradario.analytics.common.event.session.start.SessionStartEvent
import com.dradario.analytics.common.event.session.start.SessionStartHandler
import com.dradario.analytics.common.handler.CompositeEventHandler
import com.dradario.analytics.common.logger.AnalystCommonEventLogger
import com.dradario.analytics.notification.core.AnalystNotificationsLogger
import com.dradario.analytics.notification.core.container.NotificationData
import com.dradario.analytics.notifications.onesignal.OnesignalNotificationOpenedHandler
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonEventsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val analyst = RecordingAnalyst()
    private val logger = AnalystCommonEventLogger(analyst)

    @Test
    fun `session starts log session_start, the milestone sessions and the first session of a day`() {
        // CompositeEventHandler passes each event to both handlers.
        val handler = CompositeEventHandler().apply {
            this += SessionStartHandler(logger)
            this += SessionDayHandler(app, logger)
        }
        (1..4).forEach {
            handler.handleEvent(SessionStartEvent(it))
            handler.handleEvent(SessionDayEvent())
        }
        assertEquals(
            listOf("session_start", "sessions_start_1", "day_1_session", "session_start", "session_start",
                "sessions_start_3", "session_start"),
            analyst.names
        )
    }

    @Test
    fun `boarding pass events go out once, free only without a purchase, and survive a restart`() {
        val handler = AndroidBoardingPassHandler(app, logger)
        // Shown and then passed without a purchase logs boarding_pass and boarding_pass_free. A
        // second pass logs nothing.
        handler.handleEvent(BoardingShownEvent)
        handler.handleEvent(BoardingPassedEvent(false))
        handler.handleEvent(BoardingPassedEvent(false))
        // A new instance, even one with a purchase, logs nothing more, because the handler's state
        // persists across instances.
        AndroidBoardingPassHandler(app, logger).handleEvent(BoardingPassedEvent(true))
        assertEquals(listOf("onboarding_boarding_pass", "onboarding_boarding_pass_free"), analyst.names)
    }

    @Test
    fun `a boarding shown in an earlier run and not repeated counts as passed free at app start`() {
        // Showing the boarding in one instance, standing in for an earlier run, logs nothing by
        // itself.
        AndroidBoardingPassHandler(app, logger).handleEvent(BoardingShownEvent)
        // Nothing is logged while the boarding will be shown again.
        AndroidBoardingPassHandler(app, logger).handleEvent(BoardingAppCreate(willBoardingBeShownMoreThanOnce = true))
        assertEquals(emptyList<String>(), analyst.names)
        // Once the boarding won't repeat, the earlier showing counts as a free pass at app
        // creation.
        AndroidBoardingPassHandler(app, logger).handleEvent(BoardingAppCreate(willBoardingBeShownMoreThanOnce = false))
        assertEquals(listOf("onboarding_boarding_pass", "onboarding_boarding_pass_free"), analyst.names)
    }

    @Test
    fun `a boarding page is logged when it changes, and again after the boarding closed`() {
        val handler = BoardingPageOpenedHandler(logger)
        // Repeating page 1 logs only once. After BoardingClosedEvent, reopening page 2 logs it
        // again.
        listOf(BoardingPageOpenedEvent(1), BoardingPageOpenedEvent(1), BoardingPageOpenedEvent(2), BoardingClosedEvent(),
            BoardingPageOpenedEvent(2)).forEach(handler::handleEvent)
        assertEquals(listOf("onboarding_boarding_1", "onboarding_boarding_2", "onboarding_boarding_2"), analyst.names)
    }

    @Test
    fun `the install referrer is logged once, when the Play Store answers`() {
        // A fake referrer binder. Its c method answers with a Bundle that holds the referrer URL,
        // the click and install-begin times in seconds, and the instant flag.
        val referrer = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply {
                putString("install_referrer", "utm_source=aso")
                putLong("referrer_click_timestamp_seconds", 10)
                putLong("install_begin_timestamp_seconds", 20)
                putBoolean("google_play_instant", false)
            }
        }
        // The store component and the bind intent are registered with the package manager, so the
        // bind can resolve to this fake service.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val bind = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store)
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = store.packageName; versionCode = 80837300 })
            addResolveInfoForIntent(bind, ResolveInfo().apply {
                serviceInfo = ServiceInfo().apply { packageName = store.packageName; name = store.className }
            })
        }
        // Binding with this intent hands back the fake stub above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, store, referrer)

        // Two handler instances each run. Idling the main looper lets the bind and its answer
        // complete, yet only one bi_install_aso is logged in total.
        repeat(2) {
            BiInstallAsoEventHandler(app, logger).handleEvent(BiInstallAsoEvent())
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("bi_install_aso"), analyst.names)
        // The store_ad_json param holds a JSON string. In it, install_begin_timestamp_seconds=20
        // appears as app_install_time, and the referrer string appears as referrer_url.
        val json = JSONObject(analyst.events[0].second.getValue("store_ad_json"))
        assertEquals("utm_source=aso", json.getString("referrer_url"))
        assertEquals(20, json.getLong("app_install_time"))
    }

    @Test
    fun `the push status is logged on first run and on change, and an opened push with its data`() {
        // Each construction records the push status when it is new or has changed. The first logs
        // push_on true, the second logs false after notifications are disabled, and the third logs
        // nothing because the status is unchanged.
        AnalystNotificationsLogger(app, analyst)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        AnalystNotificationsLogger(app, analyst)
        val notificationsLogger = AnalystNotificationsLogger(app, analyst)
        assertEquals(listOf("true", "false"), analyst.events.map { it.second["push_on"] })

        // A OneSignal open is logged with type server, the notification id, an empty picture_id,
        // the title and body joined by a space, and flow remote_push.
        OnesignalNotificationOpenedHandler(notificationsLogger).notificationOpened(
            OSNotificationOpenedResult(object : OSNotification() {
                override fun getTitle() = "Sing"
                override fun getBody() = "today"
                override fun getNotificationId() = "n-1"
            }, OSNotificationAction(OSNotificationAction.ActionType.Opened, null))
        )
        // A local notification is logged with its own picture id, message id and the onboarding
        // flow.
        notificationsLogger.sendNotificationOpened(NotificationData("Back", "p-2", "m-2", NotificationData.Type.LOCAL, NotificationData.FLOW_ONBOARDING))
        assertEquals(
            listOf(
                mapOf("type" to "server", "message_id" to "n-1", "picture_id" to "", "message_text" to "Sing today", "flow" to "remote_push"),
                mapOf("type" to "local", "message_id" to "m-2", "picture_id" to "p-2", "message_text" to "Back", "flow" to "onboarding")
            ),
            analyst.events.drop(2).map { it.second }
        )
    }
}
