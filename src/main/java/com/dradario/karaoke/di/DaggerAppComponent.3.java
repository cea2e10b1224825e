package com.dradario.karaoke.di;
import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.firebase.FirebaseAnalyst;
import com.dradario.analytics.notification.core.NotificationsLogger;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.inapp.unsubscribe.android.fcm.UnsubscribeEventListener;
import com.dradario.inapp.unsubscribe.android.logger.UnsubscribeEventLogger;
import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.KaraokeApp_MembersInjector;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.KaraokeActivity_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideAdsHelperFactory;
import com.dradario.karaoke.base.di.BaseServicesModule;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvidePermissionServiceFactory;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.DashboardActivity;
import com.dradario.karaoke.dashboard.di.DashboardComponent;
import com.dradario.karaoke.dashboard.settings.usecases.ObtainUserIdUseCase;
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase;
import com.dradario.karaoke.dashboard.usecase.SetEnableCollectAdvertisingDataUseCase;
import com.dradario.karaoke.dashboard.usecase.SetEnableCollectAnalyticsDataUseCase;
import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.onboarding.OnboardingActivity;
import com.dradario.karaoke.onboarding.di.OnboardingComponent;
import com.dradario.karaoke.performance.PerformanceActivity;
import com.dradario.karaoke.performance.di.PerformanceComponent;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.premium.localtrial.LocalTrialActivity;
import com.dradario.karaoke.premium.localtrial.LocalTrialStartContract;
import com.dradario.karaoke.premium.localtrial.LocalTrialStartScreen;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialComponent;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartComponent;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartContractResolver;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartCoordinatorModule;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartCoordinatorModule_ProvideLocalTrialStartedRouterFactory;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartedRouter;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase_Factory;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity;
import com.dradario.karaoke.premium.upgrade.di.UpgradeStatusComponent;
import com.dradario.karaoke.promos.CanShowSubscriptionPromoUseCase;
import com.dradario.karaoke.promos.CanShowSubscriptionPromoUseCase_Factory;
import com.dradario.karaoke.promos.CustomPromosInterceptor;
import com.dradario.karaoke.promos.CustomPromosInterceptor_Factory;
import com.dradario.karaoke.promos.RateUsInterceptor;
import com.dradario.karaoke.promos.RateUsInterceptor_Factory;
import com.dradario.karaoke.promos.RateUsWithNativeInterceptor;
import com.dradario.karaoke.promos.RateUsWithNativeInterceptor_Factory;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.IClockService;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.services.profile.ProfilePreferences;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.splash.SplashActivity;
import com.dradario.karaoke.splash.di.SplashComponent;
import com.dradario.karaoke.uploading.AsyncUploadingController;
import com.dradario.karaoke.uploading.UploadingService;
import com.dradario.karaoke.uploading.UploadingService_MembersInjector;
import com.dradario.karaoke.uploading.api.UploadingNetworkApi;
import com.dradario.karaoke.uploading.di.UploadingModule;
import com.dradario.karaoke.uploading.di.UploadingModule_ProvideCheckLocalFileUseCaseFactory;
import com.dradario.karaoke.uploading.di.UploadingModule_ProvideUploadingAllowedUseCaseFactory;
import com.dradario.karaoke.uploading.di.UploadingModule_ProvideUploadingControllerFactory;
import com.dradario.karaoke.uploading.di.UploadingModule_ProvideUploadingNetworkApiFactory;
import com.dradario.karaoke.uploading.usecase.SynchronizeUseCase;
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase;
import com.dradario.karaoke.usecase.CheckLocalFileUseCase;
import com.dradario.karaoke.util.CrashlyticsNativeService;
import com.dradario.karaoke.web.WebActivity;
import com.dradario.karaoke.web.di.WebviewComponent;
import com.dradario.onboarding.notification.analytics.ReturnNotificationAnalytics;
import com.dradario.session.manager.UserSessionManager;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // The only module instance kept past construction; every other module is used just while wiring
  // providers in initialize.
  private final AppModule appModule;

  // Nested component classes reach shared providers through this reference rather than holding
  // copies of them.
  private final DaggerAppComponent appComponent = this;

  private Provider<Context> provideContextProvider;

  private Provider<IClockService> provideClockServiceProvider;

  private Provider<ConfigHelper> provideConfigHelperProvider;

  private Provider<ApplicationStartPreferencesService> provideOnboardingPreferencesServiceProvider;

  private Provider<ProfilePreferences> provideProfilePreferencesProvider;

  private Provider<AppPreferencesService> providePreferenceServiceProvider;

  private Provider<NetworkAccessibilityService> provideNetworkAccessibilityServiceProvider;

  private Provider<IAnalyst> provideAnalystProvider;

  private Provider<FirebaseAnalyst> provideFirebaseAnalystProvider;

  private Provider<ReturnNotificationAnalytics> provideOnboardingNotificationsAnalystProvider;

  private Provider<NotificationsLogger> provideNotificationsLoggerProvider;

  private Provider<CrashlyticsNativeService> provideCrashlyticsNativeProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<UnsubscribeEventListener> provideUnsubscribeEventListenerProvider;

  private Provider<UnsubscribeEventLogger> provideUnsubscribeEventLoggerProvider;

  private Provider<BillingService> provideBillingServiceProvider;

  private Provider<ContactSupportUseCase> provideContactSupportUseCaseProvider;

  private Provider<OnboardingComponent.Builder> onboardingComponentBuilderProvider;

  private Provider<DashboardComponent.Builder> dashboardComponentBuilderProvider;

  private Provider<PerformanceComponent.Builder> performanceComponentBuilderProvider;

  private Provider<SplashComponent.Builder> splashComponentBuilderProvider;

  private Provider<UpgradeStatusComponent.Builder> upgradeStatusComponentBuilderProvider;

  private Provider<WebviewComponent.Builder> webviewComponentBuilderProvider;

  private Provider<LocalTrialComponent.Builder> localTrialComponentBuilderProvider;

  private Provider<ServiceBinder_UploadingService.UploadingServiceSubcomponent.Factory> uploadingServiceSubcomponentFactoryProvider;

  // Wires every provider field in initialize, so no injection may run until the constructor has
  // returned.
  private DaggerAppComponent(AuthServices authServicesParam,
      AppModule appModuleParam,
      DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam,
      AppServices appServicesParam, KaraokeApp application,
      Observable<AppParamsFeature> appParamsFeatureObservable) {
    this.appModule = appModuleParam;
    initialize(authServicesParam, appModuleParam, databaseModuleParam, networkModuleParam, appServicesParam, application, appParamsFeatureObservable);

  }

  @Override
  public void inject(KaraokeApp application) {
    injectKaraokeApp(application);
  }

  private KaraokeApp injectKaraokeApp(KaraokeApp instance) {
    // KaraokeApp can only dispatch injection to the eight classes in the map below; any other
    // class has no injector factory at this level.
    KaraokeApp_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    KaraokeApp_MembersInjector.injectBillingService(instance, provideBillingServiceProvider.get());
    KaraokeApp_MembersInjector.injectAppPreferences(instance, providePreferenceServiceProvider.get());
    KaraokeApp_MembersInjector.injectAnalyst(instance, provideAnalystProvider.get());
    // Passed as a Lazy, so FirebaseAnalyst is not built during app injection; the first get()
    // builds it and later calls return that same instance.
    KaraokeApp_MembersInjector.injectFirebaseAnalystProvider(instance, DoubleCheck.lazy(provideFirebaseAnalystProvider));
    KaraokeApp_MembersInjector.injectNetworkAccessibilityService(instance, provideNetworkAccessibilityServiceProvider.get());
    KaraokeApp_MembersInjector.injectClockService(instance, provideClockServiceProvider.get());
    KaraokeApp_MembersInjector.injectCrashlyticsNativeService(instance, provideCrashlyticsNativeProvider.get());
    KaraokeApp_MembersInjector.injectNotificationsAnalyst(instance, provideOnboardingNotificationsAnalystProvider.get());
    KaraokeApp_MembersInjector.injectNotificationsLogger(instance, provideNotificationsLoggerProvider.get());
    // Unlike the provider fields, these helper methods build a new use case on every call.
    KaraokeApp_MembersInjector.injectContactSupportUseCase(instance, contactSupportUseCase());
    KaraokeApp_MembersInjector.injectSetEnableCollectAdvertisingDataUseCase(instance, setEnableCollectAdvertisingDataUseCase());
    KaraokeApp_MembersInjector.injectSetEnableCollectAnalyticsDataUseCase(instance, setEnableCollectAnalyticsDataUseCase());
    KaraokeApp_MembersInjector.injectUserSessionManager(instance, provideUserSessionManagerProvider.get());
    KaraokeApp_MembersInjector.injectUnsubscribeEventListener(instance, provideUnsubscribeEventListenerProvider.get());
    KaraokeApp_MembersInjector.injectUnsubscribeEventLogger(instance, provideUnsubscribeEventLoggerProvider.get());
    return instance;
  }

  // Keys are matched by exact class, so a subclass of a listed activity needs its own entry.
  // LocalTrialStartScreen is absent here and is only registered inside LocalTrialComponentImpl.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw casts rely on every builder and factory type also being an AndroidInjector.Factory;
    // the generics are not checked at compile time.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8).put(OnboardingActivity.class, (Provider) onboardingComponentBuilderProvider).put(DashboardActivity.class, (Provider) dashboardComponentBuilderProvider).put(PerformanceActivity.class, (Provider) performanceComponentBuilderProvider).put(SplashActivity.class, (Provider) splashComponentBuilderProvider).put(UpgradeStatusActivity.class, (Provider) upgradeStatusComponentBuilderProvider).put(WebActivity.class, (Provider) webviewComponentBuilderProvider).put(LocalTrialActivity.class, (Provider) localTrialComponentBuilderProvider).put(UploadingService.class, (Provider) uploadingServiceSubcomponentFactoryProvider).build();
  }

  private ObtainUserIdUseCase obtainUserIdUseCase() {
    return new ObtainUserIdUseCase(provideProfilePreferencesProvider.get());
  }

  private SetEnableCollectAdvertisingDataUseCase setEnableCollectAdvertisingDataUseCase() {
    return new SetEnableCollectAdvertisingDataUseCase(provideContextProvider.get());
  }

  private SetEnableCollectAnalyticsDataUseCase setEnableCollectAnalyticsDataUseCase() {
    return new SetEnableCollectAnalyticsDataUseCase(provideAnalystProvider.get());
  }

  // Child of LocalTrialComponentImpl; each builder from localTrialStartComponentBuilderProvider
  // yields a fresh one, so its scoped router and view model are per screen injection.
  private static final class cgkpld2_LocalTrialStartComponentImpl implements LocalTrialStartComponent {
    private final cgkpld2_LocalTrialStartComponentImpl cgkpld2_LocalTrialStartComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final LocalTrialComponentImpl localTrialComponentImpl;

    private Provider<LocalTrialStartedRouter> provideLocalTrialStartedRouterProvider;

    private Provider<LocalTrialStartContract.ViewModel> provideViewModelProvider;

    private cgkpld2_LocalTrialStartComponentImpl(DaggerAppComponent appComponent,
        LocalTrialComponentImpl localTrialComponentImpl,
        LocalTrialStartContractResolver localTrialStartContractResolverParam,
        LocalTrialStartCoordinatorModule localTrialStartCoordinatorModuleParam) {
      this.appComponent = appComponent;
      this.localTrialComponentImpl = localTrialComponentImpl;
      initialize(localTrialStartContractResolverParam, localTrialStartCoordinatorModuleParam);

    }

    private void initialize(final LocalTrialStartContractResolver localTrialStartContractResolverParam,
        final LocalTrialStartCoordinatorModule localTrialStartCoordinatorModuleParam) {
      // Must run before the next line: the view model factory captures the router provider field's
      // value at this point, and a later assignment would leave it holding null.
      this.provideLocalTrialStartedRouterProvider = DoubleCheck.provider(LocalTrialStartCoordinatorModule_ProvideLocalTrialStartedRouterFactory.create(localTrialStartCoordinatorModuleParam));
      // The view model gets the parent's unscoped LocalTrialPreferenceService provider, so it
      // holds its own instance, separate from the one CheckLocalTrialUseCase receives.
      this.provideViewModelProvider = DoubleCheck.provider(LocalTrialStartContractResolver_ProvideViewModelFactory.create(localTrialStartContractResolverParam, provideLocalTrialStartedRouterProvider, appComponent.provideLocalTrialAnalyticsProvider, localTrialComponentImpl.localTrialPreferenceServiceProvider));
    }

    @Override
    public void inject(LocalTrialStartScreen screen) {
      injectLocalTrialStartScreen(screen);
    }

    private LocalTrialStartScreen injectLocalTrialStartScreen(LocalTrialStartScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, (ScreenAnalyticsContract) appComponent.provideScreenAnalyticsProvider.get());
      // The same view model comes back on every get() within this component instance.
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }

  // Adds LocalTrialStartScreen to the injector map. Scoped providers here (permission service, ads
  // helper) are shared by everything injected through one instance.
  private static final class LocalTrialComponentImpl implements LocalTrialComponent {
    private final LocalTrialComponentImpl localTrialComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<RateUsInterceptor> rateUsInterceptorProvider;

    private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

    private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

    private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

    private Provider<IPermissionService> providePermissionServiceProvider;

    private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

    private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

    private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

    private Provider<LocalTrialStartComponent.Builder> localTrialStartComponentBuilderProvider;

    private LocalTrialComponentImpl(DaggerAppComponent appComponent, BaseServicesModule baseServicesModuleParam) {
      this.appComponent = appComponent;
      initialize(baseServicesModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseServicesModule baseServicesModuleParam) {
      // Order matters: each factory is handed the current value of the provider fields it uses, so
      // the interceptor and use case providers must be assigned before
      // customPromosInterceptorProvider, checkLocalTrialUseCaseProvider and
      // provideAdsHelperProvider read them.
      this.rateUsInterceptorProvider = RateUsInterceptor_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.canShowSubscriptionPromoUseCaseProvider = CanShowSubscriptionPromoUseCase_Factory.create(appComponent.provideOnboardingPreferencesServiceProvider);
      this.rateUsWithNativeInterceptorProvider = RateUsWithNativeInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.customPromosInterceptorProvider = CustomPromosInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeInterceptorProvider, rateUsInterceptorProvider);
      // Scoped, so every CheckLocalTrialUseCase built by this component shares one permission
      // service.
      this.providePermissionServiceProvider = DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(baseServicesModuleParam));
      this.localTrialPreferenceServiceProvider = LocalTrialPreferenceService_Factory.create(appComponent.provideContextProvider);
      this.checkLocalTrialUseCaseProvider = CheckLocalTrialUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideBillingServiceProvider, localTrialPreferenceServiceProvider);
      // Built lazily on the first get() in injectLocalTrialActivity, then reused for this
      // component's lifetime.
      this.provideAdsHelperProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(baseServicesModuleParam, appComponent.provideNetworkAccessibilityServiceProvider, appComponent.provideConfigHelperProvider, appComponent.provideBillingServiceProvider, rateUsInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider));
      // Each get() returns a new builder, so every start screen gets its own child component
      // rather than sharing one.
      this.localTrialStartComponentBuilderProvider = new Provider<LocalTrialStartComponent.Builder>() {
        @Override
        public LocalTrialStartComponent.Builder get() {
          return new cgkpld2_LocalTrialStartComponentBuilder(appComponent, localTrialComponentImpl);
        }
      };
    }

    @Override
    public void inject(LocalTrialActivity activity) {
      injectLocalTrialActivity(activity);
    }

    private LocalTrialActivity injectLocalTrialActivity(LocalTrialActivity instance) {
      // The field injections run in this order; each get() may construct its dependencies on the
      // spot.
      KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appComponent.providePreferenceServiceProvider.get());
      KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.get());
      KaraokeActivity_MembersInjector.injectScreenService(instance, (ScreenService) appComponent.provideScreenActiveServiceProvider.get());
      // Both injectors get a new map and a new instance on every call; nothing here is cached.
      KaraokeActivity_MembersInjector.injectControllerInjector(instance, dispatchingAndroidInjectorOfController());
      KaraokeActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
      // The second argument is the string-keyed map, which is always empty here, so lookups go by
      // class only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Repeats the eight app-level entries and adds LocalTrialStartScreen, so screens hosted by
      // this activity can be injected; the expected size of 9 matches the number of entries.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(9).put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider).put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider).put(PerformanceActivity.class, (Provider) appComponent.performanceComponentBuilderProvider).put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider).put(UpgradeStatusActivity.class, (Provider) appComponent.upgradeStatusComponentBuilderProvider).put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider).put(LocalTrialActivity.class, (Provider) appComponent.localTrialComponentBuilderProvider).put(UploadingService.class, (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider).put(LocalTrialStartScreen.class, (Provider) localTrialStartComponentBuilderProvider).build();
    }
  }

  // One instance per UploadingService injection; every provider below is scoped to it.
  private static final class UploadingServiceSubcomponentImpl implements ServiceBinder_UploadingService.UploadingServiceSubcomponent {
    private final UploadingServiceSubcomponentImpl uploadingServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<CheckLocalFileUseCase> provideCheckLocalFileUseCaseProvider;

    private Provider<UploadingAllowedUseCase> provideUploadingAllowedUseCaseProvider;

    private Provider<Single<UploadingNetworkApi>> provideUploadingNetworkApiProvider;

    private Provider<AsyncUploadingController> provideUploadingControllerProvider;

    private UploadingServiceSubcomponentImpl(DaggerAppComponent appComponent, UploadingModule uploadingModuleParam,
        UploadingService service) {
      this.appComponent = appComponent;
      initialize(uploadingModuleParam, service);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UploadingModule uploadingModuleParam,
        final UploadingService service) {
      // Order matters: provideUploadingControllerProvider takes the three providers assigned
      // above, so they must be set first or it would capture null.
      this.provideCheckLocalFileUseCaseProvider = DoubleCheck.provider(UploadingModule_ProvideCheckLocalFileUseCaseFactory.create(uploadingModuleParam));
      this.provideUploadingAllowedUseCaseProvider = DoubleCheck.provider(UploadingModule_ProvideUploadingAllowedUseCaseFactory.create(uploadingModuleParam, appComponent.uploadingPreferencesServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider));
      // The API comes as a Single, so it is resolved only when subscribed; DoubleCheck keeps one
      // Single for this component, not one API per subscription.
      this.provideUploadingNetworkApiProvider = DoubleCheck.provider(UploadingModule_ProvideUploadingNetworkApiFactory.create(uploadingModuleParam, appComponent.provideRetrofitProvider));
      this.provideUploadingControllerProvider = DoubleCheck.provider(UploadingModule_ProvideUploadingControllerFactory.create(uploadingModuleParam, appComponent.provideUploadingDbServiceProvider, provideCheckLocalFileUseCaseProvider, provideUploadingAllowedUseCaseProvider, provideUploadingNetworkApiProvider, appComponent.provideClockServiceProvider));
    }

    @Override
    public void inject(UploadingService service) {
      injectUploadingService(service);
    }

    private UploadingService injectUploadingService(UploadingService instance) {
      // Because provideUploadingAllowedUseCaseProvider is scoped, the allowed use case injected on
      // the next line is the same instance the controller was built with.
      UploadingService_MembersInjector.injectUploadingController(instance, provideUploadingControllerProvider.get());
      UploadingService_MembersInjector.injectUploadingAllowedUseCase(instance, provideUploadingAllowedUseCaseProvider.get());
      UploadingService_MembersInjector.injectSyncUseCase(instance, (SynchronizeUseCase) appComponent.provideSynchronizeUseCaseProvider.get());
      return instance;
    }
  }
}
