/*
 * Connects a song search screen to its model through Rx subjects. Typed input is debounced, passed
 * to model.search, saved in preferences and pushed into searchText, while the model's song stream
 * fills songs, from which songsEmpty and loading derive. Menu clicks replace the query with a
 * voice result or an empty string. onBackPressed arms a one-shot chain that waits for an item
 * click, resolves the song, asks the unlocker for a billing step and routes by it; onRefresh
 * cancels that chain.
 */
package com.dradario.karaoke.dashboard.search

import android.text.TextUtils
import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.di.BillingStep
import com.dradario.karaoke.dashboard.di.SongHandler
import com.dradario.karaoke.dashboard.di.UpgradeStatusHandler
import com.dradario.karaoke.dashboard.presenter.SongUnlocker
import com.dradario.karaoke.dashboard.recognition.SpeechRecognition
import com.dradario.karaoke.extensions.observeOnUI
import com.dradario.karaoke.extensions.subscribeWithLog
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.premium.ScreenType
import com.dradario.karaoke.services.BasePreferences
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SongSearchPresenter(
    model: SongSearchContract.SongsSearch,
    preferences: BasePreferences,
    speechRecognitionService: SpeechRecognition,
    private val startPerformanceUseCase: SongUnlocker,
    private val songRouter: SongHandler,
    private val premiumRouter: UpgradeStatusHandler
) : SongSearchContract.SongsViewModel() {

    // Out
    override val songs = BehaviorSubject.create<List<Song>>()
    override val songsEmpty = songs.map { it.isEmpty() }
    /**
     * Loading is the inverse of songsEmpty, true while the list has songs; neither emits until
     * songs has emitted.
     */
    override val loading = songsEmpty.map { !it }

    override val queryEmpty: BehaviorSubject<Boolean> = BehaviorSubject.create()

    companion object {
        const val PREF_PREVIOUS_QUERY_KEY = "PreviousQuery"
    }

    /**
     * Seeds the query with the text the input pipeline saved earlier, so the field reopens with
     * the last search.
     */
    override val searchText = BehaviorSubject.createDefault(
        preferences.getString(PREF_PREVIOUS_QUERY_KEY, "")
    )

    // In
    override val searchInput = BehaviorSubject.create<CharSequence>()
    override val itemClicks = PublishSubject.create<Int>()
    private var disposable: Disposable = Disposables.disposed()

    init {
        // The 200 ms debounce turns a burst of keystrokes into one search and one preference
        // write, both with the final text.
        bind(searchInput
            .debounce(200, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .observeOnUI()
            .doOnNext {
                model.search(it)
            }
            .doOnNext {
                preferences.putString(PREF_PREVIOUS_QUERY_KEY, it)
            },
            searchText
        )
        // Not debounced, so queryEmpty updates on every keystroke.
        bind(searchInput
            .map {
                TextUtils.isEmpty(it)
            },
            queryEmpty)
        bind(model.observeSongs(), songs::onNext)
    }

    // Voice search result or an empty string from the menu replaces the query
    override val menuItemClicks by createLazySubject<Int> {
        // Voice recognition gives its result as the new query and clear gives an empty one;
        // unknown ids complete with nothing, leaving searchText untouched.
        bind(
            flatMap {
                when (it) {
                    R.id.action_voice_search -> {
                        speechRecognitionService.recognize().toObservable()
                    }
                    R.id.action_clear_search -> {
                        Observable.just("")
                    }
                    else -> {
                        Observable.empty<String>()
                    }
                }
            },
            searchText
        )
    }

    override fun onBackPressed() {
        // Nothing happens until an item is clicked after this call; the index is read against the
        // latest list, so index 2 of five songs picks the third.
        val s = itemClicks
                .flatMap { index ->
                    songs
                            .map {
                                it[index]
                            }
                            .take(1)
                }.flatMap {
                    // Pairs the song with its billing step so the subscriber can route on both.
                    startPerformanceUseCase.routeSongUnlock(it).map { status -> Pair(it, status) }
                }.firstOrError()


        // Disposing first keeps at most one pending chain, and firstOrError ends it after a single
        // route.
        disposable.dispose()
        disposable = subscribeWithLog(
            s,
            { (song, bs) ->
                when (bs) {
                    // Any step other than these two throws inside the subscriber.
                    BillingStep.REQUEST_BILLING -> premiumRouter.routeToPremium(ScreenType.SEARCH)
                    BillingStep.PROCEED -> songRouter.routeSong(song)
                    else -> throw IllegalArgumentException("Not implemeted for: $bs")
                }
            }
        )
    }

    override fun onRefresh() {
        // Cancels a click chain armed by onBackPressed, if one is pending.
        disposable.dispose()
    }
}
