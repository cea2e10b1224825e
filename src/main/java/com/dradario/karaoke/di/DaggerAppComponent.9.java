package com.dradario.karaoke.di;
import android.content.Context;
import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.firebase.FirebaseAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.ads.InterstitialAdManager;
import com.dradario.karaoke.ads.PromoInterstitialInterceptorInitializer;
import com.dradario.karaoke.advt.ads.AdsFacade;
import com.dradario.karaoke.base.KaraokeActivity_MembersInjector;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideAdsFacadeFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideAdsHelperFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideEnablePromoInterstitialInterceptorUseCaseFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideInterstitialAdManagerFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvidePromoInterstitialInterceptorInitializerFactory;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvidePermissionServiceFactory;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase;
import com.dradario.karaoke.dashboard.usecase.EnablePromoInterstitialInterceptorUseCase;
import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.gdpr.ConsentRepository;
import com.dradario.karaoke.performance.PerformanceActivity;
import com.dradario.karaoke.performance.PerformanceActivity_MembersInjector;
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupComponent;
import com.dradario.karaoke.performance.completion.di.CompletionComponent;
import com.dradario.karaoke.performance.di.PerformanceComponent;
import com.dradario.karaoke.performance.di.PerformanceServices;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideAudioRecordingServiceFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideAudioReplayServiceFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideAudioServiceFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideBackPressHandlerFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideLatencyAdjustIncrementFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideLatencyAdjustMaxFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideLatencyAdjustMinFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideLatencyAdjustStepFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvidePerformanceAnalyticsFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvidePitchShiftDefaultFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvidePitchShiftMaxFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvidePitchShiftMinFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvidePreferencesServiceFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideResourceServiceFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideSwipeToChangeEffectHintFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideTuneViewModelFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideVipEffectIsUsedHintFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeComponent;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingComponent;
import com.dradario.karaoke.performance.result.di.ResultComponent;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.performance.services.IResourceProviderService;
import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService;
import com.dradario.karaoke.performance.tune.TuneContract;
import com.dradario.karaoke.performance.upload.di.UploadComponent;
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase_Factory;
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
import com.dradario.karaoke.services.FilesService;
import com.dradario.karaoke.services.HeadphonesService;
import com.dradario.karaoke.services.IClockService;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService;
import com.dradario.karaoke.services.replay.ReplayService;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase;
import com.dradario.karaoke.views.BackPressedHandler;
import com.dradario.segmentation.android.background.VideoBackgroundController;
import com.dradario.segmentation.opengl.FiltersProvider;
import com.dradario.session.manager.UserSessionManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import io.reactivex.Observable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger component for the application graph. App-level providers live as fields here, and
 * subcomponents read them through a stored reference to this object.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Explicit self reference that is passed into nested subcomponents and builders. Inside
   * anonymous or nested classes, `this` would not point at this component.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<IClockService> provideClockServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FiltersProvider> provideFiltersRepositoryProvider;

  private Provider<FilesService> provideFilesServiceProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ConfigHelper> provideConfigHelperProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<IAnalyst> provideAnalystProvider;

  private Provider<ContactSupportUseCase> provideContactSupportUseCaseProvider;

  private Provider<ApplicationStartPreferencesService> provideOnboardingPreferencesServiceProvider;

  private Provider<AppPreferencesService> providePreferenceServiceProvider;

  private Provider<BillingService> provideBillingServiceProvider;

  private Provider<NetworkAccessibilityService> provideNetworkAccessibilityServiceProvider;

  private Provider<ConsentRepository> provideConsentRepositoryProvider;

  private Provider<FirebaseAnalyst> provideFirebaseAnalystProvider;

  /**
   * Stream of app parameter features. Only the resource service below takes it, and it receives
   * the provider rather than a value.
   */
  private Provider<Observable<AppParamsFeature>> configObsProvider;

  private Provider<LocalTrialAnalyticsContract> provideLocalTrialAnalyticsProvider;

  private Provider<VideoBackgroundController.VideoProvider> provideBackgroundVideoRepositoryProvider;

  /**
   * Subcomponent built around one PerformanceServices module. Providers wrapped in DoubleCheck
   * hold one instance per PerformanceComponentImpl. Unwrapped factories build a new object on
   * every get().
   */
  private static final class PerformanceComponentImpl implements PerformanceComponent {
    /**
     * Parent component. Every app-level dependency in this class is read through this field, so it
     * must be set before initialize runs.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Named self reference for the anonymous Provider classes in initialize. Inside those classes,
     * `this` is the anonymous Provider, not this component.
     */
    private final PerformanceComponentImpl performanceComponentImpl = this;

    private Provider<SuperpoweredAudioRecordingService> provideAudioRecordingServiceProvider;

    private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

    private Provider<ReplayService> provideAudioReplayServiceProvider;

    private Provider<IPermissionService> providePermissionServiceProvider;

    private Provider<HeadphonesService> provideAudioServiceProvider;

    private Provider<RateUsInterceptor> rateUsInterceptorProvider;

    private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

    private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

    private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

    private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

    private Provider<String> provideSwipeToChangeEffectHintProvider;

    private Provider<String> provideVipEffectIsUsedHintProvider;

    private Provider<Integer> provideLatencyAdjustMinProvider;

    private Provider<Integer> provideLatencyAdjustMaxProvider;

    private Provider<Integer> provideLatencyAdjustStepProvider;

    private Provider<Integer> provideLatencyAdjustIncrementProvider;

    private Provider<Integer> providePitchShiftMinProvider;

    private Provider<Integer> providePitchShiftMaxProvider;

    private Provider<Integer> providePitchShiftDefaultProvider;

    private Provider<PerformancePreferenceService> providePreferencesServiceProvider;

    private Provider<PerformanceAnalyticsContract> providePerformanceAnalyticsProvider;

    private Provider<TuneContract.ViewModel> provideTuneViewModelProvider;

    private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

    private Provider<BackPressedHandler> provideBackPressHandlerProvider;

    private Provider<AdsFacade> provideAdsFacadeProvider;

    private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

    private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

    private Provider<IResourceProviderService> provideResourceServiceProvider;

    private Provider<PromoInterstitialInterceptorInitializer> providePromoInterstitialInterceptorInitializerProvider;

    private Provider<InterstitialAdManager> provideInterstitialAdManagerProvider;

    private Provider<EnablePromoInterstitialInterceptorUseCase> provideEnablePromoInterstitialInterceptorUseCaseProvider;

    private Provider<CameraSetupComponent.Builder> cameraSetupComponentBuilderProvider;

    private Provider<RecordingComponent.Builder> recordingComponentBuilderProvider;

    private Provider<RecordingLandscapeComponent.Builder> recordingLandscapeComponentBuilderProvider;

    private Provider<CompletionComponent.Builder> completionComponentBuilderProvider;

    private Provider<UploadComponent.Builder> uploadComponentBuilderProvider;

    private Provider<ResultComponent.Builder> resultComponentBuilderProvider;

    /**
     * Order matters here. Each factory captures the Provider references it is given at create()
     * time, so a provider field must be assigned before any line that passes it on. Otherwise the
     * factory keeps a null and fails later on get(). For example, 216 to 218 must precede 219, 260
     * must precede 261, 264 must precede 265, 268 must precede 269, and 270 to 280 must precede
     * 281.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PerformanceServices performanceServicesParam) {
      // Unscoped. CustomPromosInterceptor and the ads helper each get their own RateUsInterceptor,
      // not a shared one.
      this.rateUsInterceptorProvider = RateUsInterceptor_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.canShowSubscriptionPromoUseCaseProvider = CanShowSubscriptionPromoUseCase_Factory.create(appComponent.provideOnboardingPreferencesServiceProvider);
      this.rateUsWithNativeInterceptorProvider = RateUsWithNativeInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      // Takes the three providers assigned just above, so it cannot move earlier.
      this.customPromosInterceptorProvider = CustomPromosInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeInterceptorProvider, rateUsInterceptorProvider);
      // Scoped, so the local trial check and the autostart use case share one permission service
      // within this component.
      this.providePermissionServiceProvider = DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(performanceServicesParam));
      // Unscoped. Each consumer, here the trial check and the autostart use case, receives a
      // separate LocalTrialPreferenceService.
      this.localTrialPreferenceServiceProvider = LocalTrialPreferenceService_Factory.create(appComponent.provideContextProvider);
      this.checkLocalTrialUseCaseProvider = CheckLocalTrialUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideBillingServiceProvider, localTrialPreferenceServiceProvider);
      // Scoped. The helper injected into the activity at 287 is the same instance every time
      // within this component.
      this.provideAdsHelperProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(performanceServicesParam, appComponent.provideNetworkAccessibilityServiceProvider, appComponent.provideConfigHelperProvider, appComponent.provideBillingServiceProvider, rateUsInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider));
      // Each get() returns a fresh builder tied to this component. Child components built from it
      // therefore reach this component's scoped instances, not copies.
      this.cameraSetupComponentBuilderProvider = new Provider<CameraSetupComponent.Builder>() {
        @Override
        public CameraSetupComponent.Builder get() {
          // Both levels are handed over, so the child can resolve app-level and performance-level
          // dependencies.
          return new CameraSetupComponentBuilder(appComponent, performanceComponentImpl);
        }
      };
      this.recordingComponentBuilderProvider = new Provider<RecordingComponent.Builder>() {
        @Override
        public RecordingComponent.Builder get() {
          return new RecordingComponentBuilder(appComponent, performanceComponentImpl);
        }
      };
      this.recordingLandscapeComponentBuilderProvider = new Provider<RecordingLandscapeComponent.Builder>() {
        @Override
        public RecordingLandscapeComponent.Builder get() {
          return new RecordingLandscapeComponentBuilder(appComponent, performanceComponentImpl);
        }
      };
      this.completionComponentBuilderProvider = new Provider<CompletionComponent.Builder>() {
        @Override
        public CompletionComponent.Builder get() {
          return new CompletionComponentBuilder(appComponent, performanceComponentImpl);
        }
      };
      this.uploadComponentBuilderProvider = new Provider<UploadComponent.Builder>() {
        @Override
        public UploadComponent.Builder get() {
          return new UploadComponentBuilder(appComponent, performanceComponentImpl);
        }
      };
      this.resultComponentBuilderProvider = new Provider<ResultComponent.Builder>() {
        @Override
        public ResultComponent.Builder get() {
          return new ResultComponentBuilder(appComponent, performanceComponentImpl);
        }
      };
      this.provideAudioReplayServiceProvider = DoubleCheck.provider(PerformanceServices_ProvideAudioReplayServiceFactory.create(performanceServicesParam));
      // Receives the replay provider from 260. Recording and replay therefore use the single
      // ReplayService of this component.
      this.provideAudioRecordingServiceProvider = DoubleCheck.provider(PerformanceServices_ProvideAudioRecordingServiceFactory.create(performanceServicesParam, appComponent.provideContextProvider, appComponent.provideClockServiceProvider, provideAudioReplayServiceProvider));
      // Scoped. The same AdsFacade goes to the interstitial manager at 264 and to the activity at
      // 293.
      this.provideAdsFacadeProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsFacadeFactory.create(performanceServicesParam, appComponent.provideUserSessionManagerProvider, appComponent.provideAnalystProvider, appComponent.provideFirebaseAnalystProvider, appComponent.provideConsentRepositoryProvider, appComponent.provideConfigHelperProvider));
      this.providePromoInterstitialInterceptorInitializerProvider = DoubleCheck.provider(ActivityAdsModule_ProvidePromoInterstitialInterceptorInitializerFactory.create(performanceServicesParam, appComponent.provideConfigHelperProvider));
      this.provideInterstitialAdManagerProvider = DoubleCheck.provider(ActivityAdsModule_ProvideInterstitialAdManagerFactory.create(performanceServicesParam, provideAdsFacadeProvider));
      // Built from the scoped initializer and manager above, so it works on the same instances the
      // rest of this component sees.
      this.provideEnablePromoInterstitialInterceptorUseCaseProvider = DoubleCheck.provider(ActivityAdsModule_ProvideEnablePromoInterstitialInterceptorUseCaseFactory.create(performanceServicesParam, providePromoInterstitialInterceptorInitializerProvider, provideInterstitialAdManagerProvider));
      this.provideResourceServiceProvider = DoubleCheck.provider(PerformanceServices_ProvideResourceServiceFactory.create(performanceServicesParam, appComponent.provideConfigHelperProvider, appComponent.provideOkHttpClientProvider, appComponent.provideFilesServiceProvider, appComponent.configObsProvider));
      this.provideAudioServiceProvider = DoubleCheck.provider(PerformanceServices_ProvideAudioServiceFactory.create(performanceServicesParam, appComponent.provideContextProvider));
      this.provideAutostartLocalTrialUseCaseProvider = DoubleCheck.provider(BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory.create(performanceServicesParam, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, localTrialPreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideLocalTrialAnalyticsProvider, appComponent.provideBillingServiceProvider, appComponent.provideContextProvider));
      // Unscoped, but its autostart input is scoped. Every CheckPremiumUseCase made here shares
      // one ShowLocalTrialDialogUseCase.
      this.checkPremiumUseCaseProvider = CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, provideAutostartLocalTrialUseCaseProvider);
      // Hint strings and the latency and pitch values below are unscoped. Each get() recomputes
      // them from the Context.
      this.provideSwipeToChangeEffectHintProvider = PerformanceServices_ProvideSwipeToChangeEffectHintFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.provideVipEffectIsUsedHintProvider = PerformanceServices_ProvideVipEffectIsUsedHintFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.provideLatencyAdjustMinProvider = PerformanceServices_ProvideLatencyAdjustMinFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.provideLatencyAdjustMaxProvider = PerformanceServices_ProvideLatencyAdjustMaxFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      // The step is derived from the min and max providers, so 272 and 273 must be assigned first.
      this.provideLatencyAdjustStepProvider = PerformanceServices_ProvideLatencyAdjustStepFactory.create(performanceServicesParam, appComponent.provideContextProvider, provideLatencyAdjustMinProvider, provideLatencyAdjustMaxProvider);
      this.provideLatencyAdjustIncrementProvider = PerformanceServices_ProvideLatencyAdjustIncrementFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.providePitchShiftMinProvider = PerformanceServices_ProvidePitchShiftMinFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.providePitchShiftMaxProvider = PerformanceServices_ProvidePitchShiftMaxFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.providePitchShiftDefaultProvider = PerformanceServices_ProvidePitchShiftDefaultFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.providePreferencesServiceProvider = DoubleCheck.provider(PerformanceServices_ProvidePreferencesServiceFactory.create(performanceServicesParam, appComponent.provideContextProvider));
      this.providePerformanceAnalyticsProvider = DoubleCheck.provider(PerformanceServices_ProvidePerformanceAnalyticsFactory.create(performanceServicesParam, appComponent.provideContextProvider, appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, checkLocalTrialUseCaseProvider));
      // Scoped view model. Its unscoped string and integer inputs are read when this single
      // instance is built, so later changes to their sources are not seen by it.
      this.provideTuneViewModelProvider = DoubleCheck.provider(PerformanceServices_ProvideTuneViewModelFactory.create(performanceServicesParam, provideAudioRecordingServiceProvider, checkPremiumUseCaseProvider, provideSwipeToChangeEffectHintProvider, provideVipEffectIsUsedHintProvider, provideLatencyAdjustMinProvider, provideLatencyAdjustMaxProvider, provideLatencyAdjustStepProvider, provideLatencyAdjustIncrementProvider, providePitchShiftMinProvider, providePitchShiftMaxProvider, providePitchShiftDefaultProvider, providePreferencesServiceProvider, appComponent.provideConfigHelperProvider, providePerformanceAnalyticsProvider, appComponent.provideBackgroundVideoRepositoryProvider, appComponent.provideFiltersRepositoryProvider));
      this.provideBackPressHandlerProvider = DoubleCheck.provider(PerformanceServices_ProvideBackPressHandlerFactory.create(performanceServicesParam));
    }

    /**
     * Fills the activity's injected members: the KaraokeActivity base members first, then the
     * PerformanceActivity ones. The same instance is returned. Scoped providers give the same
     * objects each time this runs on one component.
     */
    private PerformanceActivity injectPerformanceActivity(PerformanceActivity instance) {
      KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appComponent.providePreferenceServiceProvider.get());
      KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.get());
      // The cast narrows the provided value to ScreenService. Any other runtime type throws
      // ClassCastException during injection.
      KaraokeActivity_MembersInjector.injectScreenService(instance, (ScreenService) appComponent.provideScreenActiveServiceProvider.get());
      // The dispatching injectors are requested from the parent on each call, not cached in this
      // subcomponent.
      KaraokeActivity_MembersInjector.injectControllerInjector(instance, appComponent.dispatchingAndroidInjectorOfController());
      KaraokeActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Same recording service instance the tune view model received at 281, since both come from
      // the scoped provider.
      PerformanceActivity_MembersInjector.injectAudioRecordingService(instance, provideAudioRecordingServiceProvider.get());
      // The cast narrows the parent's value to ShowSpecialOfferUseCase. A different runtime type
      // fails here with ClassCastException.
      PerformanceActivity_MembersInjector.injectSpecialOfferUseCase(instance, (ShowSpecialOfferUseCase) appComponent.providesSpecialOfferUseCaseProvider.get());
      PerformanceActivity_MembersInjector.injectAdsFacade(instance, provideAdsFacadeProvider.get());
      // Scoped use case, built on the same interstitial manager and AdsFacade the activity
      // receives at 293.
      PerformanceActivity_MembersInjector.injectEnablePromoInterstitialInterceptorUseCase(instance, provideEnablePromoInterstitialInterceptorUseCaseProvider.get());
      return instance;
    }
  }
}
