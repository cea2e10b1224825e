package com.dradario.karaoke.di;

import android.content.Context;
import com.dradario.analytics.IAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.base.BasePurchaseActivity_MembersInjector;
import com.dradario.karaoke.base.KaraokeActivity_MembersInjector;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideAdsHelperFactory;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvidePermissionServiceFactory;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.DashboardActivity;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase;
import com.dradario.karaoke.onboarding.OnboardingActivity;
import com.dradario.karaoke.onboarding.OnboardingActivity_MembersInjector;
import com.dradario.karaoke.onboarding.di.OnboardingComponent;
import com.dradario.karaoke.onboarding.di.OnboardingServices;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase;
import com.dradario.karaoke.performance.PerformanceActivity;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.premium.BackNavigationRouter;
import com.dradario.karaoke.premium.KaraokePurchaseModel;
import com.dradario.karaoke.premium.PurchaseModel;
import com.dradario.karaoke.premium.SkipPremiumRouter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.LocalTrialActivity;
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.type1.PremiumScreenType1;
import com.dradario.karaoke.premium.type1.di.PremiumComponentType1;
import com.dradario.karaoke.premium.type2.PremiumScreenType2;
import com.dradario.karaoke.premium.type2.di.PremiumComponentType2;
import com.dradario.karaoke.premium.type3.PremiumScreenType3;
import com.dradario.karaoke.premium.type3.di.PremiumComponentType3;
import com.dradario.karaoke.premium.type4.PremiumScreenType4;
import com.dradario.karaoke.premium.type4.di.PremiumComponentType4;
import com.dradario.karaoke.premium.type5.PremiumContractType5;
import com.dradario.karaoke.premium.type5.PremiumScreenType5;
import com.dradario.karaoke.premium.type5.di.PremiumComponentType5;
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase_Factory;
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase;
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase_Factory;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.premium.usecase.GetTrialPriceUseCase;
import com.dradario.karaoke.premium.usecase.GetTrialPriceUseCase_Factory;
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
import com.dradario.karaoke.services.NetworkAccessibilityService;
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
 * Dagger-generated root component. Subcomponents are static nested classes that hold an explicit
 * reference back to this instance rather than being inner classes.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference, so nested implementations and this class all reach the root bindings through
   * the same name.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<IAnalyst> provideAnalystProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ContactSupportUseCase> provideContactSupportUseCaseProvider;

  private Provider<AppPreferencesService> providePreferenceServiceProvider;

  private Provider<NetworkAccessibilityService> provideNetworkAccessibilityServiceProvider;

  private Provider<ApplicationStartPreferencesService> provideOnboardingPreferencesServiceProvider;

  private Provider<ConfigHelper> provideConfigHelperProvider;

  private Provider<BillingService> provideBillingServiceProvider;

  private Provider<LocalTrialAnalyticsContract> provideLocalTrialAnalyticsProvider;

  /**
   * Subcomponent for the onboarding flow. It reads root-level providers through appComponent and
   * owns the bindings that need OnboardingServices.
   */
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

    private Provider<RateUsInterceptor> rateUsInterceptorProvider;

    private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

    private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

    private Provider<IPermissionService> providePermissionServiceProvider;

    private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

    private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

    private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

    private Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider;

    private Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider;

    private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

    private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

    private Provider<PremiumComponentType1.Builder> premiumComponentType1BuilderProvider;

    private Provider<PremiumComponentType2.Builder> premiumComponentType2BuilderProvider;

    private Provider<PremiumComponentType3.Builder> premiumComponentType3BuilderProvider;

    private Provider<PremiumComponentType4.Builder> premiumComponentType4BuilderProvider;

    private Provider<PremiumComponentType5.Builder> premiumComponentType5BuilderProvider;

    private OnboardingComponentImpl(DaggerAppComponent appComponent,
        OnboardingServices onboardingServicesParam) {
      // Must be assigned before initialize runs, because every factory created there reads
      // providers from appComponent.
      this.appComponent = appComponent;

      initialize(onboardingServicesParam);
    }

    /**
     * Builds a new instance on every call. It does not go through
     * localTrialPreferenceServiceProvider.
     */
    private LocalTrialPreferenceService localTrialPreferenceService() {
      return new LocalTrialPreferenceService(appComponent.provideContextProvider.get());
    }

    /**
     * Builds a new purchase model on every call. Only the billing service comes from the root
     * component.
     */
    private KaraokePurchaseModel karaokePurchaseModel() {
      return new KaraokePurchaseModel(appComponent.provideBillingServiceProvider.get(), getTrialPriceUseCase(), getNoTrialPriceUseCase(), checkPremiumUseCase());
    }

    /**
     * The order of assignments matters. Each factory stores the Provider object it is given, so a
     * provider field must be set before any later line passes it in. Here 161 needs 158 to 160,
     * 164 needs 162 and 163, 165 needs 164, and 199 needs 196. Reordering would hand a null
     * provider to a factory and fail only later, on first get().
     */
    private void initialize(final OnboardingServices onboardingServicesParam) {
      this.rateUsInterceptorProvider = RateUsInterceptor_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.canShowSubscriptionPromoUseCaseProvider = CanShowSubscriptionPromoUseCase_Factory.create(appComponent.provideOnboardingPreferencesServiceProvider);
      this.rateUsWithNativeInterceptorProvider = RateUsWithNativeInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.customPromosInterceptorProvider = CustomPromosInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeInterceptorProvider, rateUsInterceptorProvider);
      // Wrapped in DoubleCheck, so one permission service exists per onboarding component. The
      // local trial check, the autostart use case and the activity all share it.
      this.providePermissionServiceProvider = DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(onboardingServicesParam));
      // Unscoped, so each get() creates a new LocalTrialPreferenceService.
      this.localTrialPreferenceServiceProvider = LocalTrialPreferenceService_Factory.create(appComponent.provideContextProvider);
      this.checkLocalTrialUseCaseProvider = CheckLocalTrialUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideBillingServiceProvider, localTrialPreferenceServiceProvider);
      // Scoped to this component. The interceptor and local trial providers it receives are
      // unscoped, so the helper gets fresh instances of those when it asks for them.
      this.provideAdsHelperProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(onboardingServicesParam, appComponent.provideNetworkAccessibilityServiceProvider, appComponent.provideConfigHelperProvider, appComponent.provideBillingServiceProvider, rateUsInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider));
      // The premium screen builders capture onboardingComponentImpl, which the field initializer
      // has already set to this before the constructor body runs. Each get() returns a new
      // builder, so screens never share builder state.
      this.premiumComponentType1BuilderProvider = new Provider<PremiumComponentType1.Builder>() {
        @Override
        public PremiumComponentType1.Builder get() {
          return new cgkptd_PremiumComponentType1Builder(appComponent, onboardingComponentImpl);
        }
      };
      this.premiumComponentType2BuilderProvider = new Provider<PremiumComponentType2.Builder>() {
        @Override
        public PremiumComponentType2.Builder get() {
          return new cgkptd_PremiumComponentType2Builder(appComponent, onboardingComponentImpl);
        }
      };
      this.premiumComponentType3BuilderProvider = new Provider<PremiumComponentType3.Builder>() {
        @Override
        public PremiumComponentType3.Builder get() {
          return new cgkptd_PremiumComponentType3Builder(appComponent, onboardingComponentImpl);
        }
      };
      this.premiumComponentType4BuilderProvider = new Provider<PremiumComponentType4.Builder>() {
        @Override
        public PremiumComponentType4.Builder get() {
          return new cgkptd_PremiumComponentType4Builder(appComponent, onboardingComponentImpl);
        }
      };
      this.premiumComponentType5BuilderProvider = new Provider<PremiumComponentType5.Builder>() {
        @Override
        public PremiumComponentType5.Builder get() {
          return new cgkptd_PremiumComponentType5Builder(appComponent, onboardingComponentImpl);
        }
      };
      // Scoped, so checkPremiumUseCaseProvider below and any other consumer see the same
      // ShowLocalTrialDialogUseCase within this component.
      this.provideAutostartLocalTrialUseCaseProvider = DoubleCheck.provider(BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory.create(onboardingServicesParam, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, localTrialPreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideLocalTrialAnalyticsProvider, appComponent.provideBillingServiceProvider, appComponent.provideContextProvider));
      this.getNoTrialPriceUseCaseProvider = GetNoTrialPriceUseCase_Factory.create(appComponent.provideBillingServiceProvider);
      this.getTrialPriceUseCaseProvider = GetTrialPriceUseCase_Factory.create(appComponent.provideBillingServiceProvider);
      this.checkPremiumUseCaseProvider = CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, provideAutostartLocalTrialUseCaseProvider);
    }

    /**
     * Members are injected in class-hierarchy order: KaraokeActivity fields first, then
     * BasePurchaseActivity, then OnboardingActivity. The same instance is returned. Scoped
     * providers give the same object on repeated calls, while the others create new ones.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appComponent.providePreferenceServiceProvider.get());
      KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.get());
      KaraokeActivity_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      // Both dispatching injectors are built from this component, so they include the premium
      // screen entries that the root alone does not have.
      KaraokeActivity_MembersInjector.injectControllerInjector(instance, dispatchingAndroidInjectorOfController());
      KaraokeActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BasePurchaseActivity_MembersInjector.injectBillingService(instance, appComponent.provideBillingServiceProvider.get());
      BasePurchaseActivity_MembersInjector.injectPremiumAnalytics(instance, appComponent.providePremiumAnalystProvider.get());
      OnboardingActivity_MembersInjector.injectPermissions(instance, providePermissionServiceProvider.get());
      OnboardingActivity_MembersInjector.injectDatabase(instance, appComponent.providesSongsDbServiceProvider.get());
      OnboardingActivity_MembersInjector.injectGetPremiumScreenUseCase(instance, getPremiumScreenUseCase());
      OnboardingActivity_MembersInjector.injectCommonEventsPresenter(instance, appComponent.provideCommonEventPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingActivity activity) {
      // Every onboarding activity instance goes through the same member injection. Calling this
      // twice on one activity overwrites its fields, and the scoped ones get the same objects
      // again.
      injectOnboardingActivity(activity);
    }

    // Maps each injectable class to the provider of its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 13 matches the 13 put calls; adding a binding without raising it only
      // costs a resize. The raw Provider casts are needed because Java generics are invariant:
      // Provider<X.Builder> is not a Provider<AndroidInjector.Factory<?>>. The first eight entries
      // come from the root, and the five premium screens come from this component. build() throws
      // if a class is put twice.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(13).put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider).put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider).put(PerformanceActivity.class, (Provider) appComponent.performanceComponentBuilderProvider).put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider).put(UpgradeStatusActivity.class, (Provider) appComponent.upgradeStatusComponentBuilderProvider).put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider).put(LocalTrialActivity.class, (Provider) appComponent.localTrialComponentBuilderProvider).put(UploadingService.class, (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider).put(PremiumScreenType1.class, (Provider) premiumComponentType1BuilderProvider).put(PremiumScreenType2.class, (Provider) premiumComponentType2BuilderProvider).put(PremiumScreenType3.class, (Provider) premiumComponentType3BuilderProvider).put(PremiumScreenType4.class, (Provider) premiumComponentType4BuilderProvider).put(PremiumScreenType5.class, (Provider) premiumComponentType5BuilderProvider).build();
    }
  }

  /**
   * Premium screen type 5 subcomponent, nested under the onboarding component. It keeps references
   * to both parents so it can read root and onboarding bindings.
   */
  private static final class cgkptd_PremiumComponentType5Impl implements PremiumComponentType5 {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private final cgkptd_PremiumComponentType5Impl cgkptd_PremiumComponentType5Impl = this;

    /**
     * Both String providers have the same type, and only the field names tell them apart. Swapping
     * them would still compile and would silently exchange promo and source screen names.
     */
    private Provider<String> providePromoNameProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<PremiumContractType5.ViewModel> provideViewModelProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    /**
     * Declared as PurchaseModel, the interface type, so the concrete model behind it can change
     * without touching consumers.
     */
    private Provider<PurchaseModel> provideModelProvider;

    private Provider<PremiumContractType5.Presenters> providePresentersProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;
  }
}
