/*
 * Checks that the interstitial campaign in the bundled promo config reaches the ad SDK through
 * AdsFacade. A MockWebServer answers the config request with 500, which forces the load onto the
 * bundled file, and an activity launch gives the promo host its first event. The facade, the
 * interstitial manager and the interceptor are then wired by hand. screen_enter events fired
 * through the host count toward the placement, and the third one shows the ad, which the recording
 * analyst reports.
 */
package com.dradario.karaoke.advt

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.applovin.sdk.AppLovinSdk
import com.dradario.analytics.RecordingAnalyst
import com.dradario.analytics.SDK_PACKAGES
import com.dradario.analytics.ShadowFirebaseAnalytics
import com.dradario.analytics.firebase.FirebaseAnalyst
import com.dradario.custompromos.PromoTestHost
import com.dradario.custompromos.logger.DefaultAndroidLogger
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.karaoke.advt.ads.AdsFacade
import com.dradario.karaoke.advt.ads.AdvtInterstitialAdsManager
import com.dradario.karaoke.gdpr.ConsentRepositoryImpl
import com.dradario.karaoke.promos.PromoInterstitialInterceptorInitializerImpl
import com.dradario.session.manager.UserSessionManager
import com.dradario.session.migration.SessionNumberMigrationStrategy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = [SDK_PACKAGES])
class InterstitialPromoTest {

    private val host = PromoTestHost()
    /**
     * Started on construction, so each test instance has its own server, and it is shut down after
     * each test.
     */
    private val server = MockWebServer().apply { start() }
    private val analyst = RecordingAnalyst()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun theInterstitialCampaignOfTheBundledConfigShowsTheAdThroughAdsFacade() {
        // The config server fails: the bundled data/promos.json (its applovin_ad_config and interstitial campaign) is used.
        server.enqueue(MockResponse().setResponseCode(500))
        val helper = host.configHelper(server.url("/config").toString())
        assertTrue(host.loadResult(helper))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Waits until the host has run at least one event task, which the activity launch
        // triggers.
        host.await("launch event") { host.eventTasksRun >= 1 }
        // Makes the SDK instance report fill, so an interstitial request can be answered with an
        // ad.
        AppLovinSdk.getInstance(activity).setHasFill(true)

        // Wired as the activity's ActivityAdsModule does: facade, interstitial manager over it, the promo interceptor.
        ConsentController.init(activity.application)
        // Sessions with a 600 000 ms timeout and no session-number migration, initialised before
        // the facade is built on them.
        val sessions = UserSessionManager(activity.application, 600_000, SessionNumberMigrationStrategy.None).apply { init() }
        val facade = AdsFacade(activity, sessions, analyst, FirebaseAnalyst(activity.application, true), helper, ConsentRepositoryImpl())
        var initialized = false
        // The facade reports initialisation asynchronously, and the interceptor is installed only
        // after it does.
        facade.isAdsInitialized().subscribe { initialized = true }
        host.await("ads init") { initialized }
        facade.resume(activity)
        PromoInterstitialInterceptorInitializerImpl(helper).init(AdvtInterstitialAdsManager(facade), DefaultAndroidLogger())

        // placement_screen_every_3: the third screen change (screen_enter, named after the tab) is the first that shows the interstitial.
        repeat(2) { host.fire(helper, "screen_enter", mapOf("name" to "profile")) }
        // Runs the posted work, so a show caused by the first two events would already be recorded
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, analyst.events.count { it.first == "ad_interstitial_show" })
        host.fire(helper, "screen_enter", mapOf("name" to "profile"))
        host.await("interstitial shown") { analyst.events.any { it.first == "ad_interstitial_show" } }
        // The show event's parameters name only the placement.
        assertEquals(mapOf("placement" to "karaoke-interstitial"), analyst.events.last { it.first == "ad_interstitial_show" }.second)
    }
}
