/*
 * Checks the reminder that a user gets after leaving an unfinished onboarding. Stopping the
 * tracked activity sets an RTC alarm with the configured delay. Firing that alarm posts the
 * notification and reports it as shown. Tapping it opens an activity that finishes at once,
 * records the click, reports it as opened and starts the splash activity in a new task. The
 * analytics object turns each call into a string in reported, so assertions compare events in
 * order. ReturnOnboardingAnalytics and OnboardingNotificationInfoProvider keep static state, which
 * tearDown resets so one test's sink and click flag don't leak into the next.
 */
package com.dradario.onboarding

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dradario.onboarding.notification.activitycallbacks.OnboardingActivityLifecycleCallbacks
import com.dradario.onboarding.notification.activitycallbacks.OnboardingNotificationInfoProvider
import com.dradario.onboarding.notification.activitycallbacks.OnboardingReturnNotificationHelper
import com.dradario.onboarding.notification.activitycallbacks.ReturnOnboardingNotificationActivity
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationTimerInfo
import com.dradario.onboarding.notification.core.AnalystData
import com.dradario.onboarding.notification.core.NotificationAnalytics
import com.dradario.onboarding.notification.core.OnboardingLifecycleListener
import com.dradario.onboarding.notification.core.ReturnOnboardingAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Stands for the app's onboarding screen. */
class OnboardingScreen : Activity()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingReturnNotificationTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A shadow of the real AlarmManager, so scheduled alarms can be inspected and their
     * PendingIntents fired by hand.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val reported = mutableListOf<String>()

    private val analytics = object : NotificationAnalytics {
        override fun sendNotificationOpened(notificationAnalystData: AnalystData) {
            reported += "opened " + notificationAnalystData.describe()
        }

        override fun sendNotificationTriggered(notificationAnalystData: AnalystData) {
            reported += "shown " + notificationAnalystData.describe()
        }

        override fun logEvent(event: String) {
            reported += event
        }
    }

    /**
     * Joins the three fields with pipes, so one string checks them all; the expected entries show
     * the text as title and body joined by a space, and the picture as the drawable's name.
     */
    private fun AnalystData.describe() = "$text|$picture|$pushId"

    /**
     * A new helper on each call, all with the same content and a delay of 60 000 ms.
     */
    private fun helper() = OnboardingReturnNotificationHelper(
        app,
        OnBoardingReturnNotificationInfo(android.R.drawable.star_on, "Come back", "Your song is waiting"),
        OnBoardingReturnNotificationChannelInfo("Reminders"),
        OnBoardingReturnNotificationTimerInfo(notificationDelayMillis = 60_000)
    )

    @After
    fun tearDown() {
        // The sink is static; clearing it stops a later test from reporting into this test's list.
        ReturnOnboardingAnalytics.setAnalytics(null)
        OnboardingNotificationInfoProvider.resetReturnNotificationClickedFlag()
    }

    @Test
    fun leavingTheOnboardingSchedulesTheNotificationAndItsTapBringsTheAppBack() {
        ReturnOnboardingAnalytics.setAnalytics(analytics)
        // The callbacks object is not kept; the alarm that follows the stop shows that building it
        // is enough for the activity's lifecycle to reach the listener.
        OnboardingActivityLifecycleCallbacks(app, OnboardingScreen::class.java, OnboardingLifecycleListener(helper()))
        // Taken before the stop, so the trigger time can be checked against it: with before = T,
        // the alarm must be at or after T + 60 000.
        val before = System.currentTimeMillis()
        Robolectric.buildActivity(OnboardingScreen::class.java).setup().stop()

        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC, alarm.type)
        assertTrue(alarm.triggerAtTime >= before + 60_000)
        // Fires the alarm as the system would at its trigger time; the idle lets the resulting
        // work run before the notification is read.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()

        // single also asserts that exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your song is waiting", notification.extras.getString(Notification.EXTRA_TEXT))
        // Only the shown event so far; the opened event comes after the tap.
        assertEquals(listOf("shown Come back Your song is waiting|star_on|764255812"), reported)

        notification.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(ReturnOnboardingNotificationActivity::class.java.name, tap.component!!.className)
        // create alone is enough: by its end the activity has handled the tap, reported it and is
        // finishing.
        val opened = Robolectric.buildActivity(ReturnOnboardingNotificationActivity::class.java, tap).create().get()
        assertTrue(opened.isFinishing)
        assertEquals("opened Come back Your song is waiting|star_on|764255812", reported.last())
        assertTrue(OnboardingNotificationInfoProvider.wasReturnNotificationClicked)
        val resume = shadowOf(app).nextStartedActivity
        assertEquals("com.dradario.karaoke.splash.SplashActivity", resume.component!!.className)
        // The mask checks only NEW_TASK, so other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, resume.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun onlyLeavingAShownAndUnfinishedOnboardingSchedulesAndPassingItCancels() {
        // No activity here: the listener's methods are called directly, in the order a screen
        // would report them.
        OnboardingLifecycleListener(helper()).run {
            // A hide with no shown before it schedules nothing.
            onOnboardingHide()
            assertNull(alarms.peekNextScheduledAlarm())
            onOnboardingShown()
            onOnboardingHide()
            assertEquals(1, alarms.scheduledAlarms.size)
            // Passing cancels the pending alarm, and a later hide doesn't schedule a new one.
            onOnboardingPassed()
            assertNull(alarms.peekNextScheduledAlarm())
            onOnboardingHide()
            assertNull(alarms.peekNextScheduledAlarm())
        }
    }
}
