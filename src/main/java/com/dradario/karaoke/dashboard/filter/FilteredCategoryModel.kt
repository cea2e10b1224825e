/*
 * Loads the songs tagged with any of the given categories, sorts them with the top-songs ordering
 * and publishes the result through a BehaviorRelay.
 */
package com.dradario.karaoke.dashboard.filter

import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.feature.SongsOrderingFeature
import com.dradario.karaoke.premium.usecase.TopSongsUseCase
import com.dradario.karaoke.services.db.SongsDbService
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class FilteredCategoryModel(
    private val categories: List<String>,
    private val db: SongsDbService,
    private val topSongsUseCase: TopSongsUseCase
) : FilteredCategoryContract.Model {

    /**
     * BehaviorRelay replays the latest list to late subscribers, and hide() stops callers from
     * pushing into it.
     */
    private val _songs = BehaviorRelay.create<List<Song>>()
    override val songList: Observable<List<Song>>
        get() = _songs.hide()

    override fun search() {
        db.findSongsByTagName(*categories.toTypedArray())
            .distinctUntilChanged()
            .zipWith(
                topSongsUseCase.execute(Unit),
                BiFunction<List<Song>, SongsOrderingFeature, List<Song>> { songs, feature ->
                    feature.sort(songs)
                }
            )
            .safetySubscribe(_songs)
    }
}
