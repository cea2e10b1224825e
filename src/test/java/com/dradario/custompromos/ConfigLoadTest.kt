/*
 * Tests how the promo config is fetched, cached and revalidated. PromoTestHost builds a
 * ConfigHelper aimed at a MockWebServer, and loadResult waits for it to finish. The "source" of
 * the last config_parsing_completed event shows which copy was used: network, cache or default,
 * the bundled one. loadOnce pairs that source with the origin feature's name, so one value shows
 * both where the config came from and what it held. The cache and ETag carry over to later helpers
 * in the same test, and each test enqueues responses in the order the helper requests them.
 */
package com.dradario.custompromos

import com.dradario.custompromos.annotations.FeatureField
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConfigLoadTest {

    class Origin {
        @FeatureField("name")
        var name: String = ""
    }

    /**
     * Filled only from the bundled config, in the fallback test.
     */
    class Onboarding {
        @FeatureField("enabled")
        var enabled = false

        @FeatureField("close_button_delay_sec")
        var closeButtonDelaySec = 0f
    }

    private val host = PromoTestHost()
    /**
     * Started when the test instance is built. Each test gets its own server, shut down in
     * stopServer.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stopServer() = server.shutdown()

    /**
     * A minimal config that passes parsing. The only variable is the origin name, so it shows
     * which load supplied the features, and its single segment has the slug "singers".
     */
    private fun config(origin: String) = """
        {"features": {"origin": {"name": "$origin"}}, "campaigns": [], "ad-placements": [], "promo-templates": [],
         "segments": [{"id": "s1", "name": "Singers", "slug": "singers"}], "limits": [], "inapps": []}
    """

    private fun loadOnce(): Pair<String?, String> {
        val helper = host.configHelper(server.url("/config").toString())
        assertTrue(host.loadResult(helper))
        // blockingFirst waits for the first emission of the feature.
        val origin = helper.onFeature("origin", Origin::class.java).blockingFirst().name
        val source = host.events.last { it.first == "config_parsing_completed" }.second["source"]
        return source to origin
    }

    @Test
    fun loadsTheServerConfigAndRevalidatesItWithTheEtagOfTheLanguage() {
        server.enqueue(MockResponse().setHeader("ETag", "v1").setBody(config("network")))
        assertEquals("network" to "network", loadOnce())
        // The first request is a POST that names the android platform and has no If-None-Match,
        // because no ETag is stored yet.
        val first = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", first.method)
        assertTrue(first.body.readUtf8().contains("\"platform\":\"android\""))
        assertNull(first.getHeader("If-None-Match"))

        // Next start: the server answers "not modified", so the cached copy is used.
        server.enqueue(MockResponse().setResponseCode(304))
        // On a 304 the cached body is used, so the origin still reads "network" while the source
        // is "cache".
        assertEquals("cache" to "network", loadOnce())
        assertEquals("v1", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("If-None-Match"))

        // The ETag belongs to the language it was loaded in.
        RuntimeEnvironment.setQualifiers("de")
        server.enqueue(MockResponse().setBody(config("german")))
        assertEquals("network" to "german", loadOnce())
        assertNull(server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("If-None-Match"))
    }

    @Test
    fun fallsBackToTheCacheThenToTheBundledConfig() {
        // With a 500 and nothing cached, the helper falls back to the bundled config.
        server.enqueue(MockResponse().setResponseCode(500))
        val helper = host.configHelper(server.url("/config").toString())
        assertTrue(host.loadResult(helper))
        // The bundled data/promos.json: its features parse into the app's feature classes.
        val onboarding = helper.onFeature("onboarding", Onboarding::class.java).blockingFirst()
        assertTrue(onboarding.enabled)
        assertEquals(2f, onboarding.closeButtonDelaySec)
        assertEquals("default", host.events.last { it.first == "config_parsing_completed" }.second["source"])
        // The segment event names "default" for the bundled config and the config's slug,
        // "singers", after a network load.
        assertEquals("default", host.events.last { it.first == "SEGMENT" }.second["name"])

        server.enqueue(MockResponse().setBody(config("network")))
        assertEquals("network" to "network", loadOnce())
        assertEquals("singers", host.events.last { it.first == "SEGMENT" }.second["name"])
        // A later server error falls back to the copy cached by the previous load.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals("cache" to "network", loadOnce())
    }

    @Test
    fun aServerConfigThatFailsToParseGivesWayToTheBundledOneAndKeepsNoEtag() {
        // A body with only "features" fails to parse, so the bundled config is used.
        server.enqueue(MockResponse().setHeader("ETag", "broken").setBody("""{"features": {}}"""))
        val helper = host.configHelper(server.url("/config").toString())
        assertTrue(host.loadResult(helper))
        assertEquals("default", host.events.last { it.first == "config_parsing_completed" }.second["source"])

        // Takes the first request off the queue so the next takeRequest returns the one sent by
        // loadOnce.
        server.takeRequest()
        server.enqueue(MockResponse().setBody(config("network")))
        loadOnce()
        // The "broken" ETag was not stored, because its body failed to parse.
        assertNull(server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("If-None-Match"))
    }
}
