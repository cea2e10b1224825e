/*
 * Runs song searches. Queries pass distinctUntilChanged, dropping a repeat of the last text, then
 * switchMap, so a new query cancels the previous database stream. Each result list is sorted with
 * the first ordering from TopSongsUseCase.
 */
package com.dradario.karaoke.dashboard.search

import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.premium.usecase.TopSongsUseCase
import com.dradario.karaoke.services.db.SongsDbService
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class SearchModel(
    db: SongsDbService,
    topSongsUseCase: TopSongsUseCase
) : SearchContract.Model {

    private val textToSearch = PublishRelay.create<String>()
    /**
     * A BehaviorSubject replays the latest list to each new songList subscriber.
     */
    private val _songList = BehaviorSubject.create<List<Song>>()

    init {
        textToSearch
            .distinctUntilChanged()
            .switchMap { searchText ->
                db.findSongsByPartTitleOrAuthor(searchText)
            }
            .flatMap { songs ->
                topSongsUseCase
                    .execute(Unit)
                    .take(1)
                    .map { ordering ->
                        ordering.sort(songs)
                    }
            }
            .safetySubscribe(_songList)
    }

    override val songList: Observable<List<Song>>
        get() = _songList.hide()


    override fun search(searchText: String) {
        textToSearch.accept(searchText)
    }
}
