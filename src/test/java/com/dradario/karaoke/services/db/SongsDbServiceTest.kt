/*
 * Tests SongsDbService and RecordsDbService on a Realm opened before each test with the app's name
 * and schema version. Song and record helpers derive titles, authors and paths from the id or
 * date, so expectations can be written from them. Queries that load asynchronously, and change
 * notifications, are delivered on the main looper, which is why idle() comes before the checks.
 * Two tests check that song descriptions are kept while a record still points to them.
 */
package com.dradario.karaoke.services.db

import android.os.Looper
import com.dradario.karaoke.entities.PathContainer
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.entities.SongDescImpl
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.SongType
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The songs and records cache on Realm (through the Realm stand-in), as DatabaseModule opens it. */
@RunWith(RobolectricTestRunner::class)
class SongsDbServiceTest {

    private lateinit var realm: Realm

    /**
     * Title and author come from the id ("Title a", "Author a"), and every song is of type NEW.
     */
    private fun song(id: String, vararg tags: String) =
        Song(SongDescImpl(id, "Title $id", "Author $id"), tags.toSet(), setOf(SongType.NEW))

    /**
     * The audio path is built from the date, for example /audio/100.wav.
     */
    private fun record(date: Long, songId: String) =
        Record(date, SongDescImpl(songId, "Title $songId", "Author $songId"), false, PathContainer("/audio/$date.wav", null))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun openRealm() {
        Realm.init(RuntimeEnvironment.getApplication())
        // The same Realm name and schema version as CoreJobsTest's setup.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("com.dradario.karaoke").schemaVersion(9L).build())
        realm = Realm.getDefaultInstance()
    }

    @Test
    fun savedSongsAreFoundAndFollowChanges() {
        val service = SongsDbService(realm)
        val emitted = mutableListOf<List<Song>>()
        // Subscribed before saving, so it gets the empty start (0) and then, after idle, the two
        // saved songs (2).
        service.findAllSongs().subscribe { emitted += it }
        service.saveOrUpdateSongs(listOf(song("a", "pop"), song("b", "rock")))
        idle()

        assertEquals(listOf(0, 2), emitted.map { it.size })
        assertEquals(setOf("pop"), emitted.last().first { it.id == "a" }.tags)
        assertEquals(setOf(SongType.NEW), emitted.last().first().types)
        assertEquals(listOf("b"), service.findSongsByTagName("rock").blockingFirst().map { it.id })
        // With no tag given, the result is empty, not every song.
        assertEquals(emptyList<Song>(), service.findSongsByTagName().blockingFirst())
        // "title A" matches "Title a" and not "Title b", so the search ignores case and does not
        // match every title.
        assertEquals(listOf("a"), service.findSongsByPartTitleOrAuthor("title A").blockingFirst().map { it.id })
    }

    @Test
    fun starsOnlyRise() {
        val service = SongsDbService(realm)
        service.saveOrUpdateSongs(listOf(song("a")))
        // Stars 2 and then 1 leave 2: a lower value does not replace a higher one.
        service.updateSongStars("a", 2)
        service.updateSongStars("a", 1)
        val found = mutableListOf<List<Song>>()
        service.findSongsById("a").subscribe { found += it }
        idle() // the async query loads on the next pass of the looper
        assertEquals(2, found.single().single().info.stars)
    }

    @Test
    fun removedSongKeepsItsInfoWhileARecordUsesIt() {
        val songs = SongsDbService(realm)
        val records = RecordsDbService(realm)
        songs.saveOrUpdateSongs(listOf(song("a"), song("b")))
        records.saveOrUpdateRecords(record(100, "a"))

        // Both songs are removed, but song a's description stays because record 100 uses it; b's
        // goes.
        songs.removeSongs(listOf(song("a"), song("b")))
        idle()

        assertEquals(emptyList<Song>(), songs.findAllSongs().blockingFirst())
        assertEquals(listOf("a"), realm.where(com.dradario.karaoke.entities.RealmSongDescImpl::class.java).findAll().map { it.id })
        assertEquals(listOf(100L), records.getRecords().blockingFirst().map { it.date })
    }

    @Test
    fun removingASongKeepsSongsWhoseIdsContainItsId() {
        val songs = SongsDbService(realm)
        songs.saveOrUpdateSongs(listOf(song("song-1"), song("song-12")))
        // Only the exact id is removed; song-12 stays even though its id contains "song-1".
        songs.removeSongs(listOf(song("song-1")))
        idle()

        assertEquals(listOf("song-12"), songs.findAllSongs().blockingFirst().map { it.id })
    }

    @Test
    fun recordsComeNewestFirstAndDeletingTheLastOneDropsItsSong() {
        val records = RecordsDbService(realm)
        // Saved out of date order and read back newest first: 300, 200, 100.
        records.saveOrUpdateRecords(record(100, "a"), record(300, "a"), record(200, "b"))
        assertEquals(listOf(300L, 200L, 100L), records.getRecords().blockingFirst().map { it.date })

        // Deleting b's only record drops b's description; a keeps its description through record
        // 300.
        records.deleteRecord(record(200, "b")).blockingFirst()
        records.deleteRecord(record(100, "a")).blockingFirst()

        assertEquals(listOf(300L), records.getRecords().blockingFirst().map { it.date })
        assertEquals(listOf("a"), realm.where(com.dradario.karaoke.entities.RealmSongDescImpl::class.java).findAll().map { it.id })
    }
}
