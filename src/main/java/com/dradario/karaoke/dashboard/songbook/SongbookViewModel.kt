/*
 * Turns the songbook model and the carousel config into the streams the screen binds to, and
 * builds the click action for each carousel item. The init block mirrors the model's category map
 * and the carousel config into behavior relays, with their errors sent to errorHandler. The lazy
 * visibility streams are derived from those relays. It also refetches songs once the network
 * returns while the map is empty, and reruns the model's requery on each attach. While attached,
 * it forwards the featured-ready signal to centerFeaturesList.
 */
package com.dradario.karaoke.dashboard.songbook

import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract
import com.dradario.karaoke.dashboard.di.CategoriesRouter
import com.dradario.karaoke.dashboard.di.SearchRouter
import com.dradario.karaoke.dashboard.di.UrlRouter
import com.dradario.karaoke.dashboard.songbook.services.SongbookPreferencesService
import com.dradario.karaoke.dashboard.songbook.usecase.CheckBannerClickLimitUseCase
import com.dradario.karaoke.entities.FeaturedItem
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.extensions.AnimationStatus
import com.dradario.karaoke.feature.CarouselItem
import com.dradario.karaoke.feature.CarouselItemType
import com.dradario.karaoke.feature.CarouselItemsConfig
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import com.dradario.karaoke.services.DelayedEventService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.services.network.SongsNetworkService
import com.dradario.promo.crosspromo.CrossPromo
import com.dradario.promo.crosspromo.CrossPromoApp
import com.dradario.promo.crosspromo.CrossPromoPlacement
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Placement name sent with cross-promo carousel clicks, together with the item's link.
 */
const val CAROUSEL_PROMO_PLACEMENT = "top_banner"

class SongbookViewModel(
    override val model: SongbookContract.SongbookModel,
    override val permissions: IPermissionService,
    carousel: SongbookContract.CarouselModel,
    networkService: SongsNetworkService,
    accessibilityService: NetworkAccessibilityService,
    private val eventsHandler: SongbookContract.PromoEventHandler,
    private val categoriesRouter: CategoriesRouter,
    private val urlRouter: UrlRouter,
    private val checkPremiumUseCase: CheckPremiumUseCase,
    private val checkBannerClickLimitUseCase: CheckBannerClickLimitUseCase,
    internal val songbookPreferencesService: SongbookPreferencesService,
    searchRouter: SearchRouter,
    internal val crossPromo: CrossPromo,
    private val dashboardAnalytics: DashboardAnalyticsContract,
    private val delayedEventsService: DelayedEventService
) : SongbookContract.ViewModel() {

    /**
     * The no-internet view shows whenever the category map is empty, whatever the actual cause.
     */
    override val noInternetVisibility: Observable<Boolean> = model.songsByCategories.map { it.isEmpty() }
    override val noInternetRetryClicks: Consumer<Unit> = Consumer<Unit> { networkService.fetchSongs() }

    /**
     * Emits every 10 seconds, with the first tick after 10 seconds; the screen turns each tick
     * into a one-step carousel advance.
     */
    override val scrollFeatureItems: Observable<Unit> = Observable.interval(10, TimeUnit.SECONDS).map { Unit }
    /**
     * Titles become a set, so two categories with the same title give one tab title.
     */
    override val songCategories: Observable<Set<String>> = model.categories.map { categories ->
        categories.map { it.title }.toSet()
    }

    override val animationState: PublishSubject<AnimationStatus> = PublishSubject.create<AnimationStatus>()
    /**
     * A BehaviorRelay keeps the last ready signal so that a later attach still receives it.
     */
    override val onFeaturedItemReady: Relay<Unit> = BehaviorRelay.create<Unit>()

    override val centerFeaturesList: Relay<Unit> = PublishRelay.create<Unit>()

    /**
     * This getter builds a new chain on each access. For each premium-state emission it takes one
     * carousel config, the current one or the next to arrive, so a later config change shows only
     * with a new premium emission.
     */
    override val featuredItems: Observable<List<FeaturedItem>>
        get() = checkPremiumUseCase.execute(false)
            .flatMapSingle { isPremium ->
                featuredHandler.map {
                    it.getItems(isPremium, checkBannerClickLimitUseCase).map { item ->
                        FeaturedItem(item.imageUrl, getCarouselItemClickListener(item))
                    }
                }.first(emptyList())
            }

    override val featuredPageObs: Consumer<Int>
        get() = _featuredPageObserver

    /**
     * Offsets come from scrollObserver on the same subject; repeated values are dropped.
     */
    override val offsetChangedObserver: Observable<Int>
        get() = _offsetChangedObserver.distinctUntilChanged()

    override val scrollObserver: Observer<Int>
        get() = _offsetChangedObserver

    /**
     * Each search click invokes searchRouter with Unit.
     */
    override val searchClick: PublishSubject<Unit> by receiver<Unit> { subscribeTillDestroy(it) { searchRouter.invoke(Unit) } }
    override val errorOccurred by lazy { errorHandler.map { Error(it) } }
    override val contentVisibility by lazy {
        // combineLatest waits for both the first song map and the first carousel config. Content
        // is visible only when both are non-empty.
        Observable.combineLatest(resultHandler, featuredHandler, BiFunction { result: Map<String, List<Song>>, featuredConfig: CarouselItemsConfig ->
            result.isNotEmpty() && featuredConfig.isNotEmpty()
        })
    }
    /**
     * Starts as true and turns false with the first song map, whether or not that map is empty.
     */
    override val progressVisibility by lazy { resultHandler.map { false }.startWith(true) }
    /**
     * Starts as false, then follows whether each song map is empty.
     */
    override val emptyHolderVisibility by lazy { resultHandler.map { it.isEmpty() }.startWith(false) }

    private val _featuredPageObserver = PublishRelay.create<Int>()
    /**
     * The lazy streams above read these relays, so they must be first used only after
     * construction.
     */
    private val resultHandler = BehaviorRelay.create<Map<String, List<Song>>>()
    private val errorHandler = BehaviorRelay.create<Throwable>()
    private val featuredHandler = BehaviorRelay.create<CarouselItemsConfig>()

    private val _offsetChangedObserver = PublishSubject.create<Int>()

    /**
     * Runs after the relay fields above are initialized, because property initializers and init
     * blocks execute in declaration order.
     */
    init {
        subscribeTillDestroy(model.songsByCategories, resultHandler, errorHandler)
        subscribeTillDestroy(carousel.itemsConfig, featuredHandler, errorHandler)

        // Refetch songs once the network comes back while the song list is empty
        subscribeTillDestroy((noInternetVisibility
            .filter { it }
            .switchMap { accessibilityService.state }
            .filter { it }
            .take(1)
            )) { networkService.fetchSongs() }

        // Every transition to attached reruns onAttach.
        subscribeTillDestroy(attachedRelay.filter { it }) { onAttach() }

        // onFeaturedItemReady is a BehaviorRelay, so a ready signal raised before attach is
        // replayed and the list is centered right away. Each attach replaces the previous one.
        subscribeTillDestroy(attachedRelay.switchMap<Unit> { attached ->
            if (attached) onFeaturedItemReady else Observable.empty<Unit>()
        }, centerFeaturesList)
    }

    /**
     * Builds the action a carousel item runs on click, chosen by the item's type.
     */
    private fun getCarouselItemClickListener(item: CarouselItem): () -> Unit = when (item.type) {
        CarouselItemType.LINKED -> {
            {
                // The click is counted under the item's link before the URL opens.
                songbookPreferencesService.incrementBannerClicks(item.link)
                urlRouter.invoke(item.link)
            }
        }
        CarouselItemType.FILTER -> {
            {
                // A FILTER item opens the categories screen with the item itself.
                categoriesRouter.invoke(item)
            }
        }
        CarouselItemType.PROMO -> {
            {
                // A PROMO item passes its event to the promo handler.
                eventsHandler.onEvent(item.event)
            }
        }
        CarouselItemType.CROSS -> {
            {
                // A blank package name makes the click do nothing, and nothing is counted.
                if (item.packageName.isNotBlank()) {
                    songbookPreferencesService.incrementBannerClicks(item.packageName)
                    // Opens the app found by the item's package name, with this app as the source
                    // and the item's link in the placement.
                    crossPromo.openApp(
                        CrossPromoApp.findOrCustom(CrossPromoApp.Karaoke.packageName),
                        CrossPromoApp.find(item.packageName),
                        CrossPromoPlacement.Custom(
                            CAROUSEL_PROMO_PLACEMENT,
                            item.link
                        )
                    )
                }
            }
        }
    }

    private fun onAttach() {
        // Pushing to requery reruns the top-songs use case, which rebuilds the category map.
        model.requery.onNext(Unit)
        delayedEventsService.logSongAbortedIfNeed(dashboardAnalytics::songRecordingAborted)
    }
}
