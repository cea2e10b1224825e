/*
 * Turns each list of songbook entries into an Observable of a RecyclerView adapter. It builds one
 * SongListAdapter on the first call and reuses it on every later call. The click consumer,
 * unlocker and VIP check are handed to that adapter only when it is created.
 */
package com.dradario.karaoke.dashboard.filter.presenters

import androidx.recyclerview.widget.RecyclerView
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter
import com.dradario.karaoke.entities.songs.SongbookEntry
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class SongListPresenter(
    private val clicks: Consumer<Int>,
    private val checkVipSongUseCase: CheckVipSongUseCase,
    private val unlocker: BaseContentUnlockerService
) : (List<SongbookEntry>) -> Observable<RecyclerView.Adapter<*>> {

    /**
     * Null until the first invoke; after that it holds the adapter that every later call updates
     * in place.
     */
    private var prevResult: SongListAdapter? = null

    // The adapter is emitted only once; later item lists just refresh it.
    override fun invoke(items: List<SongbookEntry>): Observable<RecyclerView.Adapter<*>> =
        prevResult?.let {
            it.updateData(items)
            Observable.empty<RecyclerView.Adapter<*>>()
        } ?: SongListAdapter(clicks, unlocker, checkVipSongUseCase).apply {
            updateData(items)
            prevResult = this
        }.let { Observable.just<RecyclerView.Adapter<*>>(it) }

}
