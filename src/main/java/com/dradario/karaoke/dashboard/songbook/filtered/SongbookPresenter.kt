/*
 * Turns a click on a list position into one routing decision. The constructor subscribes to the
 * provider and keeps the latest list in a BehaviorSubject. startObserving maps each clicked index
 * into that list, asks the unlocker whether the song may play, and opens the song or the premium
 * screen. Only the first result is taken, so startObserving must be called again to handle a later
 * click.
 */
package com.dradario.karaoke.dashboard.songbook.filtered

import com.dradario.karaoke.dashboard.di.BillingStep
import com.dradario.karaoke.dashboard.di.SongHandler
import com.dradario.karaoke.dashboard.di.UpgradeStatusHandler
import com.dradario.karaoke.dashboard.presenter.SongUnlocker
import com.dradario.karaoke.extensions.disposeSafely
import com.dradario.karaoke.extensions.subscribeWithLog
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.premium.ScreenType
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class SongbookPresenter(
    model: SongbookContract.SongsProvider,
    private val startPerformanceUseCase: SongUnlocker,
    private val songRouter: SongHandler,
    private val premiumRouter: UpgradeStatusHandler
) : SongbookContract.SongbookViewModel() {

    override val itemClicks: PublishSubject<Int> = PublishSubject.create<Int>()
    override val songList: BehaviorSubject<List<Song>> = BehaviorSubject.create<List<Song>>()!!

    /**
     * Starts out disposed, so the first startObserving can dispose it without a null check.
     */
    private var subscription: Disposable = Disposables.disposed()

    init {
        model.loadSongs().subscribe { songList.onNext(it) }
    }

    override fun startObserving() {
        // Disposing first stops repeated calls from leaving two click chains running.
        subscription.disposeSafely()
        // For a click on index 2, the chain waits until songList holds a value and then takes
        // songs[2]. An index past the end of the list throws inside the map.
        subscription = subscribeWithLog(
                itemClicks
                        .flatMap { index: Int -> songList.map { songs -> songs[index] } }
                        .flatMap { song ->
                            startPerformanceUseCase.routeSongUnlock(song).map { song to it }
                        }
                        .firstOrError()
        ) { (song, billingStep) ->
            when (billingStep) {
                BillingStep.PROCEED -> songRouter.onReady(song)
                BillingStep.REQUEST_BILLING -> premiumRouter.onNotReady(ScreenType.SONG_BOOK)
                else -> throw IllegalArgumentException("Not implemeted for: $billingStep")
            }
        }
    }

    override fun stopObserving() {
        subscription.disposeSafely()
    }
}
