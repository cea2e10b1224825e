/*
 * Tests when custom promos are shown. start serves one config from a MockWebServer with fixed
 * segments, limits and ad placements plus the given campaigns. It registers an interceptor that
 * records each impression's promo name in shown and closes it at once, then builds an activity so
 * the helper's launch event runs. Tests fire named events through host.fire and check shown
 * against the placement rules: event_numbers picks given occurrences, starting_from with
 * repeat_every picks a repeating series, and event_params must match. Limits cap impressions or
 * block by frequency, cardinality ranks competing campaigns, and target_users filters by
 * subscription. host.eventTasksRun counts processed event tasks.
 */
package com.dradario.custompromos

import android.app.Activity
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promos.promo.PromoActionListener
import com.dradario.custompromos.promos.promo.PromoType
import io.reactivex.subjects.CompletableSubject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoEventsTest {

    private val host = PromoTestHost()
    private val server = MockWebServer().apply { start() }
    private val shown = mutableListOf<String>()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds one running custom campaign bound to a single placement and the "singers" segment.
     * limits is raw JSON referring to the config's limit ids, such as {"id": "twice"}.
     */
    private fun campaign(id: String, placement: String, cardinality: Int = 1, limits: String = "", targetUsers: String = "all_users") =
        """{"type": "custom", "id": "$id", "name": "$id", "slug": "$id", "status": "running", "target_users": "$targetUsers",
            "cardinality": $cardinality, "custom_type": "test", "ad_placements": [{"id": "$placement"}],
            "segments": [{"id": "singers"}], "limits": [$limits]}"""

    /** Loads a config of custom campaigns and shows each of their promos through an interceptor, as the app does. */
    private fun start(vararg campaigns: String, latch: CompletableSubject? = null): ConfigHelper {
        server.enqueue(MockResponse().setBody("""
            {"features": {}, "promo-templates": [], "inapps": [],
             "segments": [{"id": "singers", "name": "Singers", "slug": "singers"}],
             "limits": [{"id": "twice", "name": "twice", "slug": "twice", "type": "impressions", "value": 2},
                        {"id": "hourly", "name": "hourly", "slug": "hourly", "type": "frequency", "value": 3600}],
             "ad-placements": [
               {"id": "second", "name": "second", "slug": "second", "event_name": "sing", "event_numbers": [2]},
               {"id": "every_other", "name": "every_other", "slug": "every_other", "event_name": "sing", "starting_from": 3, "repeat_every": 2},
               {"id": "songbook", "name": "songbook", "slug": "songbook", "event_name": "open", "event_params": {"screen": "songbook"}, "starting_from": 1, "repeat_every": 1},
               {"id": "third_day", "name": "third_day", "slug": "third_day", "event_name": "onDay", "event_numbers": [3]}],
             "campaigns": [${campaigns.joinToString()}]}
        """))
        // With a latch, the helper holds events until the latch completes.
        val helper = if (latch != null) host.configHelper(server.url("/").toString(), latch) else host.configHelper(server.url("/").toString())
        assertTrue(host.loadResult(helper))
        helper.registerPromoInterceptor(PromoType.CUSTOM_PROMO, object : PromoActionInterceptor() {
            override fun interceptPromoAction(promoAction: PromoAction, promoConfig: PromoConfig, flowController: FlowController): InterceptResult {
                // Only impressions are consumed here. Every other action is left to the default
                // handling.
                if (promoAction != PromoAction.PROMO_IMPRESSION) return InterceptResult.ACTION_IGNORED
                shown += promoConfig.promoName
                // Closing at once is what makes PROMO_CLOSED follow the impression in the
                // listener's actions.
                flowController.close()
                return InterceptResult.ACTION_CONSUMED
            }
        })
        Robolectric.buildActivity(Activity::class.java).setup()
        // Waits for the launch event task, so later checks of eventTasksRun and occurrence counts
        // start after it. With a latch nothing runs yet, so there is no wait.
        if (latch == null) host.await("launch event") { host.eventTasksRun >= 1 }
        return helper
    }

    @Test
    fun aPromoIsShownOnTheOccurrenceItsPlacementNames() {
        val helper = start(campaign("offer", "second"))
        val actions = mutableListOf<PromoAction>()
        helper.setActionListener(object : PromoActionListener() {
            override fun onEvent(promoAction: PromoAction, promoConfig: PromoConfig) {
                actions += promoAction
            }
        })
        // The first "sing" is occurrence 1, which is not in the placement's event_numbers [2].
        host.fire(helper, "sing")
        assertEquals(emptyList<String>(), shown)
        host.fire(helper, "sing")
        assertEquals(listOf("offer"), shown)
        assertEquals(listOf(PromoAction.PROMO_IMPRESSION, PromoAction.PROMO_CLOSED), actions)
    }

    @Test
    fun repeatedPlacementsStopAtTheirImpressionLimit() {
        // "twice" is the impressions limit with value 2.
        val helper = start(campaign("repeat", "every_other", limits = """{"id": "twice"}"""))
        repeat(9) { host.fire(helper, "sing") }
        // Occurrences 3 and 5; 7 and 9 are past the limit of two impressions.
        assertEquals(listOf("repeat", "repeat"), shown)
    }

    @Test
    fun anEventNamedAsALimitKeepsItsOwnCount() {
        val helper = start(campaign("repeat", "every_other", limits = """{"id": "twice"}"""))
        // Events named "twice" do not touch the "sing" count. Three sings reach only occurrence 3
        // of starting_from 3 and repeat_every 2, so there is one impression.
        repeat(2) { host.fire(helper, "twice") }
        repeat(3) { host.fire(helper, "sing") }
        assertEquals(listOf("repeat"), shown)
    }

    @Test
    fun theHighestCardinalityWinsAndTargetUsersAndParamsFilter() {
        // With premium set, "free_only" is filtered out despite its cardinality of 9. Of the two
        // campaigns left on "second", "high" (5) beats "low" (1).
        host.premium = true
        val helper = start(
            campaign("low", "second", cardinality = 1),
            campaign("high", "second", cardinality = 5),
            campaign("free_only", "second", cardinality = 9, targetUsers = "without_subscription"),
            campaign("songbook", "songbook")
        )
        host.fire(helper, "sing")
        host.fire(helper, "sing")
        // screen=settings does not match the songbook placement's params. The next event matches
        // even though it carries an extra "from" param.
        host.fire(helper, "open", mapOf("screen" to "settings"))
        host.fire(helper, "open", mapOf("screen" to "songbook", "from" to "menu"))
        assertEquals(listOf("high", "songbook"), shown)
    }

    @Test
    fun aFrequencyLimitHoldsAfterTheClose() {
        // "hourly" is a frequency limit of 3600. Five sings reach occurrences 3 and 5 of
        // every_other, but only the first is shown, and afterwards the check reports an active
        // limit.
        val helper = start(campaign("hourly", "every_other", limits = """{"id": "hourly"}"""))
        var active = false
        helper.isAnyFrequencyLimitActiveForPromosWithType(PromoType.CUSTOM_PROMO).subscribe { active = it }
        // The condition is already true, so this only gives queued work a chance to run before the
        // assertion.
        host.await("limit check") { true }
        assertEquals(false, active)
        repeat(5) { host.fire(helper, "sing") }
        assertEquals(listOf("hourly"), shown)
        helper.isAnyFrequencyLimitActiveForPromosWithType(PromoType.CUSTOM_PROMO).subscribe { active = it }
        host.await("limit check") { active }
    }

    @Test
    fun dayPlacementsAndSegmentsComeFromTheConfig() {
        val helper = start(campaign("third_day", "third_day"))
        var segments = emptyList<String>()
        helper.getUserSegments().subscribe { segments = it.map { segment -> segment.slug } }
        host.await("segments") { segments.isNotEmpty() }
        assertEquals(listOf("singers"), segments)

        // Matches the third_day placement, whose event_numbers is [3]. The "sing" fired next
        // matches no placement of this campaign, so the single entry comes from the day event.
        helper.onDayEvent(3)
        host.fire(helper, "sing")
        assertEquals(listOf("third_day"), shown)
    }

    @Test
    fun eventsWaitForTheAppsLatch() {
        val latch = CompletableSubject.create()
        val helper = start(campaign("offer", "second"), latch = latch)
        // Sent straight to the helper rather than through host.fire.
        helper.onEvent(PromoEvent.fromString("sing"))
        host.await("idle") { true }
        // While the latch is open, neither the launch event nor this one has run.
        assertEquals(0, host.eventTasksRun)
        latch.onComplete()
        // The launch event and the held one run now.
        host.await("events after the latch") { host.eventTasksRun == 2 }
        // The held "sing" was occurrence 1, so this one is occurrence 2 and shows "offer".
        host.fire(helper, "sing")
        assertEquals(listOf("offer"), shown)
    }
}
