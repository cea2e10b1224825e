/*
 * Exercises the composite analyst built by Analyst().with(...).build() and each backend's own
 * event rules under Robolectric. Shadows record what reaches the Firebase, Facebook and Amplitude
 * SDKs into the shared SentEvents object. AppsFlyer is observed through its ShadowLog output
 * instead. setUp empties SentEvents and gives the Facebook SDK an id and token before every test.
 * The last two tests check the configurable filter's precedence and the delayed wrapper's
 * cache-then-replay behaviour against a RecordingAnalyst.
 */
package com.dradario.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.amplitude.AmplitudeAnalyst
import com.dradario.analytics.amplitude.DelayedAmplitudeAnalyst
import com.dradario.analytics.appsflyer.AppsFlyerAnalyst
import com.dradario.analytics.appsflyer.AppsFlyerAnalystParams
import com.dradario.analytics.facebook.FacebookAnalyst
import com.dradario.analytics.filter.ConfigurableEventFilter
import com.dradario.analytics.firebase.FirebaseAnalyst
import com.dradario.analytics.inhouse.DradarioInhouseAnalyst
import com.dradario.analytics.inhouse.DradarioInhouseAnalystParams
import com.facebook.FacebookSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The shadows list together with instrumentedPackages makes Robolectric swap in the recording
 * versions of the SDKs' logging methods.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowFirebaseAnalytics::class, ShadowAppEventsLogger::class, ShadowAmplitudeClient::class],
    instrumentedPackages = [SDK_PACKAGES]
)
class AnalystTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * This filter passes every event except segments. The tests use it to show a backend applying
     * its own filter while the others still receive the event.
     */
    private val blockSegments = object : EventFilter {
        override fun isTrackableEvent(eventName: String, params: Map<String, String>) = eventName != "segments"
    }

    @Before
    fun setUp() {
        // SentEvents is a global object, so events recorded by earlier tests would leak into these
        // assertions if it were not cleared here.
        SentEvents.sent.clear()
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
    }

    /**
     * Pulls event names out of AppsFlyerAnalyst's log lines by taking the text between "with name
     * " and the next comma. For example, "with name X, ..." yields X.
     */
    private fun appsFlyerLogged() =
        ShadowLog.getLogsForTag("AppsFlyerAnalyst").map { it.msg.substringAfter("with name ").substringBefore(",") }

    @Test
    fun `an event reaches every backend the builder composed, each through its own filter`() {
        val appsFlyer = AppsFlyerAnalyst(app, AppsFlyerAnalystParams("af-id"), consentGranted = true)
        val amplitude = DelayedAmplitudeAnalyst(app, "key", eventFilter = blockSegments, consentGiven = true)
        val analyst = Analyst()
            .with(appsFlyer)
            .with(FacebookAnalyst(app, true))
            .with(FirebaseAnalyst(app, true))
            .with(DradarioInhouseAnalyst(app, DradarioInhouseAnalystParams("key", DradarioInhouseAnalyst.Environment.PROD)))
            .with(amplitude)
            .build()
        analyst.enableTesting(true)

        analyst.logEvent("subs_purchase_completed", mapOf("product_id" to "sku"))
        // The segments event is blocked only by Amplitude's filter. As the assertions show,
        // Firebase and Facebook still receive it, while AppsFlyer does not log it.
        analyst.logEvent("segments")

        assertEquals(listOf("subs_purchase_completed", "segments"), SentEvents.of("firebase"))
        assertEquals(mapOf("product_id" to "sku"), SentEvents.params("firebase", "subs_purchase_completed"))
        assertEquals(listOf("subs_purchase_completed", "segments"), SentEvents.of("facebook"))
        // AppsFlyer lets through only the purchase event out of the two.
        assertEquals(listOf("subs_purchase_completed"), appsFlyerLogged())
        // Amplitude holds events back until its remote switch turns logging on.
        assertEquals(emptyList<String>(), SentEvents.of("amplitude"))
        // Starting releases the cached purchase event. The segments event was never cached,
        // because the filter had already rejected it.
        amplitude.startLogEvents()
        assertEquals(listOf("subs_purchase_completed"), SentEvents.of("amplitude"))
    }

    @Test
    fun `AppsFlyer sends its fixed events and patterns, and what the additional filter adds`() {
        val onlyExtra = object : EventFilter {
            override fun isTrackableEvent(eventName: String, params: Map<String, String>) = eventName == "extra"
        }
        val appsFlyer = AppsFlyerAnalyst(app, AppsFlyerAnalystParams("af-id", additionalEventFilter = onlyExtra), true)
        appsFlyer.enableTesting(true)
        // Of these names, day_1_session, ad_performed_inter_12 and sessions_start_3 pass
        // AppsFlyer's own rules. The name sessions_start_, with no number after it, does not pass.
        // The name extra passes only through the additional filter, and screen_open passes
        // neither.
        listOf("day_1_session", "ad_performed_inter_12", "sessions_start_3", "sessions_start_", "extra", "screen_open")
            .forEach(appsFlyer::logEvent)
        assertEquals(listOf("day_1_session", "ad_performed_inter_12", "sessions_start_3", "extra"), appsFlyerLogged())
    }

    @Test
    fun `Amplitude tracking its own sessions holds back the app's session_start`() {
        // With trackSessionEvents on, the app's session_start is dropped and the filter blocks
        // segments, which leaves only sessions_start_1.
        val amplitude = AmplitudeAnalyst(app, "key", trackSessionEvents = true, eventFilter = blockSegments, consentGranted = true)
        listOf("session_start", "segments", "sessions_start_1").forEach(amplitude::logEvent)
        assertEquals(listOf("sessions_start_1"), SentEvents.of("amplitude"))

        SentEvents.sent.clear()
        // With trackSessionEvents off and no filter, the same session_start is sent.
        AmplitudeAnalyst(app, "key", trackSessionEvents = false, consentGranted = true).logEvent("session_start")
        assertEquals(listOf("session_start"), SentEvents.of("amplitude"))
    }

    @Test
    fun `configured filter needs the master switch, and skip rules beat allow rules`() {
        // Builds a ConfigurableEventFilter from plain lists, where allowAll acts as the master
        // switch.
        fun filter(allowAll: Boolean, names: List<String> = emptyList(), masks: List<String> = emptyList(),
                   skipNames: List<String> = emptyList(), skipMasks: List<String> = emptyList()) =
            object : ConfigurableEventFilter {
                override val allowAllEvents = allowAll
                override val allowedEventNames = names
                override val skippedEventNames = skipNames
                override val allowedEventMasks = masks
                override val skippedEventMasks = skipMasks
            }
        fun ConfigurableEventFilter.passes(name: String) = isTrackableEvent(name, emptyMap())

        // With the master switch off, nothing passes, whatever the lists hold.
        assertFalse(filter(false).passes("anything"))
        // With the switch on and every list empty, any name passes.
        assertTrue(filter(true).passes("anything"))
        val configured = filter(true, names = listOf("open"), masks = listOf("purchase"), skipMasks = listOf("FAILED"))
        assertTrue(configured.passes("open"))
        // Masks match as substrings regardless of case. The mask purchase matches
        // Subs_Purchase_Done. For subs_purchase_failed, the skip mask FAILED also matches, and it
        // wins over the allow mask.
        assertTrue(configured.passes("Subs_Purchase_Done"))
        assertFalse(configured.passes("subs_purchase_failed"))
        // Once allow lists are set, a name that matches none of them is rejected, as close is
        // here.
        assertFalse(configured.passes("close"))
        // When a name is in both the allow list and the skip list, the skip list wins.
        assertFalse(filter(true, names = listOf("open"), skipNames = listOf("open")).passes("open"))
    }

    @Test
    fun `delayed analyst caches until started, replays in order, and drops once caching is off`() {
        val wrapped = RecordingAnalyst()
        val delayed = DelayedAnalystWrapper(wrapped)
        delayed.logEvent("first")
        delayed.logEvent("second", mapOf("a" to "1"))
        // Nothing reaches the wrapped analyst before startLogEvents.
        assertTrue(wrapped.events.isEmpty())

        // Starting replays the cached events in the order they were logged, each with its params.
        // Events logged after that go straight through.
        delayed.startLogEvents()
        assertEquals(listOf("first" to emptyMap(), "second" to mapOf("a" to "1")), wrapped.events)
        delayed.logEvent("live")
        assertEquals("live", wrapped.names.last())

        delayed.stopLogEvents()
        // After stopping with the cache disabled, an event is discarded rather than kept, so the
        // next start has nothing new to replay.
        delayed.setCacheEnabled(false)
        delayed.logEvent("dropped")
        delayed.startLogEvents()
        assertEquals(listOf("first", "second", "live"), wrapped.names)
    }
}
