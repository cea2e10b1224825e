package com.dradario.karaoke.dashboard.search

import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract
import com.dradario.karaoke.dashboard.di.PremiumRouter
import com.dradario.karaoke.dashboard.di.SongRouter
import com.dradario.karaoke.dashboard.di.UrlRouter
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry
import com.dradario.karaoke.dashboard.search.services.ISpeechRecognitionService
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import com.dradario.karaoke.services.BasePreferencesService
import com.dradario.karaoke.services.DelayedEventService
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Searches songs by title or author as the query is typed, keeps the last query for the next
 * visit, and takes a query from voice search or clears it from the menu.
 */
class SearchViewModel(
    private val model: SearchContract.Model,
    private val preferences: BasePreferencesService,
    private val speechRecognition: ISpeechRecognitionService,
    convertToSongbookEntry: ConvertToSongbookEntry,
    startPerformanceUseCase: StartPerformanceUseCase,
    songRouter: SongRouter,
    urlRouter: UrlRouter,
    premiumRouter: PremiumRouter,
    premiumAnalytics: PremiumAnalyticsContract,
    private val dashboardAnalytics: DashboardAnalyticsContract,
    private val delayedEventsService: DelayedEventService
) : SearchContract.ViewModel(
    model,
    convertToSongbookEntry,
    startPerformanceUseCase,
    songRouter,
    urlRouter,
    premiumRouter,
    premiumAnalytics
) {

    /**
     * Starts from the last saved query, or "" when none was saved.
     */
    private val searchText = BehaviorSubject.createDefault(preferences.getString(PREF_PREVIOUS_QUERY_KEY, "") ?: "")
    private val queryEmpty = BehaviorSubject.create<Boolean>()

    override val textObserver: PublishSubject<CharSequence?> = PublishSubject.create()
    override val menuItemClicks: PublishSubject<Int> = PublishSubject.create()

    override val queryText: Observable<String?> = searchText.map<String?> { it }
    override val voiceSearchVisibility: Observable<Boolean> = queryEmpty.hide()
    override val noResultVisibility: Observable<Boolean> = model.songList.map { it.isEmpty() }
    override val contentVisibility: Observable<Boolean> = noResultVisibility.map { !it }

    init {
        // Only text that rests for 200 ms is searched; it is kept as the next visit's query and
        // written back as the query text.
        textObserver
            .debounce(SEARCH_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .observeOnUI()
            .doOnNext { model.search(it) }
            .doOnNext { preferences.putString(PREF_PREVIOUS_QUERY_KEY, it) }
            .subscribeTillDestroy(searchText)

        // Not debounced: the voice and clear actions swap on every keystroke.
        textObserver.map { it.isNullOrEmpty() }.subscribeTillDestroy(queryEmpty)

        // The recognized phrase or an empty query replaces the text; other ids change nothing.
        menuItemClicks
            .switchMap {
                when (it) {
                    R.id.action_voice_search -> speechRecognition.recognizeSpeed().toObservable()
                    R.id.action_clear_search -> Observable.just("")
                    else -> Observable.empty<String>()
                }
            }
            .subscribeTillDestroy(searchText)

        attachedRelay.filter { it }.subscribeTillDestroy {
            delayedEventsService.logSongAbortedIfNeed(dashboardAnalytics::songRecordingAborted)
        }
    }

    companion object {
        const val PREF_PREVIOUS_QUERY_KEY = "PreviousQuery"
        const val SEARCH_DEBOUNCE_MS = 200L
    }
}
