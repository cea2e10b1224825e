/*
 * Picks up to param distinct random songs from the database whose ids are in the configured
 * top-song list. combineLatest pairs the latest song list with the latest top ids, so a new pick
 * is emitted whenever either source emits.
 */
package com.dradario.karaoke.usecase

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.entities.SongDesc
import com.dradario.karaoke.feature.topSongs
import com.dradario.karaoke.growth.feature.usecase.RandomSongsUseCase
import com.dradario.karaoke.services.db.SongsDbService
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class GetRandomSongsUseCase(
    private val database: SongsDbService,
    private val configHelper: ConfigHelper
) : RandomSongsUseCase {

    override fun execute(param: Int): Observable<List<SongDesc>> = Observables
        .combineLatest(
            database.findAllSongs(),
            configHelper.topSongs
        ).map { combined ->
            val result = mutableListOf<SongDesc>()
            // Ends early once no unpicked top song is left, so param 5 with 3 matching songs
            // yields 3, and a param of zero or less yields an empty list.
            for (i in 0 until param) {
                // picks a random top song that has not been picked yet
                result += combined
                    .first
                    .filter { combined.second.contains(it.id) && it !in result }
                    .randomOrNull() ?: break
            }
            result
        }
}
