/*
 * Provides the search screen's adapter, model and view model in ScreenScope, so each is created
 * once per subcomponent and shared by everything injected into it. The view passed in at
 * construction supplies its click stream to the adapter. The model built here is handed to the
 * view model together with speech recognition from SearchServices and the services, routers and
 * analytics that come from the enclosing graph.
 */
package com.dradario.karaoke.dashboard.search.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract
import com.dradario.karaoke.dashboard.di.PremiumRouter
import com.dradario.karaoke.dashboard.di.SongRouter
import com.dradario.karaoke.dashboard.di.UrlRouter
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry
import com.dradario.karaoke.dashboard.search.SearchContract
import com.dradario.karaoke.dashboard.search.SearchModel
import com.dradario.karaoke.dashboard.search.SearchViewModel
import com.dradario.karaoke.dashboard.search.services.ISpeechRecognitionService
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase
import com.dradario.karaoke.premium.usecase.TopSongsUseCase
import com.dradario.karaoke.services.BasePreferencesService
import com.dradario.karaoke.services.DelayedEventService
import com.dradario.karaoke.services.db.SongsDbService

import dagger.Module
import dagger.Provides

/**
 * The view given at construction is the module's only state, and only provideAdapter reads it.
 */
@Module
class SearchContractResolver(val view: SearchContract.View) {

    /**
     * The adapter is built around this screen view's clicksObs, which ties it to one screen
     * instance; the unlocker and VIP check are passed through as they are.
     */
    @ScreenScope
    @Provides
    fun provideAdapter(checkVipSongUseCase: CheckVipSongUseCase, unlocker: BaseContentUnlockerService): SongListAdapter = SongListAdapter(view.clicksObs, unlocker, checkVipSongUseCase)

    /**
     * Bound to the SearchContract.Model interface because that is the type providesViewModel asks
     * for, so the same scoped SearchModel reaches the view model.
     */
    @ScreenScope
    @Provides
    fun provideModel(
            db: SongsDbService,
            topSongsUseCase: TopSongsUseCase
    ): SearchContract.Model = SearchModel(db, topSongsUseCase)

    /**
     * Only the model is provided by this module and ISpeechRecognitionService by SearchServices;
     * every other argument must be bound outside this subcomponent's modules, or the graph fails
     * to build.
     */
    @ScreenScope
    @Provides
    fun providesViewModel(model: SearchContract.Model,
                          preferences: BasePreferencesService,
                          speechRecognition: ISpeechRecognitionService,
                          convertToSongbookEntry: ConvertToSongbookEntry,
                          startPerformanceUseCase: StartPerformanceUseCase,
                          songRouter: SongRouter,
                          urlRouter: UrlRouter,
                          premiumRouter: PremiumRouter,
                          premiumAnalytics: PremiumAnalyticsContract,
                          dashboardAnalytics: DashboardAnalyticsContract,
                          delayedEventsService: DelayedEventService): SearchContract.ViewModel =
            SearchViewModel(
                    model,
                    preferences,
                    speechRecognition,
                    convertToSongbookEntry,
                    startPerformanceUseCase,
                    songRouter,
                    urlRouter,
                    premiumRouter,
                    premiumAnalytics,
                    dashboardAnalytics,
                    delayedEventsService
            )
}
