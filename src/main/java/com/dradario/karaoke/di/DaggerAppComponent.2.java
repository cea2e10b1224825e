package com.dradario.karaoke.di;

import android.app.job.JobScheduler;
import android.content.Context;
import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.firebase.FirebaseAnalyst;
import com.dradario.analytics.notification.core.NotificationsLogger;
import com.dradario.analytics.purchase.IPurchaseAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.firebaseprediction.FirebasePredictionManager;
import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.analytics.PromoAnalyticsListener;
import com.dradario.karaoke.analytics.PromoEventMapper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.apis.ProfileNetworkApi;
import com.dradario.karaoke.apis.SongsNetworkApi;
import com.dradario.karaoke.auth.api.AuthNetworkApi;
import com.dradario.karaoke.auth.services.AuthPreferencesService;
import com.dradario.karaoke.auth.usecase.AuthHeaderRequiredUseCase;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.billing.BillingServiceErrorLogger_Factory;
import com.dradario.karaoke.billing.KaraokeBillingController;
import com.dradario.karaoke.billing.usecase.IsMultiSubscriptionEnabledUseCase;
import com.dradario.karaoke.billing.usecase.IsMultiSubscriptionEnabledUseCase_Factory;
import com.dradario.karaoke.billing.usecase.LoadHasActiveMultiSubscriptionUseCase;
import com.dradario.karaoke.billing.usecase.LoadHasActiveMultiSubscriptionUseCase_Factory;
import com.dradario.karaoke.dashboard.di.DashboardComponent;
import com.dradario.karaoke.dashboard.settings.usecases.ObtainUserIdUseCase;
import com.dradario.karaoke.dashboard.settings.usecases.ObtainUserIdUseCase_Factory;
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase;
import com.dradario.karaoke.db.core.realm.RecordRealmModule;
import com.dradario.karaoke.db.core.realm.SongbookRealmModule;
import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.game.chorus.RoundsKeeper;
import com.dradario.karaoke.game.entities.GameRealmModule;
import com.dradario.karaoke.gdpr.ConsentRepository;
import com.dradario.karaoke.onboarding.di.OnboardingComponent;
import com.dradario.karaoke.performance.di.PerformanceComponent;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialComponent;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.upgrade.di.UpgradeStatusComponent;
import com.dradario.karaoke.profile.analyst.AuthAnalytics;
import com.dradario.karaoke.profile.analyst.AuthAnalytics_Factory;
import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.DelayedEventService;
import com.dradario.karaoke.services.FilesService;
import com.dradario.karaoke.services.IClockService;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.services.db.RecordsDbService;
import com.dradario.karaoke.services.network.SongsNetworkService;
import com.dradario.karaoke.services.profile.ProfilePreferences;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.splash.di.SplashComponent;
import com.dradario.karaoke.uploading.service.UploadingPreferencesService_Factory;
import com.dradario.karaoke.uploading.usecase.SynchronizeUseCase;
import com.dradario.karaoke.util.CrashlyticsNativeService;
import com.dradario.karaoke.web.di.WebviewComponent;
import com.dradario.multisubscription.MultisubscriptionManager;
import com.dradario.onboarding.notification.analytics.ReturnNotificationAnalytics;
import com.dradario.promo.crosspromo.CrossPromo;
import com.dradario.promo.dynamiclink.core.DynamicLinkHandler;
import com.dradario.promo.dynamiclink.core.EventLogger;
import com.dradario.segmentation.android.background.VideoBackgroundController;
import com.dradario.segmentation.opengl.FiltersProvider;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.RealmMigration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component implementing AppComponent. It owns every app-wide binding and creates
 * subcomponent builders on demand.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds the provider for one binding and is assigned only inside initialize. Scoped
   * bindings are wrapped in DoubleCheck, while plain factories build a new object per get().
   */
  private Provider<Context> provideContextProvider;

  private Provider<DashboardComponent.Builder> dashboardComponentBuilderProvider;

  private Provider<PerformanceComponent.Builder> performanceComponentBuilderProvider;

  private Provider<LocalTrialComponent.Builder> localTrialComponentBuilderProvider;

  private Provider<ConfigHelper> provideConfigHelperProvider;

  private Provider<KaraokeApp> applicationProvider;

  private Provider<ApplicationStartPreferencesService> provideOnboardingPreferencesServiceProvider;

  private Provider<IPurchaseAnalyst> providePurchaseAnalystProvider;

  private Provider<BillingService> provideBillingServiceProvider;

  private Provider<IAnalyst> provideAnalystProvider;

  private Provider<NetworkAccessibilityService> provideNetworkAccessibilityServiceProvider;

  private Provider<AppPreferencesService> providePreferenceServiceProvider;

  private Provider<IClockService> provideClockServiceProvider;

  private Provider<FirebaseAnalyst> provideFirebaseAnalystProvider;

  private Provider<CrashlyticsNativeService> provideCrashlyticsNativeProvider;

  private Provider<NotificationsLogger> provideNotificationsLoggerProvider;

  private Provider<ReturnNotificationAnalytics> provideOnboardingNotificationsAnalystProvider;

  private Provider<MultisubscriptionManager> provideMultiSubscriptionManagerProvider;

  private Provider<CommonEventsPresenter> provideCommonEventPresenterProvider;

  private Provider<PremiumAnalyticsContract> providePremiumAnalystProvider;

  private Provider<PromoEventMapper> providePromoEventMapperProvider;

  private Provider<PromoAnalyticsListener> providePromoAnalyticsListenerProvider;

  private Provider<ProfilePreferences> provideProfilePreferencesProvider;

  private Provider<EventLogger> provideDynamicsLinkLoggerProvider;

  private Provider<DynamicLinkHandler> provideDynamicsLinkHandlerProvider;

  private Provider<ObtainUserIdUseCase> obtainUserIdUseCaseProvider;

  private Provider<ContactSupportUseCase> provideContactSupportUseCaseProvider;

  private Provider<ScreenService> provideScreenActiveServiceProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Single<ProfileNetworkApi>> provideProfileNetworkApiProvider;

  private Provider<AuthAnalytics> authAnalyticsProvider;

  private Provider<AuthHeaderRequiredUseCase> provideAuthHeaderRequiredUseCaseProvider;

  private Provider<AuthPreferencesService> provideAuthPreferencesServiceProvider;

  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<SongbookRealmModule> provideSongbookRealmModuleProvider;

  private Provider<RecordRealmModule> provideRecordRealmModuleProvider;

  private Provider<GameRealmModule> provideGameRealmModuleProvider;

  private Provider<RealmMigration> provideMigrationScriptProvider;

  private Provider<LocalTrialAnalyticsContract> provideLocalTrialAnalyticsProvider;

  private Provider<Single<SongsNetworkApi>> provideSongNetworkApiProvider;

  private Provider<SongsNetworkService> provideSongsNetworkServiceProvider;

  private Provider<FilesService> provideFilesServiceProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<IsMultiSubscriptionEnabledUseCase> isMultiSubscriptionEnabledUseCaseProvider;

  private Provider<LoadHasActiveMultiSubscriptionUseCase> loadHasActiveMultiSubscriptionUseCaseProvider;

  private Provider<CrossPromo> provideCrossPromoProvider;

  private Provider<ScreenAnalyticsContract> provideScreenAnalyticsProvider;

  private Provider<Observable<AppParamsFeature>> configObsProvider;

  private Provider<SoundPlayer> provideSoundPlayerProvider;

  private Provider<JobScheduler> provideJobSchedulerProvider;

  private Provider<SynchronizeUseCase> provideSynchronizeUseCaseProvider;

  private Provider<ConsentRepository> provideConsentRepositoryProvider;

  private Provider<DelayedEventService> provideDelayedEventsServiceProvider;

  private Provider<RecordsDbService> provideRecordsDbServiceProvider;

  private Provider<RoundsKeeper> provideChorusRoundsKeeperProvider;

  private Provider<VideoBackgroundController.VideoProvider> provideBackgroundVideoRepositoryProvider;

  private Provider<FiltersProvider> provideFiltersRepositoryProvider;

  private Provider<Single<AuthNetworkApi>> provideAuthNetworkApiProvider;

  private Provider<FirebasePredictionManager> provideFirebasePredictionsProvider;

  private Provider<KaraokeBillingController> provideBillingControllerProvider;

  private Provider<OnboardingComponent.Builder> onboardingComponentBuilderProvider;

  private Provider<Single<Retrofit>> provideRetrofitProvider;

  // Wires the subcomponent builders and the app-wide service, database and network providers.
  private void initialize(
      AuthServices authServicesParam,
      AppModule appModuleParam,
      DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam,
      AppServices appServicesParam,
      KaraokeApp application,
      Observable<AppParamsFeature> configObs) {
    // Each subcomponent builder provider reads appComponent only inside get(), not while
    // initialize runs. That is why these can be set up first, before any binding they may later
    // need. Each get() returns a fresh builder, so two callers never share builder state.
    this.onboardingComponentBuilderProvider = new Provider<OnboardingComponent.Builder>() {
      @Override
      public OnboardingComponent.Builder get() {
        return new OnboardingComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.dashboardComponentBuilderProvider = new Provider<DashboardComponent.Builder>() {
      @Override
      public DashboardComponent.Builder get() {
        return new DashboardComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.performanceComponentBuilderProvider = new Provider<PerformanceComponent.Builder>() {
      @Override
      public PerformanceComponent.Builder get() {
        return new PerformanceComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.splashComponentBuilderProvider = new Provider<SplashComponent.Builder>() {
      @Override
      public SplashComponent.Builder get() {
        return new SplashComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.upgradeStatusComponentBuilderProvider = new Provider<UpgradeStatusComponent.Builder>() {
      @Override
      public UpgradeStatusComponent.Builder get() {
        return new UpgradeStatusComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.webviewComponentBuilderProvider = new Provider<WebviewComponent.Builder>() {
      @Override
      public WebviewComponent.Builder get() {
        return new WebviewComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.localTrialComponentBuilderProvider = new Provider<LocalTrialComponent.Builder>() {
      @Override
      public LocalTrialComponent.Builder get() {
        return new LocalTrialComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.uploadingServiceSubcomponentFactoryProvider = new Provider<ServiceBinder_UploadingService.UploadingServiceSubcomponent.Factory>() {
      @Override
      public ServiceBinder_UploadingService.UploadingServiceSubcomponent.Factory get() {
        return new UploadingServiceSubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    // Every factory below captures the provider objects it is given at creation time. A field has
    // to be assigned before any later line passes it on. Moving a line above the assignment of a
    // provider it uses would hand the factory a null field, so keep this order topologically
    // sorted by dependency.
    this.applicationProvider = InstanceFactory.create(application);
    // DoubleCheck.provider memoizes the first value from the wrapped factory. Every later get()
    // returns that same instance, so this ConfigHelper is one per component. Creation is lazy and
    // happens on the first get(), not here.
    this.provideConfigHelperProvider = DoubleCheck.provider(AppModule_ProvideConfigHelperFactory.create(appModuleParam, applicationProvider));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    this.providePromoEventMapperProvider = DoubleCheck.provider(AppServices_ProvidePromoEventMapperFactory.create(appServicesParam));
    this.providePromoAnalyticsListenerProvider = DoubleCheck.provider(AppServices_ProvidePromoAnalyticsListenerFactory.create(appServicesParam, provideConfigHelperProvider, providePromoEventMapperProvider));
    this.provideClockServiceProvider = DoubleCheck.provider(AppServices_ProvideClockServiceFactory.create(appServicesParam));
    this.providePreferenceServiceProvider = DoubleCheck.provider(AppServices_ProvidePreferenceServiceFactory.create(appServicesParam, provideContextProvider, provideClockServiceProvider));
    this.provideFirebaseAnalystProvider = DoubleCheck.provider(AppServices_ProvideFirebaseAnalystFactory.create(appServicesParam, applicationProvider));
    this.providePurchaseAnalystProvider = DoubleCheck.provider(AppServices_ProvidePurchaseAnalystFactory.create(appServicesParam, applicationProvider, providePromoAnalyticsListenerProvider, providePreferenceServiceProvider, provideFirebaseAnalystProvider, provideConfigHelperProvider));
    this.provideOnboardingPreferencesServiceProvider = DoubleCheck.provider(AppServices_ProvideOnboardingPreferencesServiceFactory.create(appServicesParam, provideContextProvider));
    this.provideNetworkAccessibilityServiceProvider = DoubleCheck.provider(AppServices_ProvideNetworkAccessibilityServiceFactory.create(appServicesParam, provideContextProvider));
    // This use case is not wrapped in DoubleCheck, so each get() builds a new instance. Only the
    // ConfigHelper behind it is shared.
    this.isMultiSubscriptionEnabledUseCaseProvider = IsMultiSubscriptionEnabledUseCase_Factory.create(provideConfigHelperProvider);
    this.provideMultiSubscriptionManagerProvider = DoubleCheck.provider(AppModule_ProvideMultiSubscriptionManagerFactory.create(appModuleParam, applicationProvider));
    this.loadHasActiveMultiSubscriptionUseCaseProvider = LoadHasActiveMultiSubscriptionUseCase_Factory.create(isMultiSubscriptionEnabledUseCaseProvider, provideMultiSubscriptionManagerProvider);
    // BillingService pulls in the purchase analyst, onboarding preferences, network state and the
    // multi-subscription check. Its error logger factory is passed inline and is unscoped, but
    // since BillingService itself is memoized, only one logger is ever built for it.
    this.provideBillingServiceProvider = DoubleCheck.provider(AppModule_ProvideBillingServiceFactory.create(appModuleParam, applicationProvider, provideConfigHelperProvider, provideContextProvider, providePurchaseAnalystProvider, provideOnboardingPreferencesServiceProvider, provideNetworkAccessibilityServiceProvider, BillingServiceErrorLogger_Factory.create(), loadHasActiveMultiSubscriptionUseCaseProvider));
    // IAnalyst is layered on the purchase analyst. The chain is promo event mapper, then promo
    // analytics listener, then purchase analyst, then analyst. The notification, premium, screen,
    // auth and dynamic-link loggers below all share this one IAnalyst.
    this.provideAnalystProvider = DoubleCheck.provider(AppServices_ProvideAnalystFactory.create(appServicesParam, providePurchaseAnalystProvider));
    this.provideCrashlyticsNativeProvider = DoubleCheck.provider(AppServices_ProvideCrashlyticsNativeFactory.create(appServicesParam));
    this.provideNotificationsLoggerProvider = DoubleCheck.provider(AppServices_ProvideNotificationsLoggerFactory.create(appServicesParam, provideContextProvider, provideAnalystProvider));
    this.provideOnboardingNotificationsAnalystProvider = DoubleCheck.provider(AppServices_ProvideOnboardingNotificationsAnalystFactory.create(appServicesParam, provideContextProvider, provideAnalystProvider, provideNotificationsLoggerProvider));
    this.provideProfilePreferencesProvider = DoubleCheck.provider(AppServices_ProvideProfilePreferencesFactory.create(appServicesParam, provideContextProvider));
    this.provideUserSessionManagerProvider = DoubleCheck.provider(AppServices_ProvideUserSessionManagerFactory.create(appServicesParam, applicationProvider, providePreferenceServiceProvider));
    this.providesSpecialOfferNotificationUseCaseProvider = DoubleCheck.provider(AppServices_ProvidesSpecialOfferNotificationUseCaseFactory.create(appServicesParam, providePreferenceServiceProvider));
    this.provideUnsubscribeEventListenerProvider = DoubleCheck.provider(AppServices_ProvideUnsubscribeEventListenerFactory.create(appServicesParam, provideContextProvider, providesSpecialOfferNotificationUseCaseProvider));
    this.provideUnsubscribeEventLoggerProvider = DoubleCheck.provider(AppServices_ProvideUnsubscribeEventLoggerFactory.create(appServicesParam, provideAnalystProvider));
    this.obtainUserIdUseCaseProvider = ObtainUserIdUseCase_Factory.create(provideProfilePreferencesProvider);
    // ContactSupportUseCase is unscoped, so a new one is built per injection. It still reaches the
    // single shared BillingService and reads the user id through a fresh ObtainUserIdUseCase each
    // time.
    this.provideContactSupportUseCaseProvider = AppModule_ProvideContactSupportUseCaseFactory.create(appModuleParam, obtainUserIdUseCaseProvider, provideBillingServiceProvider);
    this.provideScreenActiveServiceProvider = DoubleCheck.provider(AppServices_ProvideScreenActiveServiceFactory.create(appServicesParam));
    this.providePremiumAnalystProvider = DoubleCheck.provider(AppServices_ProvidePremiumAnalystFactory.create(appServicesParam, provideAnalystProvider, providePurchaseAnalystProvider));
    this.provideSongbookRealmModuleProvider = DoubleCheck.provider(DatabaseModule_ProvideSongbookRealmModuleFactory.create(databaseModuleParam));
    this.provideRecordRealmModuleProvider = DoubleCheck.provider(DatabaseModule_ProvideRecordRealmModuleFactory.create(databaseModuleParam));
    this.provideUploadingRealmModuleProvider = DoubleCheck.provider(DatabaseModule_ProvideUploadingRealmModuleFactory.create(databaseModuleParam));
    this.provideGameRealmModuleProvider = DoubleCheck.provider(DatabaseModule_ProvideGameRealmModuleFactory.create(databaseModuleParam));
    // The migration script is unscoped, so each get() yields a new RealmMigration. It is only
    // requested when the memoized Realm provider on the next line builds its single value.
    this.provideMigrationScriptProvider = DatabaseModule_ProvideMigrationScriptFactory.create(databaseModuleParam, providePreferenceServiceProvider);
    // One Realm binding is assembled from the songbook, record, uploading and game modules plus
    // the migration. Every database service below shares it. A schema class added to a new Realm
    // module has to be passed in here as well.
    this.providesRealmProvider = DoubleCheck.provider(DatabaseModule_ProvidesRealmFactory.create(databaseModuleParam, provideContextProvider, provideSongbookRealmModuleProvider, provideRecordRealmModuleProvider, provideUploadingRealmModuleProvider, provideGameRealmModuleProvider, provideMigrationScriptProvider));
    this.providesSongsDbServiceProvider = DoubleCheck.provider(AppServices_ProvidesSongsDbServiceFactory.create(appServicesParam, providesRealmProvider));
    this.provideLocalTrialAnalyticsProvider = DoubleCheck.provider(AppServices_ProvideLocalTrialAnalyticsFactory.create(appServicesParam, provideAnalystProvider));
    // The common events presenter depends on the user session manager assigned earlier. That
    // assignment must stay above this line.
    this.provideCommonEventPresenterProvider = DoubleCheck.provider(AppServices_ProvideCommonEventPresenterFactory.create(appServicesParam, applicationProvider, provideAnalystProvider, provideOnboardingPreferencesServiceProvider, providePreferenceServiceProvider, provideUserSessionManagerProvider));
    this.provideScreenAnalyticsProvider = DoubleCheck.provider(AppServices_ProvideScreenAnalyticsFactory.create(appServicesParam, provideAnalystProvider));
    this.provideVibrationServiceProvider = DoubleCheck.provider(AppServices_ProvideVibrationServiceFactory.create(appServicesParam, provideContextProvider));
    // SoundPlayer is not memoized. Every injection site gets its own player, so state kept in one
    // player is not visible through another.
    this.provideSoundPlayerProvider = AppServices_ProvideSoundPlayerFactory.create(appServicesParam, provideContextProvider);
    this.provideCrossPromoProvider = DoubleCheck.provider(AppModule_ProvideCrossPromoFactory.create(appModuleParam, applicationProvider));
    // The same config Observable instance feeds both Retrofit and the songs network service. Both
    // see the same stream of AppParamsFeature values.
    this.configObsProvider = InstanceFactory.create(configObs);
    this.providesGsonProvider = DoubleCheck.provider(NetworkModule_ProvidesGsonFactory.create(networkModuleParam));
    this.provideAuthPreferencesServiceProvider = DoubleCheck.provider(AuthServices_ProvideAuthPreferencesServiceFactory.create(authServicesParam, provideContextProvider));
    this.provideAuthHeaderRequiredUseCaseProvider = DoubleCheck.provider(AuthServices_ProvideAuthHeaderRequiredUseCaseFactory.create(authServicesParam));
    // The token validator is unscoped. It is built when the memoized OkHttp client on the next
    // line is first created, and it reads auth preferences, the header-required rule and the
    // shared Gson.
    this.provideUserTokenValidatorProvider = NetworkModule_ProvideUserTokenValidatorFactory.create(networkModuleParam, provideAuthPreferencesServiceProvider, provideAuthHeaderRequiredUseCaseProvider, providesGsonProvider);
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, providePreferenceServiceProvider, provideUserTokenValidatorProvider));
    // Retrofit is exposed as a Single built from the config observable, the shared Gson and the
    // shared OkHttp client. The song, auth and profile APIs all map from this one memoized Single,
    // so they use the same HTTP client and interceptors.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, configObsProvider, providesGsonProvider, provideOkHttpClientProvider));
    this.provideSongNetworkApiProvider = DoubleCheck.provider(AppServices_ProvideSongNetworkApiFactory.create(appServicesParam, provideRetrofitProvider));
    this.provideSongsNetworkServiceProvider = DoubleCheck.provider(AppServices_ProvideSongsNetworkServiceFactory.create(appServicesParam, providePreferenceServiceProvider, configObsProvider, provideNetworkAccessibilityServiceProvider, provideSongNetworkApiProvider));
    this.authAnalyticsProvider = AuthAnalytics_Factory.create(provideAnalystProvider);
    this.provideAuthManagerProvider = DoubleCheck.provider(AppServices_ProvideAuthManagerFactory.create(appServicesParam, authAnalyticsProvider));
    // This Single wrapper is unscoped, but each instance wraps the same memoized Realm provider.
    // Every Single still resolves to the shared Realm.
    this.providesRealmSingleProvider = DatabaseModule_ProvidesRealmSingleFactory.create(databaseModuleParam, providesRealmProvider);
    this.provideUploadingDbServiceProvider = DoubleCheck.provider(AppServices_ProvideUploadingDbServiceFactory.create(appServicesParam, providesRealmSingleProvider));
    // The JobScheduler binding is unscoped and is fetched from the context each time it is
    // requested. The synchronize use case below is memoized and keeps the instance it received
    // first.
    this.provideJobSchedulerProvider = AppServices_ProvideJobSchedulerFactory.create(appServicesParam, provideContextProvider);
    this.uploadingPreferencesServiceProvider = UploadingPreferencesService_Factory.create(provideContextProvider);
    this.provideSynchronizeUseCaseProvider = DoubleCheck.provider(AppServices_ProvideSynchronizeUseCaseFactory.create(appServicesParam, provideContextProvider, provideJobSchedulerProvider, uploadingPreferencesServiceProvider));
    this.providesSpecialOfferUseCaseProvider = DoubleCheck.provider(AppServices_ProvidesSpecialOfferUseCaseFactory.create(appServicesParam, providePreferenceServiceProvider));
    this.provideConsentRepositoryProvider = DoubleCheck.provider(AppServices_ProvideConsentRepositoryFactory.create(appServicesParam));
    this.provideDelayedEventsServiceProvider = DoubleCheck.provider(AppServices_ProvideDelayedEventsServiceFactory.create(appServicesParam, provideContextProvider));
    this.provideRecordsDbServiceProvider = DoubleCheck.provider(AppServices_ProvideRecordsDbServiceFactory.create(appServicesParam, providesRealmProvider));
    this.provideFilesServiceProvider = DoubleCheck.provider(AppServices_ProvideFilesServiceFactory.create(appServicesParam, provideContextProvider));
    this.provideVideoServiceCacheProvider = DoubleCheck.provider(AppServices_ProvideVideoServiceCacheFactory.create(appServicesParam, provideContextProvider));
    this.provideChorusRoundsKeeperProvider = DoubleCheck.provider(AppServices_ProvideChorusRoundsKeeperFactory.create(appServicesParam));
    this.provideBackgroundVideoRepositoryProvider = DoubleCheck.provider(AppServices_ProvideBackgroundVideoRepositoryFactory.create(appServicesParam));
    this.provideFiltersRepositoryProvider = DoubleCheck.provider(AppServices_ProvideFiltersRepositoryFactory.create(appServicesParam));
    this.provideAuthNetworkApiProvider = DoubleCheck.provider(AppServices_ProvideAuthNetworkApiFactory.create(appServicesParam, provideRetrofitProvider));
    this.provideProfileNetworkApiProvider = DoubleCheck.provider(AppServices_ProvideProfileNetworkApiFactory.create(appServicesParam, provideRetrofitProvider));
    // The user profile service combines network availability, the profile API Single and profile
    // preferences. The profile API has to be assigned first, just above.
    this.provideUserProfileServiceProvider = DoubleCheck.provider(AppServices_ProvideUserProfileServiceFactory.create(appServicesParam, provideNetworkAccessibilityServiceProvider, provideProfileNetworkApiProvider, provideProfilePreferencesProvider));
    this.provideDynamicsLinkLoggerProvider = DoubleCheck.provider(AppModule_ProvideDynamicsLinkLoggerFactory.create(appModuleParam, provideAnalystProvider));
    // The dynamic link handler logs through the dynamic link logger, which in turn reports to the
    // shared IAnalyst.
    this.provideDynamicsLinkHandlerProvider = DoubleCheck.provider(AppModule_ProvideDynamicsLinkHandlerFactory.create(appModuleParam, provideContextProvider, provideDynamicsLinkLoggerProvider));
    this.provideFirebasePredictionsProvider = DoubleCheck.provider(AppServices_ProvideFirebasePredictionsFactory.create(appServicesParam, applicationProvider));
    this.provideBillingControllerProvider = DoubleCheck.provider(AppServices_ProvideBillingControllerFactory.create(appServicesParam, applicationProvider));
  }
}
