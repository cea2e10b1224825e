/*
 * Picks one category's songs out of the parent's category map, emitting an empty list whenever the
 * map has no entry for the filter key.
 */
package com.dradario.karaoke.dashboard.songbook.filtered

import com.dradario.karaoke.dashboard.songbook.SongbookContract.SongsDataSource
import com.dradario.karaoke.entities.songs.Song
import io.reactivex.Observable

class FilteredSongsSource(
        private val parent: SongsDataSource,
        val filter: String
) : SongbookContract.SongsProvider {

    override fun loadSongs(): Observable<List<Song>> = parent.songsByCategories.map { it[filter] ?: emptyList() }
}
