package com.dradario.karaoke.services.db

import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.entities.RealmRecord
import com.dradario.karaoke.entities.songs.RealmSong
import com.dradario.karaoke.entities.songs.Song
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults

class SongsDbService(private val realm: Realm) {
    private fun getRealmInstance(): Realm {
        return Realm.getDefaultInstance()!!
    }

    /**
     * Builds "key equals v1 OR key equals v2 ...", with or() left out after the last value.
     * With no values the query has no condition and matches every song.
     */
    private fun findSongsBy(key: String, vararg values: String): Observable<RealmResults<RealmSong>> {
        var query = realm.where(RealmSong::class.java)
        values.forEachIndexed { index, value ->
            query = query.equalTo(key, value, Case.SENSITIVE)
            if (index < values.size - 1) {
                query = query.or()
            }
        }

        return query.findAllAsync().asFlowable().toObservable()
    }

    private fun removeItems(songsToDelete: RealmResults<RealmSong>){
        val realm = getRealmInstance()
        realm.executeTransaction {
            songsToDelete.forEach { song ->
                song.info?.let { info ->
                    val recordsWithSong = realm.where(RealmRecord::class.java)
                            .equalTo("songInfo.id", info.id)
                            .findAll()

                    // Queried before the delete, because song.id cannot be read once song is
                    // removed.
                    val songsWithTheSameIdButAnotherVersionInDb = realm.where(RealmSong::class.java)
                            .equalTo("info.id", info.id)
                            .notEqualTo("id", song.id)
                            .findAll()

                    song.deleteFromRealm()
                    // The song info is removed only when nothing else refers to it
                    if (songsWithTheSameIdButAnotherVersionInDb.isEmpty() && recordsWithSong.isEmpty()) {
                        info.deleteFromRealm()
                    }
                }
            }
        }
        realm.close()
    }

    fun findAllSongs(): Observable<List<Song>> {
        return if (realm.isClosed) {
            Observable.just(emptyList())
        } else {
            // Re-emits the whole song list each time the songs change.
            realm.where(RealmSong::class.java).findAllAsync().asFlowable().toObservable()
                    .map { songResults ->
                        songResults.map { it.fromRealm() }
                    }
        }
    }

    /**
     * Matches whole strings case-sensitively, unlike the part search, which ignores case.
     */
    fun findSongsByEqualTitleOrAuthor(textToSearch: String): Observable<List<Song>> {
        return findAllSongs()
                .map {
                    it.filter { song ->
                        song.info.author.equals(textToSearch, false) || song.info.title.equals(textToSearch, false)
                    }
                }
    }

    /**
     * Only loaded results get through, so a pending async query does not emit an empty list.
     */
    fun findSongsById(id: String): Observable<List<Song>> {
        return realm.where(RealmSong::class.java)
                .contains("id", id, Case.INSENSITIVE)
                .findAllAsync().asFlowable().toObservable()
                .filter(RealmResults<RealmSong>::isLoaded)
                .map { songResults ->
                    songResults.map { it.fromRealm() }
                }
    }

    fun findSongsByPartTitleOrAuthor(textToSearch: String): Observable<List<Song>> {
        return findAllSongs()
                .map {
                    it.filter { song ->
                        song.info.author.contains(textToSearch, true) || song.info.title.contains(textToSearch, true)
                    }
                }
    }

    fun findSongsByTagName(vararg tagNames: String): Observable<List<Song>> {
        return if (tagNames.isEmpty()) {
            Observable.just(emptyList())
        } else {
            findSongsBy("tags.name", *tagNames)
                    .map { songResults ->
                        songResults.map { it.fromRealm() }
                    }
        }
    }

    fun removeAllSongs() {
        val songsToDelete: RealmResults<RealmSong> = realm.where(RealmSong::class.java)
                .findAll()
        removeItems(songsToDelete)
    }

    fun removeSongs(list: List<Song>) {
        if(list.isNotEmpty()){
            // Ids match exactly, so "ab" does not select a song whose id is "abc".
            val songsToDeleteSingle: Single<RealmResults<RealmSong>> = findSongsBy("id", *list.map{ it.id }.toTypedArray())
                    .filter(RealmResults<RealmSong>::isLoaded)
                    .firstOrError()

            // removeItems runs with the first loaded result only.
            safetySubscribe(songsToDeleteSingle, ::removeItems)
        }
    }

    fun saveOrUpdateSongs(songs: List<Song>) {
        val realm = getRealmInstance()
        realm.executeTransactionAsync({ backgroundRealm ->
            // Songs are written in chunks of at most 100
            val songChunks = mutableListOf<MutableList<RealmSong>>()
            // For example, 250 songs give chunks of 100, 100 and 50.
            songs.forEach { song ->
                songChunks.lastOrNull()?.takeIf { it.size < 100 }?.add(RealmSong(song))
                        ?: songChunks.add(mutableListOf(RealmSong(song)))
            }
            songChunks.forEach {
                backgroundRealm.copyToRealmOrUpdate(it)
            }
        }, {
            // The handle opened for this write is closed once the write finishes.
            realm.close()
        }) {
            realm.close()
        }
    }

    fun updateSongStars(id: String, stars: Int) {
        realm.executeTransaction { realmDb ->
            val songs = realmDb
                    .where(RealmSong::class.java)
                    .equalTo("id", id)
                    .findAll()
            // Stars only rise: an equal or lower value leaves a song unchanged. The id is matched
            // exactly, so only that song is updated. Songs without info
            // are skipped.
            songs.filter { (it.info?.stars ?: -1) < stars }.forEach {
                it.info?.stars = stars
            }
        }
    }
}
