package com.dradario.karaoke.di;

import android.content.Context;
import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.firebase.FirebaseAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.advt.ads.AdsFacade;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideAdsFacadeFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideAdsHelperFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideEnablePromoInterstitialInterceptorUseCaseFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideInterstitialAdManagerFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvidePromoInterstitialInterceptorInitializerFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvidesUnlockerServiceFactory;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvidePermissionServiceFactory;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.ExitDialogHandler;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase_Factory;
import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract;
import com.dradario.karaoke.dashboard.di.DashboardComponent;
import com.dradario.karaoke.dashboard.di.DashboardContractResolver;
import com.dradario.karaoke.dashboard.di.DashboardContractResolver_ProvideCheckVipSongUseCaseFactory;
import com.dradario.karaoke.dashboard.di.DashboardContractResolver_ProvidePerformanceAnalyticsFactory;
import com.dradario.karaoke.dashboard.di.DashboardContractResolver_ProvidePresentersFactory;
import com.dradario.karaoke.dashboard.di.DashboardContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule_ProvideFilterRouterFactory;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule_ProvideOfflineRouterFactory;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule_ProvidePremiumRouterFactory;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule_ProvideSearchRouterFactory;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule_ProvideSongsRoutingFactory;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule_ProvideUrlRouterFactory;
import com.dradario.karaoke.dashboard.di.DashboardHierarchyModule;
import com.dradario.karaoke.dashboard.di.DashboardHierarchyModule_ProvideScrollListenerFactory;
import com.dradario.karaoke.dashboard.di.DashboardHierarchyModule_ProvideScrollProviderFactory;
import com.dradario.karaoke.dashboard.di.DashboardScreenComponent;
import com.dradario.karaoke.dashboard.di.DashboardServices;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideBackPressHandlerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideCountDownHandlerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideDashboardAnalystFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideDashboardAudioServiceFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideEmailLoginProviderFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideExitDialogHandlerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideFacebookLoginProviderFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideFeedPlaybackServiceFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideGameAnalystFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideGameExitDialogFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideGamePreferencesFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideGoogleLoginProviderFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideGrantTrialUseCaseFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideIntroFinishHandlerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvidePreferencesServiceFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideResourcesServiceFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideScreenFocusListenerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideSettingsHandlerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideShowNoWifiDialogUseCaseFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideTabBarHandlerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideVoiceGameAnalystFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideVoiceGameRepositoryFactory;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryComponent;
import com.dradario.karaoke.dashboard.offline.di.OfflineComponent;
import com.dradario.karaoke.dashboard.playback.di.MySongsPlaybackComponent;
import com.dradario.karaoke.dashboard.playback.di.PlaybackComponent;
import com.dradario.karaoke.dashboard.search.di.SearchComponent;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver_ProvideAuthPreferencesFactory;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver_ProvideSettingsScreenFactory;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver_ProvideSettingsScreenViewModelFactory;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver_ProvideSignOutUseCaseFactory;
import com.dradario.karaoke.dashboard.settings.usecases.EnablePrivacySettingsUseCase_Factory;
import com.dradario.karaoke.dashboard.settings.usecases.OpenPrivacySettingsUseCase_Factory;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase_Factory;
import com.dradario.karaoke.dashboard.suggest.di.SuggestComponent;
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase;
import com.dradario.karaoke.dashboard.usecase.EnablePromoInterstitialInterceptorUseCase;
import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumComponent;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundComponent;
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteComponent;
import com.dradario.karaoke.game.di.complete.GameCompleteComponent;
import com.dradario.karaoke.game.di.start.GameStartComponent;
import com.dradario.karaoke.game.voice.di.VoiceGameComponent;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseComponent;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteComponent;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartComponent;
import com.dradario.karaoke.gdpr.ConsentRepository;
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase;
import com.dradario.karaoke.profile.analyst.AuthAnalytics;
import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.LoginProvider;
import com.dradario.karaoke.profile.authentification.domain.GetLoginTypeUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetLoginTypeUseCase_Factory;
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase_Factory;
import com.dradario.karaoke.profile.data.preferences.AuthPreferences;
import com.dradario.karaoke.promos.CanShowSubscriptionPromoUseCase;
import com.dradario.karaoke.promos.CanShowSubscriptionPromoUseCase_Factory;
import com.dradario.karaoke.promos.CustomPromosInterceptor;
import com.dradario.karaoke.promos.CustomPromosInterceptor_Factory;
import com.dradario.karaoke.promos.RateUsInterceptor_Factory;
import com.dradario.karaoke.promos.RateUsWithNativeInterceptor_Factory;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.FilesService;
import com.dradario.karaoke.services.HeadphonesService;
import com.dradario.karaoke.services.IClockService;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.services.db.SongsDbService;
import com.dradario.karaoke.services.network.SongsNetworkService;
import com.dradario.karaoke.uploading.service.UploadingDbService;
import com.dradario.karaoke.uploading.service.UploadingPreferencesService;
import com.dradario.karaoke.uploading.service.UploadingPreferencesService_Factory;
import com.dradario.karaoke.usecase.ShowSpecialOfferNotificationUseCase;
import com.dradario.karaoke.views.BackPressedHandler;
import com.dradario.karaoke.views.CountDownHandler;
import com.dradario.promo.crosspromo.CrossPromo;
import com.dradario.session.manager.UserSessionManager;
import com.google.android.exoplayer2.upstream.cache.Cache;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root object graph. Each Provider field hands out one dependency, and nested components reach
 * these fields through an explicit reference to this object. Any field a nested component reads
 * must be assigned before that nested component is built, because its factories keep the value the
 * field held at that moment.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * These fields are set once while the component is set up. Nested components read them
     * directly instead of going through accessor methods.
     */
    private Provider<AuthAnalytics> authAnalyticsProvider;

    private Provider<Observable<AppParamsFeature>> configObsProvider;

    private Provider<IAnalyst> provideAnalystProvider;

    private Provider<AuthManager> provideAuthManagerProvider;

    private Provider<BillingService> provideBillingServiceProvider;

    private Provider<IClockService> provideClockServiceProvider;

    private Provider<CommonEventsPresenter> provideCommonEventPresenterProvider;

    private Provider<ConfigHelper> provideConfigHelperProvider;

    private Provider<ConsentRepository> provideConsentRepositoryProvider;

    private Provider<ContactSupportUseCase> provideContactSupportUseCaseProvider;

    private Provider<Context> provideContextProvider;

    private Provider<CrossPromo> provideCrossPromoProvider;

    private Provider<FilesService> provideFilesServiceProvider;

    private Provider<FirebaseAnalyst> provideFirebaseAnalystProvider;

    private Provider<LocalTrialAnalyticsContract> provideLocalTrialAnalyticsProvider;

    private Provider<NetworkAccessibilityService> provideNetworkAccessibilityServiceProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ApplicationStartPreferencesService> provideOnboardingPreferencesServiceProvider;

    private Provider<AppPreferencesService> providePreferenceServiceProvider;

    private Provider<ScreenAnalyticsContract> provideScreenAnalyticsProvider;

    private Provider<SongsNetworkService> provideSongsNetworkServiceProvider;

    private Provider<UploadingDbService> provideUploadingDbServiceProvider;

    private Provider<UserSessionManager> provideUserSessionManagerProvider;

    private Provider<Cache> provideVideoServiceCacheProvider;

    private Provider<Realm> providesRealmProvider;

    private Provider<SongsDbService> providesSongsDbServiceProvider;

    private Provider<ShowSpecialOfferNotificationUseCase> providesSpecialOfferNotificationUseCaseProvider;

    private Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider;

    /**
     * Self reference so code inside nested classes can use the same name as code in this class.
     * For example, an anonymous Provider inside a nested component resolves appComponent to that
     * component's copy of this value.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Graph for the dashboard. It is a static nested class, so it has no hidden reference to the
     * outer object. It holds its parent in the appComponent field and pulls app-level providers
     * from there. Each instance has its own set of providers, so objects cached here live as long
     * as that instance and are never shared across instances.
     */
    private static final class DashboardComponentImpl implements DashboardComponent {
        private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

        private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

        private Provider<ChorusDrumComponent.Builder> chorusDrumComponentBuilderProvider;

        private Provider<ChorusRoundCompleteComponent.Builder> chorusRoundCompleteComponentBuilderProvider;

        private Provider<ChorusRoundComponent.Builder> chorusRoundComponentBuilderProvider;

        private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

        private Provider<DashboardScreenComponent.Builder> dashboardScreenComponentBuilderProvider;

        private Provider<FilteredCategoryComponent.Builder> filteredCategoryComponentBuilderProvider;

        private Provider<GameCompleteComponent.Builder> gameCompleteComponentBuilderProvider;

        private Provider<GameStartComponent.Builder> gameStartComponentBuilderProvider;

        private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

        private Provider<GetLoginTypeUseCase> getLoginTypeUseCaseProvider;

        private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

        private Provider<Map<String, LoginProvider>> mapOfStringAndLoginProvider;

        private Provider<MySongsPlaybackComponent.Builder> mySongsPlaybackComponentBuilderProvider;

        private Provider<OfflineComponent.Builder> offlineComponentBuilderProvider;

        private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

        private Provider<PlaybackComponent.Builder> playbackComponentBuilderProvider;

        private Provider<AdsFacade> provideAdsFacadeProvider;

        private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

        private Provider<AuthPreferences> provideAuthPreferencesProvider;

        private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

        private Provider<BackPressedHandler> provideBackPressHandlerProvider;

        private Provider<CheckVipSongUseCase> provideCheckVipSongUseCaseProvider;

        private Provider<CountDownHandler> provideCountDownHandlerProvider;

        private Provider<DashboardAnalyticsContract> provideDashboardAnalystProvider;

        private Provider<HeadphonesService> provideDashboardAudioServiceProvider;

        private Provider<LoginProvider> provideEmailLoginProvider;

        private Provider<EnablePromoInterstitialInterceptorUseCase> provideEnablePromoInterstitialInterceptorUseCaseProvider;

        private Provider<ExitDialogHandler> provideExitDialogHandlerProvider;

        private Provider<LoginProvider> provideFacebookLoginProvider;

        /**
         * Parent graph. Every this.appComponent.xxx read in initialize goes through this field, so
         * it must be non-null before initialize runs.
         */
        private final DaggerAppComponent appComponent;

        /**
         * Wires every provider of this graph. Order matters. A factory's create call keeps
         * whatever Provider object the field holds at that moment. If a field is assigned after a
         * factory that uses it, that factory keeps null and fails only when it is first asked for
         * a value. Keep each assignment below all fields it passes in. The anonymous builder
         * providers are the one exception, since they read their fields only when get() runs.
         */
        private void initialize(DashboardCoordinatorModule dashboardCoordinatorModule, DashboardServices dashboardServices, DashboardContractResolver dashboardContractResolver, DashboardHierarchyModule dashboardHierarchyModule, SettingsContractResolver settingsContractResolver) {
            // A plain factory with no caching: each get() builds a new interceptor. It comes first
            // because both customPromosInterceptorProvider and provideAdsHelperProvider pass it
            // in.
            this.rateUsInterceptorProvider = RateUsInterceptor_Factory.create(this.appComponent.provideConfigHelperProvider, this.appComponent.provideAnalystProvider, this.appComponent.provideContactSupportUseCaseProvider);
            // Must be assigned before customPromosInterceptorProvider, which takes it as an
            // argument.
            this.canShowSubscriptionPromoUseCaseProvider = CanShowSubscriptionPromoUseCase_Factory.create(this.appComponent.provideOnboardingPreferencesServiceProvider);
            this.rateUsWithNativeInterceptorProvider = RateUsWithNativeInterceptor_Factory.create(this.appComponent.provideAnalystProvider, this.appComponent.provideContactSupportUseCaseProvider);
            // Uses three providers assigned just above. Moving this line above any of them would
            // hand the factory a null provider.
            this.customPromosInterceptorProvider = CustomPromosInterceptor_Factory.create(this.appComponent.provideAnalystProvider, this.appComponent.provideBillingServiceProvider, this.canShowSubscriptionPromoUseCaseProvider, this.rateUsWithNativeInterceptorProvider, this.rateUsInterceptorProvider);
            // DoubleCheck.provider creates the value on the first get() and returns that same
            // instance afterwards, with locking so concurrent first calls still create it only
            // once. The cache lives in this graph instance. checkLocalTrialUseCaseProvider and
            // provideAutostartLocalTrialUseCaseProvider therefore share one permission service.
            this.providePermissionServiceProvider = DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(dashboardServices));
            // Not cached: every consumer gets its own instance. It is passed to
            // checkLocalTrialUseCaseProvider, provideGrantTrialUseCaseProvider and
            // provideAutostartLocalTrialUseCaseProvider, so it must stay above all three.
            this.localTrialPreferenceServiceProvider = LocalTrialPreferenceService_Factory.create(this.appComponent.provideContextProvider);
            // Needs providePermissionServiceProvider and localTrialPreferenceServiceProvider from
            // the lines above. It is itself passed to provideAdsHelperProvider,
            // provideGrantTrialUseCaseProvider and providePerformanceAnalyticsProvider.
            this.checkLocalTrialUseCaseProvider = CheckLocalTrialUseCase_Factory.create(this.appComponent.provideContextProvider, this.appComponent.provideConfigHelperProvider, this.appComponent.providePreferenceServiceProvider, this.providePermissionServiceProvider, this.appComponent.provideBillingServiceProvider, this.localTrialPreferenceServiceProvider);
            // Cached once per graph. It depends on the two interceptor providers and the local
            // trial check built above, so it has to follow them.
            this.provideAdsHelperProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(dashboardServices, this.appComponent.provideNetworkAccessibilityServiceProvider, this.appComponent.provideConfigHelperProvider, this.appComponent.provideBillingServiceProvider, this.rateUsInterceptorProvider, this.customPromosInterceptorProvider, this.checkLocalTrialUseCaseProvider));
            // These builder providers are anonymous classes, not cached. Every get() returns a
            // fresh builder, so each nested screen graph built from them is new. They read
            // dashboardComponentImpl only inside get(), so their place in this method does not
            // affect wiring order.
            this.dashboardScreenComponentBuilderProvider = new Provider<DashboardScreenComponent.Builder>() {
                @Override
                public DashboardScreenComponent.Builder get() {
                    // Both the parent graph and this dashboard graph go to the builder. The nested
                    // graph can then reach providers at both levels.
                    return new DashboardScreenComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.searchComponentBuilderProvider = new Provider<SearchComponent.Builder>() {
                @Override
                public SearchComponent.Builder get() {
                    return new SearchComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.playbackComponentBuilderProvider = new Provider<PlaybackComponent.Builder>() {
                @Override
                public PlaybackComponent.Builder get() {
                    return new PlaybackComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.mySongsPlaybackComponentBuilderProvider = new Provider<MySongsPlaybackComponent.Builder>() {
                @Override
                public MySongsPlaybackComponent.Builder get() {
                    return new MySongsPlaybackComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.filteredCategoryComponentBuilderProvider = new Provider<FilteredCategoryComponent.Builder>() {
                @Override
                public FilteredCategoryComponent.Builder get() {
                    return new FilteredCategoryComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.offlineComponentBuilderProvider = new Provider<OfflineComponent.Builder>() {
                @Override
                public OfflineComponent.Builder get() {
                    return new OfflineComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.suggestComponentBuilderProvider = new Provider<SuggestComponent.Builder>() {
                @Override
                public SuggestComponent.Builder get() {
                    return new SuggestComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.gameStartComponentBuilderProvider = new Provider<GameStartComponent.Builder>() {
                @Override
                public GameStartComponent.Builder get() {
                    return new GameStartComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.gameCompleteComponentBuilderProvider = new Provider<GameCompleteComponent.Builder>() {
                @Override
                public GameCompleteComponent.Builder get() {
                    return new GameCompleteComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.chorusDrumComponentBuilderProvider = new Provider<ChorusDrumComponent.Builder>() {
                @Override
                public ChorusDrumComponent.Builder get() {
                    return new ChorusDrumComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.chorusRoundComponentBuilderProvider = new Provider<ChorusRoundComponent.Builder>() {
                @Override
                public ChorusRoundComponent.Builder get() {
                    return new ChorusRoundComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.voiceGameComponentBuilderProvider = new Provider<VoiceGameComponent.Builder>() {
                @Override
                public VoiceGameComponent.Builder get() {
                    return new VoiceGameComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.voiceGameStartComponentBuilderProvider = new Provider<VoiceGameStartComponent.Builder>() {
                @Override
                public VoiceGameStartComponent.Builder get() {
                    return new VoiceGameStartComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.voiceGameChooseComponentBuilderProvider = new Provider<VoiceGameChooseComponent.Builder>() {
                @Override
                public VoiceGameChooseComponent.Builder get() {
                    return new VoiceGameChooseComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.voiceGameCompleteComponentBuilderProvider = new Provider<VoiceGameCompleteComponent.Builder>() {
                @Override
                public VoiceGameCompleteComponent.Builder get() {
                    return new VoiceGameCompleteComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.chorusRoundCompleteComponentBuilderProvider = new Provider<ChorusRoundCompleteComponent.Builder>() {
                @Override
                public ChorusRoundCompleteComponent.Builder get() {
                    return new ChorusRoundCompleteComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            // Not cached; built here because provideViewModelProvider takes it a few lines below.
            this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(this.appComponent.provideConfigHelperProvider, this.appComponent.provideAnalystProvider);
            // Depends on localTrialPreferenceServiceProvider and checkLocalTrialUseCaseProvider,
            // both assigned earlier in this method.
            this.provideGrantTrialUseCaseProvider = DoubleCheck.provider(DashboardServices_ProvideGrantTrialUseCaseFactory.create(dashboardServices, this.localTrialPreferenceServiceProvider, this.checkLocalTrialUseCaseProvider));
            // Cached so the exit dialog and the view model below share one analyst instance.
            this.provideGameAnalystProvider = DoubleCheck.provider(DashboardServices_ProvideGameAnalystFactory.create(dashboardServices, this.appComponent.provideAnalystProvider, this.appComponent.provideBillingServiceProvider, this.appComponent.providesSongsDbServiceProvider));
            this.provideScreenFocusListenerProvider = DoubleCheck.provider(DashboardServices_ProvideScreenFocusListenerFactory.create(dashboardServices));
            // Must follow provideGameAnalystProvider and provideScreenFocusListenerProvider, which
            // it takes as arguments.
            this.provideGameExitDialogProvider = DoubleCheck.provider(DashboardServices_ProvideGameExitDialogFactory.create(dashboardServices, this.provideGameAnalystProvider, this.provideScreenFocusListenerProvider));
            // This has the most local inputs of any provider here: the exit dialog data use case,
            // grant trial use case, game exit dialog and game analyst. All four must already be
            // assigned. Moving any of them below this line would leave the view model factory
            // holding null.
            this.provideViewModelProvider = DoubleCheck.provider(DashboardContractResolver_ProvideViewModelFactory.create(dashboardContractResolver, this.appComponent.providesRealmProvider, this.appComponent.provideSongsNetworkServiceProvider, this.appComponent.providesSongsDbServiceProvider, this.appComponent.provideScreenAnalyticsProvider, this.getExitDialogDataUseCaseProvider, this.provideGrantTrialUseCaseProvider, this.provideGameExitDialogProvider, this.provideGameAnalystProvider));
            this.provideScrollProvider = DoubleCheck.provider(DashboardHierarchyModule_ProvideScrollProviderFactory.create(dashboardHierarchyModule));
            this.providePerformanceAnalyticsProvider = DoubleCheck.provider(DashboardContractResolver_ProvidePerformanceAnalyticsFactory.create(dashboardContractResolver, this.appComponent.provideContextProvider, this.appComponent.provideAnalystProvider, this.appComponent.provideBillingServiceProvider, this.checkLocalTrialUseCaseProvider));
            // These two are not cached. The settings view model below takes both, along with the
            // sign-out and login type use cases.
            this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(this.appComponent.provideContextProvider);
            this.uploadingPreferencesServiceProvider = UploadingPreferencesService_Factory.create(this.appComponent.provideContextProvider);
            // The three login providers are cached individually. Because of that, the map below
            // returns the same three instances every time.
            this.provideGoogleLoginProvider = DoubleCheck.provider(DashboardServices_ProvideGoogleLoginProviderFactory.create(dashboardServices));
            this.provideEmailLoginProvider = DoubleCheck.provider(DashboardServices_ProvideEmailLoginProviderFactory.create(dashboardServices, this.appComponent.provideAuthManagerProvider));
            this.provideFacebookLoginProvider = DoubleCheck.provider(DashboardServices_ProvideFacebookLoginProviderFactory.create(dashboardServices));
            // Builds a Provider of a map with exactly three entries, matching the capacity passed
            // to builder(3). Each get() of the map provider asks every entry's provider for its
            // value. Consumers look entries up by these literal keys, so renaming a key changes
            // which provider they find under it.
            this.mapOfStringAndLoginProvider = MapFactory.builder(3).put("googleProvider", this.provideGoogleLoginProvider).put("emailProvider", this.provideEmailLoginProvider).put("facebookProvider", this.provideFacebookLoginProvider).build();
            // Not cached; both login type use cases and the sign-out use case are built on it.
            this.provideAuthPreferencesProvider = SettingsContractResolver_ProvideAuthPreferencesFactory.create(settingsContractResolver, this.appComponent.provideContextProvider);
            this.saveLoginTypeUseCaseProvider = SaveLoginTypeUseCase_Factory.create(this.provideAuthPreferencesProvider);
            // Needs the login provider map, the save login type use case and the auth preferences,
            // all assigned above. It also reads authAnalyticsProvider from the parent graph.
            this.provideSignOutUseCaseProvider = SettingsContractResolver_ProvideSignOutUseCaseFactory.create(settingsContractResolver, this.mapOfStringAndLoginProvider, this.appComponent.provideAuthManagerProvider, this.saveLoginTypeUseCaseProvider, this.appComponent.authAnalyticsProvider, this.provideAuthPreferencesProvider);
            this.getLoginTypeUseCaseProvider = GetLoginTypeUseCase_Factory.create(this.provideAuthPreferencesProvider);
            // The two privacy use case factories are created inline with no arguments, so they
            // take no dependencies from either graph. They are not cached.
            this.provideSettingsScreenViewModelProvider = DoubleCheck.provider(SettingsContractResolver_ProvideSettingsScreenViewModelFactory.create(settingsContractResolver, this.openWebLinkUserCaseProvider, this.appComponent.provideContactSupportUseCaseProvider, this.uploadingPreferencesServiceProvider, EnablePrivacySettingsUseCase_Factory.create(), OpenPrivacySettingsUseCase_Factory.create(), this.provideSignOutUseCaseProvider, this.getLoginTypeUseCaseProvider));
            this.provideTabBarHandlerProvider = DoubleCheck.provider(DashboardServices_ProvideTabBarHandlerFactory.create(dashboardServices));
            // Must follow provideSettingsScreenViewModelProvider and provideTabBarHandlerProvider.
            // It also reads the parent's special offer notification provider, which must be set
            // before this graph is built.
            this.provideSettingsScreenProvider = DoubleCheck.provider(SettingsContractResolver_ProvideSettingsScreenFactory.create(settingsContractResolver, this.provideSettingsScreenViewModelProvider, this.provideTabBarHandlerProvider, this.appComponent.providesSpecialOfferNotificationUseCaseProvider));
            // The initializer and the interstitial ad manager must both exist before
            // provideEnablePromoInterstitialInterceptorUseCaseProvider, which takes them.
            this.providePromoInterstitialInterceptorInitializerProvider = DoubleCheck.provider(ActivityAdsModule_ProvidePromoInterstitialInterceptorInitializerFactory.create(dashboardServices, this.appComponent.provideConfigHelperProvider));
            // Cached, so the interstitial ad manager and any other consumer of this graph share
            // one facade.
            this.provideAdsFacadeProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsFacadeFactory.create(dashboardServices, this.appComponent.provideUserSessionManagerProvider, this.appComponent.provideAnalystProvider, this.appComponent.provideFirebaseAnalystProvider, this.appComponent.provideConsentRepositoryProvider, this.appComponent.provideConfigHelperProvider));
            this.provideInterstitialAdManagerProvider = DoubleCheck.provider(ActivityAdsModule_ProvideInterstitialAdManagerFactory.create(dashboardServices, this.provideAdsFacadeProvider));
            this.provideEnablePromoInterstitialInterceptorUseCaseProvider = DoubleCheck.provider(ActivityAdsModule_ProvideEnablePromoInterstitialInterceptorUseCaseFactory.create(dashboardServices, this.providePromoInterstitialInterceptorInitializerProvider, this.provideInterstitialAdManagerProvider));
            this.providePresentersProvider = DoubleCheck.provider(DashboardContractResolver_ProvidePresentersFactory.create(dashboardContractResolver, this.appComponent.provideAnalystProvider, this.appComponent.provideCrossPromoProvider, this.appComponent.provideCommonEventPresenterProvider));
            this.provideBackPressHandlerProvider = DoubleCheck.provider(DashboardServices_ProvideBackPressHandlerFactory.create(dashboardServices));
            this.provideGamePreferencesProvider = DoubleCheck.provider(DashboardServices_ProvideGamePreferencesFactory.create(dashboardServices, this.appComponent.provideContextProvider));
            // The local trial dialog use case shares the single cached permission service with
            // checkLocalTrialUseCaseProvider. It gets its own uncached preference service
            // instance, because localTrialPreferenceServiceProvider is not cached.
            this.provideAutostartLocalTrialUseCaseProvider = DoubleCheck.provider(BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory.create(dashboardServices, this.appComponent.provideConfigHelperProvider, this.appComponent.providePreferenceServiceProvider, this.localTrialPreferenceServiceProvider, this.providePermissionServiceProvider, this.appComponent.provideLocalTrialAnalyticsProvider, this.appComponent.provideBillingServiceProvider, this.appComponent.provideContextProvider));
            this.provideFilterRouterProvider = DoubleCheck.provider(DashboardCoordinatorModule_ProvideFilterRouterFactory.create(dashboardCoordinatorModule));
            this.provideUrlRouterProvider = DoubleCheck.provider(DashboardCoordinatorModule_ProvideUrlRouterFactory.create(dashboardCoordinatorModule));
            this.provideSearchRouterProvider = DoubleCheck.provider(DashboardCoordinatorModule_ProvideSearchRouterFactory.create(dashboardCoordinatorModule));
            this.provideDashboardAnalystProvider = DoubleCheck.provider(DashboardServices_ProvideDashboardAnalystFactory.create(dashboardServices, this.appComponent.provideAnalystProvider));
            this.provideScrollListenerProvider = DoubleCheck.provider(DashboardHierarchyModule_ProvideScrollListenerFactory.create(dashboardHierarchyModule));
            this.provideSongsRoutingProvider = DoubleCheck.provider(DashboardCoordinatorModule_ProvideSongsRoutingFactory.create(dashboardCoordinatorModule));
            this.providesUnlockerServiceProvider = DoubleCheck.provider(ActivityAdsModule_ProvidesUnlockerServiceFactory.create(dashboardServices, this.appComponent.provideBillingServiceProvider));
            this.provideCheckVipSongUseCaseProvider = DoubleCheck.provider(DashboardContractResolver_ProvideCheckVipSongUseCaseFactory.create(dashboardContractResolver, this.appComponent.provideConfigHelperProvider, this.appComponent.providePreferenceServiceProvider, this.appComponent.provideClockServiceProvider));
            this.providePremiumRouterProvider = DoubleCheck.provider(DashboardCoordinatorModule_ProvidePremiumRouterFactory.create(dashboardCoordinatorModule));
            this.provideShowNoWifiDialogUseCaseProvider = DoubleCheck.provider(DashboardServices_ProvideShowNoWifiDialogUseCaseFactory.create(dashboardServices, this.appComponent.provideUploadingDbServiceProvider, this.uploadingPreferencesServiceProvider, this.appComponent.provideNetworkAccessibilityServiceProvider));
            this.provideExitDialogHandlerProvider = DoubleCheck.provider(DashboardServices_ProvideExitDialogHandlerFactory.create(dashboardServices));
            this.provideSettingsHandlerProvider = DoubleCheck.provider(DashboardServices_ProvideSettingsHandlerFactory.create(dashboardServices));
            this.providePreferencesServiceProvider = DoubleCheck.provider(DashboardServices_ProvidePreferencesServiceFactory.create(dashboardServices, this.appComponent.provideContextProvider));
            this.provideDashboardAudioServiceProvider = DoubleCheck.provider(DashboardServices_ProvideDashboardAudioServiceFactory.create(dashboardServices, this.appComponent.provideContextProvider));
            // The parent's OkHttpClient provider is passed here and to
            // provideResourcesServiceProvider below. Whether they get the same client depends on
            // how the parent wires that provider.
            this.provideFeedPlaybackServiceProvider = DoubleCheck.provider(DashboardServices_ProvideFeedPlaybackServiceFactory.create(dashboardServices, this.appComponent.provideContextProvider, this.appComponent.provideOkHttpClientProvider, this.appComponent.provideVideoServiceCacheProvider));
            // configObsProvider is a Provider of an Observable, so the resources service gets the
            // stream itself, not one config value. It must be set in the parent before this graph
            // is built.
            this.provideResourcesServiceProvider = DoubleCheck.provider(DashboardServices_ProvideResourcesServiceFactory.create(dashboardServices, this.appComponent.provideOkHttpClientProvider, this.appComponent.provideFilesServiceProvider, this.appComponent.configObsProvider));
            this.provideOfflineRouterProvider = DoubleCheck.provider(DashboardCoordinatorModule_ProvideOfflineRouterFactory.create(dashboardCoordinatorModule));
            this.provideIntroFinishHandlerProvider = DoubleCheck.provider(DashboardServices_ProvideIntroFinishHandlerFactory.create(dashboardServices));
            this.provideCountDownHandlerProvider = DoubleCheck.provider(DashboardServices_ProvideCountDownHandlerFactory.create(dashboardServices));
            this.provideVoiceGameAnalystProvider = DoubleCheck.provider(DashboardServices_ProvideVoiceGameAnalystFactory.create(dashboardServices, this.appComponent.provideAnalystProvider));
            this.provideVoiceGameRepositoryProvider = DoubleCheck.provider(DashboardServices_ProvideVoiceGameRepositoryFactory.create(dashboardServices));
        }
    }
}
