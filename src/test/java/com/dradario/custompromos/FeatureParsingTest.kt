/*
 * Tests reflective feature parsing. FeaturesProviderImpl takes a JSON object of features keyed by
 * name and fills a new instance of the target class field by field from the @FeatureField keys,
 * returning null when the feature cannot be built. The model classes cover localized strings, enum
 * names under a name policy, nested object arrays with @Index, string arrays, @Optional defaults
 * and an empty key. FeatureStoreImpl is tested separately: it follows a stream of providers and
 * picks up a feature from a later config when an earlier one lacked it. A Map target receives the
 * feature JSON as plain maps and lists.
 */
package com.dradario.custompromos

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Index
import com.dradario.custompromos.annotations.Optional
import com.dradario.custompromos.annotations.WithNamePolicy
import com.dradario.custompromos.annotations.model.NamePolicy
import com.dradario.custompromos.compat.modules.FeaturesProvider
import com.dradario.custompromos.features.FeatureStoreImpl
import com.dradario.custompromos.features.FeaturesProviderImpl
import io.reactivex.subjects.BehaviorSubject
import com.dradario.custompromos.logger.DefaultAndroidLogger
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FeatureParsingTest {

    /**
     * Under this policy "singAlong" selects SING_ALONG, and the enum's own name "DUET" also
     * matches.
     */
    @WithNamePolicy(NamePolicy.UNDERSCORES_TO_CAMELCASE)
    enum class Kind { SING_ALONG, DUET }

    class Song {
        /**
         * Set from the item's position in its array, ignoring any "position" key in the JSON.
         */
        @Index
        @FeatureField("position")
        var position = -1

        @FeatureField("title")
        var title = ""
    }

    class Playlist {
        @FeatureField("title")
        var title = ""

        @FeatureField("kind")
        var kind: Kind? = null

        @FeatureField("songs")
        var songs: Array<Song> = emptyArray()

        @FeatureField("tags")
        var tags: Array<String> = emptyArray()

        /**
         * When the key is missing or its value cannot be read, the field keeps 2 instead of the
         * whole feature being rejected.
         */
        @Optional
        @FeatureField("repeat")
        var repeat = 2
    }

    class Unnamed {
        @FeatureField("")
        var value = ""
    }

    /**
     * As a Feature, it names its own key, so the store can look it up from an instance. "default"
     * is what a lookup returns before any config supplies the feature.
     */
    class Banner : Feature {
        override val key get() = "banner"

        @FeatureField("text")
        var text = "default"
    }

    private fun parse(features: String, name: String, clazz: Class<*>) =
        FeaturesProviderImpl(JSONObject(features), mutableMapOf(), DefaultAndroidLogger()).get(name, clazz)

    @Test
    fun fillsAnnotatedFieldsByReflection() {
        val playlist = parse(
            """{"hits": {"title": {"de": "Hits DE", "en": "Hits"}, "kind": "singAlong", "tags": ["pop", "rock"],
                "songs": [{"title": "One", "position": 7}, {"title": "Two"}], "unknown": 1}}""",
            "hits", Playlist::class.java
        ) as Playlist

        // The language-keyed title resolves to its "en" entry under the test's default locale, and
        // the unknown key is ignored.
        assertEquals("Hits", playlist.title)
        assertEquals(Kind.SING_ALONG, playlist.kind)
        assertArrayEquals(arrayOf("pop", "rock"), playlist.tags)
        // Index fields take the item's position in the array, never the JSON.
        assertEquals(listOf("One" to 0, "Two" to 1), playlist.songs.map { it.title to it.position })
        // "repeat" is absent here, so the default stays.
        assertEquals(2, playlist.repeat)
    }

    @Test
    fun optionalFieldsKeepTheirDefaultsWhenMalformed() {
        val playlist = parse(
            """{"hits": {"title": "Hits", "kind": "DUET", "tags": [], "songs": [], "repeat": "often"}}""",
            "hits", Playlist::class.java
        ) as Playlist
        assertEquals(2, playlist.repeat)
        assertEquals(Kind.DUET, playlist.kind)
    }

    @Test
    fun aMissingOrUnreadableFeatureIsNotParsed() {
        // Required field missing, unknown enum name, feature absent, annotation without a key.
        assertNull(parse("""{"hits": {"title": "Hits", "kind": "DUET", "tags": []}}""", "hits", Playlist::class.java))
        // "solo" matches no Kind value, even after the name policy is applied.
        assertNull(parse("""{"hits": {"title": "Hits", "kind": "solo", "tags": [], "songs": []}}""", "hits", Playlist::class.java))
        assertNull(parse("""{}""", "hits", Playlist::class.java))
        assertNull(parse("""{"unnamed": {"x": 1}}""", "unnamed", Unnamed::class.java))
    }

    @Test
    fun aPreParsedFeatureMissingFromOneConfigIsTakenFromTheNext() {
        val configs = BehaviorSubject.create<FeaturesProvider>()
        val store = FeatureStoreImpl(configs)
        store.processFeature(Banner())
        configs.onNext(FeaturesProviderImpl(JSONObject("{}"), mutableMapOf(), DefaultAndroidLogger()))
        val end = System.currentTimeMillis() + 10_000
        // Waits, within the shared 10-second deadline, for the store to log something about the
        // empty config, so the store has handled a config without the feature before the next one
        // arrives.
        while (ShadowLog.getLogsForTag("FeatureStoreImpl").isEmpty() && System.currentTimeMillis() < end) Thread.sleep(5)
        configs.onNext(FeaturesProviderImpl(JSONObject("""{"banner": {"text": "New"}}"""), mutableMapOf(), DefaultAndroidLogger()))
        // The store updates asynchronously, so this polls until the new text appears or the
        // deadline passes.
        while (store.getFeatureOrDefault(Banner()).text != "New" && System.currentTimeMillis() < end) Thread.sleep(5)
        assertEquals("New", store.getFeatureOrDefault(Banner()).text)
    }

    @Test
    fun aMapTargetTakesTheWholeFeature() {
        // Nested objects come back as maps and JSON arrays as lists.
        val map = parse("""{"ads": {"enabled": true, "ids": ["a", "b"], "banner": {"id": "x"}}}""", "ads", Map::class.java) as Map<*, *>
        assertEquals(true, map["enabled"])
        assertEquals(listOf("a", "b"), map["ids"])
        assertEquals(mapOf("id" to "x"), map["banner"])
    }
}
