/*
 * Tests the ad manager end to end under Robolectric. Each test starts the AppLovin MAX SDK through
 * its provider, collects the ads it reports as enabled, and hands them to an AdvtManager set up
 * with banner, interstitial and rewarded units. The manager's events go through AnalystAdvtLogger
 * into a RecordingAnalyst, whose list the tests count and inspect, while SentEvents records what
 * reached Firebase. The order matters: start, load, idle the main looper so callbacks land, then
 * show. Whether a load fills is switched on the AppLovinSdk instance with setHasFill, and the
 * session number is a mutable field, so a test can move to a new session.
 */
package com.dradario.android.advt

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.applovin.sdk.AppLovinSdk
import com.dradario.advt.logger.analyst.AnalystAdvtLogger
import com.dradario.analytics.RecordingAnalyst
import com.dradario.analytics.SDK_PACKAGES
import com.dradario.analytics.SentEvents
import com.dradario.analytics.ShadowFirebaseAnalytics
import com.dradario.analytics.firebase.FirebaseAnalyst
import com.dradario.android.advt.config.AdConfig
import com.dradario.android.advt.config.BaseAdvtConfig
import com.dradario.android.advt.config.InterstitialConfig
import com.dradario.applovinmax.common.CommonSettingsAppLovinMaxSdkProvider
import com.dradario.applovinmax.core.AppLovinMaxSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = [SDK_PACKAGES])
class AdvtManagerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val analyst = RecordingAnalyst()
    private val events = analyst.events
    private val logger = AnalystAdvtLogger(analyst)
    /**
     * The manager reads this through getSessionNumber on each call, so assigning a new value
     * mid-test starts a new session without rebuilding the manager.
     */
    private var session = 1
    private val sessions = object : SessionNumberProvider {
        override fun getSessionNumber() = session
    }

    /**
     * The SDK and the manager post their callbacks to the paused main looper, so assertions made
     * before this runs would see the state from before those callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Counts over the analyst's live list, so the result includes everything logged so far in the
     * test.
     */
    private fun count(eventName: String) = events.count { it.first == eventName }

    /** Starts AppLovin MAX and the ad manager over its ads, as the app's ads facade does. */
    private fun startAds(interstitialLimit: Int): AdvtManager {
        // Set by the init listener. It stays empty if init has not completed by the time idle
        // returns.
        var ads = emptyList<Advt>()
        // SentEvents is shared state, so it is cleared first. Otherwise the Firebase assertion
        // would also see events from earlier tests.
        SentEvents.sent.clear()
        CommonSettingsAppLovinMaxSdkProvider.buildInstance(activity, logger, FirebaseAnalyst(activity.application, true),
                initListener = object : AppLovinMaxSdk.InitListener {
                    override fun onInitCompleted(enabledAds: List<Advt>) {
                        ads = enabledAds
                    }
                })
        // onInitCompleted arrives through the main looper, so ads is filled only after this call.
        idle()
        return AdvtManager(activity, sessions, logger).apply {
            addAllAdvt(*ads.toTypedArray())
            setAdvtsEnabled(true)
            // The interstitial impression limit comes from the caller. The fifth slot is left as
            // BaseAdvtConfig.empty().
            init(AdConfig("app", BaseAdvtConfig("banner-unit"), InterstitialConfig("inter-unit", impressionsLimit = interstitialLimit),
                    BaseAdvtConfig("rewarded-unit"), BaseAdvtConfig.empty()))
            resume(activity)
        }
    }

    /**
     * Every show uses the placement "menu". The idle afterwards puts the show callbacks and logged
     * events in place before any assertion.
     */
    private fun AdvtManager.show(type: AdvtType) {
        showAdvt(type, activity, "menu")
        idle()
    }

    @Test
    fun adsLoadAndShowAsTheNetworkFillsThem() {
        val manager = startAds(interstitialLimit = -1)
        // With fill off, the load fails and logs "No ads found." as its fail_reason, and the show
        // that follows logs a failed-to-show event.
        manager.loadAdvt(AdvtType.INTERSTITIAL, "app_start", null)
        idle()
        assertFalse(manager.isAdvtLoaded(AdvtType.INTERSTITIAL))
        assertEquals(mapOf("fail_reason" to "No ads found."), events.last { it.first == "ad_interstitial_fail" }.second)
        manager.show(AdvtType.INTERSTITIAL)
        assertEquals(1, count("advt_interstitial_failed_to_show"))

        // No new load is requested here. Once fill is on, advancing the looper clock by 15 seconds
        // is enough for the manager's own pending load to run again and fill.
        AppLovinSdk.getInstance(activity).setHasFill(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertTrue(manager.isAdvtLoaded(AdvtType.INTERSTITIAL))
        manager.show(AdvtType.INTERSTITIAL)
        assertEquals(mapOf("placement" to "inter-unit"), events.last { it.first == "ad_interstitial_show" }.second)
        assertEquals(1, count("ad_impression_show_max"))
        // SentEvents was cleared in startAds, so this single entry is the impression forwarded to
        // Firebase.
        assertEquals(listOf("max_ad_impression"), SentEvents.of("firebase"))

        manager.loadAdvt(AdvtType.BANNER, "app_start", null)
        idle()
        manager.show(AdvtType.BANNER)
        assertTrue(manager.isBannerLoaded())
        assertTrue(manager.isBannerVisible())
    }

    @Test
    fun interstitialsStopAtTheSessionLimitAndStartAgainInTheNextSession() {
        AppLovinSdk.getInstance(activity).setHasFill(true)
        val manager = startAds(interstitialLimit = 2)
        manager.loadAdvt(AdvtType.INTERSTITIAL, "app_start", null)
        idle()
        // With a limit of 2, the first two shows log ad_interstitial_show and the third fails,
        // leaving the limit reason as the last event.
        repeat(3) { manager.show(AdvtType.INTERSTITIAL) }
        assertEquals(2, count("ad_interstitial_show"))
        assertEquals(mapOf("fail_reason" to "Advt impression limit is exceeded."), events.last().second)

        // In session 2 the same manager shows again, which makes 3 shows in total.
        session = 2
        manager.show(AdvtType.INTERSTITIAL)
        assertEquals(3, count("ad_interstitial_show"))
    }

    @Test
    fun everyFullScreenImpressionCountsTowardsTheImpressionEvents() {
        AppLovinSdk.getInstance(activity).setHasFill(true)
        val manager = startAds(interstitialLimit = -1)
        manager.loadAdvt(AdvtType.INTERSTITIAL, "app_start", null)
        manager.loadAdvt(AdvtType.REWARDED_VIDEO, "app_start", null)
        idle()
        // Four interstitials log no ad_performed_inter_5. The fifth impression is a rewarded video
        // and fires it once, carrying the rewarded unit and the "menu" source, so both ad types
        // count towards the same total.
        repeat(4) { manager.show(AdvtType.INTERSTITIAL) }
        assertEquals(0, count("ad_performed_inter_5"))
        manager.show(AdvtType.REWARDED_VIDEO)
        assertEquals(listOf(mapOf("ad_network" to "AppLovin", "ad_unit_id" to "rewarded-unit", "source" to "menu")),
                events.filter { it.first == "ad_performed_inter_5" }.map { it.second })
    }
}
