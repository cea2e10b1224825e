/*
 * Stores songs in a Realm-backed SongsDbService and checks the two suggestion use cases against
 * it. ShouldShowSuggestedSongsUseCase decides whether any suggestion exists for a sung song.
 * GetSuggestedSongsUseCase emits the list itself. Each test saves its songs first through save,
 * then queries the same service.
 */
package com.dradario.karaoke.dashboard

import android.os.Looper
import com.dradario.karaoke.dashboard.suggest.usecase.GetSuggestedSongsUseCase
import com.dradario.karaoke.dashboard.suggest.usecase.ShouldShowSuggestedSongsUseCase
import com.dradario.karaoke.entities.SongDescImpl
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.SongType
import com.dradario.karaoke.services.db.SongsDbService
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After a recording: up to five other songs by the same artist, from the songs cache. */
@RunWith(RobolectricTestRunner::class)
class SuggestRulesTest {

    /**
     * Opened in openCache before each test on the default Realm instance.
     */
    private lateinit var songs: SongsDbService

    private fun song(id: String, author: String) =
        Song(SongDescImpl(id, "Title $id", author), setOf("pop"), setOf(SongType.NEW))

    @Before
    fun openCache() {
        Realm.init(RuntimeEnvironment.getApplication())
        // A named Realm with a fixed schema version becomes the default that
        // Realm.getDefaultInstance returns.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("suggest").schemaVersion(9L).build())
        songs = SongsDbService(Realm.getDefaultInstance())
    }

    private fun save(vararg list: Song) {
        songs.saveOrUpdateSongs(list.toList())
        // Runs whatever the save queued on the main looper, so the songs are stored before the use
        // cases read them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun atMostFiveOtherSongsOfTheSameArtist() {
        val sung = song("a0", "Artist A")
        // Eight songs by Artist A (a0 plus a1 to a7) and one by Artist B. That leaves seven
        // candidates besides a0, so the cap of five is what limits the result.
        save(sung, *(1..7).map { song("a$it", "Artist A") }.toTypedArray(), song("b1", "Artist B"))

        val suggested = GetSuggestedSongsUseCase(songs).execute(sung.info).blockingFirst()

        // Five results, all by the same artist, none of them the sung song, and five distinct ids,
        // so no song repeats.
        assertEquals(5, suggested.size)
        assertTrue(suggested.all { it.info.author == "Artist A" })
        assertFalse(suggested.any { it.id == "a0" })
        assertEquals(5, suggested.map { it.id }.toSet().size)
    }

    @Test
    fun shownOnlyWhenTheArtistHasAnotherSong() {
        val alone = song("c0", "Artist C")
        val withOther = song("d0", "Artist D")
        // Artist C has only c0, while Artist D has d0 and d1.
        save(alone, withOther, song("d1", "Artist D"))

        // A song with no other song by its artist shows nothing. With one other song, the
        // suggestion is shown and lists just that song.
        assertFalse(ShouldShowSuggestedSongsUseCase(songs).execute(alone.info).blockingGet())
        assertTrue(ShouldShowSuggestedSongsUseCase(songs).execute(withOther.info).blockingGet())
        assertEquals(listOf("d1"), GetSuggestedSongsUseCase(songs).execute(withOther.info).blockingFirst().map { it.id })
    }
}
