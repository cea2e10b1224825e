/*
 * Supplies BaseContentUnlockerService objects by calling ActivityAdsModule.providesUnlockerService
 * with a BillingService taken from its provider. Nothing is cached here: every get() fetches the
 * billing service and calls the module method again, so any sharing of instances comes from the
 * scope of the injected provider.
 */
package com.dradario.karaoke.base.di;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityAdsModule_ProvidesUnlockerServiceFactory implements Factory<BaseContentUnlockerService> {
  private final ActivityAdsModule module;

  // Read only inside get(), so the billing service is resolved when an unlocker is requested, not
  // when the factory is built.
  private final Provider<BillingService> billingServiceProvider;

  public ActivityAdsModule_ProvidesUnlockerServiceFactory(ActivityAdsModule module,
      Provider<BillingService> billingServiceProvider) {
    this.module = module;
    this.billingServiceProvider = billingServiceProvider;
  }

  @Override
  public BaseContentUnlockerService get() {
    return providesUnlockerService(module, billingServiceProvider.get());
  }

  public static ActivityAdsModule_ProvidesUnlockerServiceFactory create(ActivityAdsModule module,
      Provider<BillingService> billingServiceProvider) {
    return new ActivityAdsModule_ProvidesUnlockerServiceFactory(module, billingServiceProvider);
  }

  public static BaseContentUnlockerService providesUnlockerService(ActivityAdsModule module,
      BillingService billingService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null unlocker.
    return Preconditions.checkNotNullFromProvides(module.providesUnlockerService(billingService));
  }
}
