/*
 * Picks up to five random songs by the given song's author and leaves out that song itself,
 * matched by id.
 */
package com.dradario.karaoke.dashboard.suggest.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.entities.SongDesc
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.services.db.SongsDbService
import io.reactivex.Observable
import javax.inject.Inject

private const val MAX_SONGS_COUNT = 5

class GetSuggestedSongsUseCase @Inject constructor(
    private val songsDbService: SongsDbService
) : UseCase<SongDesc, Observable<List<Song>>> {
    override fun execute(param: SongDesc): Observable<List<Song>> {
        // For example, eight matches that include the current song leave seven, which are shuffled
        // and cut to five. Three matches leave two.
        return songsDbService.findSongsByEqualTitleOrAuthor(param.author)
            .map { songs ->
                songs.filter { it.id != param.id }
                    .shuffled()
                    .take(MAX_SONGS_COUNT)
            }
    }
}
