package com.dradario.karaoke.di;

import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.base.di.BaseServicesModule;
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
import com.dradario.karaoke.premium.localtrial.di.LocalTrialComponent;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartComponent;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartContractResolver;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartCoordinatorModule;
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
import com.dradario.karaoke.premium.type2.di.PremiumServicesType2_ProvideOnboardingAnalystFactory;
import com.dradario.karaoke.premium.type3.PremiumContractType3;
import com.dradario.karaoke.premium.type3.PremiumScreenType3;
import com.dradario.karaoke.premium.type3.PremiumScreenType3_MembersInjector;
import com.dradario.karaoke.premium.type3.di.PremiumComponentType3;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType2;
import com.dradario.karaoke.premium.type3.di.PremiumServicesType3;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase_Factory;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase_Factory;
import com.dradario.karaoke.uploading.UploadingService;
import com.dradario.karaoke.uploading.di.UploadingModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. It holds app-wide providers that the nested component classes read directly
 * through their appComponent field.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self reference passed to nested builders and components so they can read this graph's provider
   * fields.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Premium screen type1 graph, a child of the onboarding component. It reads billing, price and
   * premium check providers from both parents. It also builds its own memoized model, routers,
   * analytics, ViewModel and Presenters from the three modules passed in.
   */
  private static final class cgkptd_PremiumComponentType1Impl implements PremiumComponentType1 {
    private Provider<PremiumContractType1.Presenters> providePresentersProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType1.ViewModel> provideViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final cgkptd_PremiumComponentType1Impl cgkptd_PremiumComponentType1Impl = this;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private cgkptd_PremiumComponentType1Impl(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl, PremiumContractResolver premiumContractResolverParam,
        PremiumCoordinatorModule premiumCoordinatorModuleParam,
        PremiumServicesType1 premiumServicesType1Param) {
      // Both outer references are assigned before initialize() runs because initialize() reads
      // provider fields from each of them. Reordering these lines would dereference null.
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
      initialize(premiumContractResolverParam, premiumCoordinatorModuleParam, premiumServicesType1Param);

    }

    /**
     * Wires the providers without creating any objects. Objects are built lazily on the first
     * get() during injection.
     */
    private void initialize(final PremiumContractResolver premiumContractResolverParam,
        final PremiumCoordinatorModule premiumCoordinatorModuleParam,
        final PremiumServicesType1 premiumServicesType1Param) {
      // Each DoubleCheck.provider memoizes its first result, so this component hands the same
      // PurchaseModel to every consumer for its lifetime. Another instance of this component
      // builds its own.
      this.provideModelProvider = DoubleCheck.provider(PremiumContractResolver_ProvideModelFactory.create(premiumContractResolverParam, appComponent.provideBillingServiceProvider, onboardingComponentImpl.getNoTrialPriceUseCaseProvider, onboardingComponentImpl.getTrialPriceUseCaseProvider, onboardingComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory.create(premiumCoordinatorModuleParam));
      this.provideSkipPremiumRouterProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory.create(premiumCoordinatorModuleParam));
      // Unscoped factories such as this one create a fresh use case on every get(). Only the
      // memoized ViewModel around them keeps them to a single instance.
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
      // Source screen and promo names come from the resolver supplied when the component was
      // built, so each screen instance can carry its own values.
      this.provideSourceScreenNameProvider = PremiumContractResolver_ProvideSourceScreenNameFactory.create(premiumContractResolverParam);
      this.providePromoNameProvider = PremiumContractResolver_ProvidePromoNameFactory.create(premiumContractResolverParam);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType1_ProvideOnboardingAnalystFactory.create(premiumServicesType1Param, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      this.provideViewModelProvider = DoubleCheck.provider(PremiumContractResolver_ProvideViewModelFactory.create(premiumContractResolverParam, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(PremiumContractResolver_ProvidePresentersFactory.create(premiumContractResolverParam, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType1 instance) {
      injectPremiumScreenType1(instance);
    }

    /**
     * Fills the screen's fields from this component's graph. Calling it twice on one component
     * hands back the same ViewModel and Presenters, since both come from memoized providers.
     */
    private PremiumScreenType1 injectPremiumScreenType1(PremiumScreenType1 instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType1_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType1_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType1_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      // Type1 alone gets the local trial preference service, taken from the enclosing onboarding
      // component instead of the app component.
      PremiumScreenType1_MembersInjector.injectLocalTrialPreferenceService(instance, onboardingComponentImpl.localTrialPreferenceService());
      return instance;
    }
  }

  /**
   * Same wiring as the type1 component, but it is bound to the type2 contract, its resolver and
   * PremiumServicesType2.
   */
  private static final class cgkptd_PremiumComponentType2Impl implements PremiumComponentType2 {
    private Provider<PremiumContractType2.Presenters> providePresentersProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType2.ViewModel> provideViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final cgkptd_PremiumComponentType2Impl cgkptd_PremiumComponentType2Impl = this;

    private final OnboardingComponentImpl onboardingComponentImpl;

    /**
     * The type2.di resolver is written out in full because the imported simple name
     * PremiumContractResolverType2 is the type3.di class. Swapping in the simple name would bind
     * the type3 resolver here.
     */
    private cgkptd_PremiumComponentType2Impl(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl,
        com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2Param,
        PremiumCoordinatorModule premiumCoordinatorModuleParam,
        PremiumServicesType2 premiumServicesType2Param) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
      initialize(premiumContractResolverType2Param, premiumCoordinatorModuleParam, premiumServicesType2Param);

    }

    private void initialize(final com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2Param,
        final PremiumCoordinatorModule premiumCoordinatorModuleParam,
        final PremiumServicesType2 premiumServicesType2Param) {
      this.provideModelProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvideModelFactory.create(premiumContractResolverType2Param, appComponent.provideBillingServiceProvider, onboardingComponentImpl.getNoTrialPriceUseCaseProvider, onboardingComponentImpl.getTrialPriceUseCaseProvider, onboardingComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory.create(premiumCoordinatorModuleParam));
      this.provideSkipPremiumRouterProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory.create(premiumCoordinatorModuleParam));
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
      this.provideSourceScreenNameProvider = com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvideSourceScreenNameFactory.create(premiumContractResolverType2Param);
      this.providePromoNameProvider = com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvidePromoNameFactory.create(premiumContractResolverType2Param);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType2_ProvideOnboardingAnalystFactory.create(premiumServicesType2Param, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      this.provideViewModelProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvideViewModelFactory.create(premiumContractResolverType2Param, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvidePresentersFactory.create(premiumContractResolverType2Param, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType2 instance) {
      injectPremiumScreenType2(instance);
    }

    /**
     * Same steps as the type1 injector minus the local trial preference service, so that field is
     * not set by this method.
     */
    private PremiumScreenType2 injectPremiumScreenType2(PremiumScreenType2 instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType2_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType2_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType2_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Premium screen type3 graph. It keeps only the ViewModel and Presenters providers as fields,
   * and every other dependency is read from the outer components.
   */
  private static final class cgkptd_PremiumComponentType3Impl implements PremiumComponentType3 {
    private Provider<PremiumContractType3.Presenters> providePresentersProvider;

    private Provider<PremiumContractType3.ViewModel> provideViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final cgkptd_PremiumComponentType3Impl cgkptd_PremiumComponentType3Impl = this;

    private final OnboardingComponentImpl onboardingComponentImpl;

    /**
     * The resolver parameter here is the type3.di PremiumContractResolverType2, not the type2.di
     * class of the same simple name.
     */
    private cgkptd_PremiumComponentType3Impl(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl,
        PremiumContractResolverType2 premiumContractResolverType2Param,
        PremiumCoordinatorModule premiumCoordinatorModuleParam,
        PremiumServicesType3 premiumServicesType3Param) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
      initialize(premiumContractResolverType2Param, premiumCoordinatorModuleParam, premiumServicesType3Param);

    }

    @Override
    public void inject(PremiumScreenType3 instance) {
      injectPremiumScreenType3(instance);
    }

    private PremiumScreenType3 injectPremiumScreenType3(PremiumScreenType3 instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType3_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType3_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType3_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the local trial component. services() has to be called before build().
   */
  private static final class LocalTrialComponentBuilder extends LocalTrialComponent.Builder {
    private final DaggerAppComponent appComponent;

    private BaseServicesModule baseServicesModule;

    private LocalTrialComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocalTrialComponent build() {
      // Throws IllegalStateException when services() was never called. Only one module is held,
      // and a second services() call replaces it.
      Preconditions.checkBuilderRequirement(baseServicesModule, BaseServicesModule.class);
      return new LocalTrialComponentImpl(appComponent, baseServicesModule);
    }

    @Override
    public void services(BaseServicesModule baseServicesModule) {
      // Rejects null at set time, so the failure points at the caller and not at build().
      this.baseServicesModule = Preconditions.checkNotNull(baseServicesModule);
    }
  }

  /**
   * Builder for the local trial start component, a child of a given LocalTrialComponentImpl. The
   * contract resolver is optional and the coordinator module is required.
   */
  private static final class cgkpld2_LocalTrialStartComponentBuilder extends LocalTrialStartComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final LocalTrialComponentImpl localTrialComponentImpl;

    private LocalTrialStartContractResolver localTrialStartContractResolver;

    private LocalTrialStartCoordinatorModule localTrialStartCoordinatorModule;

    private cgkpld2_LocalTrialStartComponentBuilder(DaggerAppComponent appComponent,
        LocalTrialComponentImpl localTrialComponentImpl) {
      this.appComponent = appComponent;
      this.localTrialComponentImpl = localTrialComponentImpl;
    }

    @Override
    public LocalTrialStartComponent build() {
      // A missing resolver is filled in with a new default instance, so contractResolver() may be
      // skipped.
      if (localTrialStartContractResolver == null) {
        this.localTrialStartContractResolver = new LocalTrialStartContractResolver();
      }
      // No default exists for the coordinator module, so a missing one throws
      // IllegalStateException here.
      Preconditions.checkBuilderRequirement(localTrialStartCoordinatorModule, LocalTrialStartCoordinatorModule.class);
      return new cgkpld2_LocalTrialStartComponentImpl(appComponent, localTrialComponentImpl, localTrialStartContractResolver, localTrialStartCoordinatorModule);
    }

    @Override
    public cgkpld2_LocalTrialStartComponentBuilder contractResolver(
        LocalTrialStartContractResolver localTrialStartContractResolver) {
      // Null is rejected at once. Otherwise a null would be silently replaced by the default in
      // build().
      this.localTrialStartContractResolver = Preconditions.checkNotNull(localTrialStartContractResolver);
      return this;
    }

    @Override
    public cgkpld2_LocalTrialStartComponentBuilder coordinatorModule(
        LocalTrialStartCoordinatorModule localTrialStartCoordinatorModule) {
      this.localTrialStartCoordinatorModule = Preconditions.checkNotNull(localTrialStartCoordinatorModule);
      return this;
    }
  }

  /**
   * Builds one uploading subcomponent per UploadingService instance handed in.
   */
  private static final class UploadingServiceSubcomponentFactory implements ServiceBinder_UploadingService.UploadingServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UploadingServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceBinder_UploadingService.UploadingServiceSubcomponent create(UploadingService instance) {
      // A null service throws NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      // A new UploadingModule is made on every call, so no module state is shared between
      // services.
      return new UploadingServiceSubcomponentImpl(appComponent, new UploadingModule(), instance);
    }
  }
}
