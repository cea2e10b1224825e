package com.dradario.karaoke.di;

import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase_Factory;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase_Factory;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase_Factory;
import com.dradario.karaoke.premium.BackNavigationRouter;
import com.dradario.karaoke.premium.PremiumCoordinatorModule;
import com.dradario.karaoke.premium.PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory;
import com.dradario.karaoke.premium.PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory;
import com.dradario.karaoke.premium.PurchaseModel;
import com.dradario.karaoke.premium.SkipPremiumRouter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;
import com.dradario.karaoke.premium.type2.PremiumContractType2;
import com.dradario.karaoke.premium.type2.di.PremiumComponentType2;
import com.dradario.karaoke.premium.type2.di.PremiumServicesType2;
import com.dradario.karaoke.premium.type2.di.PremiumServicesType2_ProvideOnboardingAnalystFactory;
import com.dradario.karaoke.premium.type3.PremiumContractType3;
import com.dradario.karaoke.premium.type3.PremiumScreenType3;
import com.dradario.karaoke.premium.type3.PremiumScreenType3_MembersInjector;
import com.dradario.karaoke.premium.type3.di.PremiumComponentType3;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType2;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType2_ProvideModelFactory;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType2_ProvidePresentersFactory;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType2_ProvidePromoNameFactory;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType2_ProvideSourceScreenNameFactory;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType2_ProvideViewModelFactory;
import com.dradario.karaoke.premium.type3.di.PremiumServicesType3;
import com.dradario.karaoke.premium.type3.di.PremiumServicesType3_ProvideOnboardingAnalystFactory;
import com.dradario.karaoke.premium.type4.PremiumContractType4;
import com.dradario.karaoke.premium.type4.PremiumScreenType4;
import com.dradario.karaoke.premium.type4.PremiumScreenType4_MembersInjector;
import com.dradario.karaoke.premium.type4.di.PremiumComponentType4;
import com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3;
import com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3_ProvideModelFactory;
import com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3_ProvidePresentersFactory;
import com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3_ProvidePromoNameFactory;
import com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3_ProvideSourceScreenNameFactory;
import com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3_ProvideViewModelFactory;
import com.dradario.karaoke.premium.type4.di.PremiumServicesType4;
import com.dradario.karaoke.premium.type4.di.PremiumServicesType4_ProvideOnboardingAnalystFactory;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase_Factory;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * This is the root component. The nested classes are per-screen subcomponents that keep a
 * reference to it and read its providers. App-wide bindings are therefore shared, while each
 * subcomponent keeps its own memoized premium-screen objects.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * This is the subcomponent for PremiumScreenType4. It builds all its providers once, in the
   * constructor. Each instance holds its own memoized model, routers, analyst, view model and
   * presenters.
   */
  private static final class cgkptd2_PremiumComponentType4Impl implements PremiumComponentType4 {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private final cgkptd2_PremiumComponentType4Impl cgkptd2_PremiumComponentType4Impl = this;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType4.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<PremiumContractType4.Presenters> providePresentersProvider;

    /**
     * The resolver, coordinator and services modules are used only inside initialize and are not
     * stored. The providers keep whatever they need from them.
     */
    private cgkptd2_PremiumComponentType4Impl(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl,
        PremiumContractResolverType3 premiumContractResolverType3,
        PremiumCoordinatorModule premiumCoordinatorModule, PremiumServicesType4 premiumServicesType4) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
      // This is called only after both fields above are set, because initialize reads appComponent
      // and upgradeStatusComponentImpl to reach the shared providers. Calling it first would throw
      // NullPointerException.
      initialize(premiumContractResolverType3, premiumCoordinatorModule, premiumServicesType4);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PremiumContractResolverType3 premiumContractResolverType3,
        final PremiumCoordinatorModule premiumCoordinatorModule,
        final PremiumServicesType4 premiumServicesType4) {
      // DoubleCheck keeps the first result and returns it on every later get(), so the purchase
      // model lives as long as this subcomponent. It reads the price and premium-status providers
      // from the parent upgrade-status component, so those fields must already be set when this
      // component is constructed.
      this.provideModelProvider = DoubleCheck
          .provider(
              PremiumContractResolverType3_ProvideModelFactory.create(premiumContractResolverType3,
                  appComponent.provideBillingServiceProvider,
                  upgradeStatusComponentImpl.getNoTrialPriceUseCaseProvider,
                  upgradeStatusComponentImpl.getTrialPriceUseCaseProvider,
                  upgradeStatusComponentImpl.checkPremiumUseCaseProvider));
      // Both routers come from the same coordinator module instance and are each memoized. The
      // view model therefore sees one back router and one skip router per component.
      this.provideBackNavigationRoutingProvider = DoubleCheck
          .provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory
              .create(premiumCoordinatorModule));
      this.provideSkipPremiumRouterProvider = DoubleCheck
          .provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory
              .create(premiumCoordinatorModule));
      // This is left unscoped, so each get() builds a new use case instead of reusing one.
      this.getPurchaseNameWithTimeoutUseCaseProvider =
          GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider,
          appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider =
          TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider,
          appComponent.provideCommonEventPresenterProvider);
      // These two strings come straight from the resolver module and are not memoized. Every get()
      // calls the module method again.
      this.provideSourceScreenNameProvider = PremiumContractResolverType3_ProvideSourceScreenNameFactory.create(premiumContractResolverType3);
      this.providePromoNameProvider = PremiumContractResolverType3_ProvidePromoNameFactory.create(premiumContractResolverType3);
      this.getExitDialogDataUseCaseProvider =
          GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      // This is memoized so the onboarding analyst built by the services module is created once
      // per component and shared through the view model.
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType4_ProvideOnboardingAnalystFactory.create(premiumServicesType4, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      // This must stay after every provider it receives has been assigned. create captures the
      // Provider references passed at this moment, so moving the line earlier would hand the
      // factory null fields that are never refreshed. The result is wrapped once, so one view
      // model is shared by every screen injected through this component instance.
      this.provideViewModelProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvideViewModelFactory.create(premiumContractResolverType3, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      // This depends on openWebLinkUserCaseProvider from the previous line having been assigned
      // already. It follows the same capture-at-create rule as the view model provider.
      this.providePresentersProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvidePresentersFactory.create(premiumContractResolverType3, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType4 screen) {
      injectPremiumScreenType4(screen);
    }

    /**
     * This returns the instance it receives. The inject override ignores the return value.
     */
    private PremiumScreenType4 injectPremiumScreenType4(PremiumScreenType4 instance) {
      // The base class members are injected first (Screen, then BaseView), then the subclass
      // fields. The view model and presenters come from this component's memoized providers, so
      // re-injecting a screen with the same component reuses them. Analytics, config and
      // preferences come from the parent component's providers.
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType4_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType4_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType4_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * This uses the same wiring as the type4 component but with the type3 screen classes. The
   * resolver it takes is PremiumContractResolverType2 from the type3.di package, not the one from
   * type2.di.
   */
  private static final class cgkptd2_PremiumComponentType3Impl implements PremiumComponentType3 {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private final cgkptd2_PremiumComponentType3Impl cgkptd2_PremiumComponentType3Impl = this;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType3.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<PremiumContractType3.Presenters> providePresentersProvider;

    /**
     * This uses the same construction order as the type4 component. Both fields must be assigned
     * before initialize reads them.
     */
    private cgkptd2_PremiumComponentType3Impl(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl,
        PremiumContractResolverType2 premiumContractResolverType2,
        PremiumCoordinatorModule premiumCoordinatorModule, PremiumServicesType3 premiumServicesType3) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
      initialize(premiumContractResolverType2, premiumCoordinatorModule, premiumServicesType3);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PremiumContractResolverType2 premiumContractResolverType2,
        final PremiumCoordinatorModule premiumCoordinatorModule,
        final PremiumServicesType3 premiumServicesType3) {
      // The purchase model is memoized per component and relies on the parent upgrade-status
      // providers already being set.
      this.provideModelProvider = DoubleCheck
          .provider(
              PremiumContractResolverType2_ProvideModelFactory.create(premiumContractResolverType2,
                  appComponent.provideBillingServiceProvider,
                  upgradeStatusComponentImpl.getNoTrialPriceUseCaseProvider,
                  upgradeStatusComponentImpl.getTrialPriceUseCaseProvider,
                  upgradeStatusComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck
          .provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory
              .create(premiumCoordinatorModule));
      this.provideSkipPremiumRouterProvider = DoubleCheck
          .provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory
              .create(premiumCoordinatorModule));
      this.getPurchaseNameWithTimeoutUseCaseProvider =
          GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider,
          appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider =
          TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider,
          appComponent.provideCommonEventPresenterProvider);
      this.provideSourceScreenNameProvider = PremiumContractResolverType2_ProvideSourceScreenNameFactory.create(premiumContractResolverType2);
      this.providePromoNameProvider = PremiumContractResolverType2_ProvidePromoNameFactory.create(premiumContractResolverType2);
      this.getExitDialogDataUseCaseProvider =
          GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType3_ProvideOnboardingAnalystFactory.create(premiumServicesType3, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      // This has the same capture-at-create ordering rule as in the type4 component. Every
      // provider listed must be assigned on an earlier line.
      this.provideViewModelProvider = DoubleCheck.provider(PremiumContractResolverType2_ProvideViewModelFactory.create(premiumContractResolverType2, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(PremiumContractResolverType2_ProvidePresentersFactory.create(premiumContractResolverType2, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType3 screen) {
      injectPremiumScreenType3(screen);
    }

    private PremiumScreenType3 injectPremiumScreenType3(PremiumScreenType3 instance) {
      // This follows the same injection order as the type4 screen: base class members first, then
      // subclass fields. The view model and presenters are the ones held by this component
      // instance.
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType3_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType3_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType3_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * This repeats the same wiring for the type2 contract, using the resolver and factories from the
   * type2.di package.
   */
  private static final class cgkptd2_PremiumComponentType2Impl implements PremiumComponentType2 {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private final cgkptd2_PremiumComponentType2Impl cgkptd2_PremiumComponentType2Impl = this;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType2.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<PremiumContractType2.Presenters> providePresentersProvider;

    /**
     * The resolver type is written fully qualified here and in initialize because the simple name
     * PremiumContractResolverType2 is imported from the type3.di package. Using the simple name
     * would bind this component to the type3 resolver and its factories instead of the type2 ones.
     */
    private cgkptd2_PremiumComponentType2Impl(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl,
        com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2,
        PremiumCoordinatorModule premiumCoordinatorModule, PremiumServicesType2 premiumServicesType2) {
      this.appComponent = appComponent;
      // upgradeStatusComponentImpl must be set before initialize, which reads its price and
      // premium-status providers.
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
      initialize(premiumContractResolverType2, premiumCoordinatorModule, premiumServicesType2);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2,
        final PremiumCoordinatorModule premiumCoordinatorModule,
        final PremiumServicesType2 premiumServicesType2) {
      // Every resolver factory in this method is fully qualified for the same import clash, and
      // each must come from the type2.di package to match the resolver passed in.
      this.provideModelProvider = DoubleCheck
          .provider(
              com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvideModelFactory.create(premiumContractResolverType2,
                  appComponent.provideBillingServiceProvider,
                  upgradeStatusComponentImpl.getNoTrialPriceUseCaseProvider,
                  upgradeStatusComponentImpl.getTrialPriceUseCaseProvider,
                  upgradeStatusComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck
          .provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory
              .create(premiumCoordinatorModule));
      this.provideSkipPremiumRouterProvider = DoubleCheck
          .provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory
              .create(premiumCoordinatorModule));
      this.getPurchaseNameWithTimeoutUseCaseProvider =
          GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider,
          appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider =
          TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider,
          appComponent.provideCommonEventPresenterProvider);
      // These strings are unscoped, so every get() calls the type2 resolver again.
      this.provideSourceScreenNameProvider = com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvideSourceScreenNameFactory.create(premiumContractResolverType2);
      this.providePromoNameProvider = com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvidePromoNameFactory.create(premiumContractResolverType2);
      this.getExitDialogDataUseCaseProvider =
          GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType2_ProvideOnboardingAnalystFactory.create(premiumServicesType2, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      // This has the same ordering rule. Every provider passed in must already be assigned, or the
      // factory keeps a null reference.
      this.provideViewModelProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvideViewModelFactory.create(premiumContractResolverType2, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvidePresentersFactory.create(premiumContractResolverType2, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

  }
}
