package com.dradario.karaoke.di;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.ads.InterstitialAdManager;
import com.dradario.karaoke.ads.PromoInterstitialInterceptorInitializer;
import com.dradario.karaoke.advt.ads.AdsFacade;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.apis.FeedNetworkApi;
import com.dradario.karaoke.apis.SongsNetworkApi;
import com.dradario.karaoke.auth.GuestUserAuthenticator;
import com.dradario.karaoke.base.KaraokeActivity_MembersInjector;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideAdsHelperFactory;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvidePermissionServiceFactory;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.billing.KaraokeBillingController;
import com.dradario.karaoke.dashboard.usecase.EnablePromoInterstitialInterceptorUseCase;
import com.dradario.karaoke.dashboard.usecase.ShowGdprUseCase;
import com.dradario.karaoke.dashboard.usecase.WaitCompleteGdprUseCase_Factory;
import com.dradario.karaoke.onboarding.usecase.ShouldShowOnboardingUseCase;
import com.dradario.karaoke.onboarding.usecase.ShouldShowOnboardingUseCase_Factory;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase_Factory;
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupComponent;
import com.dradario.karaoke.performance.completion.di.CompletionComponent;
import com.dradario.karaoke.performance.di.PerformanceComponent;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeComponent;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingComponent;
import com.dradario.karaoke.performance.result.di.ResultComponent;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.performance.services.IResourceProviderService;
import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService;
import com.dradario.karaoke.performance.tune.TuneContract;
import com.dradario.karaoke.performance.upload.di.UploadComponent;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase_Factory;
import com.dradario.karaoke.premium.usecase.TrackAppStartUseCase;
import com.dradario.karaoke.premium.usecase.TrackAppStartUseCase_Factory;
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
import com.dradario.karaoke.services.HeadphonesService;
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService;
import com.dradario.karaoke.services.network.FeedNetworkService;
import com.dradario.karaoke.services.replay.ReplayService;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.splash.SplashActivity;
import com.dradario.karaoke.splash.SplashActivity_MembersInjector;
import com.dradario.karaoke.splash.SplashContract;
import com.dradario.karaoke.splash.SplashCoordinatorModule;
import com.dradario.karaoke.splash.SplashCoordinatorModule_ProvideSplashRouterFactory;
import com.dradario.karaoke.splash.SplashRouter;
import com.dradario.karaoke.splash.di.SplashComponent;
import com.dradario.karaoke.splash.di.SplashContractResolver;
import com.dradario.karaoke.splash.di.SplashContractResolver_ProvideModelFactory;
import com.dradario.karaoke.splash.di.SplashContractResolver_ProvideShowGdprUseCaseFactory;
import com.dradario.karaoke.splash.di.SplashContractResolver_ProvideVMFactory;
import com.dradario.karaoke.splash.di.SplashServices;
import com.dradario.karaoke.splash.di.SplashServices_ProvideFeedNetworkServiceFactory;
import com.dradario.karaoke.splash.di.SplashServices_ProvideGuestUserAuthenticatorFactory;
import com.dradario.karaoke.splash.di.SplashServices_ProvideWarmUpServiceFactory;
import com.dradario.karaoke.splash.di.WarmUpServices;
import com.dradario.karaoke.splash.di.WarmUpServices_ProvideSongNetworkApiFactory;
import com.dradario.karaoke.splash.services.WarmUpService;
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase;
import com.dradario.karaoke.views.BackPressedHandler;
import com.dradario.promo.dynamiclink.core.DynamicLinkHandler;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import io.reactivex.Single;

import javax.inject.Provider;

/**
 * Root component for the app. Nested component classes take it as a constructor argument and read
 * its provider fields, so those fields must be assigned before any nested component is created.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * This holds a Single of SongsNetworkApi. The splash component has a field with the same name
     * but of a different type.
     */
    private Provider<Single<SongsNetworkApi>> provideSongNetworkApiProvider;

    private final DaggerAppComponent appComponent = this;

    /**
     * Splash screen component. It builds its own provider graph in initialize and injects
     * SplashActivity from it. Providers that come from the root component are read through
     * appComponent.
     */
    private static final class SplashComponentImpl implements SplashComponent {
        private final DaggerAppComponent appComponent;

        private Provider<SplashRouter> provideSplashRouterProvider;

        private Provider<SplashContract.ViewModel> provideVMProvider;

        private Provider<SplashContract.Model> provideModelProvider;

        private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

        private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

        private Provider<FeedNetworkService> provideFeedNetworkServiceProvider;

        private Provider<GuestUserAuthenticator> provideGuestUserAuthenticatorProvider;

        private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

        private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

        private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

        private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

        private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

        private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

        private Provider<IPermissionService> providePermissionServiceProvider;

        private Provider<ShowGdprUseCase> provideShowGdprUseCaseProvider;

        /**
         * Although the name matches the root field, this one yields a Single of FeedNetworkApi.
         * Inside this class the name always means this field.
         */
        private Provider<Single<FeedNetworkApi>> provideSongNetworkApiProvider;

        private Provider<WarmUpService> provideWarmUpServiceProvider;

        private Provider<RateUsInterceptor> rateUsInterceptorProvider;

        private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

        private Provider<ShouldShowOnboardingUseCase> shouldShowOnboardingUseCaseProvider;

        private Provider<TrackAppStartUseCase> trackAppStartUseCaseProvider;

        /**
         * Order matters here. Each factory's create call captures the provider references it is
         * given at that moment, so every provider must be assigned before it is passed on. If the
         * order is swapped, a factory would capture a null field and fail on its first get().
         * Providers wrapped in DoubleCheck cache their first result, so there is one instance per
         * component. Plain factories build a new instance on every get().
         */
        private void initialize(SplashServices splashServicesParam,
            WarmUpServices warmUpServicesParam, SplashContractResolver splashContractResolverParam,
            SplashCoordinatorModule splashCoordinatorModuleParam) {
            this.rateUsInterceptorProvider =
                RateUsInterceptor_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
            this.canShowSubscriptionPromoUseCaseProvider =
                CanShowSubscriptionPromoUseCase_Factory.create(appComponent.provideOnboardingPreferencesServiceProvider);
            this.rateUsWithNativeInterceptorProvider =
                RateUsWithNativeInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
            // This needs canShowSubscriptionPromoUseCaseProvider,
            // rateUsWithNativeInterceptorProvider and rateUsInterceptorProvider, which are all
            // assigned just above.
            this.customPromosInterceptorProvider =
                CustomPromosInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeInterceptorProvider, rateUsInterceptorProvider);
            // This is cached so that checkLocalTrialUseCaseProvider and
            // provideAutostartLocalTrialUseCaseProvider share one permission service within this
            // component.
            this.providePermissionServiceProvider =
                DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(splashServicesParam));
            // This is not cached. Each consumer that calls get() on it receives a separate
            // instance from the factory.
            this.localTrialPreferenceServiceProvider =
                LocalTrialPreferenceService_Factory.create(appComponent.provideContextProvider);
            this.checkLocalTrialUseCaseProvider =
                CheckLocalTrialUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideBillingServiceProvider, localTrialPreferenceServiceProvider);
            // This depends on rateUsInterceptorProvider, customPromosInterceptorProvider and
            // checkLocalTrialUseCaseProvider, so it must stay below all three. It is cached, so
            // one helper serves the whole component.
            this.provideAdsHelperProvider =
                DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(splashServicesParam, appComponent.provideNetworkAccessibilityServiceProvider, appComponent.provideConfigHelperProvider, appComponent.provideBillingServiceProvider, rateUsInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider));
            this.provideGuestUserAuthenticatorProvider =
                DoubleCheck.provider(SplashServices_ProvideGuestUserAuthenticatorFactory.create(splashServicesParam, appComponent.provideAuthNetworkApiProvider, appComponent.provideAuthPreferencesServiceProvider));
            // This must come before provideFeedNetworkServiceProvider, which takes it as an input.
            this.provideSongNetworkApiProvider =
                DoubleCheck.provider(WarmUpServices_ProvideSongNetworkApiFactory.create(warmUpServicesParam, appComponent.provideRetrofitProvider));
            this.provideFeedNetworkServiceProvider =
                DoubleCheck.provider(SplashServices_ProvideFeedNetworkServiceFactory.create(splashServicesParam, provideSongNetworkApiProvider, appComponent.provideNetworkAccessibilityServiceProvider));
            // This needs provideGuestUserAuthenticatorProvider and
            // provideFeedNetworkServiceProvider, which are assigned above. In turn it feeds
            // provideModelProvider.
            this.provideWarmUpServiceProvider =
                DoubleCheck.provider(SplashServices_ProvideWarmUpServiceFactory.create(splashServicesParam, provideGuestUserAuthenticatorProvider, appComponent.configObsProvider, appComponent.provideSongsNetworkServiceProvider, provideFeedNetworkServiceProvider, appComponent.provideUserProfileServiceProvider, appComponent.providesSongsDbServiceProvider, appComponent.providePreferenceServiceProvider));
            this.provideModelProvider =
                DoubleCheck.provider(SplashContractResolver_ProvideModelFactory.create(splashContractResolverParam, provideWarmUpServiceProvider));
            this.provideSplashRouterProvider =
                DoubleCheck.provider(SplashCoordinatorModule_ProvideSplashRouterFactory.create(splashCoordinatorModuleParam));
            // This must precede checkPremiumUseCaseProvider, which takes it as an input.
            this.provideAutostartLocalTrialUseCaseProvider =
                DoubleCheck.provider(BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory.create(splashServicesParam, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, localTrialPreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideLocalTrialAnalyticsProvider, appComponent.provideBillingServiceProvider, appComponent.provideContextProvider));
            this.checkPremiumUseCaseProvider =
                CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, provideAutostartLocalTrialUseCaseProvider);
            // The chain runs provideAutostartLocalTrialUseCaseProvider, then
            // checkPremiumUseCaseProvider, then this one. Each link needs the one before it to be
            // assigned already.
            this.shouldShowOnboardingUseCaseProvider =
                ShouldShowOnboardingUseCase_Factory.create(appComponent.provideConfigHelperProvider, checkPremiumUseCaseProvider, appComponent.provideOnboardingPreferencesServiceProvider);
            this.trackOnboardingPassUseCaseProvider =
                TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
            this.trackAppStartUseCaseProvider =
                TrackAppStartUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideCommonEventPresenterProvider);
            this.provideShowGdprUseCaseProvider =
                DoubleCheck.provider(SplashContractResolver_ProvideShowGdprUseCaseFactory.create(splashContractResolverParam, appComponent.provideConfigHelperProvider));
            // This is the last step because the view model consumes most of the providers above.
            // WaitCompleteGdprUseCase gets a fresh factory inline and is not kept in a field. The
            // model is cached, so repeated get() calls return the same view model.
            this.provideVMProvider =
                DoubleCheck.provider(SplashContractResolver_ProvideVMFactory.create(splashContractResolverParam, appComponent.provideSongsNetworkServiceProvider, appComponent.providesSongsDbServiceProvider, provideModelProvider, provideSplashRouterProvider, shouldShowOnboardingUseCaseProvider, trackOnboardingPassUseCaseProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.provideCommonEventPresenterProvider, trackAppStartUseCaseProvider, appComponent.provideConfigHelperProvider, appComponent.provideDynamicsLinkHandlerProvider, appComponent.provideFirebasePredictionsProvider, provideShowGdprUseCaseProvider, WaitCompleteGdprUseCase_Factory.create()));
        }

        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        /**
         * Members of the KaraokeActivity base are set first, then the SplashActivity members.
         * Every get() runs at injection time, so any exception thrown while building a dependency
         * surfaces here. Each cast throws a ClassCastException if a provider yields an object of
         * another type.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, (AppPreferencesService) appComponent.providePreferenceServiceProvider.get());
            KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.get());
            KaraokeActivity_MembersInjector.injectScreenService(instance, (ScreenService) appComponent.provideScreenActiveServiceProvider.get());
            // A new dispatching injector is built on every call, so this activity gets its own
            // instance.
            KaraokeActivity_MembersInjector.injectControllerInjector(instance, dispatchingAndroidInjectorOfController());
            KaraokeActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            // Because provideVMProvider is cached, activities injected by the same component
            // instance share one view model.
            SplashActivity_MembersInjector.injectViewModel(instance, provideVMProvider.get());
            SplashActivity_MembersInjector.injectCommonEventsPresenter(instance, (CommonEventsPresenter) appComponent.provideCommonEventPresenterProvider.get());
            SplashActivity_MembersInjector.injectDynamicLinkHandler(instance, (DynamicLinkHandler) appComponent.provideDynamicsLinkHandlerProvider.get());
            SplashActivity_MembersInjector.injectBillingController(instance, (KaraokeBillingController) appComponent.provideBillingControllerProvider.get());
            SplashActivity_MembersInjector.injectSpecialOfferUseCase(instance, (ShowSpecialOfferUseCase) appComponent.providesSpecialOfferUseCaseProvider.get());
            SplashActivity_MembersInjector.injectBillingService(instance, (BillingService) appComponent.provideBillingServiceProvider.get());
            return instance;
        }

        /**
         * appComponent is assigned before initialize runs because initialize reads its provider
         * fields. The module arguments are used only during initialize and are not stored.
         */
        private SplashComponentImpl(DaggerAppComponent appComponentParam,
            SplashServices splashServicesParam, WarmUpServices warmUpServicesParam,
            SplashContractResolver splashContractResolverParam,
            SplashCoordinatorModule splashCoordinatorModuleParam) {
            this.appComponent = appComponentParam;
            initialize(splashServicesParam, warmUpServicesParam, splashContractResolverParam, splashCoordinatorModuleParam);
        }
    }

    /**
     * Performance screen component. It holds providers for the performance flow and the builders
     * for the camera setup, recording, completion, result and upload components.
     */
    private static final class PerformanceComponentImpl implements PerformanceComponent {
        private final PerformanceComponentImpl performanceComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private Provider<BackPressedHandler> provideBackPressHandlerProvider;

        private Provider<PerformancePreferenceService> providePreferencesServiceProvider;

        /**
         * The min, max, increment and step values for latency adjustment are supplied separately
         * as Integer providers.
         */
        private Provider<Integer> provideLatencyAdjustMinProvider;

        private Provider<Integer> provideLatencyAdjustMaxProvider;

        private Provider<Integer> provideLatencyAdjustIncrementProvider;

        private Provider<Integer> provideLatencyAdjustStepProvider;

        private Provider<PerformanceAnalyticsContract> providePerformanceAnalyticsProvider;

        private Provider<IResourceProviderService> provideResourceServiceProvider;

        private Provider<CompletionComponent.Builder> completionComponentBuilderProvider;

        private Provider<ResultComponent.Builder> resultComponentBuilderProvider;

        private Provider<HeadphonesService> provideAudioServiceProvider;

        private Provider<SuperpoweredAudioRecordingService> provideAudioRecordingServiceProvider;

        private Provider<ReplayService> provideAudioReplayServiceProvider;

        private Provider<String> provideVipEffectIsUsedHintProvider;

        private Provider<String> provideSwipeToChangeEffectHintProvider;

        /**
         * The default, min and max pitch shift values are supplied separately as Integer
         * providers.
         */
        private Provider<Integer> providePitchShiftDefaultProvider;

        private Provider<Integer> providePitchShiftMinProvider;

        private Provider<Integer> providePitchShiftMaxProvider;

        private Provider<TuneContract.ViewModel> provideTuneViewModelProvider;

        private Provider<CameraSetupComponent.Builder> cameraSetupComponentBuilderProvider;

        private Provider<IPermissionService> providePermissionServiceProvider;

        private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

        private Provider<EnablePromoInterstitialInterceptorUseCase> provideEnablePromoInterstitialInterceptorUseCaseProvider;

        private Provider<PromoInterstitialInterceptorInitializer> providePromoInterstitialInterceptorInitializerProvider;

        private Provider<InterstitialAdManager> provideInterstitialAdManagerProvider;

        private Provider<AdsFacade> provideAdsFacadeProvider;

        private Provider<RecordingComponent.Builder> recordingComponentBuilderProvider;

        private Provider<RecordingLandscapeComponent.Builder> recordingLandscapeComponentBuilderProvider;

        private Provider<UploadComponent.Builder> uploadComponentBuilderProvider;

        private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

        private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

        private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

        private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

        private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

        private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

        private Provider<RateUsInterceptor> rateUsInterceptorProvider;

        private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

        /**
         * Both methods build their injector from the same class-keyed map. The string-keyed map is
         * always empty, so lookups by class name find nothing. A new injector is created on each
         * call.
         */
        private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * This uses the same map as the Controller version. Only the declared element type
         * differs.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }
}
