/*
 * Holds the latest song list from the model and turns clicked list indices into navigation. The
 * init block subscribes to the model and then asks it to load. Each click is then looked up in the
 * cached list and checked by SongUnlocker, and the returned BillingStep decides between opening
 * the song and opening the premium screen.
 */
package com.dradario.karaoke.dashboard.injection

import com.dradario.karaoke.dashboard.di.BillingStep
import com.dradario.karaoke.dashboard.di.SongHandler
import com.dradario.karaoke.dashboard.di.UpgradeStatusHandler
import com.dradario.karaoke.dashboard.presenter.SongUnlocker
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.premium.ScreenType
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

class FilteredCategoriesPresenter(
    model: FilteredCategoriesContract.Model,

    startPerformanceUseCase: SongUnlocker,

    songRouter: SongHandler,

    premiumRouter: UpgradeStatusHandler
): FilteredCategoriesContract.BaseView() {


    /**
     * The BehaviorSubject caches the current list, so the click handler can index into it by
     * position and late subscribers to songs() get the latest value.
     */
    val songList = BehaviorSubject.create<List<Song>>()!!

    override fun songs(): Observable<List<Song>> = songList

    // Each clicked index is resolved to a song and routed either to the song or to the premium screen.
     val itemClicks by createLazySubject<Int> {
        // The filter drops clicks that arrive before any list is cached; an index beyond the
        // list's size is not checked before lookup.
        subscribeBlock(
            filter { songList.value != null }
                .map { clickedIndex ->
                    songList.value[clickedIndex]
                }
                .flatMap { clickedSong ->
                    startPerformanceUseCase.routeSongUnlock(clickedSong)
                        .map { clickedSong to it }
                },
            onNext = {
                val song = it.first
                val step = it.second
                when (step) {
                    // Any BillingStep other than these two ends the stream with an exception.
                    BillingStep.PROCEED -> songRouter.openSong(song)
                    BillingStep.REQUEST_BILLING -> premiumRouter.openPremium(ScreenType.SONG_BOOK)
                    else -> throw IllegalArgumentException("Not implemeted for: $step")
                }
            }
        )
    }

    override fun clicks(): Observer<Int> = itemClicks

    /**
     * Subscribing before loadSongs lets songList hold the first list that loading produces.
     */
    init {
        val songStream = model.songs()
        songStream.subscribe(songList::onNext)
        model.loadSongs()
    }

}
