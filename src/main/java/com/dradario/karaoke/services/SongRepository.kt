/*
 * Stores songs in Realm and exposes reactive queries over them. Reads go through the Realm given
 * to the constructor and emit mapped Song lists again each time the matching results change.
 * Writes and deletes open a default instance and close it after their transactions. saveSongs
 * writes in batches of at most 100 songs. Deleting a song also removes its info object when that
 * object reports itself empty.
 */
package com.dradario.karaoke.services

import com.dradario.karaoke.entities.songs.RealmSong
import com.dradario.karaoke.entities.songs.Song
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults

class SongRepository(private val realm: Realm) {

    private object RealmSongsMapper {
        /**
         * Copies live Realm results into plain Song objects.
         */
        fun toSongs(songs: RealmResults<RealmSong>) = songs.map(RealmSong::fromRealm).toList()
    }

    /**
     * Each access opens a new default instance, which the caller has to close.
     */
    private val realmInstance get() = Realm.getDefaultInstance()!!

    /**
     * Emits the current songs and emits again after every change to the RealmSong table.
     */
    fun findAllSongs(): Observable<List<Song>> {
        return realm.where(RealmSong::class.java)
                .findAll()
                .asFlowable()
                .toObservable()
                .map(RealmSongsToSongs::toSongs)
    }

    fun saveSongs(songs: List<Song>) {
        val realm = realmInstance

        // Songs are written in transactions of at most 100 items each
        val chunks = arrayListOf<MutableList<RealmSong>>()
        // For example, 250 songs give chunks of 100, 100 and 50.
        for (song in songs) {
            val lastChunk = chunks.lastOrNull()
            // A new chunk starts when there are no chunks yet or the last one already holds 100
            // songs.
            val preparedChunk = if (lastChunk != null && lastChunk.size < 100) lastChunk else null

            val realmSong = RealmSong(song)
            if (preparedChunk != null) {
                preparedChunk += realmSong
            } else {
                chunks += mutableListOf(realmSong)
            }
        }
        // finally closes the instance even if a transaction throws, and batches committed before
        // the failure stay saved.
        try {
            for (chunk in chunks) {
                realm.executeTransaction(SaveBatchTransaction(chunk))
            }
        } finally {
            realm.close()
        }
    }

    /**
     * Matches title or author containing the text, ignoring case.
     */
    fun searchSongs(textToSearch: String) = realm.where(RealmSong::class.java)
            .contains("info.title", textToSearch, Case.INSENSITIVE)
            .or()
            .contains("info.author", textToSearch, Case.INSENSITIVE)
            .findAllAsync()
            .asFlowable()
            .toObservable()
            .filter(ValidRealmSongFilter::isValid)
            .map(RealmSongsMapper::toSongs)

    fun deleteAll() {
        val songs = realm.where(RealmSong::class.java)
                .findAll()
        deleteRealmSongs(songs)
    }

    fun deleteSongs(list: List<Song>) {
        // An empty list is skipped because findSongsBy with no values would add no conditions and
        // so match every song.
        if (list.isNotEmpty()) {
            findSongsBy("id", *list
                    .map(Song::id)
                    .toTypedArray())
                    .firstOrError()
                    .subscribe(Consumer(this::deleteRealmSongs))
        }
    }

    fun findSongsByTags(vararg tagNames: String): Observable<List<Song>> {
        // No tags gives an empty list without running a query.
        return if (tagNames.isEmpty()) {
            Observable.just<List<Song>>(emptyList())
        } else {
            findSongsBy("tags.name", *tagNames)
                    .map(RealmSongsToSongCollection::toSongCollection)
        }
    }

    /**
     * Builds field == v1 OR field == v2 and so on, case-sensitively; for values a and b this is
     * equalTo(a).or().equalTo(b).
     */
    private fun findSongsBy(field: String, vararg values: String): Observable<RealmResults<RealmSong>> {
        var query = realm.where(RealmSong::class.java)
        val iterator = values.iterator()
        while (iterator.hasNext()) {
            query = query.equalTo(field, iterator.next(), Case.SENSITIVE)
            if (iterator.hasNext()) {
                query = query.or()
            }
        }
        return query
                .findAll()
                .asFlowable()
                .toObservable()
    }

    private fun deleteRealmSongs(songs: RealmResults<RealmSong>) {
        val realm = realmInstance
        realm.executeTransaction(DeleteSongsTransaction(songs))
        realm.close()
    }

    private object ValidRealmSongFilter {
        /**
         * The first emission of a findAllAsync query is not yet loaded, and this filter drops it.
         */
        fun isValid(songs: RealmResults<RealmSong>): Boolean {
            return songs.isLoaded
        }
    }

    private class SaveBatchTransaction(private val songs: List<RealmSong>) : Realm.Transaction {
        override fun execute(realm: Realm) {
            // Songs whose primary key already exists are updated instead of added again.
            realm.copyToRealmOrUpdate(songs)
        }
    }

    private class DeleteSongsTransaction(private val songs: RealmResults<RealmSong>) : Realm.Transaction {
        override fun execute(realm: Realm) {
            for (realmSong in songs) {
                // The info is read first because the song object can no longer be used after
                // deleteFromRealm.
                val realmSongInfo = realmSong.info
                realmSong.deleteFromRealm()

                if (realmSongInfo != null && realmSongInfo.isEmpty) {
                    realmSongInfo.deleteFromRealm()
                }
            }
        }
    }

    private object RealmSongsToSongs {
        fun toSongs(songs: RealmResults<RealmSong>): List<Song> {
            return songs.map(RealmSong::fromRealm).toList()
        }
    }

    private object RealmSongsToSongCollection {
        /**
         * Unlike RealmSongsToSongs there is no toList call, but map already returns a List.
         */
        fun toSongCollection(songs: RealmResults<RealmSong>): List<Song> {
            return songs.map(RealmSong::fromRealm)
        }
    }
}
