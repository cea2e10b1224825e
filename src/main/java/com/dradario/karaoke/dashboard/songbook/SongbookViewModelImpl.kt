/*
 * Backs the songbook dashboard screen by turning the song and carousel-config streams into
 * observables for the loading, empty and content states. In init, songs and carousel config from
 * the data sources are pushed into BehaviorSubjects, which replay the latest value to any later
 * subscriber. Any errors from either source go into a shared error subject. If the first song map
 * is empty, one remote load runs once connectivity reports true. Carousel items become
 * FeaturedItems whose click actions route by item type.
 */
package com.dradario.karaoke.dashboard.songbook

import com.dradario.karaoke.dashboard.di.CarouselItemHandler
import com.dradario.karaoke.dashboard.di.SearchRequestHandler
import com.dradario.karaoke.dashboard.di.UrlHandler
import com.dradario.karaoke.entities.FeaturedItem
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.features.CarouselItem
import com.dradario.karaoke.features.CarouselItemType
import com.dradario.karaoke.features.CarouselItemsConfig
import com.dradario.karaoke.services.NetworkMonitor
import com.dradario.karaoke.services.RemoteSongLoader
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SongbookViewModelImpl(
    model: SongbookContract.SongsDataSource,
    carousel: SongbookContract.ConfigSource,
    networkService: RemoteSongLoader,
    accessibilityService: NetworkMonitor,
    private val eventsHandler: SongbookContract.CategoryListener,
    private val categoriesRouter: CarouselItemHandler,
    private val urlRouter: UrlHandler,
    searchRouter: SearchRequestHandler
) : SongbookContract.SongbookViewModel() {

    private val featuredPageObserver = PublishRelay.create<Int>()
    private val songsSubject = BehaviorSubject.create<Map<String, List<Song>>>()
    private val errorSubject = BehaviorSubject.create<Throwable>()
    private val carouselSubject = BehaviorSubject.create<CarouselItemsConfig>()

    /**
     * True when the category map is empty; init only uses the first value this emits.
     */
    private val visibility = model.getSongsByCategory().map { it.isEmpty() }
    /**
     * Each accept calls loadSongs directly, without the connectivity wait used in init.
     */
    private val loadSongsConsumer = Consumer<Unit> { networkService.loadSongs() }

    private val scrollPositionSubject = PublishSubject.create<Int>()
    /**
     * Ticks every 10 seconds from subscription, whatever the scroll state.
     */
    private val scrollCompleted = Observable.interval(10, TimeUnit.SECONDS).map { Unit }
    /**
     * Titles go into a set, so categories sharing a title give one tag.
     */
    private val selectedTags = model.getCategories().map { it.map { category -> category.title }.toSet() }
    val searchClick: PublishSubject<Unit> by createLazySubject {
        subscribe(searchRouter)
    }

    /**
     * Starts with true, then maps each song map to false, so the spinner hides after the first
     * songs arrive.
     */
    private val progressVisibility by lazy {
        songsSubject.map { false }.startWith(true)
    }

    private val emptyHolderVisibility by lazy {
        // An empty map such as {} gives true; before any songs arrive the value is false.
        songsSubject.map { it.isEmpty() }.startWith(false)
    }

    private val contentVisibility by lazy {
        // Emits only after both subjects hold a value, then again on every change to either.
        Observable.combineLatest(songsSubject, carouselSubject, BiFunction<Map<String, List<Song>>, CarouselItemsConfig, Boolean> { songs, carousel ->
            songs.isNotEmpty() && carousel.isNotEmpty()
        })
    }

    private val errorOccurred: Observable<Error> by lazy {
        errorSubject.map { Error(it) }
    }

    private val placeholderSubject = PublishSubject.create<Any>()

    /**
     * Returns a closure, so routing happens only when the item is clicked; the when covers all
     * three item types.
     */
    private fun carouselAction(carouselItem: CarouselItem): () -> Unit =
        when (carouselItem.type) {
            CarouselItemType.PROMO -> {
                { eventsHandler.onCategorySelected(carouselItem.event) }
            }
            CarouselItemType.LINKED -> {
                { urlRouter.openUrl(carouselItem.link) }
            }
            CarouselItemType.FILTER -> {
                { categoriesRouter.openFilter(carouselItem) }
            }
        }

    init {
        // Errors are copied into errorSubject before the stream ends.
        model.getSongsByCategory().doOnError { errorSubject.onNext(it) }.subscribeBlock { songsSubject.onNext(it) }
        carousel.getCarouselConfig().doOnError { errorSubject.onNext(it) }.subscribeBlock { carouselSubject.onNext(it) }
        // If no songs are present at start, load them once the connection becomes available
        observeVisibility()
                .take(1)
                .filter { it }
                .switchMap { accessibilityService.getConnectivityObservable() }
                .filter { it }
                .take(1)
                .subscribeBlock { networkService.loadSongs() }
    }

    override fun observeVisibility(): Observable<Boolean> {
        return visibility
    }

    override fun visibilityConsumer(): Consumer<Unit> {
        return loadSongsConsumer
    }

    override fun observeCurrentPosition(): Observable<Int> {
        // Repeated positions are dropped, so 2, 2, 3 emits 2 and 3; values come in through
        // observeScrollPosition.
        return scrollPositionSubject.distinctUntilChanged()
    }

    override fun scrollPositionConsumer(): Consumer<Int> {
        return featuredPageObserver
    }

    override fun searchClick(): Observer<Unit> {
        return searchClick
    }

    override fun observeScrollCompleted(): Observable<Unit> {
        return scrollCompleted
    }

    override fun observeScrollPosition(): Observer<Int> {
        return scrollPositionSubject
    }

    override fun observeSelectedTags(): Observable<Set<String>> {
        return selectedTags
    }

    override fun loadCategories(): Single<List<FeaturedItem>> {
        // Because carouselSubject replays its latest config, this resolves at once if a config
        // already arrived; otherwise it waits for the first one. It gives an empty list only if
        // the subject completes with no value.
        return carouselSubject.map { config ->
            config.items.map { item ->
                FeaturedItem(item.imageUrl, carouselAction(item))
            }
        }.first(listOf())
    }

    override fun observeIsLoading(): Observable<Boolean> {
        return progressVisibility
    }

    override fun observeIsEmpty(): Observable<Boolean> {
        return emptyHolderVisibility
    }
}
