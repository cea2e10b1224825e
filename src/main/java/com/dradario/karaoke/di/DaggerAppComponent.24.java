package com.dradario.karaoke.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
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
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.type3.PremiumContractType3;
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
import com.dradario.karaoke.premium.type4.di.PremiumServicesType4;
import com.dradario.karaoke.premium.type4.di.PremiumServicesType4_ProvideOnboardingAnalystFactory;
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
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase_Factory;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component. The premium components below read its provider fields directly, so renaming or
 * removing a binding here breaks each of them.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference passed into the nested components. They are static, so they have no implicit
   * link to this instance and must hold it explicitly.
   */
  private final DaggerAppComponent appComponent = this;

  private static final class cgkptd_PremiumComponentType5Impl implements PremiumComponentType5 {
    private final OnboardingComponentImpl onboardingComponentImpl;

    private final DaggerAppComponent appComponent;

    private final cgkptd_PremiumComponentType5Impl cgkptd_PremiumComponentType5Impl = this;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType5.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<PremiumContractType5.Presenters> providePresentersProvider;

    /**
     * Both parent references are stored before initialize runs because initialize reads provider
     * fields through them. If this order were reversed, the first dereference of appComponent
     * would throw a NullPointerException.
     */
    private cgkptd_PremiumComponentType5Impl(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl,
        PremiumContractResolverType3 premiumContractResolverType3,
        PremiumCoordinatorModule premiumCoordinatorModule, PremiumServicesType5 premiumServicesType5) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;

      initialize(premiumContractResolverType3, premiumCoordinatorModule, premiumServicesType5);

    }

    private void initialize(final PremiumContractResolverType3 premiumContractResolverType3,
        final PremiumCoordinatorModule premiumCoordinatorModule,
        PremiumServicesType5 premiumServicesType5) {
      // DoubleCheck memoizes per component instance: the first get() builds the model and later
      // calls return that same object. Price and premium-status use cases come from the enclosing
      // onboarding component, so this component only works beneath one.
      this.provideModelProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvideModelFactory.create(premiumContractResolverType3, appComponent.provideBillingServiceProvider, onboardingComponentImpl.getNoTrialPriceUseCaseProvider, onboardingComponentImpl.getTrialPriceUseCaseProvider, onboardingComponentImpl.checkPremiumUseCaseProvider));
      // Both routers are memoized, so the view model and the presenters see one router object for
      // the life of this component.
      this.provideBackNavigationRoutingProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory.create(premiumCoordinatorModule));
      this.provideSkipPremiumRouterProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory.create(premiumCoordinatorModule));
      // The use cases and the two String bindings below are not wrapped. Every get() on them runs
      // the factory again and returns a fresh object.
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
      this.provideSourceScreenNameProvider = PremiumContractResolverType3_ProvideSourceScreenNameFactory.create(premiumContractResolverType3);
      this.providePromoNameProvider = PremiumContractResolverType3_ProvidePromoNameFactory.create(premiumContractResolverType3);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      // Memoized so the onboarding analyst handed to the view model stays the same across gets
      // within this component.
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType5_ProvideOnboardingAnalystFactory.create(premiumServicesType5, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      // The view model is memoized per component. Every screen injected through the same component
      // instance receives the same view model. The argument order must match the factory's create
      // signature exactly; providers of equal type, such as the two String ones, can be swapped
      // without a compile error.
      this.provideViewModelProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvideViewModelFactory.create(premiumContractResolverType3, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      // Takes openWebLinkUserCaseProvider, which is why that field is assigned on the line above.
      this.providePresentersProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvidePresentersFactory.create(premiumContractResolverType3, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType5 screen) {
      // All work is delegated to the private injector, which returns the same instance it was
      // given.
      injectPremiumScreenType5(screen);
    }

    /**
     * Members are set from the base types down: screen analytics, then the view model, then this
     * screen's own fields. The casts narrow what the app-level providers return. A binding of
     * another type fails here with ClassCastException at injection time, not at build time.
     */
    private PremiumScreenType5 injectPremiumScreenType5(PremiumScreenType5 instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, (ScreenAnalyticsContract) appComponent.provideScreenAnalyticsProvider.get());
      // Returns the memoized view model, so injecting a second screen from this component reuses
      // the first one's view model.
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType5_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType5_MembersInjector.injectConfigHelper(instance, (ConfigHelper) appComponent.provideConfigHelperProvider.get());
      PremiumScreenType5_MembersInjector.injectApplicationStartPreferencesService(instance, (ApplicationStartPreferencesService) appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Wiring for PremiumScreenType4. It mirrors the Type5 component except for its resolver and
   * services modules. Changes to shared bindings usually need making in all three components.
   */
  private static final class cgkptd_PremiumComponentType4Impl implements PremiumComponentType4 {
    private final OnboardingComponentImpl onboardingComponentImpl;

    private final DaggerAppComponent appComponent;

    private final cgkptd_PremiumComponentType4Impl cgkptd_PremiumComponentType4Impl = this;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType4.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<PremiumContractType4.Presenters> providePresentersProvider;

    /**
     * The resolver parameter is com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3.
     * It shares a simple name with the imported type5 class, and only the full package name keeps
     * the two apart; an import here would bind the wrong one.
     */
    private cgkptd_PremiumComponentType4Impl(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl,
        com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3 premiumContractResolverType3,
        PremiumCoordinatorModule premiumCoordinatorModule, PremiumServicesType4 premiumServicesType4) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;

      initialize(premiumContractResolverType3, premiumCoordinatorModule, premiumServicesType4);

    }

    /**
     * The same ordering rule as the Type5 initialize applies: every provider must be assigned
     * before a later line passes it on.
     */
    private void initialize(final com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3 premiumContractResolverType3,
        final PremiumCoordinatorModule premiumCoordinatorModule,
        PremiumServicesType4 premiumServicesType4) {
      // Uses the type4 package's factories throughout. Mixing in a type5 factory would still
      // compile wherever the signatures line up, but it would build the other screen's contract
      // objects.
      this.provideModelProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3_ProvideModelFactory.create(premiumContractResolverType3, appComponent.provideBillingServiceProvider, onboardingComponentImpl.getNoTrialPriceUseCaseProvider, onboardingComponentImpl.getTrialPriceUseCaseProvider, onboardingComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory.create(premiumCoordinatorModule));
      this.provideSkipPremiumRouterProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory.create(premiumCoordinatorModule));
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
      this.provideSourceScreenNameProvider = com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3_ProvideSourceScreenNameFactory.create(premiumContractResolverType3);
      this.providePromoNameProvider = com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3_ProvidePromoNameFactory.create(premiumContractResolverType3);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      // The onboarding analyst comes from PremiumServicesType4, so analytics for this screen
      // differ from Type5's only through that module.
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType4_ProvideOnboardingAnalystFactory.create(premiumServicesType4, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      this.provideViewModelProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3_ProvideViewModelFactory.create(premiumContractResolverType3, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3_ProvidePresentersFactory.create(premiumContractResolverType3, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType4 screen) {
      injectPremiumScreenType4(screen);
    }

    /**
     * The base-type members are injected in the same order as for Type5. The view model and
     * presenters are memoized per component.
     */
    private PremiumScreenType4 injectPremiumScreenType4(PremiumScreenType4 instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, (ScreenAnalyticsContract) appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType4_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType4_MembersInjector.injectConfigHelper(instance, (ConfigHelper) appComponent.provideConfigHelperProvider.get());
      PremiumScreenType4_MembersInjector.injectApplicationStartPreferencesService(instance, (ApplicationStartPreferencesService) appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Wiring for PremiumContractType3. Its contract objects come from PremiumContractResolverType2
   * and its analyst from PremiumServicesType3; the resolver's number does not match the
   * contract's.
   */
  private static final class cgkptd_PremiumComponentType3Impl implements PremiumComponentType3 {
    private final OnboardingComponentImpl onboardingComponentImpl;

    private final DaggerAppComponent appComponent;

    private final cgkptd_PremiumComponentType3Impl cgkptd_PremiumComponentType3Impl = this;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType3.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<PremiumContractType3.Presenters> providePresentersProvider;

    private void initialize(final PremiumContractResolverType2 premiumContractResolverType2,
        final PremiumCoordinatorModule premiumCoordinatorModule,
        PremiumServicesType3 premiumServicesType3) {
      this.provideModelProvider = DoubleCheck.provider(PremiumContractResolverType2_ProvideModelFactory.create(premiumContractResolverType2, appComponent.provideBillingServiceProvider, onboardingComponentImpl.getNoTrialPriceUseCaseProvider, onboardingComponentImpl.getTrialPriceUseCaseProvider, onboardingComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory.create(premiumCoordinatorModule));
      this.provideSkipPremiumRouterProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory.create(premiumCoordinatorModule));
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
      this.provideSourceScreenNameProvider = PremiumContractResolverType2_ProvideSourceScreenNameFactory.create(premiumContractResolverType2);
      this.providePromoNameProvider = PremiumContractResolverType2_ProvidePromoNameFactory.create(premiumContractResolverType2);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      // Memoized like the other two components' analysts, so one analyst serves this component's
      // view model.
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType3_ProvideOnboardingAnalystFactory.create(premiumServicesType3, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      // This component memoizes its own view model. It is not shared with the Type4 or Type5
      // components even when they sit under the same onboarding component.
      this.provideViewModelProvider = DoubleCheck.provider(PremiumContractResolverType2_ProvideViewModelFactory.create(premiumContractResolverType2, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(PremiumContractResolverType2_ProvidePresentersFactory.create(premiumContractResolverType2, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }
  }
}
