/*
 * Turns a song list into songbook entries and can mix cross-promo cells in among them. The Boolean
 * in execute's pair picks the path. When it is true, the first cross-promo configuration is zipped
 * with the songs through the BiFunction converter. Otherwise the songs pass through unchanged. The
 * work runs on the computation scheduler and is observed through observeOnUI.
 */
package com.dradario.karaoke.dashboard.filter

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.dashboard.songbook.filtered.SongbookCrossPromoEntry
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.SongbookEntry
import com.dradario.karaoke.features.SongbookCrossPromoFeature
import com.dradario.karaoke.features.crossPromoCells
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import javax.inject.Inject

class ConvertToSongbookEntry @Inject constructor(
    private val configHelper: ConfigHelper
) : UseCase<Pair<Boolean, List<Song>>, Single<out List<SongbookEntry>>> {

    private fun getSongbookEntityConverter(): BiFunction<SongbookCrossPromoFeature, List<Song>, List<SongbookEntry>> {
        return BiFunction { crossPromos, songs ->
            val result = LinkedList<SongbookEntry>()

            // Cross-promo cells are inserted between songs without consuming them
            val iterator = songs.iterator()
            var i = 0
            // The index counts output slots, not songs. With one promo at position 2 and repeat 5,
            // and songs a, b, c, d, the result is a, b, promo, c, d. No promo is added after the
            // songs run out.
            while (iterator.hasNext()) {
                result.add(
                    obtainCrossPromo(crossPromos.crossPromoCells, i) ?: iterator.next()
                )
                i++
            }
            result
        }
    }

    private fun obtainCrossPromo(
        crossPromos: Array<SongbookCrossPromoFeature.Entry>,
        songbookIndex: Int
    ): SongbookEntry? {
        crossPromos.forEach {
            // The first matching entry in the array wins. The id includes the slot index, so cells
            // repeated from the same entry stay distinct.
            if (it.position <= songbookIndex && (songbookIndex - it.position) % it.repeat == 0) {
                return SongbookCrossPromoEntry("$" + it.name + "_" + songbookIndex, it)
            }
        }

        return null
    }

    override fun execute(param: Pair<Boolean, List<Song>>): Single<out List<SongbookEntry>> {
        // firstOrError fails the Single if the config stream completes without emitting.
        return (if (param.first) { configHelper.crossPromoCells.firstOrError().zipWith(Single.just(param.second), getSongbookEntityConverter()) } else Single.just(param.second))
            .subscribeOn(Schedulers.computation())
            .observeOnUI()
    }
}
