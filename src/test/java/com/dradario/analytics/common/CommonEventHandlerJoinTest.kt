/*
 * Checks two joins between modules. One is AndroidCommonEventHandler started with a one-item
 * session flow, which logs on another thread, so the test polls. The other is PromoAnalyst running
 * as a backend of the Analyst composite. Alongside it, the test checks the event filter derived
 * from an AmplitudeAnalyticsFeature config.
 */
package com.dradario.analytics.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.Analyst
import com.dradario.analytics.RecordingAnalyst
import com.dradario.analytics.common.handler.AndroidCommonEventHandler
import com.dradario.analytics.common.handler.SessionNumber
import com.dradario.analytics.common.logger.AnalystCommonEventLogger
import com.dradario.analytics.promo.PromoAnalyst
import com.dradario.analytics.promo.feature.AmplitudeAnalyticsFeature
import com.dradario.analytics.promo.feature.toEventFilter
import com.dradario.custompromos.PromoEvent
import com.dradario.custompromos.PromoOnEventListener
import com.dradario.id.android.DradarioIdProvider
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonEventHandlerJoinTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun `the common event handler logs the install and the session's events once started`() {
        // The id provider is set up before start because the bi_install event must carry its id,
        // as the last assertion checks.
        DradarioIdProvider.init(app)
        val analyst = RecordingAnalyst()
        // The flow emits one SessionNumber(1), which leads to the first-session events
        // sessions_start_1 and day_1_session.
        AndroidCommonEventHandler(AnalystCommonEventLogger(analyst), flowOf(SessionNumber(1)))
            .start(app, AndroidCommonEventHandler.Data(willOnboardingRepeat = false))

        val expected = setOf("bi_install", "session_start", "sessions_start_1", "day_1_session")
        // The events arrive asynchronously, so the loop polls every 20 ms for up to 5 seconds. It
        // reads names under the analyst's lock, the same lock that the synchronized logEvent
        // holds.
        val deadline = System.currentTimeMillis() + 5_000
        while (!synchronized(analyst) { analyst.names.toSet() }.containsAll(expected) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        // The comparison uses sets, so event order and repeats do not affect the result.
        assertEquals(expected, synchronized(analyst) { analyst.names.toSet() })
        assertEquals(DradarioIdProvider.getIdBlocking(), analyst.events.first { it.first == "bi_install" }.second["dradario_id"])
    }

    @Test
    fun `the promo analyst hands each event to the promo engine, and the feature's filter follows its config`() {
        val received = mutableListOf<PromoEvent>()
        Analyst().with(PromoAnalyst(object : PromoOnEventListener {
            override fun onEvent(event: PromoEvent) { received += event }
            override fun onDayEvent(daysSinceLastAppReset: Int) = Unit
        })).build().logEvent("song_finished", mapOf("song" to "1"))
        assertEquals("song_finished" to mapOf("song" to "1"), received.single().let { it.name to it.params })

        val filter = AmplitudeAnalyticsFeature().apply {
            allowAllEvents = true
            // The ad_ skip mask excludes ad_banner_show even though allowAllEvents is true.
            skippedEventMasks = arrayOf("ad_")
        }.toEventFilter()
        assertTrue(filter.isTrackableEvent("song_finished", emptyMap()))
        assertFalse(filter.isTrackableEvent("ad_banner_show", emptyMap()))
    }
}
