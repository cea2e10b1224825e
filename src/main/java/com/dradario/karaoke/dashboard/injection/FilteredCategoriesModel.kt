/*
 * Keeps the songs for a fixed set of tag categories and publishes them sorted. loadSongs queries
 * the repository by tags, pairs each distinct result with an ordering from priorityQueue, and
 * pushes the sorted list into a relay that songs() exposes.
 */
package com.dradario.karaoke.dashboard.injection

import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.features.SongsOrderingFeature
import com.dradario.karaoke.services.SongRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class FilteredCategoriesModel(
    private val categories: List<String>,
    private val db: SongRepository,
    private val priorityQueue: Observable<SongsOrderingFeature>
): FilteredCategoriesContract.Model {

    /**
     * Being a BehaviorRelay, it hands the latest sorted list to subscribers who arrive after it
     * was emitted.
     */
    private val songsSubject = BehaviorRelay.create<List<Song>>()

    override fun songs(): Observable<List<Song>> = songsSubject.hide()

    /**
     * zipWith is one-to-one, so each distinct result waits for a new ordering emission, and a
     * surplus on either side stays unpaired.
     */
    override fun loadSongs() {
        db.findSongsByTags(*categories.toTypedArray())
            .distinctUntilChanged()
            .zipWith(priorityQueue, BiFunction { songs: List<Song>, ordering: SongsOrderingFeature -> ordering.sort(songs) })
            .subscribe(songsSubject)
    }


}
