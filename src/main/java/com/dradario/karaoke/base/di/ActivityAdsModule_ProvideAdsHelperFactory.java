/*
 * Creates a PromoInterceptorsHelper, the same type the activity injectors take a Provider for, by
 * passing six dependencies to ActivityAdsModule.provideAdsHelper. Those are network accessibility,
 * config, billing, rate-us and custom promo interceptors, and a local trial check. get resolves
 * the six Providers in that order and forwards them with the module to the static
 * provideAdsHelper, which throws if the module returns null.
 */
package com.dradario.karaoke.base.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;
import com.dradario.karaoke.promos.CustomPromosInterceptor;
import com.dradario.karaoke.promos.RateUsInterceptor;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.NetworkAccessibilityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityAdsModule_ProvideAdsHelperFactory implements Factory<PromoInterceptorsHelper> {
  private final ActivityAdsModule module;

  private final Provider<NetworkAccessibilityService> accessibilityServiceProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  /**
   * Billing comes from this factory's own Provider, separate from the billing Provider handed to
   * BasePurchaseActivity_MembersInjector.
   */
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<RateUsInterceptor> rateInterceptorProvider;

  private final Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

  private final Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

  public ActivityAdsModule_ProvideAdsHelperFactory(ActivityAdsModule module,
      Provider<NetworkAccessibilityService> accessibilityServiceProvider,
      Provider<ConfigHelper> configHelperProvider, Provider<BillingService> billingServiceProvider,
      Provider<RateUsInterceptor> rateInterceptorProvider,
      Provider<CustomPromosInterceptor> customPromosInterceptorProvider,
      Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider) {
    this.module = module;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
    this.configHelperProvider = configHelperProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.rateInterceptorProvider = rateInterceptorProvider;
    this.customPromosInterceptorProvider = customPromosInterceptorProvider;
    this.checkLocalTrialUseCaseProvider = checkLocalTrialUseCaseProvider;
  }

  /**
   * Each call invokes get on all six Providers before the module call; if any one throws, the
   * module method is never reached.
   */
  @Override
  public PromoInterceptorsHelper get() {
    return provideAdsHelper(module, accessibilityServiceProvider.get(), configHelperProvider.get(), billingServiceProvider.get(), rateInterceptorProvider.get(), customPromosInterceptorProvider.get(), checkLocalTrialUseCaseProvider.get());
  }

  /**
   * Takes the module and Providers in the constructor's order and stores them without resolving
   * any.
   */
  public static ActivityAdsModule_ProvideAdsHelperFactory create(ActivityAdsModule module,
      Provider<NetworkAccessibilityService> accessibilityServiceProvider,
      Provider<ConfigHelper> configHelperProvider, Provider<BillingService> billingServiceProvider,
      Provider<RateUsInterceptor> rateInterceptorProvider,
      Provider<CustomPromosInterceptor> customPromosInterceptorProvider,
      Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider) {
    return new ActivityAdsModule_ProvideAdsHelperFactory(module, accessibilityServiceProvider, configHelperProvider, billingServiceProvider, rateInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider);
  }

  /**
   * Argument order must match the module method's parameters; a null result raises
   * NullPointerException via checkNotNullFromProvides.
   */
  public static PromoInterceptorsHelper provideAdsHelper(ActivityAdsModule instance,
      NetworkAccessibilityService accessibilityService, ConfigHelper configHelper,
      BillingService billingService, RateUsInterceptor rateInterceptor,
      CustomPromosInterceptor customPromosInterceptor,
      CheckLocalTrialUseCase checkLocalTrialUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdsHelper(accessibilityService, configHelper, billingService, rateInterceptor, customPromosInterceptor, checkLocalTrialUseCase));
  }
}
