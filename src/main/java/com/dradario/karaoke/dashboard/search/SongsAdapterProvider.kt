/*
 * Supplies the search screen's adapter mapper by handing it off to a SongbookMapper built from the
 * trial checker, the unlocker and the click observer.
 */
package com.dradario.karaoke.dashboard.search

import android.support.v7.widget.RecyclerView
import com.dradario.karaoke.dashboard.e.songbook.SongbookMapper
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker
import com.dradario.karaoke.dashboard.search.SongsSearchContract.SongsAdapterMapper
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.premium.state.TrialSongChecker
import io.reactivex.Observable
import io.reactivex.Observer

internal class SongsAdapterProvider(checkVipSongUseCase: TrialSongChecker,
                           unlocker: PremiumUnlocker,
                           clicksObs: Observer<Int>) : SongsAdapterMapper {

    val clickHandler = SongbookMapper(clicksObs, checkVipSongUseCase, unlocker)

    /**
     * The getter returns the same clickHandler every time, so SongbookMapper itself must be a
     * function from a song list to an Observable of adapters.
     */
    override val adapterMapper: (List<Song>) -> Observable<RecyclerView.Adapter<*>>
        get() = clickHandler
}
