/*
 * Supplies the Songbook screen's contract objects: the song model, the carousel config source, the
 * promo event bridge, the presenters, and the view model that ties them together. Every binding is
 * ScreenScope, so one instance of each is shared for the life of a SongbookComponent. The model,
 * carousel and event bindings all read ConfigHelper. provideViewModel takes the objects made here
 * plus routers and services from the wider graph and passes them positionally to
 * SongbookViewModel.
 */
package com.dradario.karaoke.dashboard.songbook.di

import android.content.Context

import com.dradario.custompromos.PromoEvent
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract
import com.dradario.karaoke.dashboard.di.CategoriesRouter
import com.dradario.karaoke.dashboard.di.SearchRouter
import com.dradario.karaoke.dashboard.di.UrlRouter
import com.dradario.karaoke.dashboard.songbook.SongbookContract
import com.dradario.karaoke.dashboard.songbook.SongbookModel
import com.dradario.karaoke.dashboard.songbook.SongbookPresenters
import com.dradario.karaoke.dashboard.songbook.SongbookViewModel
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsComponent
import com.dradario.karaoke.dashboard.songbook.services.SongbookPreferencesService
import com.dradario.karaoke.dashboard.songbook.usecase.CheckBannerClickLimitUseCase
import com.dradario.karaoke.features.categories
import com.dradario.karaoke.feature.CarouselItemsConfig
import com.dradario.karaoke.feature.carousel
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import com.dradario.karaoke.premium.usecase.TopSongsUseCase
import com.dradario.karaoke.services.DelayedEventService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.services.network.SongsNetworkService
import com.dradario.promo.crosspromo.CrossPromo

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

/**
 * Declares FilteredSongsComponent as a subcomponent of the graph built from this module.
 */
@Module(subcomponents = [FilteredSongsComponent::class])
class SongbookContractResolver {

    @Provides
    @ScreenScope
    fun providesSongModel(
            database: SongsDbService,
            config: ConfigHelper,
            topSongsUseCase: TopSongsUseCase
    ): SongbookContract.SongbookModel {
        // The categories are read from config once, when the model is first created for this
        // scope, and handed to the model as a value.
        return SongbookModel(database, topSongsUseCase, config.categories)
    }

    @Provides
    @ScreenScope
    fun providesFeaturedModel(config: ConfigHelper): SongbookContract.CarouselModel {
        // Keeps no state of its own and only adapts ConfigHelper's carousel stream to the
        // contract.
        return object : SongbookContract.CarouselModel {
            override val itemsConfig: Observable<CarouselItemsConfig>
                // Each read builds a new observable from config, keeping only itemsConfig.
                get() = config.carousel.map { it.itemsConfig }
        }
    }

    @Provides
    @ScreenScope
    fun providesPromoEventsHandler(config: ConfigHelper): SongbookContract.PromoEventHandler = object : SongbookContract.PromoEventHandler {
        // Converts the string name into a PromoEvent before forwarding it to ConfigHelper, so
        // callers deal only in strings.
        override fun onEvent(eventName: String) {
            config.onEvent(PromoEvent.fromString(eventName))
        }
    }

    @Provides
    @ScreenScope
    fun providesAdapters(context: Context): SongbookContract.Presenters = SongbookPresenters(context)

    /**
     * Arguments are passed positionally, so adding a dependency means updating both this parameter
     * list and the constructor call below, in the same order.
     */
    @Provides
    @ScreenScope
    fun provideViewModel(
            songs: SongbookContract.SongbookModel,
            permissions: IPermissionService,
            carouselItems: SongbookContract.CarouselModel,
            networkService: SongsNetworkService,
            accessibilityService: NetworkAccessibilityService,
            eventsHandler: SongbookContract.PromoEventHandler,
            categoriesRouter: CategoriesRouter,
            urlRouter: UrlRouter,
            checkPremiumUseCase: CheckPremiumUseCase,
            checkBannerClickLimitUseCase: CheckBannerClickLimitUseCase,
            songbookPreferencesService: SongbookPreferencesService,
            searchRouter: SearchRouter,
            crossPromo: CrossPromo,
            dashboardAnalytics: DashboardAnalyticsContract,
            delayedEventsService: DelayedEventService
    ): SongbookContract.ViewModel
            = SongbookViewModel(
            songs,
            permissions,
            carouselItems,
            networkService,
            accessibilityService,
            eventsHandler,
            categoriesRouter,
            urlRouter,
            checkPremiumUseCase,
            checkBannerClickLimitUseCase,
            songbookPreferencesService,
            searchRouter,
            crossPromo,
            dashboardAnalytics,
            delayedEventsService
    )
}
