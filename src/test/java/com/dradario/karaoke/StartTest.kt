/*
 * Drives the whole app from its launcher intent under Robolectric. Each test launches an activity,
 * then pumps the main looper until the application shadow records the next activity the app
 * starts, and asserts where that route leads. A class-rule TestBackend serves the requests. Before
 * every test it writes the shipped config, pointed at itself, into the app's config cache, so
 * every launch reads that cached config. Every wait goes through await, which idles the main
 * looper in 100 ms steps for up to 30 seconds of real time.
 */
package com.dradario.karaoke

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.conductor.Controller
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.dialog.CustomConsentDialog
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.onboarding.OnboardingActivity
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity
import com.dradario.karaoke.services.fcm.KaraokeFirebaseCloudMessagesService
import com.dradario.karaoke.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import java.time.Duration
import javax.inject.Provider

/**
 * The start: the app boots from its Application and launcher and follows its own routes, over the
 * stand-in backend. A Canadian device needs no consent dialog (the consent test runs on a German one).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rCA")
class StartTest {

    /**
     * The server is started once for the whole class and stays up across tests; each test only
     * rewrites the cached config before it runs.
     */
    companion object {
        @ClassRule @JvmField
        val server = TestBackend()
    }

    /**
     * The cast to KaraokeApp requires the manifest's application to be KaraokeApp or a subclass;
     * the last test reads its androidInjector.
     */
    private val app = ApplicationProvider.getApplicationContext<KaraokeApp>()

    /** The shipped config, pointed at the stand-in backend, where the app's config cache keeps it. */
    @Before
    fun pointTheConfigAtTheServer() = server.pointTheConfigAt()

    /**
     * Polls [value] until it returns non-null and hands that value back, so a caller can wait for
     * something and use it in one step. Each round advances the main looper's clock by 100 ms and
     * runs the posted and delayed work that falls due.
     */
    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
        }
        // Reached only after 30 s of real time in which every poll gave null; [what] in the
        // message says which step stalled.
        throw AssertionError("no $what in 30 s")
    }

    /**
     * Takes the oldest start the application shadow recorded, so each call consumes one start; a
     * start that no call reads is returned by the next call.
     */
    private fun nextActivity(): Intent = await("activity start") { shadowOf(app).nextStartedActivity }

    /**
     * Builds the activity named by the intent's component and takes it through create, start and
     * resume with that intent; the component must be set, as it is for the launcher intent and the
     * app's explicit starts.
     */
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /**
     * The !! fails the test if the package declares no launcher activity.
     */
    private fun launchApp(): Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Collects the text of every TextView under [view], depth first, hidden ones included; any
     * other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A three-event left swipe at y 300: down at x 600, move to 350, up at 100, with event times
     * 10 ms apart from one shared down time.
     */
    private fun swipeLeft(view: View) {
        val t = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 600f - i * 250f, 300f, 0))
        }
    }

    /**
     * The first CustomConsentDialog among the activity's attached fragments, or null while none is
     * attached; the cast requires a FragmentActivity.
     */
    private fun consentDialog(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CustomConsentDialog>().firstOrNull()

    @Test
    fun bootsToTheDashboardWithTheBackendsSongs() {
        // Marks onboarding as done in the start preferences, so the splash routes to the dashboard
        // instead of onboarding.
        ApplicationStartPreferencesService(app).hasCompletedOnboarding = true
        assertTrue(launchApp() is SplashActivity)

        val next = nextActivity()
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        val dashboard = launch(next)
        // Passes once any text in the dashboard's window reads the song title the backend serves,
        // which shows the songbook was filled from the server.
        await("backend song in the songbook") { texts(dashboard.window.decorView).takeIf { "Morning Road" in it } }
    }

    @Test
    fun withTheBackendDownTheSplashStillOpensTheDashboard() {
        // Starts a BackendServer on a free port and closes it at once, so the config points at a
        // base URL where nothing listens.
        server.pointTheConfigAt(BackendServer.start(0).apply { close() }.baseUrl)
        ApplicationStartPreferencesService(app).hasCompletedOnboarding = true
        launchApp()
        assertEquals(DashboardActivity::class.java.name, nextActivity().component!!.className)
    }

    @Test
    fun aFreshInstallWithoutPremiumGoesThroughOnboardingAndSkipOpensTheDashboard() {
        // No onboarding flag is set here, so a fresh install is routed to OnboardingActivity.
        launchApp()

        val next = nextActivity()
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        val onboarding = launch(next)
        // The user swipes through the onboarding pages; the last one shows the skip button
        repeat(2) {
            // A real-time pause before each swipe, because await only moves the main looper's
            // clock and not wall time.
            Thread.sleep(600)
            swipeLeft(await("onboarding pages") { onboarding.findViewById<View>(R.id.premiumGestureDetectorTl) })
        }
        // The skip button must exist and be shown before tap, which also checks its size and
        // content.
        await("skip button") { onboarding.findViewById<View>(R.id.premiumScreenCloseIv)?.takeIf { it.isShown } }.tap()
        // With a trial offered, skipping asks to confirm
        await("skip confirmation") { (onboarding as FragmentActivity).supportFragmentManager.findFragmentByTag("premium_close_dialog")?.view }
            .findViewById<View>(R.id.premium_confirmation_popup_close_ib).tap()
        assertEquals(DashboardActivity::class.java.name, nextActivity().component!!.className)
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun theConsentDialogIsShownOnceAndItsAnswerKept() {
        ApplicationStartPreferencesService(app).hasCompletedOnboarding = true
        // On the de-rDE qualifier the splash attaches the consent dialog as a fragment before it
        // routes anywhere.
        val splash = launchApp()
        val dialog = await("consent dialog") { consentDialog(splash) }
        // The accept button's id comes from the consent library's own R class, not the app's.
        dialog.requireView().findViewById<View>(com.dradario.gdpr.android.R.id.al_gdpr_btn_consent_accept).tap()
        // The consent flow restarts the splash, which then routes
        val restarted = nextActivity()
        assertTrue(ConsentController.recreatedFromConsent(restarted))
        launch(restarted)
        assertEquals(DashboardActivity::class.java.name, nextActivity().component!!.className)
        // The accepted answer is stored: the flow is marked completed and analytics data is
        // enabled.
        assertTrue(ConsentController.consentFlowCompleted() && ConsentController.analyticsDataEnabled())

        // A second launch in the same test reads the stored answer, goes straight to the dashboard
        // and attaches no consent dialog.
        val again = launchApp()
        assertEquals(DashboardActivity::class.java.name, nextActivity().component!!.className)
        assertNull(consentDialog(again))
    }

    @Test
    fun anUnsubscribePushLeadsThroughTheNotificationToTheSpecialOffer() {
        ApplicationStartPreferencesService(app).hasCompletedOnboarding = true
        // Delivers a push whose only data is pushType user_canceled_subscription; single() then
        // requires that exactly one notification was posted.
        Robolectric.buildService(KaraokeFirebaseCloudMessagesService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("pushType", "user_canceled_subscription") }))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = notifications.allNotifications.single()

        // Launches the intent the notification's PendingIntent holds, read from its shadow.
        launch(shadowOf(notification.contentIntent).savedIntent)
        val next = nextActivity()
        assertEquals(UpgradeStatusActivity::class.java.name, next.component!!.className)
        assertTrue(notifications.allNotifications.isEmpty())
        // The offer shows the store's price, and Continue starts the store's purchase, which the unpaid store cancels
        val offer = launch(next) as UpgradeStatusActivity
        await("the store's price") { offer.findViewById<TextView>(R.id.specialOfferPriceTv)?.takeIf { "\$0.99" in it.text } }
        var cancelled = false
        // Subscribed before the tap, so a cancel that arrives straight away is still seen.
        offer.billingService.observePurchaseCanceled().subscribe { cancelled = true }
        offer.findViewById<View>(R.id.specialOfferContinueButton).tap()
        await("the store's cancel") { cancelled.takeIf { it } }
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun everyInjectorOfTheMergedGraphResolves() {
        // Reads the sun.misc.Unsafe singleton by reflection; its allocateInstance creates
        // injection targets without running their constructors.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // Keys already visited, so a class reached through several injectors is resolved once.
        val resolved = mutableSetOf<String>()
        fun resolve(injector: DispatchingAndroidInjector<*>) {
            @Suppress("UNCHECKED_CAST")
            val factories = DispatchingAndroidInjector::class.java.getDeclaredField("injectorFactories")
                .apply { isAccessible = true }.get(injector) as Map<String, Provider<AndroidInjector.Factory<Any>>>
            // The private injectorFactories map is keyed by target class name, and every key is a
            // name Class.forName must load.
            for ((name, factory) in factories) {
                if (!resolved.add(name)) continue
                val injectorFactory = factory.get()
                // A screen's injector reads its live screen (activity, arguments): the screens' job tests run those
                if (Controller::class.java.isAssignableFrom(Class.forName(name))) continue
                val target = unsafe.allocateInstance(Class.forName(name))
                // Runs every member injection the target's factory builds, so each provider its
                // fields need is called.
                injectorFactory.create(target).inject(target)
                // Walks the target's class and all its superclasses and recurses into every
                // non-null DispatchingAndroidInjector field the injection filled, reaching the
                // nested injectors.
                generateSequence<Class<*>>(target.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                    .filter { DispatchingAndroidInjector::class.java.isAssignableFrom(it.type) }
                    .mapNotNull { it.isAccessible = true; it.get(target) as DispatchingAndroidInjector<*>? }
                    .forEach(::resolve)
            }
        }
        // The application's injector is the root the walk starts from.
        resolve(app.androidInjector)
        // Each listed name, relative to the app package, must be among the keys reached, so a
        // screen, service or controller with no injector fails here.
        for (name in listOf("splash.SplashActivity", "onboarding.OnboardingActivity", "dashboard.DashboardActivity",
                "premium.upgrade.UpgradeStatusActivity", "performance.PerformanceActivity", "premium.localtrial.LocalTrialActivity",
                "web.WebActivity", "uploading.UploadingService", "dashboard.DashboardScreen")) {
            assertTrue("$name has no injector", "com.dradario.karaoke.$name" in resolved)
        }
    }
}
