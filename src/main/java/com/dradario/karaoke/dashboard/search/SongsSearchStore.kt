/*
 * Turns search text into sorted song lists. Each query flows through a relay, a repository search
 * and the ordering feature. The latest list is cached in a BehaviorSubject, so a new observer
 * receives it at once. The pipeline is wired in init, so it starts on construction.
 */
package com.dradario.karaoke.dashboard.search

import com.dradario.karaoke.dashboard.search.SongsSearchContract.SongsSearch
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.extensions.subscribeToSubject
import com.dradario.karaoke.features.SongsOrderingFeature
import com.dradario.karaoke.services.SongRepository
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class SongsSearchStore(
        db: SongRepository,
        ordering: Observable<SongsOrderingFeature>
) : SongsSearch {

    private val searchRelay: PublishRelay<String> = PublishRelay.create()
    private val songList: BehaviorSubject<List<Song>> = BehaviorSubject.create()

    init {

        searchRelay
                .distinctUntilChanged()
                .switchMap { searchText -> db.searchSongs(searchText) }
                .flatMap { songs -> ordering.take(1).map { it.sort(songs) } }
                .subscribeToSubject(songList)
    }

    override fun observeSongs(): Observable<List<Song>> {
        // hide keeps callers from casting back to the subject and pushing their own lists.
        return songList.hide()
    }

    override fun search(searchText: String) {
        searchRelay.accept(searchText)
    }
}
