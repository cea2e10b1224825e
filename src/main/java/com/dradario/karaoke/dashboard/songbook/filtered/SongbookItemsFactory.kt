/*
 * Builds the songbook item mapper from the click observer, trial-song checker and premium unlocker
 * it is given.
 */
package com.dradario.karaoke.dashboard.songbook.filtered

import android.content.Context
import com.dradario.karaoke.dashboard.e.songbook.SongbookMapper
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker
import com.dradario.karaoke.premium.state.TrialSongChecker
import io.reactivex.Observer

class SongbookItemsFactory(
    private val context: Context,
    contentUnlocker: PremiumUnlocker,
    checkVipSongUseCase: TrialSongChecker,
    itemClickObserver: Observer<Int>
) : SongbookContract.SongItemsMapperFactory {

    /**
     * Declared as SongbookMapper, so that type must fit the contract's function from a song list
     * to an adapter observable.
     */
    override val recyclerViewItems: SongbookMapper =
        SongbookMapper(itemClickObserver, checkVipSongUseCase, contentUnlocker)
}
