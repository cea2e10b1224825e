/*
 * Checks the rules the premium screens depend on, under Robolectric. It covers how config ids map
 * to onboarding paywall types and how ApplicationStartPreferencesService stores the premium and
 * every-launch flags. It also covers reading the close-button delay from a config served by
 * MockWebServer, the trial price and purchase lookup with and without a network, and when the
 * onboarding return notification alarm gets scheduled. Flag writes are always read back through a
 * new service instance, so the stored value is what gets asserted. The billing and notification
 * tests wait through the first helper, which drives the main looper while results arrive.
 */
package com.dradario.karaoke.premium

import android.app.Activity
import android.app.AlarmManager
import android.net.ConnectivityManager
import android.os.Looper
import com.dradario.custompromos.PromoTestHost
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.R
import com.dradario.karaoke.StoreApplication
import com.dradario.karaoke.onboarding.KaraokeOnboardingCallbacks
import com.dradario.karaoke.onloarding.CustomPremiumScreenType
import com.dradario.karaoke.onloarding.OnboadringType
import com.dradario.karaoke.onloarding.getCustomPremiumScreenType
import com.dradario.karaoke.onloarding.getOnboardingType
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.usecase.BillingTimeout
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase
import com.dradario.karaoke.premium.usecase.GetTrialPriceUseCase
import com.dradario.karaoke.premium.usecase.PurchaseDetails
import com.dradario.karaoke.splash.SplashActivity
import com.dradario.onboarding.notification.activitycallbacks.OnboardingReturnNotificationHelper
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import com.dradario.onboarding.notification.core.OnboardingLifecycleListener
import io.reactivex.Single
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Rules the paywalls rest on: which paywall a config id names, and what counts as premium. */
@RunWith(RobolectricTestRunner::class)
class PremiumRulesTest {

    @Test
    fun paywallTypeComesFromTheConfigIdAndUnknownIdsFallBack() {
        // Ids 1 to 5 map, in order, to the enum's declared constants. Because the whole values()
        // list is compared, adding a sixth constant also fails this assert.
        assertEquals(
            OnboadringType.values().toList(),
            (1..5).map { getOnboardingType(it) }
        )
        // Ids on both sides of the 1..5 range, here 0 and 6, fall back to TYPE_1.
        assertEquals(OnboadringType.TYPE_1, getOnboardingType(0))
        assertEquals(OnboadringType.TYPE_1, getOnboardingType(6))
        // Only id 1 is checked for the custom premium screen type, and it gives IDLE.
        assertEquals(CustomPremiumScreenType.IDLE, getCustomPremiumScreenType(1))
    }

    @Test
    fun aFreshInstallHasNoPremiumAndADeepLinkUnlockCounts() {
        val context = RuntimeEnvironment.getApplication()
        // A fresh Robolectric application has no stored flags, so hasPremium starts false.
        assertFalse(ApplicationStartPreferencesService(context).hasPremium)

        // The write goes through a throwaway instance, so the next read can only see it if it was
        // persisted.
        ApplicationStartPreferencesService(context).hasDeepLinkPremium = true

        val reopened = ApplicationStartPreferencesService(context)
        // Only the deep-link flag was set, yet hasPremium is true, so a deep-link unlock alone
        // counts as premium.
        assertTrue(reopened.hasPremium)
        reopened.hasDeepLinkPremium = false
        // Clearing the deep-link flag turns premium off again, since nothing else in this test
        // grants it.
        assertFalse(ApplicationStartPreferencesService(context).hasPremium)
    }

    @Test
    fun onboardingOnEveryLaunchIsKeptApartFromPremium() {
        val context = RuntimeEnvironment.getApplication()
        ApplicationStartPreferencesService(context).isOnboardingEveryLaunch = true

        val reopened = ApplicationStartPreferencesService(context)
        assertTrue(reopened.isOnboardingEveryLaunch)
        // Turning on onboarding at every launch must not be read as premium.
        assertFalse(reopened.hasPremium)
    }

    @Test
    fun theOnboardingCloseButtonWaitsTheConfiguredSeconds() {
        val host = PromoTestHost()
        // The server is started before a response is queued, and that queued response answers the
        // helper's config request.
        val server = MockWebServer().apply { start() }
        server.enqueue(MockResponse().setBody(
            """{"features": {"onboarding": {"enabled": true, "show_every_launch": false, "close_button_delay_sec": 3.5}}, "promo-templates": [], "inapps": [],
                "segments": [], "limits": [], "ad-placements": [], "campaigns": []}"""))
        val helper = host.configHelper(server.url("/").toString())
        // The load must report success first, or the use case would not be reading the served
        // features.
        assertTrue(host.loadResult(helper))

        // A close_button_delay_sec of 3.5 becomes 3.5 × 1000 = 3500 ms, so the fraction is kept,
        // not cut to 3000.
        assertEquals(3500L, GetOnboardingCloseButtonDelayMsUseCase(helper).execute(Unit).blockingFirst())
        server.shutdown()
    }

    /** The first answer of [source], running the main looper (where the store stand-in answers) while Rx's threads work. */
    private fun <T> first(source: Single<T>): T {
        // test() subscribes at once and records values and errors as they arrive.
        val observer = source.test()
        // Each round advances the main looper by 100 ms and then sleeps 50 ms of real time. At
        // most 400 rounds run, so the wait covers 40 s of looper time and about 20 s of sleep.
        repeat(400) {
            // Only the first emitted value is returned, and any later ones are ignored.
            if (observer.valueCount() > 0) return observer.values()[0]
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // The recorded errors go into the message, so a Single that failed is told apart from one
        // that never answered.
        throw AssertionError("no answer: " + observer.errors())
    }

    @Test
    @Config(application = StoreApplication::class)
    fun thePaywallWaitsForTheStoreOnlyWhileOnlineAndShowsTheConfiguredPriceUntilItAnswers() {
        val app = RuntimeEnvironment.getApplication() as KaraokeApp
        // Both lookups are lambdas, so each call builds a fresh use case and waits anew, which the
        // retry loop below needs.
        val trialPrice = { first(GetTrialPriceUseCase(app.billingService).execute(Unit)) }
        val purchase = { first(GetPurchaseNameWithTimeoutUseCase(app.billingService, app.networkAccessibilityService).execute("karaoke.premium.yearly.trial")) }
        // The config loads once a first activity is created.
        Robolectric.buildActivity(Activity::class.java).setup()
        // Before the splash has run, the price shown is the configured $29.99.
        assertEquals("\$29.99", trialPrice())

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The current network info is kept so it can be put back after the offline check.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // With no active network, the purchase lookup gives up with BillingTimeout instead of
        // waiting for the store.
        assertTrue(purchase() is BillingTimeout)
        // The network is restored so the later lookup runs online.
        shadowOf(connectivity).setActiveNetworkInfo(network)

        // The splash connects to the store; from then on its own price and product stand.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Up to 10 price lookups are made, and any() stops at the first one that gives the store's
        // $0.99. The retries are there because the splash's store connection finishes
        // asynchronously.
        assertTrue((1..10).any { trialPrice() == "\$0.99" })
        // Once online and connected, the lookup yields PurchaseDetails for the same SKU that was
        // asked for.
        assertEquals("karaoke.premium.yearly.trial", (purchase() as PurchaseDetails).product.sku)
    }

    @Test
    fun leavingTheOnboardingSchedulesTheReturnNotificationButOpeningItsTermsDoesNot() {
        val app = RuntimeEnvironment.getApplication()
        val helper = OnboardingReturnNotificationHelper(app,
            OnBoardingReturnNotificationInfo(R.drawable.ic_notification, "Time to sing", "New songs"), OnBoardingReturnNotificationChannelInfo("Time to sing"))
        // The callbacks are given the same Activity class that is built below, with a listener
        // wrapping the notification helper.
        val callbacks = KaraokeOnboardingCallbacks(app, Activity::class.java, OnboardingLifecycleListener(helper))
        // The shadow AlarmManager exposes the alarms that leaving the onboarding schedules.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val onboarding = Robolectric.buildActivity(Activity::class.java).setup()

        callbacks.pauseNotifications() // as the paywall does when the user opens its terms
        onboarding.pause().stop()
        // While notifications are paused, stopping the activity schedules no alarm.
        assertNull(alarms.nextScheduledAlarm)

        onboarding.restart().resume().pause().stop()
        // After coming back, a second stop does schedule the alarm, so the pause covered only the
        // earlier leave.
        assertNotNull(alarms.nextScheduledAlarm)
        // The activity started the app's config load: it ends in this test, not under the next test's set-up.
        first((app as KaraokeApp).config.getInitializeObservable().firstOrError())
    }
}
