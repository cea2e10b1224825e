package com.dradario.karaoke.di;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.apis.FeedNetworkApi;
import com.dradario.karaoke.apis.SongsNetworkApi;
import com.dradario.karaoke.auth.GuestUserAuthenticator;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase_Factory;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase_Factory;
import com.dradario.karaoke.dashboard.usecase.ShowGdprUseCase;
import com.dradario.karaoke.onboarding.usecase.ShouldShowOnboardingUseCase;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase_Factory;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.premium.BackNavigationRouter;
import com.dradario.karaoke.premium.PremiumCoordinatorModule;
import com.dradario.karaoke.premium.PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory;
import com.dradario.karaoke.premium.PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory;
import com.dradario.karaoke.premium.PurchaseModel;
import com.dradario.karaoke.premium.SkipPremiumRouter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase;
import com.dradario.karaoke.premium.type1.PremiumContractType1;
import com.dradario.karaoke.premium.type1.PremiumScreenType1;
import com.dradario.karaoke.premium.type1.PremiumScreenType1_MembersInjector;
import com.dradario.karaoke.premium.type1.di.PremiumComponentType1;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver_ProvideModelFactory;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver_ProvidePresentersFactory;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver_ProvidePromoNameFactory;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver_ProvideSourceScreenNameFactory;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.premium.type1.di.PremiumServicesType1;
import com.dradario.karaoke.premium.type1.di.PremiumServicesType1_ProvideOnboardingAnalystFactory;
import com.dradario.karaoke.premium.type2.PremiumContractType2;
import com.dradario.karaoke.premium.type2.PremiumScreenType2;
import com.dradario.karaoke.premium.type2.PremiumScreenType2_MembersInjector;
import com.dradario.karaoke.premium.type2.di.PremiumComponentType2;
import com.dradario.karaoke.premium.type2.di.PremiumServicesType2;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase_Factory;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase_Factory;
import com.dradario.karaoke.premium.usecase.TrackAppStartUseCase;
import com.dradario.karaoke.promos.CanShowSubscriptionPromoUseCase;
import com.dradario.karaoke.promos.CustomPromosInterceptor;
import com.dradario.karaoke.promos.RateUsInterceptor;
import com.dradario.karaoke.promos.RateUsWithNativeInterceptor;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.network.FeedNetworkService;
import com.dradario.karaoke.splash.SplashContract;
import com.dradario.karaoke.splash.SplashRouter;
import com.dradario.karaoke.splash.di.SplashComponent;
import com.dradario.karaoke.splash.services.WarmUpService;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import io.reactivex.Single;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. The nested components are static classes, so each
 * receives this instance explicitly and reads its provider fields directly.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {

    private Provider<Single<SongsNetworkApi>> provideSongNetworkApiProvider;

    private final DaggerAppComponent appComponent = this;

    /**
     * Component for the splash screen. Its dependencies resolve through the app component it is
     * given, which it keeps in appComponent.
     */
    private static final class SplashComponentImpl implements SplashComponent {

        private Provider<SplashRouter> provideSplashRouterProvider;

        private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

        private Provider<Single<FeedNetworkApi>> provideSongNetworkApiProvider;

        private Provider<FeedNetworkService> provideFeedNetworkServiceProvider;

        private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

        private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

        private Provider<ShowGdprUseCase> provideShowGdprUseCaseProvider;

        private Provider<IPermissionService> providePermissionServiceProvider;

        private Provider<ShouldShowOnboardingUseCase> shouldShowOnboardingUseCaseProvider;

        private Provider<GuestUserAuthenticator> provideGuestUserAuthenticatorProvider;

        private Provider<SplashContract.Model> provideModelProvider;

        private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

        private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

        private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

        private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

        private Provider<SplashContract.ViewModel> provideVMProvider;

        private Provider<TrackAppStartUseCase> trackAppStartUseCaseProvider;

        private Provider<WarmUpService> provideWarmUpServiceProvider;

        private Provider<RateUsInterceptor> rateUsInterceptorProvider;

        private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

        private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

        private final SplashComponentImpl splashComponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * Each call builds a new DispatchingAndroidInjector. The string-keyed map is always empty,
         * so only Controller types bound in the app component's class-keyed map can be injected
         * through it.
         */
        private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
            return DispatchingAndroidInjector_Factory
                    .newInstance(
                            appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                            ImmutableMap.of());
        }
    }

    /**
     * Component for the second premium screen variant. Shared services are read straight from the
     * app component, while the view model and presenters come from its own providers.
     */
    private static final class cgkptd2_PremiumComponentType2Impl implements PremiumComponentType2 {
        private Provider<PremiumContractType2.Presenters> providePresentersProvider;

        private Provider<PremiumContractType2.ViewModel> provideViewModelProvider;

        private final cgkptd2_PremiumComponentType2Impl cgkptd2_PremiumComponentType2Impl = this;

        private final DaggerAppComponent appComponent;

        private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

        /**
         * Both parent components are kept as fields because injection later reads providers from
         * them as well as from this component.
         */
        private cgkptd2_PremiumComponentType2Impl(DaggerAppComponent appComponent,
                UpgradeStatusComponentImpl upgradeStatusComponentImpl,
                com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2,
                PremiumCoordinatorModule premiumCoordinatorModule,
                PremiumServicesType2 premiumServicesType2) {
            this.appComponent = appComponent;
            this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
            initialize(premiumContractResolverType2, premiumCoordinatorModule, premiumServicesType2);
        }

        /**
         * Members are injected base class first: Screen's analytics, then BaseView's view model,
         * then this screen's own fields. Every get() runs at injection time, so the screen holds
         * instances rather than providers.
         */
        private PremiumScreenType2 injectPremiumScreenType2(PremiumScreenType2 instance) {
            Screen_MembersInjector
                    .injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
            PremiumScreenType2_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
            PremiumScreenType2_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
            PremiumScreenType2_MembersInjector.injectApplicationStartPreferencesService(instance,
                    appComponent.provideOnboardingPreferencesServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(PremiumScreenType2 instance) {
            injectPremiumScreenType2(instance);
        }
    }

    /**
     * Component for the first premium screen variant. One instance owns a single cached model,
     * view model and presenter set for every screen it injects.
     */
    private static final class cgkptd2_PremiumComponentType1Impl implements PremiumComponentType1 {
        private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

        private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

        private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

        private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

        private Provider<String> provideSourceScreenNameProvider;

        private Provider<String> providePromoNameProvider;

        private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

        private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

        private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

        private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

        private Provider<PurchaseModel> provideModelProvider;

        private Provider<PremiumContractType1.ViewModel> provideViewModelProvider;

        private Provider<PremiumContractType1.Presenters> providePresentersProvider;

        private final cgkptd2_PremiumComponentType1Impl cgkptd2_PremiumComponentType1Impl = this;

        private final DaggerAppComponent appComponent;

        private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

        /**
         * Order matters here: each factory keeps the provider objects handed to create, so every
         * provider must be assigned before a later factory takes it. For example,
         * provideModelProvider and both routers are set before provideViewModelProvider, and
         * openWebLinkUserCaseProvider before providePresentersProvider. Moving a line below its
         * first use would pass null into that factory.
         */
        private void initialize(final PremiumContractResolver premiumContractResolver,
                final PremiumCoordinatorModule premiumCoordinatorModule,
                final PremiumServicesType1 premiumServicesType1) {
            // DoubleCheck keeps the first value it produces, so every get() within this component
            // returns the same PurchaseModel. The price and premium-check provider objects are
            // read from the enclosing upgrade-status component, not created here.
            this.provideModelProvider = DoubleCheck
                    .provider(PremiumContractResolver_ProvideModelFactory
                            .create(premiumContractResolver, appComponent.provideBillingServiceProvider,
                                    upgradeStatusComponentImpl.getNoTrialPriceUseCaseProvider,
                                    upgradeStatusComponentImpl.getTrialPriceUseCaseProvider,
                                    upgradeStatusComponentImpl.checkPremiumUseCaseProvider));
            this.provideBackNavigationRoutingProvider = DoubleCheck
                    .provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory
                            .create(premiumCoordinatorModule));
            this.provideSkipPremiumRouterProvider = DoubleCheck
                    .provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory
                            .create(premiumCoordinatorModule));
            // This provider is not wrapped in DoubleCheck, so each get() builds a new use case
            // rather than reusing one.
            this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory
                    .create(appComponent.provideBillingServiceProvider,
                            appComponent.provideNetworkAccessibilityServiceProvider);
            this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory
                    .create(appComponent.provideBillingServiceProvider,
                            appComponent.provideCommonEventPresenterProvider);
            // Also unscoped, so the resolver is asked again for the source screen name, and below
            // for the promo name, on every get().
            this.provideSourceScreenNameProvider = PremiumContractResolver_ProvideSourceScreenNameFactory
                    .create(premiumContractResolver);
            this.providePromoNameProvider = PremiumContractResolver_ProvidePromoNameFactory
                    .create(premiumContractResolver);
            this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory
                    .create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
            this.provideOnboardingAnalystProvider = DoubleCheck
                    .provider(PremiumServicesType1_ProvideOnboardingAnalystFactory
                            .create(premiumServicesType1, appComponent.provideCommonEventPresenterProvider,
                                    appComponent.provideAnalystProvider));
            this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory
                    .create(appComponent.provideConfigHelperProvider);
            // The view model is cached per component instance. Screens injected through the same
            // component therefore share one view model, and with it one model and one pair of
            // routers.
            this.provideViewModelProvider = DoubleCheck
                    .provider(PremiumContractResolver_ProvideViewModelFactory
                            .create(premiumContractResolver, provideModelProvider,
                                    provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider,
                                    getPurchaseNameWithTimeoutUseCaseProvider,
                                    appComponent.provideBillingServiceProvider,
                                    appComponent.provideOnboardingPreferencesServiceProvider,
                                    appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider,
                                    provideSourceScreenNameProvider, providePromoNameProvider,
                                    getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider,
                                    appComponent.provideVibrationServiceProvider,
                                    appComponent.provideSoundPlayerProvider,
                                    getOnboardingCloseButtonDelayMsUseCaseProvider));
            this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory
                    .create(appComponent.provideContextProvider);
            // The presenters are cached like the view model and live as long as this component.
            this.providePresentersProvider = DoubleCheck
                    .provider(PremiumContractResolver_ProvidePresentersFactory
                            .create(premiumContractResolver, appComponent.provideBillingServiceProvider,
                                    openWebLinkUserCaseProvider, appComponent.provideAnalystProvider,
                                    appComponent.provideCrossPromoProvider,
                                    appComponent.provideCommonEventPresenterProvider));
        }

        /**
         * Parent components come first, followed by the modules that initialize uses to build this
         * screen's providers.
         */
        private cgkptd2_PremiumComponentType1Impl(DaggerAppComponent appComponent,
                UpgradeStatusComponentImpl upgradeStatusComponentImpl,
                PremiumContractResolver premiumContractResolver,
                PremiumCoordinatorModule premiumCoordinatorModule,
                PremiumServicesType1 premiumServicesType1) {
            // Both parent components are stored before initialize runs, because initialize reads
            // providers from them. Swapping these lines would make initialize fail on its first
            // appComponent access.
            this.appComponent = appComponent;
            this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
            initialize(premiumContractResolver, premiumCoordinatorModule, premiumServicesType1);
        }

        /**
         * Same order as the type 2 screen: base-class members first, then this screen's own
         * fields. The last field is the only one taken from the upgrade-status component.
         */
        private PremiumScreenType1 injectPremiumScreenType1(PremiumScreenType1 instance) {
            Screen_MembersInjector
                    .injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
            PremiumScreenType1_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
            PremiumScreenType1_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
            PremiumScreenType1_MembersInjector.injectApplicationStartPreferencesService(instance,
                    appComponent.provideOnboardingPreferencesServiceProvider.get());
            // Unlike the other fields, this value comes from a method on the upgrade-status
            // component, not from a provider held here.
            PremiumScreenType1_MembersInjector.injectLocalTrialPreferenceService(instance,
                    upgradeStatusComponentImpl.localTrialPreferenceService());
            return instance;
        }

        @Override
        public void inject(PremiumScreenType1 instance) {
            injectPremiumScreenType1(instance);
        }
    }
}
