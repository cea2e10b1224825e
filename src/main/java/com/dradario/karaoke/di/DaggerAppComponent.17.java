package com.dradario.karaoke.di;

import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry;
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry_Factory;
import com.dradario.karaoke.dashboard.filter.FilteredCategoryContract;
import com.dradario.karaoke.dashboard.filter.FilteredCategoryScreen;
import com.dradario.karaoke.dashboard.filter.FilteredCategoryScreen_MembersInjector;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryComponent;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryContractResolver;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryContractResolver_ProvideModelFactory;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryContractResolver_ProvidePresentersFactory;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.dashboard.offline.OfflineScreen;
import com.dradario.karaoke.dashboard.offline.OfflineScreenContract;
import com.dradario.karaoke.dashboard.offline.OfflineScreen_MembersInjector;
import com.dradario.karaoke.dashboard.offline.di.OfflineComponent;
import com.dradario.karaoke.dashboard.offline.di.OfflineContractResolver;
import com.dradario.karaoke.dashboard.offline.di.OfflineContractResolver_ProvideOfflineScreenPresentersFactory;
import com.dradario.karaoke.dashboard.offline.di.OfflineContractResolver_ProvideOfflineScreenViewModelFactory;
import com.dradario.karaoke.dashboard.playback.MySongsPlaybackScreen;
import com.dradario.karaoke.dashboard.playback.PlaybackContract;
import com.dradario.karaoke.dashboard.playback.PlaybackScreen;
import com.dradario.karaoke.dashboard.playback.PlaybackScreen_MembersInjector;
import com.dradario.karaoke.dashboard.playback.di.BackActionRouter;
import com.dradario.karaoke.dashboard.playback.di.MySongsPlaybackComponent;
import com.dradario.karaoke.dashboard.playback.di.PlaybackComponent;
import com.dradario.karaoke.dashboard.playback.di.PlaybackContractResolver;
import com.dradario.karaoke.dashboard.playback.di.PlaybackContractResolver_ProvidesModelFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackContractResolver_ProvidesPresentersFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackCoordinatorModule;
import com.dradario.karaoke.dashboard.playback.di.PlaybackCoordinatorModule_ProvideBackRoutingServiceFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices_ProvideCheckLocalFileUseCaseFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices_ProvidePlaybackServiceFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices_ProvideShareServiceFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices_ProvideUploadingAllowedUseCaseFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices_ProvideUploadingNetworkApiFactory;
import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService;
import com.dradario.karaoke.dashboard.search.SearchContract;
import com.dradario.karaoke.dashboard.search.di.SearchComponent;
import com.dradario.karaoke.dashboard.search.services.ISpeechRecognitionService;
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter;
import com.dradario.karaoke.dashboard.suggest.SuggestContract;
import com.dradario.karaoke.dashboard.suggest.SuggestScreen;
import com.dradario.karaoke.dashboard.suggest.SuggestScreen_MembersInjector;
import com.dradario.karaoke.dashboard.suggest.di.SuggestComponent;
import com.dradario.karaoke.dashboard.suggest.di.SuggestContractResolver;
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase;
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase_Factory;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase_Factory;
import com.dradario.karaoke.premium.usecase.TopSongsUseCase;
import com.dradario.karaoke.premium.usecase.TopSongsUseCase_Factory;
import com.dradario.karaoke.uploading.SyncUploadingController;
import com.dradario.karaoke.uploading.SyncUploadingController_Factory;
import com.dradario.karaoke.uploading.api.UploadingNetworkApi;
import com.dradario.karaoke.uploading.service.ShareService;
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase;
import com.dradario.karaoke.usecase.CheckLocalFileUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import io.reactivex.Single;

import javax.inject.Provider;

/**
 * Root of the object graph for the app. Each nested component class is a child scope that reads
 * bindings from this root and from a DashboardComponentImpl, so a child must never outlive either
 * parent it was built with.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * Handed to every child component explicitly, because the child classes are static nested
     * classes and hold no implicit reference to this instance.
     */
    private final DaggerAppComponent appComponent = this;

    private static final class SuggestComponentImpl implements SuggestComponent {
        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private Provider<SuggestContract.ViewModel> providesViewModelProvider;

        private SuggestComponentImpl(
                DaggerAppComponent appComponent,
                DashboardComponentImpl dashboardComponentImpl,
                SuggestContractResolver suggestContractResolver) {
            this.appComponent = appComponent;
            this.dashboardComponentImpl = dashboardComponentImpl;
            initialize(suggestContractResolver);
        }

        /**
         * Returns the instance it was given. Screen analytics come from the root graph, the
         * back-press handler from the dashboard scope, and the view model from this component.
         */
        private SuggestScreen injectSuggestScreen(SuggestScreen instance) {
            Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
            SuggestScreen_MembersInjector.injectGetBlurredDrawableUseCase(instance, getBlurredDrawableUseCase());
            SuggestScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
            return instance;
        }

        @Override
        public void inject(SuggestScreen suggestScreen) {
            injectSuggestScreen(suggestScreen);
        }
    }

    /**
     * Child scope for OfflineScreen. Its view model and presenters are wrapped in DoubleCheck, so
     * each OfflineComponentImpl creates them at most once and every screen injected through it
     * receives the same pair.
     */
    private static final class OfflineComponentImpl implements OfflineComponent {
        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final OfflineComponentImpl offlineComponentImpl = this;

        private Provider<OfflineScreenContract.ViewModel> provideOfflineScreenViewModelProvider;

        private Provider<OfflineScreenContract.Presenters> provideOfflineScreenPresentersProvider;

        private OfflineComponentImpl(
                DaggerAppComponent appComponent,
                DashboardComponentImpl dashboardComponentImpl,
                OfflineContractResolver offlineContractResolver) {
            // Both parents are stored before initialize runs because initialize reads their
            // provider fields; calling it first would throw a NullPointerException.
            this.appComponent = appComponent;
            this.dashboardComponentImpl = dashboardComponentImpl;
            initialize(offlineContractResolver);
        }

        /**
         * Factories keep the Provider objects they are given and call get() later, so every
         * provider passed in must already be assigned. Here all of them come from parents that
         * were fully built first.
         */
        private void initialize(final OfflineContractResolver offlineContractResolver) {
            // The first get() builds the view model from the dashboard's exit-dialog use case and
            // offline router plus the app-wide network accessibility service. Later calls return
            // that same object.
            this.provideOfflineScreenViewModelProvider = DoubleCheck.provider(OfflineContractResolver_ProvideOfflineScreenViewModelFactory.create(offlineContractResolver, dashboardComponentImpl.getExitDialogDataUseCaseProvider, appComponent.provideNetworkAccessibilityServiceProvider, dashboardComponentImpl.provideOfflineRouterProvider));
            this.provideOfflineScreenPresentersProvider = DoubleCheck.provider(OfflineContractResolver_ProvideOfflineScreenPresentersFactory.create(offlineContractResolver, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
        }

        /**
         * Injecting a new screen through the same component, for example after recreation, reuses
         * the cached view model and presenters instead of building new ones.
         */
        private OfflineScreen injectOfflineScreen(OfflineScreen instance) {
            Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, provideOfflineScreenViewModelProvider.get());
            OfflineScreen_MembersInjector.injectPresenters(instance, provideOfflineScreenPresentersProvider.get());
            return instance;
        }

        @Override
        public void inject(OfflineScreen offlineScreen) {
            injectOfflineScreen(offlineScreen);
        }
    }

    /**
     * Child scope for FilteredCategoryScreen. Only the model, view model and presenters are
     * cached. The use cases and the converter are unscoped and yield a new instance on every
     * get().
     */
    private static final class FilteredCategoryComponentImpl implements FilteredCategoryComponent {
        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final FilteredCategoryComponentImpl filteredCategoryComponentImpl = this;

        private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

        private Provider<FilteredCategoryContract.Model> provideModelProvider;

        private Provider<TopSongsUseCase> topSongsUseCaseProvider;

        private Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider;

        private Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider;

        private Provider<FilteredCategoryContract.ViewModel> providesViewModelProvider;

        private Provider<FilteredCategoryContract.Presenters> providePresentersProvider;

        private FilteredCategoryComponentImpl(
                DaggerAppComponent appComponent,
                DashboardComponentImpl dashboardComponentImpl,
                FilteredCategoryContractResolver filteredCategoryContractResolver) {
            // Parents first, for the same reason as in the other components: initialize reads the
            // dashboard's and the root's provider fields.
            this.appComponent = appComponent;
            this.dashboardComponentImpl = dashboardComponentImpl;
            initialize(filteredCategoryContractResolver);
        }

        /**
         * Statement order follows dependencies. Each factory captures the provider fields it
         * receives, so a field passed before its assignment would be captured as null.
         * CheckPremiumUseCase is assigned first because both TopSongsUseCase and
         * StartPerformanceUseCase depend on it.
         */
        private void initialize(final FilteredCategoryContractResolver filteredCategoryContractResolver) {
            this.checkPremiumUseCaseProvider = CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, dashboardComponentImpl.provideAutostartLocalTrialUseCaseProvider);
            this.topSongsUseCaseProvider = TopSongsUseCase_Factory.create(checkPremiumUseCaseProvider, appComponent.provideConfigHelperProvider);
            // The model is built once per component, on the first get() of it or of the view model
            // that depends on it.
            this.provideModelProvider = DoubleCheck.provider(FilteredCategoryContractResolver_ProvideModelFactory.create(filteredCategoryContractResolver, appComponent.providesSongsDbServiceProvider, topSongsUseCaseProvider));
            this.startPerformanceUseCaseProvider = StartPerformanceUseCase_Factory.create(dashboardComponentImpl.providePermissionServiceProvider, dashboardComponentImpl.providesUnlockerServiceProvider, checkPremiumUseCaseProvider, dashboardComponentImpl.provideCheckVipSongUseCaseProvider, dashboardComponentImpl.provideDashboardAnalystProvider);
            this.convertToSongbookEntryProvider = ConvertToSongbookEntry_Factory.create(appComponent.provideConfigHelperProvider);
            // Must stay after the model, start-performance and converter providers it takes.
            this.providesViewModelProvider = DoubleCheck.provider(FilteredCategoryContractResolver_ProvidesViewModelFactory.create(filteredCategoryContractResolver, provideModelProvider, startPerformanceUseCaseProvider, dashboardComponentImpl.provideSongsRoutingProvider, dashboardComponentImpl.provideUrlRouterProvider, dashboardComponentImpl.providePremiumRouterProvider, convertToSongbookEntryProvider, appComponent.providePremiumAnalystProvider));
            this.providePresentersProvider = DoubleCheck.provider(FilteredCategoryContractResolver_ProvidePresentersFactory.create(filteredCategoryContractResolver, dashboardComponentImpl.providesUnlockerServiceProvider, dashboardComponentImpl.provideCheckVipSongUseCaseProvider));
        }

        private FilteredCategoryScreen injectFilteredCategoryScreen(FilteredCategoryScreen instance) {
            Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
            FilteredCategoryScreen_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
            return instance;
        }

        @Override
        public void inject(FilteredCategoryScreen filteredCategoryScreen) {
            injectFilteredCategoryScreen(filteredCategoryScreen);
        }
    }

    /**
     * Child scope for PlaybackScreen. MySongsPlaybackComponentImpl repeats the same wiring, but
     * each component instance holds its own cached services. The two screens therefore never share
     * a ShareService, playback service or view model through these fields.
     */
    private static final class PlaybackComponentImpl implements PlaybackComponent {
        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final PlaybackComponentImpl playbackComponentImpl = this;

        private Provider<PlaybackContract.Model> providesModelProvider;

        private Provider<CheckLocalFileUseCase> provideCheckLocalFileUseCaseProvider;

        private Provider<UploadingAllowedUseCase> provideUploadingAllowedUseCaseProvider;

        private Provider<Single<UploadingNetworkApi>> provideUploadingNetworkApiProvider;

        private Provider<SyncUploadingController> syncUploadingControllerProvider;

        private Provider<ShareService> provideShareServiceProvider;

        private Provider<IRecordPlaybackService> providePlaybackServiceProvider;

        private Provider<BackActionRouter> provideBackRoutingServiceProvider;

        private Provider<PlaybackContract.ViewModel> providesViewModelProvider;

        private Provider<PlaybackContract.Presenters> providesPresentersProvider;

        private PlaybackComponentImpl(
                DaggerAppComponent appComponent,
                DashboardComponentImpl dashboardComponentImpl,
                PlaybackContractResolver playbackContractResolver,
                PlaybackCoordinatorModule playbackCoordinatorModule,
                PlaybackServices playbackServices) {
            // Parents are stored before initialize, which reads dashboardComponentImpl and
            // appComponent providers.
            this.appComponent = appComponent;
            this.dashboardComponentImpl = dashboardComponentImpl;
            initialize(playbackContractResolver, playbackCoordinatorModule, playbackServices);
        }

        /**
         * The order below is a dependency chain, not the field order. The uploading controller
         * needs the three providers before it, and the share service needs the controller. The
         * view model needs the share, playback, back-routing and model providers, so
         * providesModelProvider is assigned late but still ahead of the view model.
         */
        private void initialize(final PlaybackContractResolver playbackContractResolver,
                final PlaybackCoordinatorModule playbackCoordinatorModule,
                final PlaybackServices playbackServices) {
            this.provideCheckLocalFileUseCaseProvider = DoubleCheck.provider(PlaybackServices_ProvideCheckLocalFileUseCaseFactory.create(playbackServices));
            this.provideUploadingAllowedUseCaseProvider = DoubleCheck.provider(PlaybackServices_ProvideUploadingAllowedUseCaseFactory.create(playbackServices, dashboardComponentImpl.uploadingPreferencesServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider));
            this.provideUploadingNetworkApiProvider = DoubleCheck.provider(PlaybackServices_ProvideUploadingNetworkApiFactory.create(playbackServices, appComponent.provideRetrofitProvider));
            // Unscoped, so every get() builds a new SyncUploadingController. The cached share
            // service below is its only consumer in this component.
            this.syncUploadingControllerProvider = SyncUploadingController_Factory.create(appComponent.provideUploadingDbServiceProvider, provideCheckLocalFileUseCaseProvider, provideUploadingAllowedUseCaseProvider, provideUploadingNetworkApiProvider, appComponent.provideClockServiceProvider);
            this.provideShareServiceProvider = DoubleCheck.provider(PlaybackServices_ProvideShareServiceFactory.create(playbackServices, syncUploadingControllerProvider, dashboardComponentImpl.provideShowNoWifiDialogUseCaseProvider));
            // The dashboard's feed playback service goes both into this service and straight into
            // the view model.
            this.providePlaybackServiceProvider = DoubleCheck.provider(PlaybackServices_ProvidePlaybackServiceFactory.create(playbackServices, dashboardComponentImpl.provideFeedPlaybackServiceProvider));
            this.provideBackRoutingServiceProvider = DoubleCheck.provider(PlaybackCoordinatorModule_ProvideBackRoutingServiceFactory.create(playbackCoordinatorModule));
            // Declared first among the fields but assigned here. It only has to precede the view
            // model that takes it.
            this.providesModelProvider = DoubleCheck.provider(PlaybackContractResolver_ProvidesModelFactory.create(playbackContractResolver, dashboardComponentImpl.provideResourcesServiceProvider, appComponent.provideRecordsDbServiceProvider, appComponent.provideFilesServiceProvider));
            this.providesViewModelProvider = DoubleCheck.provider(PlaybackContractResolver_ProvidesViewModelFactory.create(playbackContractResolver, provideShareServiceProvider, dashboardComponentImpl.provideDashboardAudioServiceProvider, providePlaybackServiceProvider, dashboardComponentImpl.provideFeedPlaybackServiceProvider, provideBackRoutingServiceProvider, providesModelProvider, appComponent.provideConfigHelperProvider));
            this.providesPresentersProvider = DoubleCheck.provider(PlaybackContractResolver_ProvidesPresentersFactory.create(playbackContractResolver, appComponent.provideContextProvider));
        }

        /**
         * The view model and presenters are cached, so re-injecting a recreated screen through
         * this component hands it the same objects.
         */
        private PlaybackScreen injectPlaybackScreen(PlaybackScreen instance) {
            Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
            PlaybackScreen_MembersInjector.injectPresenters(instance, providesPresentersProvider.get());
            return instance;
        }

        @Override
        public void inject(PlaybackScreen playbackScreen) {
            injectPlaybackScreen(playbackScreen);
        }
    }

    /**
     * Same graph as PlaybackComponentImpl, built from its own module instances. A change to one
     * initialize usually has to be made in both to keep the two playback screens alike.
     */
    private static final class MySongsPlaybackComponentImpl implements MySongsPlaybackComponent {
        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final MySongsPlaybackComponentImpl mySongsPlaybackComponentImpl = this;

        private Provider<PlaybackContract.Model> providesModelProvider;

        private Provider<CheckLocalFileUseCase> provideCheckLocalFileUseCaseProvider;

        private Provider<UploadingAllowedUseCase> provideUploadingAllowedUseCaseProvider;

        private Provider<Single<UploadingNetworkApi>> provideUploadingNetworkApiProvider;

        private Provider<SyncUploadingController> syncUploadingControllerProvider;

        private Provider<ShareService> provideShareServiceProvider;

        private Provider<IRecordPlaybackService> providePlaybackServiceProvider;

        private Provider<BackActionRouter> provideBackRoutingServiceProvider;

        private Provider<PlaybackContract.ViewModel> providesViewModelProvider;

        private Provider<PlaybackContract.Presenters> providesPresentersProvider;

        private MySongsPlaybackComponentImpl(
                DaggerAppComponent appComponent,
                DashboardComponentImpl dashboardComponentImpl,
                PlaybackContractResolver playbackContractResolver,
                PlaybackCoordinatorModule playbackCoordinatorModule,
                PlaybackServices playbackServices) {
            // Parents are stored before initialize for the same reason as in
            // PlaybackComponentImpl.
            this.appComponent = appComponent;
            this.dashboardComponentImpl = dashboardComponentImpl;
            initialize(playbackContractResolver, playbackCoordinatorModule, playbackServices);
        }

        private void initialize(final PlaybackContractResolver playbackContractResolver,
                final PlaybackCoordinatorModule playbackCoordinatorModule,
                final PlaybackServices playbackServices) {
            this.provideCheckLocalFileUseCaseProvider = DoubleCheck.provider(PlaybackServices_ProvideCheckLocalFileUseCaseFactory.create(playbackServices));
            this.provideUploadingAllowedUseCaseProvider = DoubleCheck.provider(PlaybackServices_ProvideUploadingAllowedUseCaseFactory.create(playbackServices, dashboardComponentImpl.uploadingPreferencesServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider));
            this.provideUploadingNetworkApiProvider = DoubleCheck.provider(PlaybackServices_ProvideUploadingNetworkApiFactory.create(playbackServices, appComponent.provideRetrofitProvider));
            this.syncUploadingControllerProvider = SyncUploadingController_Factory.create(appComponent.provideUploadingDbServiceProvider, provideCheckLocalFileUseCaseProvider, provideUploadingAllowedUseCaseProvider, provideUploadingNetworkApiProvider, appComponent.provideClockServiceProvider);
            this.provideShareServiceProvider = DoubleCheck.provider(PlaybackServices_ProvideShareServiceFactory.create(playbackServices, syncUploadingControllerProvider, dashboardComponentImpl.provideShowNoWifiDialogUseCaseProvider));
            this.providePlaybackServiceProvider = DoubleCheck.provider(PlaybackServices_ProvidePlaybackServiceFactory.create(playbackServices, dashboardComponentImpl.provideFeedPlaybackServiceProvider));
            this.provideBackRoutingServiceProvider = DoubleCheck.provider(PlaybackCoordinatorModule_ProvideBackRoutingServiceFactory.create(playbackCoordinatorModule));
            this.providesModelProvider = DoubleCheck.provider(PlaybackContractResolver_ProvidesModelFactory.create(playbackContractResolver, dashboardComponentImpl.provideResourcesServiceProvider, appComponent.provideRecordsDbServiceProvider, appComponent.provideFilesServiceProvider));
            this.providesViewModelProvider = DoubleCheck.provider(PlaybackContractResolver_ProvidesViewModelFactory.create(playbackContractResolver, provideShareServiceProvider, dashboardComponentImpl.provideDashboardAudioServiceProvider, providePlaybackServiceProvider, dashboardComponentImpl.provideFeedPlaybackServiceProvider, provideBackRoutingServiceProvider, providesModelProvider, appComponent.provideConfigHelperProvider));
            this.providesPresentersProvider = DoubleCheck.provider(PlaybackContractResolver_ProvidesPresentersFactory.create(playbackContractResolver, appComponent.provideContextProvider));
        }

        /**
         * Presenters are set through PlaybackScreen's injector, so MySongsPlaybackScreen must
         * accept the same presenters member.
         */
        private MySongsPlaybackScreen injectMySongsPlaybackScreen(MySongsPlaybackScreen instance) {
            Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
            PlaybackScreen_MembersInjector.injectPresenters(instance, providesPresentersProvider.get());
            return instance;
        }

        @Override
        public void inject(MySongsPlaybackScreen mySongsPlaybackScreen) {
            injectMySongsPlaybackScreen(mySongsPlaybackScreen);
        }
    }

    private static final class SearchComponentImpl implements SearchComponent {
        private Provider<SearchContract.Model> provideModelProvider;

        private Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider;

        private Provider<ISpeechRecognitionService> provideSpeechRecognitionServiceProvider;

        private Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider;

        private Provider<SearchContract.ViewModel> providesViewModelProvider;

        private Provider<SongListAdapter> provideAdapterProvider;

        private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;
    }
}
