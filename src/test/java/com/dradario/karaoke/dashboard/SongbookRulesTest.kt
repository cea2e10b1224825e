/*
 * Loads remote config JSON served by a local MockWebServer into a ConfigHelper and checks two
 * songbook rules the app builds from it. The carousel rule filters items by the user's plan and by
 * how often a linked banner was clicked. The cross-promo rule inserts promo cells between song
 * entries. Each test first calls config, which queues the response and loads it, and only then
 * reads the helper.
 */
package com.dradario.karaoke.dashboard

import com.dradario.custompromos.PromoTestHost
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry
import com.dradario.karaoke.dashboard.songbook.filtered.SongbookCrossPromoEntry
import com.dradario.karaoke.dashboard.songbook.services.SongbookPreferencesService
import com.dradario.karaoke.dashboard.songbook.usecase.CheckBannerClickLimitUseCase
import com.dradario.karaoke.entities.SongDescImpl
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.SongType
import com.dradario.karaoke.entities.songs.SongbookEntry
import com.dradario.karaoke.feature.carousel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The songbook's carousel and list rules, read from the remote config as the app reads it. */
@RunWith(RobolectricTestRunner::class)
class SongbookRulesTest {

    /**
     * Both fields are created per test instance, and JUnit 4 makes a new instance for each test,
     * so each test gets its own started server.
     */
    private val host = PromoTestHost()
    private val server = MockWebServer().apply { start() }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Queues exactly one response, so each call supports one load. The given features fragment
     * goes inside "features", and every other section the loader reads is an empty array. The load
     * must report success, or the test fails here before any rule is checked.
     */
    private fun config(features: String): ConfigHelper {
        server.enqueue(MockResponse().setBody(
            """{"features": {$features}, "promo-templates": [], "inapps": [], "segments": [], "limits": [],
                "ad-placements": [], "campaigns": []}"""))
        return host.configHelper(server.url("/").toString()).also { assertTrue(host.loadResult(it)) }
    }

    @Test
    fun aLinkedBannerGoesAfterItsClickLimitAndItemsFollowTheUsersPlan() {
        // Five items: a linked banner with clickLimit 2, a vip-only filter, a free-only cross
        // item, a promo with no visibility, and a hidden promo.
        val helper = config(""""carousel": {"itemsConfig": {"items": [
            {"imageUrl": "l.png", "type": "linked", "link": "https://example.com/l", "clickLimit": 2},
            {"imageUrl": "v.png", "type": "filter", "tags": "rock", "visibility": "vip"},
            {"imageUrl": "f.png", "type": "cross", "packageName": "com.example.app", "visibility": "free"},
            {"imageUrl": "p.png", "type": "promo", "event": "banner"},
            {"imageUrl": "h.png", "type": "promo", "event": "never", "visibility": "hidden"}]}}""")
        val preferences = SongbookPreferencesService(host.app)
        val limit = CheckBannerClickLimitUseCase(preferences)
        val items = helper.carousel.blockingFirst().itemsConfig

        // With false (free), the vip and hidden items drop and l, f, p remain. With true (vip),
        // the free-only item drops instead, giving l, v, p. The item with no visibility shows for
        // both plans, and "hidden" shows for neither.
        assertEquals(listOf("l.png", "f.png", "p.png"), items.getItems(false, limit).map { it.imageUrl })
        assertEquals(listOf("l.png", "v.png", "p.png"), items.getItems(true, limit).map { it.imageUrl })

        // One click of a limit of 2 still keeps the banner first.
        preferences.incrementBannerClicks("https://example.com/l")
        assertEquals("l.png", items.getItems(false, limit).first().imageUrl)
        // The second click reaches the limit of 2, so the banner leaves and only f and p remain
        // for a free user.
        preferences.incrementBannerClicks("https://example.com/l")
        assertEquals(listOf("f.png", "p.png"), items.getItems(false, limit).map { it.imageUrl })
    }

    @Test
    fun crossPromoCellsTakeTheirSlotsBetweenTheSongs() {
        val helper = config(""""songbook_cross_promo": {"cross_promo_cells": [
            {"name": "guitar", "title": "Guitar", "subtitle": "Play it", "position": 2, "repeat": 3,
             "image_url": "g.png", "promo_url": "https://example.com/g", "button_text": "Get",
             "button_color": "#FF0000", "background_color": "#FFFFFF"}]}""")
        // Six songs with ids A to F, all of the same tag and type, so only the promo cells change
        // the order.
        val songs = "ABCDEF".map { Song(SongDescImpl("$it", "Title $it", "Author"), setOf("pop"), setOf(SongType.NEW)) }
        val convert = ConvertToSongbookEntry(helper)

        // Runs the conversion on a (withPromo, songs) pair and captures the emitted list. Any
        // error becomes an assertion failure. host.await blocks until the list arrives, so the
        // result is set before it is returned.
        fun entries(withPromo: Boolean): List<SongbookEntry> {
            var result: List<SongbookEntry>? = null
            convert.execute(withPromo to songs).subscribe({ list -> result = list }, { e -> throw AssertionError(e) })
            host.await("songbook entries") { result != null }
            return result!!
        }

        // position 2 puts the first cell at index 2, after A and B. repeat 3 puts the next one
        // three slots later, at index 5. The list ends at index 7, before a third cell would be
        // due.
        assertEquals(listOf("A", "B", "P", "C", "D", "P", "E", "F"),
            entries(true).map { if (it is SongbookCrossPromoEntry) "P" else it.id })
        // Without promo, the song list passes through unchanged and in order.
        assertEquals(songs.map { it.id }, entries(false).map { it.id })
    }
}
