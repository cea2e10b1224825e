/*
 * Defines the search screen's pieces: a ViewModel that reuses SongbookListViewModel with a fixed
 * false flag and the SEARCH performance source's screen, a View bound to that ViewModel, and a
 * Model that adds a search call to the songbook list model. The ViewModel takes input through
 * Observers and exposes state as Observables.
 */
package com.dradario.karaoke.dashboard.search

import android.os.Bundle
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.dashboard.di.PremiumRouter
import com.dradario.karaoke.dashboard.di.SongRouter
import com.dradario.karaoke.dashboard.di.UrlRouter
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry
import com.dradario.karaoke.dashboard.songbook.ISongbookListModel
import com.dradario.karaoke.dashboard.songbook.SongbookListViewModel
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase
import com.dradario.karaoke.performance.PerformanceSource
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Consumer

interface SearchContract {

    abstract class ViewModel(
        model: ISongbookListModel,
        convertToSongbookEntry: ConvertToSongbookEntry,
        startPerformanceUseCase: StartPerformanceUseCase,
        songRouter: SongRouter,
        urlRouter: UrlRouter,
        premiumRouter: PremiumRouter,
        premiumAnalytics: PremiumAnalyticsContract
    ) : SongbookListViewModel(
        model,
        convertToSongbookEntry,
        startPerformanceUseCase,
        songRouter,
        urlRouter,
        premiumRouter,
        premiumAnalytics,
        false,
        PerformanceSource.SEARCH.screen
    ) {
        /**
         * Inputs the view pushes into: nullable text and Int menu item values.
         */
        abstract val textObserver: Observer<CharSequence?>
        abstract val menuItemClicks: Observer<Int>

        /**
         * Outputs the view subscribes to; the three Boolean streams each drive the visibility of a
         * separate part of the screen.
         */
        abstract val queryText: Observable<String?>
        abstract val noResultVisibility: Observable<Boolean>
        abstract val contentVisibility: Observable<Boolean>
        abstract val voiceSearchVisibility: Observable<Boolean>
    }

    abstract class View(
        savedInstanceState: Bundle? = null
    ) : BaseView<ViewModel>(savedInstanceState) {
        abstract val clicksObs: Consumer<Int>
    }

    interface Model : ISongbookListModel {
        fun search(searchText: String)
    }
}
