/*
 * Converts the model's song list into songbook entries and diffs each new list against the
 * previous one on an io thread. It then publishes the list and its DiffResult as a pair for the
 * UI. Clicks are handled one at a time: subscribeOnClicks takes just the next click position,
 * looks it up in the current songList and dispatches by entry type. Each handler arms
 * subscribeOnClicks again once its work ends. Listening starts the first time attachedRelay emits
 * true.
 */
package com.dradario.karaoke.dashboard.songbook

import androidx.recyclerview.widget.DiffUtil
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.skipFirst
import com.dradario.karaoke.dashboard.di.CheckPremiumAction
import com.dradario.karaoke.dashboard.di.PremiumRouter
import com.dradario.karaoke.dashboard.di.SongRouter
import com.dradario.karaoke.dashboard.di.UrlRouter
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry
import com.dradario.karaoke.dashboard.songbook.filtered.SongbookCrossPromoEntry
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListDiffCallback
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.SongbookEntry
import com.dradario.karaoke.premium.PremiumSource
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

open class SongbookListViewModel(
    model: ISongbookListModel,
    convertToSongbookEntry: ConvertToSongbookEntry,
    private val startPerformanceUseCase: StartPerformanceUseCase,
    private val songRouter: SongRouter,
    private val urlRouter: UrlRouter,
    private val premiumRouter: PremiumRouter,
    private val premiumAnalytics: PremiumAnalyticsContract,
    private val showCrossPromo: Boolean = true,
    private val source: String
) : BaseViewModel() {

    /**
     * Holds the latest converted entries; click positions are resolved against its current value.
     */
    val songList: BehaviorRelay<List<SongbookEntry>> = BehaviorRelay.create()
    /**
     * Adapter positions; as a PublishRelay it keeps no value, so clicks emitted while no handler
     * is armed are dropped.
     */
    val itemClicks: PublishRelay<Int> = PublishRelay.create()

    //DiffUtil
    private val initialResult = Pair<List<SongbookEntry>, DiffUtil.DiffResult?>(listOf(), null)
    /**
     * Replays the most recent list and diff pair to each new subscriber.
     */
    private val searchResultsRelay: BehaviorRelay<Pair<List<SongbookEntry>, DiffUtil.DiffResult?>> =
        BehaviorRelay.create()
    open val searchResults: Observable<Pair<List<SongbookEntry>, DiffUtil.DiffResult?>> =
        searchResultsRelay.hide()

    init {
        // The seed is an empty list with a null diff, so the first real list diffs against empty;
        // scan emits the seed itself first, which skip(1) drops.
        songList.scan(initialResult) { savedSuggestions, entries ->
            val diffResult = DiffUtil.calculateDiff(SongListDiffCallback(savedSuggestions.first, entries))
            Pair(entries, diffResult)
        }
            .skip(1)
            .subscribeOn(Schedulers.io())
            .observeOnUI()
            .subscribeTillDestroy { searchResultsRelay.accept(it) }

        // switchMapSingle drops a conversion still running when a newer model list arrives.
        model.songList
            .switchMapSingle { convertToSongbookEntry.execute(showCrossPromo to it) }
            .subscribeTillDestroy(songList)

        // Arms click handling once, on the first true from attachedRelay.
        attachedRelay.filter { it }
            .firstOrError()
            .safetySubscribe { subscribeOnClicks() }
    }

    private fun processCrossPromoEntry(crossPromo: SongbookCrossPromoEntry) {
        // Logs the promo by name, opens its url, then listens for the next click.
        Single.fromCallable { crossPromo }.subscribeTillDestroy { entry ->
            premiumAnalytics.promoClicked(entry.name)
            urlRouter(entry.url)
            subscribeOnClicks()
        }
    }

    private fun processOtherSongbookItems() = subscribeOnClicks()

    /**
     * If the use case's Maybe completes empty or fails, clicks are re-armed at once.
     */
    private fun processSongClick(song: Song) {
        Single
            .fromCallable { song }
            .flatMapMaybe { performance ->
                startPerformanceUseCase.execute(performance).map { Pair(performance, it) }
            }
            .doOnComplete { subscribeOnClicks() }
            .doOnError { subscribeOnClicks() }
            .subscribeTillDestroy { (performance, action) ->
                when (action) {
                    // Billing is needed, so the premium screen opens instead of the song.
                    CheckPremiumAction.REQUEST_BILLING -> premiumRouter(PremiumSource.PREMIUM_SONG)
                    CheckPremiumAction.PROCEED -> songRouter(Pair(performance, source))
                    else -> throw IllegalArgumentException("Not implemented for: $action")
                }

                // After routing, clicks resume only on a true from attachedRelay past what
                // skipFirst drops.
                attachedRelay.skipFirst().filter { it }.firstOrError().safetySubscribe { subscribeOnClicks() }
            }
    }

    internal fun subscribeOnClicks() {
        // firstOrError ends this chain after one click, so each handler must call back here.
        itemClicks.map { position -> songList.value?.get(position) }
            .firstOrError()
            .map {
                // Entries that are neither songs nor cross-promos just re-arm click handling.
                when (it) {
                    is Song -> processSongClick(it)
                    is SongbookCrossPromoEntry -> processCrossPromoEntry(it)
                    else -> processOtherSongbookItems()
                }
            }
            .safetySubscribe()
    }
}
