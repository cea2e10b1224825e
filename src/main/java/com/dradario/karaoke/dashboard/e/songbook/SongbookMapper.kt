/*
 * Maps each song list to an observable of a RecyclerView adapter, with one SongListAdapter kept
 * across calls. The first call creates the adapter, fills it and emits it. Later calls refill that
 * same adapter and emit nothing, so a subscriber binds the adapter only once.
 */
package com.dradario.karaoke.dashboard.e.songbook

import android.support.v7.widget.RecyclerView
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker
import com.dradario.karaoke.dashboard.songbook.songlist.SongListAdapter
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.premium.state.TrialSongChecker
import io.reactivex.Observable
import io.reactivex.Observer

class SongbookMapper(
    private val clicks: Observer<Int>,
    private val checkVipSongUseCase: TrialSongChecker,
    private val unlocker: PremiumUnlocker
) : (List<Song>) -> Observable<RecyclerView.Adapter<*>> {
    /**
     * Null until the first invoke, which sets it; from then on it decides which branch of invoke
     * runs.
     */
    private var adapter: SongListAdapter? = null

    // The adapter is emitted only once; later calls just update its songs.
    override fun invoke(items: List<Song>): Observable<RecyclerView.Adapter<*>> {
        return adapter?.let {
            with(it) {
                updateSongs(items)
                Observable.empty<RecyclerView.Adapter<*>>()
            }
        } ?: SongListAdapter(clicks, unlocker, checkVipSongUseCase).also {
            it.updateSongs(items)
            this.adapter = it
        }.let {
            // Reached only on the first call, after the new adapter is stored and already holds
            // the first list.
            Observable.just<RecyclerView.Adapter<*>>(it)
        }
    }
}
