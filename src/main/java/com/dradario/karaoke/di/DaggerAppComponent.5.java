package com.dradario.karaoke.di;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.base.di.BaseServicesModule;
import com.dradario.karaoke.dashboard.DashboardActivity;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase_Factory;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase_Factory;
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;
import com.dradario.karaoke.onboarding.OnboardingActivity;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase_Factory;
import com.dradario.karaoke.performance.PerformanceActivity;
import com.dradario.karaoke.premium.BackNavigationRouter;
import com.dradario.karaoke.premium.PremiumCoordinatorModule;
import com.dradario.karaoke.premium.PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory;
import com.dradario.karaoke.premium.PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory;
import com.dradario.karaoke.premium.PurchaseModel;
import com.dradario.karaoke.premium.SkipPremiumRouter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.LocalTrialActivity;
import com.dradario.karaoke.premium.localtrial.LocalTrialStartContract;
import com.dradario.karaoke.premium.localtrial.LocalTrialStartScreen;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartComponent;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartContractResolver;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartCoordinatorModule;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartCoordinatorModule_ProvideLocalTrialStartedRouterFactory;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartedRouter;
import com.dradario.karaoke.premium.special_offer.SpecialOfferContract;
import com.dradario.karaoke.premium.special_offer.SpecialOfferScreen;
import com.dradario.karaoke.premium.special_offer.SpecialOfferScreen_MembersInjector;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferComponent;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover_ProvideBackgroundPlayerFactory;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover_ProvidePresentersFactory;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover_ProvidePromoNameFactory;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover_ProvideSourceScreenNameFactory;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover_ProvideViewModelFactory;
import com.dradario.karaoke.premium.type1.PremiumScreenType1;
import com.dradario.karaoke.premium.type1.di.PremiumComponentType1;
import com.dradario.karaoke.premium.type2.PremiumScreenType2;
import com.dradario.karaoke.premium.type2.di.PremiumComponentType2;
import com.dradario.karaoke.premium.type3.PremiumScreenType3;
import com.dradario.karaoke.premium.type3.di.PremiumComponentType3;
import com.dradario.karaoke.premium.type4.PremiumContractType4;
import com.dradario.karaoke.premium.type4.PremiumScreenType4;
import com.dradario.karaoke.premium.type4.di.PremiumComponentType4;
import com.dradario.karaoke.premium.type5.PremiumContractType5;
import com.dradario.karaoke.premium.type5.PremiumScreenType5;
import com.dradario.karaoke.premium.type5.PremiumScreenType5_MembersInjector;
import com.dradario.karaoke.premium.type5.di.PremiumComponentType5;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType3;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType3_ProvideModelFactory;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType3_ProvidePresentersFactory;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType3_ProvidePromoNameFactory;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType3_ProvideSourceScreenNameFactory;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType3_ProvideViewModelFactory;
import com.dradario.karaoke.premium.type5.di.PremiumServicesType5;
import com.dradario.karaoke.premium.type5.di.PremiumServicesType5_ProvideOnboardingAnalystFactory;
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity;
import com.dradario.karaoke.premium.upgrade.di.UpgradeStatusComponent;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase_Factory;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase_Factory;
import com.dradario.karaoke.splash.SplashActivity;
import com.dradario.karaoke.uploading.UploadingService;
import com.dradario.karaoke.web.WebActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Subcomponents keep a reference to it and read its provider fields directly, so
 * its providers must be ready before any subcomponent is created.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  private static final class cgkpld_LocalTrialStartComponentImpl implements LocalTrialStartComponent {
    private Provider<LocalTrialStartedRouter> provideLocalTrialStartedRouterProvider;

    private Provider<LocalTrialStartContract.ViewModel> provideViewModelProvider;

    private final cgkpld_LocalTrialStartComponentImpl cgkpld_LocalTrialStartComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private cgkpld_LocalTrialStartComponentImpl(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl,
        LocalTrialStartContractResolver localTrialStartContractResolverParam,
        LocalTrialStartCoordinatorModule localTrialStartCoordinatorModuleParam) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
      // Runs after both back-references are set because initialize dereferences appComponent and
      // upgradeStatusComponentImpl. Calling it first would throw NullPointerException.
      initialize(localTrialStartContractResolverParam, localTrialStartCoordinatorModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocalTrialStartContractResolver localTrialStartContractResolverParam,
        final LocalTrialStartCoordinatorModule localTrialStartCoordinatorModuleParam) {
      // Providers must be assigned in dependency order. create() captures the Provider reference
      // it is given, so the router provider has to exist before the view model factory receives
      // it. Swapping these lines would hand that factory null.
      this.provideLocalTrialStartedRouterProvider = DoubleCheck.provider(LocalTrialStartCoordinatorModule_ProvideLocalTrialStartedRouterFactory.create(localTrialStartCoordinatorModuleParam));
      // Reads provider fields of the root and of the parent, so both must finish their own
      // initialize before this component is built. DoubleCheck makes every screen injected through
      // this component instance share one view model.
      this.provideViewModelProvider = DoubleCheck.provider(LocalTrialStartContractResolver_ProvideViewModelFactory.create(localTrialStartContractResolverParam, provideLocalTrialStartedRouterProvider, appComponent.provideLocalTrialAnalyticsProvider, upgradeStatusComponentImpl.localTrialPreferenceServiceProvider));
    }

    @Override
    public void inject(LocalTrialStartScreen screen) {
      injectLocalTrialStartScreen(screen);
    }

    private LocalTrialStartScreen injectLocalTrialStartScreen(LocalTrialStartScreen instance) {
      // Inherited members are set in the same order as for the other screens: Screen, then
      // BaseView.
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Child of the root. Its builder providers let the premium, special-offer and local-trial start
   * screens be injected from within it. Its own provider fields are read directly by those child
   * components.
   */
  private static final class UpgradeStatusComponentImpl implements UpgradeStatusComponent {
    private Provider<LocalTrialStartComponent.Builder> localTrialStartComponentBuilderProvider;

    private Provider<PremiumComponentType1.Builder> premiumComponentType1BuilderProvider;

    private Provider<PremiumComponentType2.Builder> premiumComponentType2BuilderProvider;

    private Provider<PremiumComponentType3.Builder> premiumComponentType3BuilderProvider;

    private Provider<PremiumComponentType4.Builder> premiumComponentType4BuilderProvider;

    private Provider<PremiumComponentType5.Builder> premiumComponentType5BuilderProvider;

    private Provider<SpecialOfferComponent.Builder> specialOfferComponentBuilderProvider;

    private final DaggerAppComponent appComponent;

    private UpgradeStatusComponentImpl(DaggerAppComponent appComponent, BaseServicesModule baseServicesModuleParam) {
      this.appComponent = appComponent;
      // initialize runs after appComponent is set because it reads the root's providers.
      initialize(baseServicesModuleParam);

    }

    @Override
    public void inject(UpgradeStatusActivity upgradeStatusActivity) {
      injectUpgradeStatusActivity(upgradeStatusActivity);
    }

    /**
     * Maps each injectable class to the provider of its injector factory. The lookup covers the
     * root's activities and UploadingService as well as the screens whose builders live in this
     * component.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Exactly 15 entries, matching the expected size. Order does not matter, but build() throws
      // IllegalArgumentException if a class is put twice. The raw Provider casts are needed
      // because each builder provider has its own type, not Provider<AndroidInjector.Factory<?>>,
      // so each builder must really implement AndroidInjector.Factory for its key class. A new map
      // is built on every call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(15).put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider).put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider).put(PerformanceActivity.class, (Provider) appComponent.performanceComponentBuilderProvider).put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider).put(UpgradeStatusActivity.class, (Provider) appComponent.upgradeStatusComponentBuilderProvider).put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider).put(LocalTrialActivity.class, (Provider) appComponent.localTrialComponentBuilderProvider).put(UploadingService.class, (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider).put(PremiumScreenType1.class, (Provider) premiumComponentType1BuilderProvider).put(PremiumScreenType2.class, (Provider) premiumComponentType2BuilderProvider).put(PremiumScreenType3.class, (Provider) premiumComponentType3BuilderProvider).put(PremiumScreenType4.class, (Provider) premiumComponentType4BuilderProvider).put(PremiumScreenType5.class, (Provider) premiumComponentType5BuilderProvider).put(SpecialOfferScreen.class, (Provider) specialOfferComponentBuilderProvider).put(LocalTrialStartScreen.class, (Provider) localTrialStartComponentBuilderProvider).build();
    }
  }

  /**
   * Scope is per component instance. The background player, view model and presenters are
   * DoubleCheck-wrapped, so each is built once and shared. The other bindings are plain factories
   * and produce a new object on each get().
   */
  private static final class SpecialOfferComponentImpl implements SpecialOfferComponent {
    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<BackgroundPlayer> provideBackgroundPlayerProvider;

    private Provider<SpecialOfferContract.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<SpecialOfferContract.Presenters> providePresentersProvider;

    private final SpecialOfferComponentImpl specialOfferComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private SpecialOfferComponentImpl(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl,
        SpecialOfferContractReslover specialOfferContractResloverParam) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
      // initialize needs both back-references set first; it reads provider fields from the root.
      initialize(specialOfferContractResloverParam);

    }

    @Override
    public void inject(SpecialOfferScreen screen) {
      injectSpecialOfferScreen(screen);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SpecialOfferContractReslover specialOfferContractResloverParam) {
      // A plain factory, not DoubleCheck-wrapped, so each get() builds a new use case.
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      // The source screen and promo names come from the resolver on each get(); they are not
      // cached here.
      this.provideSourceScreenNameProvider = SpecialOfferContractReslover_ProvideSourceScreenNameFactory.create(specialOfferContractResloverParam);
      this.providePromoNameProvider = SpecialOfferContractReslover_ProvidePromoNameFactory.create(specialOfferContractResloverParam);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      this.provideBackgroundPlayerProvider = DoubleCheck.provider(SpecialOfferContractReslover_ProvideBackgroundPlayerFactory.create(specialOfferContractResloverParam, appComponent.provideContextProvider));
      this.provideViewModelProvider = DoubleCheck.provider(SpecialOfferContractReslover_ProvideViewModelFactory.create(specialOfferContractResloverParam, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.providePremiumAnalystProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, appComponent.providePreferenceServiceProvider, provideBackgroundPlayerProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      // openWebLinkUserCaseProvider is assigned on the line above for the same ordering reason.
      this.providePresentersProvider = DoubleCheck.provider(SpecialOfferContractReslover_ProvidePresentersFactory.create(specialOfferContractResloverParam, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    /**
     * Inherited members are set first (Screen, then BaseView), followed by the SpecialOfferScreen
     * ones. A second screen injected by the same component gets the same view model and
     * presenters.
     */
    private SpecialOfferScreen injectSpecialOfferScreen(SpecialOfferScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      SpecialOfferScreen_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      SpecialOfferScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      SpecialOfferScreen_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Type-5 screens are wired through PremiumContractResolverType3, PremiumCoordinatorModule and
   * PremiumServicesType5. The model, both routers, the onboarding analyst, the view model and the
   * presenters are each created once per component instance.
   */
  private static final class cgkptd2_PremiumComponentType5Impl implements PremiumComponentType5 {
    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<PremiumContractType5.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<PremiumContractType5.Presenters> providePresentersProvider;

    private final cgkptd2_PremiumComponentType5Impl cgkptd2_PremiumComponentType5Impl = this;

    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private cgkptd2_PremiumComponentType5Impl(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl,
        PremiumContractResolverType3 premiumContractResolverType3Param,
        PremiumCoordinatorModule premiumCoordinatorModuleParam,
        PremiumServicesType5 premiumServicesType5Param) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
      // initialize needs both back-references set first; it reads provider fields from the root
      // and from the parent.
      initialize(premiumContractResolverType3Param, premiumCoordinatorModuleParam, premiumServicesType5Param);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PremiumContractResolverType3 premiumContractResolverType3Param,
        final PremiumCoordinatorModule premiumCoordinatorModuleParam,
        final PremiumServicesType5 premiumServicesType5Param) {
      this.provideModelProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvideModelFactory.create(premiumContractResolverType3Param, appComponent.provideBillingServiceProvider, upgradeStatusComponentImpl.getNoTrialPriceUseCaseProvider, upgradeStatusComponentImpl.getTrialPriceUseCaseProvider, upgradeStatusComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory.create(premiumCoordinatorModuleParam));
      this.provideSkipPremiumRouterProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory.create(premiumCoordinatorModuleParam));
      // Plain factories: these use cases, names and the close-button delay use case are recreated
      // on every get().
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
      this.provideSourceScreenNameProvider = PremiumContractResolverType3_ProvideSourceScreenNameFactory.create(premiumContractResolverType3Param);
      this.providePromoNameProvider = PremiumContractResolverType3_ProvidePromoNameFactory.create(premiumContractResolverType3Param);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType5_ProvideOnboardingAnalystFactory.create(premiumServicesType5Param, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      // Every provider passed after the resolver (15 of them) is assigned either above this line
      // or in the root or parent. Moving this line up would capture nulls. The view model is built
      // once per component instance.
      this.provideViewModelProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvideViewModelFactory.create(premiumContractResolverType3Param, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvidePresentersFactory.create(premiumContractResolverType3Param, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType5 premiumScreenType5) {
      injectPremiumScreenType5(premiumScreenType5);
    }

    /**
     * Same injection order as the special-offer screen. The config helper and the onboarding
     * preferences service are taken from the root's providers.
     */
    private PremiumScreenType5 injectPremiumScreenType5(PremiumScreenType5 instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType5_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType5_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType5_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  private static final class cgkptd2_PremiumComponentType4Impl implements PremiumComponentType4 {
    private final cgkptd2_PremiumComponentType4Impl cgkptd2_PremiumComponentType4Impl = this;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<PremiumContractType4.Presenters> providePresentersProvider;

    private Provider<String> providePromoNameProvider;
  }
}
