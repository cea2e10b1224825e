/*
 * Dagger module that provides the filtered-category model, presenters and view model, each kept
 * once per screen scope. It holds the category list and view that the component builder passes in.
 * The model gets the categories together with the database and top-songs use case. The presenters
 * get the view's clicksObs relay, which the screen also forwards to the view model. The view model
 * takes the model provided here.
 */
package com.dradario.karaoke.dashboard.filter.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.di.PremiumRouter
import com.dradario.karaoke.dashboard.di.SongRouter
import com.dradario.karaoke.dashboard.di.UrlRouter
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry
import com.dradario.karaoke.dashboard.filter.FilteredCategoryContract
import com.dradario.karaoke.dashboard.filter.FilteredCategoryModel
import com.dradario.karaoke.dashboard.filter.FilteredCategoryPresenters
import com.dradario.karaoke.dashboard.filter.FilteredCategoryViewModel
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase
import com.dradario.karaoke.premium.usecase.TopSongsUseCase
import com.dradario.karaoke.services.db.SongsDbService
import dagger.Module
import dagger.Provides

@Module
class FilteredCategoryContractResolver(
        private val categories: List<String>,
        private val view: FilteredCategoryContract.View
) {
    @Provides
    @ScreenScope
    fun provideModel(
            db: SongsDbService,
            topSongsUseCase: TopSongsUseCase
    ): FilteredCategoryContract.Model {
        // The categories are fixed when the module is built, so this screen always filters by the
        // tags it was opened with.
        return FilteredCategoryModel(
            categories,
            db,
            topSongsUseCase
        )
    }

    @Provides
    @ScreenScope
    fun providePresenters(contentUnlocker: BaseContentUnlockerService,
                          checkVipSongUseCase: CheckVipSongUseCase): FilteredCategoryContract.Presenters {
        // Passing view.clicksObs lets the built adapters push clicks into the relay that the
        // screen observes.
        return FilteredCategoryPresenters(
            checkVipSongUseCase,
            contentUnlocker,
            view.clicksObs
        )
    }

    @Provides
    @ScreenScope
    fun providesViewModel(
            model: FilteredCategoryContract.Model,
            startPerformanceUseCase: StartPerformanceUseCase,
            songRouter: SongRouter,
            urlRouter: UrlRouter,
            premiumRouter: PremiumRouter,
            convertToSongbookEntry: ConvertToSongbookEntry,
            premiumAnalytics: PremiumAnalyticsContract
    ): FilteredCategoryContract.ViewModel {
        // Through the shared scope, the model here is the same instance that provideModel returns,
        // and the view model's init starts its search.
        return FilteredCategoryViewModel(
            model,
            startPerformanceUseCase,
            songRouter,
            urlRouter,
            premiumRouter,
            convertToSongbookEntry,
            premiumAnalytics
        )
    }
}
