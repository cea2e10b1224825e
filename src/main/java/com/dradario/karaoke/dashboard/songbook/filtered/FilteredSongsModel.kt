/*
 * Narrows the parent songbook's category map to the song list of one category.
 */
package com.dradario.karaoke.dashboard.songbook.filtered

import com.dradario.karaoke.dashboard.songbook.SongbookContract
import com.dradario.karaoke.entities.songs.Song

import io.reactivex.Observable

class FilteredSongsModel (private val parent: SongbookContract.SongbookModel,
                          val filter: String) : FilteredSongsContract.Model {
    override val songList: Observable<List<Song>>
        get() = parent.songsByCategories
            .map {
                // A filter key missing from the map yields an empty list, so subscribers never see
                // a missing category.
                it[filter] ?: emptyList()
            }
}
