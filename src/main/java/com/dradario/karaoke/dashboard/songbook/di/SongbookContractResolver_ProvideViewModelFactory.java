/*
 * Produces the songbook SongbookContract.ViewModel for Dagger by forwarding fifteen dependencies
 * to SongbookContractResolver.provideViewModel. The factory keeps the module instance plus one
 * provider per dependency. get() resolves every provider, in declaration order, each time it is
 * called, and passes the results to the static provideViewModel, which calls the module method and
 * rejects a null result. Three of the inputs have the types produced by the sibling
 * ProvidesSongModel, ProvidesFeaturedModel and ProvidesPromoEventsHandler factories in this
 * package.
 */
package com.dradario.karaoke.dashboard.songbook.di;

import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract;
import com.dradario.karaoke.dashboard.di.CategoriesRouter;
import com.dradario.karaoke.dashboard.di.SearchRouter;
import com.dradario.karaoke.dashboard.di.UrlRouter;
import com.dradario.karaoke.dashboard.songbook.SongbookContract;
import com.dradario.karaoke.dashboard.songbook.services.SongbookPreferencesService;
import com.dradario.karaoke.dashboard.songbook.usecase.CheckBannerClickLimitUseCase;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.services.DelayedEventService;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.services.network.SongsNetworkService;
import com.dradario.promo.crosspromo.CrossPromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SongbookContractResolver_ProvideViewModelFactory implements Factory<SongbookContract.ViewModel> {
    /**
     * The module instance whose provideViewModel does the actual construction. It is passed as a
     * plain object rather than through a provider, so every get() uses the same module.
     */
    private final SongbookContractResolver module;

    /**
     * Providers are stored, not called, in the constructor. None is queried until get(), so
     * building this factory does not build any dependency.
     */
    private final Provider<SongbookContract.SongbookModel> songsProvider;

    private final Provider<IPermissionService> permissionsProvider;

    /**
     * Field names mirror the module method's parameter names rather than the types: this
     * CarouselModel feeds carouselItems, the third argument after the module.
     */
    private final Provider<SongbookContract.CarouselModel> carouselItemsProvider;

    private final Provider<SongsNetworkService> networkServiceProvider;

    private final Provider<NetworkAccessibilityService> accessibilityServiceProvider;

    private final Provider<SongbookContract.PromoEventHandler> eventsHandlerProvider;

    private final Provider<CategoriesRouter> categoriesRouterProvider;

    private final Provider<UrlRouter> urlRouterProvider;

    /**
     * Use cases arrive as objects. This factory does not run them; it only passes them on to the
     * module.
     */
    private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

    private final Provider<CheckBannerClickLimitUseCase> checkBannerClickLimitUseCaseProvider;

    private final Provider<SongbookPreferencesService> songbookPreferencesServiceProvider;

    private final Provider<SearchRouter> searchRouterProvider;

    private final Provider<CrossPromo> crossPromoProvider;

    private final Provider<DashboardAnalyticsContract> dashboardAnalyticsProvider;

    private final Provider<DelayedEventService> delayedEventsServiceProvider;

    public SongbookContractResolver_ProvideViewModelFactory(SongbookContractResolver module,
            Provider<SongbookContract.SongbookModel> songsProvider,
            Provider<IPermissionService> permissionsProvider,
            Provider<SongbookContract.CarouselModel> carouselItemsProvider,
            Provider<SongsNetworkService> networkServiceProvider,
            Provider<NetworkAccessibilityService> accessibilityServiceProvider,
            Provider<SongbookContract.PromoEventHandler> eventsHandlerProvider,
            Provider<CategoriesRouter> categoriesRouterProvider,
            Provider<UrlRouter> urlRouterProvider,
            Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
            Provider<CheckBannerClickLimitUseCase> checkBannerClickLimitUseCaseProvider,
            Provider<SongbookPreferencesService> songbookPreferencesServiceProvider,
            Provider<SearchRouter> searchRouterProvider, Provider<CrossPromo> crossPromoProvider,
            Provider<DashboardAnalyticsContract> dashboardAnalyticsProvider,
            Provider<DelayedEventService> delayedEventsServiceProvider) {
        this.module = module;
        this.songsProvider = songsProvider;
        this.permissionsProvider = permissionsProvider;
        this.carouselItemsProvider = carouselItemsProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.accessibilityServiceProvider = accessibilityServiceProvider;
        this.eventsHandlerProvider = eventsHandlerProvider;
        this.categoriesRouterProvider = categoriesRouterProvider;
        this.urlRouterProvider = urlRouterProvider;
        this.checkPremiumUseCaseProvider = checkPremiumUseCaseProvider;
        this.checkBannerClickLimitUseCaseProvider = checkBannerClickLimitUseCaseProvider;
        this.songbookPreferencesServiceProvider = songbookPreferencesServiceProvider;
        this.searchRouterProvider = searchRouterProvider;
        this.crossPromoProvider = crossPromoProvider;
        this.dashboardAnalyticsProvider = dashboardAnalyticsProvider;
        this.delayedEventsServiceProvider = delayedEventsServiceProvider;
    }

    @Override
    public SongbookContract.ViewModel get() {
        // Calls all fifteen providers left to right in parameter order on every invocation. If any
        // provider throws, the module method is never reached and no ViewModel is built. Nothing
        // here caches the result, so each call goes back to the module method.
        return provideViewModel(module, songsProvider.get(), permissionsProvider.get(), carouselItemsProvider.get(), networkServiceProvider.get(), accessibilityServiceProvider.get(), eventsHandlerProvider.get(), categoriesRouterProvider.get(), urlRouterProvider.get(), checkPremiumUseCaseProvider.get(), checkBannerClickLimitUseCaseProvider.get(), songbookPreferencesServiceProvider.get(), searchRouterProvider.get(), crossPromoProvider.get(), dashboardAnalyticsProvider.get(), delayedEventsServiceProvider.get());
    }

    /**
     * Builds a new factory on each call, with no caching. Like the constructor, it only stores the
     * module and providers.
     */
    public static SongbookContractResolver_ProvideViewModelFactory create(
            SongbookContractResolver module,
            Provider<SongbookContract.SongbookModel> songsProvider,
            Provider<IPermissionService> permissionsProvider,
            Provider<SongbookContract.CarouselModel> carouselItemsProvider,
            Provider<SongsNetworkService> networkServiceProvider,
            Provider<NetworkAccessibilityService> accessibilityServiceProvider,
            Provider<SongbookContract.PromoEventHandler> eventsHandlerProvider,
            Provider<CategoriesRouter> categoriesRouterProvider,
            Provider<UrlRouter> urlRouterProvider,
            Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
            Provider<CheckBannerClickLimitUseCase> checkBannerClickLimitUseCaseProvider,
            Provider<SongbookPreferencesService> songbookPreferencesServiceProvider,
            Provider<SearchRouter> searchRouterProvider, Provider<CrossPromo> crossPromoProvider,
            Provider<DashboardAnalyticsContract> dashboardAnalyticsProvider,
            Provider<DelayedEventService> delayedEventsServiceProvider) {
        return new SongbookContractResolver_ProvideViewModelFactory(module, songsProvider, permissionsProvider, carouselItemsProvider, networkServiceProvider, accessibilityServiceProvider, eventsHandlerProvider, categoriesRouterProvider, urlRouterProvider, checkPremiumUseCaseProvider, checkBannerClickLimitUseCaseProvider, songbookPreferencesServiceProvider, searchRouterProvider, crossPromoProvider, dashboardAnalyticsProvider, delayedEventsServiceProvider);
    }

    /**
     * Lets callers that already hold the dependencies skip the providers and call the module
     * directly. Preconditions.checkNotNullFromProvides throws a NullPointerException when the
     * module returns null. For example, if instance.provideViewModel(...) returned null, get()
     * would throw instead of handing null onward.
     */
    public static SongbookContract.ViewModel provideViewModel(SongbookContractResolver instance,
            SongbookContract.SongbookModel songs, IPermissionService permissions,
            SongbookContract.CarouselModel carouselItems, SongsNetworkService networkService,
            NetworkAccessibilityService accessibilityService,
            SongbookContract.PromoEventHandler eventsHandler, CategoriesRouter categoriesRouter,
            UrlRouter urlRouter, CheckPremiumUseCase checkPremiumUseCase,
            CheckBannerClickLimitUseCase checkBannerClickLimitUseCase,
            SongbookPreferencesService songbookPreferencesService, SearchRouter searchRouter,
            CrossPromo crossPromo, DashboardAnalyticsContract dashboardAnalytics,
            DelayedEventService delayedEventsService) {
        // The arguments pass through unchanged and in the same order. Adding a parameter to the
        // module method therefore means adding a field, a constructor and create() parameter, and
        // a get() argument here.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(songs, permissions, carouselItems, networkService, accessibilityService, eventsHandler, categoriesRouter, urlRouter, checkPremiumUseCase, checkBannerClickLimitUseCase, songbookPreferencesService, searchRouter, crossPromo, dashboardAnalytics, delayedEventsService));
    }
}
