/*
 * Dagger module that provides the adapter, model and view model for one filtered songbook page,
 * each scoped to that pager item. The view and filter passed in at construction feed the graph.
 * The view's click stream goes to the adapter. The filter goes to a model that wraps the shared
 * songbook model. That filtered model in turn goes to the list view model.
 */
package com.dradario.karaoke.dashboard.songbook.filtered.di

import com.dradario.karaoke.dashboard.di.PremiumRouter
import com.dradario.karaoke.dashboard.di.SongRouter
import com.dradario.karaoke.dashboard.di.UrlRouter
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService
import com.dradario.karaoke.dashboard.songbook.SongbookContract
import com.dradario.karaoke.dashboard.songbook.SongbookListViewModel
import com.dradario.karaoke.dashboard.songbook.di.PagerItemScope
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsContract
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsModel
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase
import com.dradario.karaoke.performance.PerformanceSource
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase
import dagger.Module
import dagger.Provides

@Module
class FilteredSongsContractResolver(
        val view: FilteredSongsContract.View,
        val filter: String
) {

    /**
     * The adapter gets the view's itemsClicks at provision time, so the view must expose that
     * stream before injection runs.
     */
    @Provides
    @PagerItemScope
    fun provideAdapter(checkVipSongUseCase: CheckVipSongUseCase,
                       unlocker: BaseContentUnlockerService): SongListAdapter
            = SongListAdapter(view.itemsClicks, unlocker, checkVipSongUseCase)

    /**
     * This module does not bind the upper SongbookModel, so it must come from the graph this
     * subcomponent belongs to. The filtered model adds only this page's filter on top of it.
     */
    @Provides
    @PagerItemScope
    fun provideRepo(upperModel: SongbookContract.SongbookModel): FilteredSongsContract.Model = FilteredSongsModel(upperModel, filter)

    @Provides
    @PagerItemScope
    fun provideViewModel(
            model: FilteredSongsContract.Model,
            startPerformanceUseCase: StartPerformanceUseCase,
            songRouter: SongRouter,
            urlRouter: UrlRouter,
            premiumRouter: PremiumRouter,
            convertToSongbookEntry: ConvertToSongbookEntry,
            premiumAnalytics: PremiumAnalyticsContract
    ): SongbookListViewModel {
        // The performance source is the songbook screen constant for every filter. Songs started
        // from any filtered page are therefore reported with the same source.
        return SongbookListViewModel(
                model = model,
                convertToSongbookEntry = convertToSongbookEntry,
                startPerformanceUseCase = startPerformanceUseCase,
                songRouter = songRouter,
                urlRouter = urlRouter,
                premiumRouter = premiumRouter,
                premiumAnalytics = premiumAnalytics,
                source = PerformanceSource.SONG_BOOK.screen
        )
    }
}
