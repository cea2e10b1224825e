package com.dradario.karaoke.di;

import android.app.job.JobScheduler;
import android.content.Context;
import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.firebase.FirebaseAnalyst;
import com.dradario.analytics.notification.core.NotificationsLogger;
import com.dradario.analytics.purchase.IPurchaseAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.firebaseprediction.FirebasePredictionManager;
import com.dradario.inapp.unsubscribe.android.fcm.UnsubscribeEventListener;
import com.dradario.inapp.unsubscribe.android.logger.UnsubscribeEventLogger;
import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.analytics.PromoAnalyticsListener;
import com.dradario.karaoke.analytics.PromoEventMapper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.apis.ProfileNetworkApi;
import com.dradario.karaoke.apis.SongsNetworkApi;
import com.dradario.karaoke.auth.AuthTokenInterceptor;
import com.dradario.karaoke.auth.api.AuthNetworkApi;
import com.dradario.karaoke.auth.services.AuthPreferencesService;
import com.dradario.karaoke.auth.usecase.AuthHeaderRequiredUseCase;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.billing.KaraokeBillingController;
import com.dradario.karaoke.billing.usecase.IsMultiSubscriptionEnabledUseCase;
import com.dradario.karaoke.billing.usecase.LoadHasActiveMultiSubscriptionUseCase;
import com.dradario.karaoke.dashboard.di.DashboardComponent;
import com.dradario.karaoke.dashboard.settings.usecases.ObtainUserIdUseCase;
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
import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.DelayedEventService;
import com.dradario.karaoke.services.FilesService;
import com.dradario.karaoke.services.IClockService;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.services.db.RecordsDbService;
import com.dradario.karaoke.services.db.SongsDbService;
import com.dradario.karaoke.services.network.SongsNetworkService;
import com.dradario.karaoke.services.profile.ProfileNetworkService;
import com.dradario.karaoke.services.profile.ProfilePreferences;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.services.vibrator.VibrationService;
import com.dradario.karaoke.splash.di.SplashComponent;
import com.dradario.karaoke.uploading.realm.UploadingRealmModule;
import com.dradario.karaoke.uploading.service.UploadingDbService;
import com.dradario.karaoke.uploading.service.UploadingPreferencesService;
import com.dradario.karaoke.uploading.usecase.SynchronizeUseCase;
import com.dradario.karaoke.usecase.ShowSpecialOfferNotificationUseCase;
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase;
import com.dradario.karaoke.util.CrashlyticsNativeService;
import com.dradario.karaoke.web.di.WebviewComponent;
import com.dradario.multisubscription.MultisubscriptionManager;
import com.dradario.onboarding.notification.analytics.ReturnNotificationAnalytics;
import com.dradario.promo.crosspromo.CrossPromo;
import com.dradario.promo.dynamiclink.core.DynamicLinkHandler;
import com.dradario.promo.dynamiclink.core.EventLogger;
import com.dradario.segmentation.android.background.VideoBackgroundController;
import com.dradario.segmentation.opengl.FiltersProvider;
import com.dradario.session.manager.UserSessionManager;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmMigration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one Provider for each app-wide binding. An instance is made
 * only when get() is called on its Provider, and that Provider decides whether callers share one
 * object or get a new one each time.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * The one module instance passed to every module-backed factory call, such as the
   * contact-support binding below. All objects made from module methods therefore share the state
   * this module holds.
   */
  private final AppModule appModule;

  private Provider<GameRealmModule> provideGameRealmModuleProvider;

  private Provider<SongbookRealmModule> provideSongbookRealmModuleProvider;

  private Provider<RecordRealmModule> provideRecordRealmModuleProvider;

  private Provider<Context> provideContextProvider;

  private Provider<UploadingRealmModule> provideUploadingRealmModuleProvider;

  private Provider<IPurchaseAnalyst> providePurchaseAnalystProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Retrofit is exposed as a Single, and the network APIs below are Singles as well. Consumers
   * must subscribe before they can use an API instance.
   */
  private Provider<Single<Retrofit>> provideRetrofitProvider;

  private Provider<Single<ProfileNetworkApi>> provideProfileNetworkApiProvider;

  private Provider<Single<SongsNetworkApi>> provideSongNetworkApiProvider;

  private Provider<CrashlyticsNativeService> provideCrashlyticsNativeProvider;

  private Provider<VibrationService> provideVibrationServiceProvider;

  /**
   * Each subcomponent builder is reached through a Provider. Every get() may return a builder that
   * takes fresh inputs for its own screen or feature graph.
   */
  private Provider<WebviewComponent.Builder> webviewComponentBuilderProvider;

  private Provider<SplashComponent.Builder> splashComponentBuilderProvider;

  private Provider<OnboardingComponent.Builder> onboardingComponentBuilderProvider;

  private Provider<DashboardComponent.Builder> dashboardComponentBuilderProvider;

  private Provider<UpgradeStatusComponent.Builder> upgradeStatusComponentBuilderProvider;

  private Provider<LocalTrialComponent.Builder> localTrialComponentBuilderProvider;

  private Provider<PerformanceComponent.Builder> performanceComponentBuilderProvider;

  private Provider<AppPreferencesService> providePreferenceServiceProvider;

  private Provider<Observable<AppParamsFeature>> configObsProvider;

  private Provider<ProfilePreferences> provideProfilePreferencesProvider;

  private Provider<AuthPreferencesService> provideAuthPreferencesServiceProvider;

  private Provider<CommonEventsPresenter> provideCommonEventPresenterProvider;

  private Provider<NotificationsLogger> provideNotificationsLoggerProvider;

  private Provider<PremiumAnalyticsContract> providePremiumAnalystProvider;

  private Provider<KaraokeApp> applicationProvider;

  private Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider;

  /**
   * Gives the factory that creates the uploading service subcomponent, keyed by the service type
   * it injects.
   */
  private Provider<ServiceBinder_UploadingService.UploadingServiceSubcomponent.Factory> uploadingServiceSubcomponentFactoryProvider;

  private Provider<SynchronizeUseCase> provideSynchronizeUseCaseProvider;

  private Provider<ProfileNetworkService> provideUserProfileServiceProvider;

  private Provider<LocalTrialAnalyticsContract> provideLocalTrialAnalyticsProvider;

  private Provider<PromoAnalyticsListener> providePromoAnalyticsListenerProvider;

  private Provider<EventLogger> provideDynamicsLinkLoggerProvider;

  private Provider<ApplicationStartPreferencesService> provideOnboardingPreferencesServiceProvider;

  private Provider<UnsubscribeEventLogger> provideUnsubscribeEventLoggerProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<Cache> provideVideoServiceCacheProvider;

  /**
   * Realm is bound twice, once directly and once wrapped in a Single. Callers must pick the form
   * that fits the thread and the time they need it.
   */
  private Provider<Realm> providesRealmProvider;

  private Provider<Single<Realm>> providesRealmSingleProvider;

  private Provider<SongsDbService> providesSongsDbServiceProvider;

  private Provider<RecordsDbService> provideRecordsDbServiceProvider;

  private Provider<UploadingDbService> provideUploadingDbServiceProvider;

  private Provider<AuthHeaderRequiredUseCase> provideAuthHeaderRequiredUseCaseProvider;

  private Provider<FirebasePredictionManager> provideFirebasePredictionsProvider;

  private Provider<ShowSpecialOfferUseCase> providesSpecialOfferUseCaseProvider;

  private Provider<ShowSpecialOfferNotificationUseCase> providesSpecialOfferNotificationUseCaseProvider;

  private Provider<VideoBackgroundController.VideoProvider> provideBackgroundVideoRepositoryProvider;

  private Provider<ConsentRepository> provideConsentRepositoryProvider;

  private Provider<MultisubscriptionManager> provideMultiSubscriptionManagerProvider;

  private Provider<LoadHasActiveMultiSubscriptionUseCase> loadHasActiveMultiSubscriptionUseCaseProvider;

  private Provider<IsMultiSubscriptionEnabledUseCase> isMultiSubscriptionEnabledUseCaseProvider;

  private Provider<CrossPromo> provideCrossPromoProvider;

  private Provider<PromoEventMapper> providePromoEventMapperProvider;

  private Provider<FirebaseAnalyst> provideFirebaseAnalystProvider;

  private Provider<IAnalyst> provideAnalystProvider;

  private Provider<ReturnNotificationAnalytics> provideOnboardingNotificationsAnalystProvider;

  private Provider<FilesService> provideFilesServiceProvider;

  private Provider<RoundsKeeper> provideChorusRoundsKeeperProvider;

  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<Single<AuthNetworkApi>> provideAuthNetworkApiProvider;

  private Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * Although the field is named as a token validator, it provides the AuthTokenInterceptor type.
   */
  private Provider<AuthTokenInterceptor> provideUserTokenValidatorProvider;

  private Provider<FiltersProvider> provideFiltersRepositoryProvider;

  private Provider<SoundPlayer> provideSoundPlayerProvider;

  private Provider<KaraokeBillingController> provideBillingControllerProvider;

  private Provider<BillingService> provideBillingServiceProvider;

  private Provider<DynamicLinkHandler> provideDynamicsLinkHandlerProvider;

  private Provider<JobScheduler> provideJobSchedulerProvider;

  private Provider<NetworkAccessibilityService> provideNetworkAccessibilityServiceProvider;

  private Provider<ScreenService> provideScreenActiveServiceProvider;

  private Provider<RealmMigration> provideMigrationScriptProvider;

  private Provider<SongsNetworkService> provideSongsNetworkServiceProvider;

  private Provider<DelayedEventService> provideDelayedEventsServiceProvider;

  private Provider<ConfigHelper> provideConfigHelperProvider;

  private Provider<ScreenAnalyticsContract> provideScreenAnalyticsProvider;

  private Provider<IClockService> provideClockServiceProvider;

  private Provider<UnsubscribeEventListener> provideUnsubscribeEventListenerProvider;

  /**
   * Alias of this, kept under a fixed name so that code holding the component can refer to it.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Builds a new AuthAnalytics on every call and does not cache it. This is separate from
   * authAnalyticsProvider, so two callers may hold different instances that wrap the same analyst.
   */
  private AuthAnalytics authAnalytics() {
    // Passes whatever IAnalyst the analyst Provider returns at the time of the call.
    return new AuthAnalytics(provideAnalystProvider.get());
  }

  /**
   * Static entry point. Every call returns a new Builder, and the component is created from that
   * builder.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new use case is created on each call. It gets the module, a user-id use case built for this
   * call, and the billing service from its Provider.
   */
  private ContactSupportUseCase contactSupportUseCase() {
    // The user-id use case is created before the billing Provider is queried, because Java
    // evaluates arguments left to right.
    return AppModule_ProvideContactSupportUseCaseFactory.provideContactSupportUseCase(appModule, obtainUserIdUseCase(), provideBillingServiceProvider.get());
  }

  /**
   * Creates a new injector on every call, so nothing is shared between injectors except the
   * Providers in the map.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The first map holds the injector factories keyed by class. The second, string-keyed map is
    // empty, so a lookup by class name finds no factory.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }
}
