/*
 * Declares the parts of the filtered-category songbook screen. The View exposes a consumer of Int
 * clicks. The Presenters turn songbook entries into an Observable of RecyclerView adapters. The
 * Model adds search() to the songbook list model. ViewModel is the base class: it passes each
 * dependency on to SongbookListViewModel and fixes the source argument to the SONG_BOOK name.
 */
package com.dradario.karaoke.dashboard.filter

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.dashboard.di.PremiumRouter
import com.dradario.karaoke.dashboard.di.SongRouter
import com.dradario.karaoke.dashboard.di.UrlRouter
import com.dradario.karaoke.dashboard.songbook.ISongbookListModel
import com.dradario.karaoke.dashboard.songbook.SongbookListViewModel
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase
import com.dradario.karaoke.entities.songs.SongbookEntry
import com.dradario.karaoke.performance.PerformanceSource
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface FilteredCategoryContract {

    abstract class View(bundle: Bundle? = null) : BaseView<FilteredCategoryContract.ViewModel>(bundle) {
        abstract val clicksObs: Consumer<Int>
    }

    interface Presenters {
        /**
         * This is a function rather than a fixed adapter, so each new entry list gets its own
         * adapter stream.
         */
        val songList: (List<SongbookEntry>) -> Observable<RecyclerView.Adapter<*>>
    }

    interface Model : ISongbookListModel {
        fun search()
    }

    abstract class ViewModel(
        model: ISongbookListModel,
        convertToSongbookEntry: ConvertToSongbookEntry,
        startPerformanceUseCase: StartPerformanceUseCase,
        songRouter: SongRouter,
        urlRouter: UrlRouter,
        premiumRouter: PremiumRouter,
        premiumAnalytics: PremiumAnalyticsContract
    ) : SongbookListViewModel(
        model = model,
        convertToSongbookEntry = convertToSongbookEntry,
        startPerformanceUseCase = startPerformanceUseCase,
        songRouter = songRouter,
        urlRouter = urlRouter,
        premiumRouter = premiumRouter,
        premiumAnalytics = premiumAnalytics,
        source = PerformanceSource.SONG_BOOK.name
    )
}
