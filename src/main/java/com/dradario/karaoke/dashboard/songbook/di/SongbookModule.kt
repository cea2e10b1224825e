/*
 * Supplies the songbook screen's collaborators to Dagger. The controller passed in becomes the
 * view of a SongbookPresenter. ConfigHelper feeds the categories, top songs and carousel
 * configuration, adapted by small mapper objects and thin wrappers that implement the contract
 * interfaces. All of these meet in SongbookViewModelImpl. One module is built per controller, so
 * bindings that use the view belong to that controller.
 */
package com.dradario.karaoke.dashboard.songbook.di

import android.content.Context
import com.dradario.custompromos.PromoEvent
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.config.carouselFeature
import com.dradario.karaoke.config.categoriesFeature
import com.dradario.karaoke.config.topSongsFeature
import com.dradario.karaoke.dashboard.di.CarouselItemHandler
import com.dradario.karaoke.dashboard.di.SearchRequestHandler
import com.dradario.karaoke.dashboard.di.UrlHandler
import com.dradario.karaoke.features.CarouselFeature
import com.dradario.karaoke.features.CarouselItemsConfig
import com.dradario.karaoke.features.CategoriesDescr
import com.dradario.karaoke.features.CategoriesFeature
import com.dradario.karaoke.services.NetworkMonitor
import com.dradario.karaoke.services.RemoteSongLoader
import com.dradario.karaoke.services.SongRepository
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.functions.Function

@Module
class SongbookModule(private val view: com.dradario.karaoke.dashboard.songbook.SongbookContract.SongbookController) {

    @Provides
    fun provideAdapter(
            context: Context
    ): com.dradario.karaoke.dashboard.songbook.SongbookContract.ViewTransformers {
        // Binds the presenter under the ViewTransformers interface, using the context from the
        // graph and this module's view.
        return com.dradario.karaoke.dashboard.songbook.SongbookPresenter(context, view)
    }

    @Provides
    fun provideEventsHandler(config: ConfigHelper): com.dradario.karaoke.dashboard.songbook.SongbookContract.CategoryListener {
        return PromoEventsHandler(config)
    }

    @Provides
    fun provideSongs(
            database: SongRepository,
            config: ConfigHelper
    ): com.dradario.karaoke.dashboard.songbook.SongbookContract.SongsDataSource {
        // Combines the repository with the top-songs feature and the categories feature.
        // CategoriesMapper reduces the categories feature to a plain list of descriptions.
        return com.dradario.karaoke.dashboard.songbook.SongsByCategoryRepository(
                database,
                config.topSongsFeature,
                config.categoriesFeature.map(CategoriesMapper)
        )
    }

    @Provides
    fun provideCarouselItems(
            config: ConfigHelper
    ): com.dradario.karaoke.dashboard.songbook.SongbookContract.ConfigSource {
        return CarouselItemsSource(config)
    }

    @Provides
    fun provideSongbookViewModel(
            songs: com.dradario.karaoke.dashboard.songbook.SongbookContract.SongsDataSource,
            carouselItems: com.dradario.karaoke.dashboard.songbook.SongbookContract.ConfigSource,
            networkService: RemoteSongLoader,
            accessibilityService: NetworkMonitor,
            eventsHandler: com.dradario.karaoke.dashboard.songbook.SongbookContract.CategoryListener,
            categoriesRouter: CarouselItemHandler,
            urlRouter: UrlHandler,
            searchRouter: SearchRequestHandler
    ): com.dradario.karaoke.dashboard.songbook.SongbookContract.SongbookViewModel {
        // Arguments are passed by position, and the parameter names follow roles rather than
        // types. For example, the NetworkMonitor fills accessibilityService and the
        // CarouselItemHandler fills categoriesRouter.
        return com.dradario.karaoke.dashboard.songbook.SongbookViewModelImpl(songs,
                carouselItems,
                networkService,
                accessibilityService,
                eventsHandler,
                categoriesRouter,
                urlRouter,
                searchRouter)
    }

    internal class PromoEventsHandler(
            private val helper: ConfigHelper
    ) : com.dradario.karaoke.dashboard.songbook.SongbookContract.CategoryListener {
        override fun onCategorySelected(eventName: String) {
            // Parses the selected category's name into a PromoEvent and reports it to the config
            // helper.
            helper.onEvent(PromoEvent.fromString(eventName))
        }
    }

    internal class CarouselItemsSource(
            private val helper: ConfigHelper
    ) : com.dradario.karaoke.dashboard.songbook.SongbookContract.ConfigSource {
        override fun getCarouselConfig(): Observable<CarouselItemsConfig> {
            // Each emitted carousel feature is narrowed to just its items configuration.
            return helper.carouselFeature.map(ItemsConfigMapper)
        }

        /**
         * Stateless, so one object serves every source.
         */
        private object ItemsConfigMapper : Function<CarouselFeature, CarouselItemsConfig> {
            override fun apply(t: CarouselFeature): CarouselItemsConfig {
                return t.itemsConfig
            }
        }
    }

    internal object CategoriesMapper : Function<CategoriesFeature, List<CategoriesDescr>> {
        override fun apply(t: CategoriesFeature): List<CategoriesDescr> {
            // Converts the feature's items into a List for the data source.
            return t.items.toList()
        }
    }
}
