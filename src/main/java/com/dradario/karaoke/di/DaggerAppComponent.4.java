package com.dradario.karaoke.di;
import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.notification.core.NotificationsLogger;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.base.BasePurchaseActivity_MembersInjector;
import com.dradario.karaoke.base.KaraokeActivity_MembersInjector;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideAdsHelperFactory;
import com.dradario.karaoke.base.di.BaseServicesModule;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvidePermissionServiceFactory;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.premium.KaraokePurchaseModel;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.LocalTrialStartScreen;
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartComponent;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartContractResolver;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartCoordinatorModule;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferComponent;
import com.dradario.karaoke.premium.type1.di.PremiumComponentType1;
import com.dradario.karaoke.premium.type2.di.PremiumComponentType2;
import com.dradario.karaoke.premium.type3.di.PremiumComponentType3;
import com.dradario.karaoke.premium.type4.di.PremiumComponentType4;
import com.dradario.karaoke.premium.type5.di.PremiumComponentType5;
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity;
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity_MembersInjector;
import com.dradario.karaoke.premium.upgrade.di.UpgradeStatusComponent;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase_Factory;
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase;
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase_Factory;
import com.dradario.karaoke.premium.usecase.GetPremiumModelUseCase;
import com.dradario.karaoke.premium.usecase.GetPremiumScreenUseCase;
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
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.web.WebActivity;
import com.dradario.karaoke.web.di.WebviewComponent;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers and passes itself to the nested component
 * classes below as their parent.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Nested components read these fields directly. Each one must be assigned before any nested
   * component's initialize runs. The factories there capture the Provider reference at that
   * moment, so a field still null at that point stays null inside the factory.
   */
  private Provider<IAnalyst> provideAnalystProvider;

  private Provider<BillingService> provideBillingServiceProvider;

  private Provider<ConfigHelper> provideConfigHelperProvider;

  private Provider<ContactSupportUseCase> provideContactSupportUseCaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<LocalTrialAnalyticsContract> provideLocalTrialAnalyticsProvider;

  private Provider<NetworkAccessibilityService> provideNetworkAccessibilityServiceProvider;

  private Provider<ApplicationStartPreferencesService> provideOnboardingPreferencesServiceProvider;

  private Provider<AppPreferencesService> providePreferenceServiceProvider;

  /**
   * Alias of this that is handed to nested components so they can reach the providers above.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Component for LocalTrialStartScreen. It keeps two parents: the root component and the
   * local-trial component it was opened from.
   */
  private static final class cgkpld2_LocalTrialStartComponentImpl implements LocalTrialStartComponent {
    private final DaggerAppComponent appComponent;

    private final LocalTrialComponentImpl localTrialComponentImpl;

    private final cgkpld2_LocalTrialStartComponentImpl cgkpld2_LocalTrialStartComponentImpl = this;

    private cgkpld2_LocalTrialStartComponentImpl(DaggerAppComponent appComponent,
        LocalTrialComponentImpl localTrialComponentImpl,
        LocalTrialStartContractResolver localTrialStartContractResolverParam,
        LocalTrialStartCoordinatorModule localTrialStartCoordinatorModuleParam) {
      // Both parent references are stored before initialize, which runs last in the constructor.
      this.appComponent = appComponent;
      this.localTrialComponentImpl = localTrialComponentImpl;
      initialize(localTrialStartContractResolverParam, localTrialStartCoordinatorModuleParam);
    }

    @Override
    public void inject(LocalTrialStartScreen localTrialStartScreen) {
      injectLocalTrialStartScreen(localTrialStartScreen);
    }
  }

  /**
   * Component for WebActivity. Its scoped providers live as long as this instance, so each new
   * WebviewComponentImpl gets its own permission service and ads helper.
   */
  private static final class WebviewComponentImpl implements WebviewComponent {
    private final WebviewComponentImpl webviewComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

    private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

    private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

    private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

    private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

    private Provider<IPermissionService> providePermissionServiceProvider;

    private Provider<RateUsInterceptor> rateUsInterceptorProvider;

    private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

    private WebviewComponentImpl(DaggerAppComponent appComponent,
        BaseServicesModule baseServicesModuleParam) {
      // This must be assigned before initialize, because initialize dereferences appComponent's
      // provider fields right away and would throw NullPointerException otherwise.
      this.appComponent = appComponent;

      initialize(baseServicesModuleParam);
    }

    /**
     * Builds a new injector on every call. The second map is empty, so lookups resolve only by
     * class key.
     */
    private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The order of these assignments is required: each factory takes providers assigned on earlier
     * lines. Moving customPromosInterceptorProvider above the three interceptor providers it takes
     * would pass nulls.
     */
    private void initialize(final BaseServicesModule baseServicesModuleParam) {
      this.rateUsInterceptorProvider = RateUsInterceptor_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.canShowSubscriptionPromoUseCaseProvider = CanShowSubscriptionPromoUseCase_Factory.create(appComponent.provideOnboardingPreferencesServiceProvider);
      this.rateUsWithNativeInterceptorProvider = RateUsWithNativeInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.customPromosInterceptorProvider = CustomPromosInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeInterceptorProvider, rateUsInterceptorProvider);
      // DoubleCheck keeps the first value returned by get() and returns that same instance
      // afterwards.
      this.providePermissionServiceProvider = DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(baseServicesModuleParam));
      this.localTrialPreferenceServiceProvider = LocalTrialPreferenceService_Factory.create(appComponent.provideContextProvider);
      this.checkLocalTrialUseCaseProvider = CheckLocalTrialUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideBillingServiceProvider, localTrialPreferenceServiceProvider);
      // The ads helper is scoped, so the unscoped interceptors and the local-trial check are
      // created once, on its first get(), and are then shared through the helper.
      this.provideAdsHelperProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(baseServicesModuleParam, appComponent.provideNetworkAccessibilityServiceProvider, appComponent.provideConfigHelperProvider, appComponent.provideBillingServiceProvider, rateUsInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider));
    }

    /**
     * Fills the KaraokeActivity fields; the activity is returned unchanged.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appComponent.providePreferenceServiceProvider.get());
      KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.get());
      // The cast throws ClassCastException at injection time if the bound screen service is not a
      // ScreenService.
      KaraokeActivity_MembersInjector.injectScreenService(instance, (ScreenService) appComponent.provideScreenActiveServiceProvider.get());
      KaraokeActivity_MembersInjector.injectControllerInjector(instance, dispatchingAndroidInjectorOfController());
      // The object injector comes from the root component, while the controller injector is built
      // by this component.
      KaraokeActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(WebActivity webActivity) {
      injectWebActivity(webActivity);
    }
  }

  /**
   * Component for UpgradeStatusActivity. It rebuilds the same interceptor chain as
   * WebviewComponentImpl, with its own scoped instances, and also acts as parent for the premium,
   * special-offer and local-trial-start builders.
   */
  private static final class UpgradeStatusComponentImpl implements UpgradeStatusComponent {
    /**
     * Passed to each child builder as its parent component.
     */
    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

    private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

    private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

    private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

    private Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider;

    private Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider;

    private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

    private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

    private Provider<PremiumComponentType1.Builder> premiumComponentType1BuilderProvider;

    private Provider<PremiumComponentType2.Builder> premiumComponentType2BuilderProvider;

    private Provider<PremiumComponentType3.Builder> premiumComponentType3BuilderProvider;

    private Provider<PremiumComponentType4.Builder> premiumComponentType4BuilderProvider;

    private Provider<PremiumComponentType5.Builder> premiumComponentType5BuilderProvider;

    private Provider<SpecialOfferComponent.Builder> specialOfferComponentBuilderProvider;

    private Provider<LocalTrialStartComponent.Builder> localTrialStartComponentBuilderProvider;

    private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

    private Provider<IPermissionService> providePermissionServiceProvider;

    private Provider<RateUsInterceptor> rateUsInterceptorProvider;

    private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

    /**
     * A new CheckPremiumUseCase on each call, but all of them share the single scoped
     * ShowLocalTrialDialogUseCase. This means initialize must have run first.
     */
    private CheckPremiumUseCase checkPremiumUseCase() {
      return new CheckPremiumUseCase(appComponent.provideBillingServiceProvider.get(), provideAutostartLocalTrialUseCaseProvider.get());
    }

    private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Uses the same class-keyed map as the controller injector, so Controller and Object injection
     * see the same factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private GetNoTrialPriceUseCase getNoTrialPriceUseCase() {
      return new GetNoTrialPriceUseCase(appComponent.provideBillingServiceProvider.get());
    }

    private GetPremiumModelUseCase getPremiumModelUseCase() {
      return new GetPremiumModelUseCase(appComponent.provideConfigHelperProvider.get(), localTrialPreferenceService(), karaokePurchaseModel());
    }

    private GetPremiumScreenUseCase getPremiumScreenUseCase() {
      return new GetPremiumScreenUseCase(getPremiumModelUseCase(), appComponent.provideConfigHelperProvider.get());
    }

    private GetTrialPriceUseCase getTrialPriceUseCase() {
      return new GetTrialPriceUseCase(appComponent.provideBillingServiceProvider.get());
    }

    /**
     * Order is required here too: provideAutostartLocalTrialUseCaseProvider must be assigned
     * before checkPremiumUseCaseProvider, which captures it on the last line.
     */
    private void initialize(final BaseServicesModule baseServicesModuleParam) {
      this.rateUsInterceptorProvider = RateUsInterceptor_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.canShowSubscriptionPromoUseCaseProvider = CanShowSubscriptionPromoUseCase_Factory.create(appComponent.provideOnboardingPreferencesServiceProvider);
      this.rateUsWithNativeInterceptorProvider = RateUsWithNativeInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.customPromosInterceptorProvider = CustomPromosInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeInterceptorProvider, rateUsInterceptorProvider);
      this.providePermissionServiceProvider = DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(baseServicesModuleParam));
      this.localTrialPreferenceServiceProvider = LocalTrialPreferenceService_Factory.create(appComponent.provideContextProvider);
      this.checkLocalTrialUseCaseProvider = CheckLocalTrialUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideBillingServiceProvider, localTrialPreferenceServiceProvider);
      this.provideAdsHelperProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(baseServicesModuleParam, appComponent.provideNetworkAccessibilityServiceProvider, appComponent.provideConfigHelperProvider, appComponent.provideBillingServiceProvider, rateUsInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider));
      // Each get() returns a new builder bound to this component, so every child component built
      // from it shares this component's scoped instances.
      this.premiumComponentType1BuilderProvider = new Provider<PremiumComponentType1.Builder>() {
        @Override
        public PremiumComponentType1.Builder get() {
          return new cgkptd2_PremiumComponentType1Builder(appComponent, upgradeStatusComponentImpl);
        }
      };
      this.premiumComponentType2BuilderProvider = new Provider<PremiumComponentType2.Builder>() {
        @Override
        public PremiumComponentType2.Builder get() {
          return new cgkptd2_PremiumComponentType2Builder(appComponent, upgradeStatusComponentImpl);
        }
      };
      this.premiumComponentType3BuilderProvider = new Provider<PremiumComponentType3.Builder>() {
        @Override
        public PremiumComponentType3.Builder get() {
          return new cgkptd2_PremiumComponentType3Builder(appComponent, upgradeStatusComponentImpl);
        }
      };
      this.premiumComponentType4BuilderProvider = new Provider<PremiumComponentType4.Builder>() {
        @Override
        public PremiumComponentType4.Builder get() {
          return new cgkptd2_PremiumComponentType4Builder(appComponent, upgradeStatusComponentImpl);
        }
      };
      this.premiumComponentType5BuilderProvider = new Provider<PremiumComponentType5.Builder>() {
        @Override
        public PremiumComponentType5.Builder get() {
          return new cgkptd2_PremiumComponentType5Builder(appComponent, upgradeStatusComponentImpl);
        }
      };
      this.specialOfferComponentBuilderProvider = new Provider<SpecialOfferComponent.Builder>() {
        @Override
        public SpecialOfferComponent.Builder get() {
          return new SpecialOfferComponentBuilder(appComponent, upgradeStatusComponentImpl);
        }
      };
      this.localTrialStartComponentBuilderProvider = new Provider<LocalTrialStartComponent.Builder>() {
        @Override
        public LocalTrialStartComponent.Builder get() {
          return new cgkpld_LocalTrialStartComponentBuilder(appComponent, upgradeStatusComponentImpl);
        }
      };
      // Scoped: one dialog use case per UpgradeStatusComponentImpl. It uses the same scoped
      // permission service as the local-trial check above.
      this.provideAutostartLocalTrialUseCaseProvider = DoubleCheck.provider(BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory.create(baseServicesModuleParam, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, localTrialPreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideLocalTrialAnalyticsProvider, appComponent.provideBillingServiceProvider, appComponent.provideContextProvider));
      this.getNoTrialPriceUseCaseProvider = GetNoTrialPriceUseCase_Factory.create(appComponent.provideBillingServiceProvider);
      this.getTrialPriceUseCaseProvider = GetTrialPriceUseCase_Factory.create(appComponent.provideBillingServiceProvider);
      this.checkPremiumUseCaseProvider = CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, provideAutostartLocalTrialUseCaseProvider);
    }

    /**
     * Superclass fields are filled first (KaraokeActivity, then BasePurchaseActivity), then the
     * UpgradeStatusActivity fields.
     */
    private UpgradeStatusActivity injectUpgradeStatusActivity(UpgradeStatusActivity instance) {
      KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appComponent.providePreferenceServiceProvider.get());
      KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.get());
      KaraokeActivity_MembersInjector.injectScreenService(instance, (ScreenService) appComponent.provideScreenActiveServiceProvider.get());
      KaraokeActivity_MembersInjector.injectControllerInjector(instance, dispatchingAndroidInjectorOfController());
      KaraokeActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BasePurchaseActivity_MembersInjector.injectBillingService(instance, appComponent.provideBillingServiceProvider.get());
      // Throws ClassCastException here if the bound premium analytics object is not a
      // PremiumAnalyticsContract.
      BasePurchaseActivity_MembersInjector.injectPremiumAnalytics(instance, (PremiumAnalyticsContract) appComponent.providePremiumAnalystProvider.get());
      // Each injection builds a fresh chain of seven objects: GetPremiumScreenUseCase,
      // GetPremiumModelUseCase, LocalTrialPreferenceService, KaraokePurchaseModel,
      // GetTrialPriceUseCase, GetNoTrialPriceUseCase and CheckPremiumUseCase. Two injections give
      // 14 objects but still one ShowLocalTrialDialogUseCase.
      UpgradeStatusActivity_MembersInjector.injectGetPremiumScreenUseCase(instance, getPremiumScreenUseCase());
      // Throws ClassCastException here if the bound logger is not a NotificationsLogger.
      UpgradeStatusActivity_MembersInjector.injectNotificationsLogger(instance, (NotificationsLogger) appComponent.provideNotificationsLoggerProvider.get());
      return instance;
    }

    /**
     * New on each call. Only the BillingService and the dialog use case inside CheckPremiumUseCase
     * are shared with other callers.
     */
    private KaraokePurchaseModel karaokePurchaseModel() {
      return new KaraokePurchaseModel(appComponent.provideBillingServiceProvider.get(), getTrialPriceUseCase(), getNoTrialPriceUseCase(), checkPremiumUseCase());
    }

    /**
     * Built directly rather than through localTrialPreferenceServiceProvider. Either way the
     * result is unscoped, so it is a different instance from the one given to
     * CheckLocalTrialUseCase.
     */
    private LocalTrialPreferenceService localTrialPreferenceService() {
      return new LocalTrialPreferenceService(appComponent.provideContextProvider.get());
    }
  }
}
