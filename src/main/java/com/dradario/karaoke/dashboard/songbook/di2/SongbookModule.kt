/*
 * Dagger module that builds the filtered songbook for one screen. It wraps the upper songbook data
 * source in a provider that applies the filter, and passes that provider with the unlocking and
 * routing collaborators to the presenter. It also builds the items mapper factory, which is tied
 * to the screen's click stream. The screen and filter are fixed at construction, so each module
 * instance belongs to a single screen.
 */
package com.dradario.karaoke.dashboard.songbook.di2

import android.content.Context
import com.dradario.karaoke.dashboard.di.SongHandler
import com.dradario.karaoke.dashboard.di.UpgradeStatusHandler
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker
import com.dradario.karaoke.dashboard.presenter.SongUnlocker
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsSource
import com.dradario.karaoke.dashboard.songbook.filtered.SongbookContract
import com.dradario.karaoke.dashboard.songbook.filtered.SongbookItemsFactory
import com.dradario.karaoke.dashboard.songbook.filtered.SongbookPresenter
import com.dradario.karaoke.premium.state.TrialSongChecker
import dagger.Module
import dagger.Provides

/**
 * Holds the screen and filter string that the providers below need and that the graph cannot
 * supply.
 */
@Module
class SongbookModule(
        private val view: SongbookContract.BaseScreen,
        private val filter: String
) {

    /**
     * The parameter is the upper songbook package's SongsDataSource, which differs from the
     * filtered contract imported here.
     */
    @Provides
    fun provideSongsProvider(
            upperModel: com.dradario.karaoke.dashboard.songbook.SongbookContract.SongsDataSource
    ): SongbookContract.SongsProvider {
        // Every provider built here applies the filter string this module was created with.
        return FilteredSongsSource(upperModel, filter)
    }

    @Provides
    fun provideViewModel(
            model: SongbookContract.SongsProvider,
            startPerformanceUseCase: SongUnlocker,
            songRouter: SongHandler,
            premiumRouter: UpgradeStatusHandler
    ): SongbookContract.SongbookViewModel {
        return SongbookPresenter(
                model,
                startPerformanceUseCase,
                songRouter,
                premiumRouter
        )
    }

    @Provides
    fun provideItemsMapperFactory(
            context: Context,
            contentUnlocker: PremiumUnlocker,
            checkVipSongUseCase: TrialSongChecker
    ): SongbookContract.SongItemsMapperFactory {
        // Item clicks go to the screen's itemsClicks stream.
        return SongbookItemsFactory(context, contentUnlocker, checkVipSongUseCase, view.itemsClicks)
    }
}
