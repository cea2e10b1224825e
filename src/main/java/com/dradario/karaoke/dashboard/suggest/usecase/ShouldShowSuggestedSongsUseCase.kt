/*
 * Decides whether suggestions are worth showing by running the same author query and requiring
 * more than one match.
 */
package com.dradario.karaoke.dashboard.suggest.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.entities.SongDesc
import com.dradario.karaoke.services.db.SongsDbService
import io.reactivex.Single
import javax.inject.Inject

class ShouldShowSuggestedSongsUseCase @Inject constructor(
    private val songsDbService: SongsDbService
) : UseCase<SongDesc, Single<Boolean>> {

    override fun execute(param: SongDesc): Single<Boolean> {
        return songsDbService.findSongsByEqualTitleOrAuthor(param.author)
            .map {
                // One match gives false and two give true. Only the first emission is used.
                it.size > 1
            }
            .firstOrError()
    }
}
