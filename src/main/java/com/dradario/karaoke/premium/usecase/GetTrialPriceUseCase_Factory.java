/*
 * Supplies GetTrialPriceUseCase objects whose only dependency is a BillingService. create stores
 * the provider, and get() resolves it and builds the use case via newInstance.
 */
package com.dradario.karaoke.premium.usecase;

import com.dradario.karaoke.billing.BillingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTrialPriceUseCase_Factory implements Factory<GetTrialPriceUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  public GetTrialPriceUseCase_Factory(Provider<BillingService> billingServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
  }

  // Returns a new use case on every call, and the provider is asked each time rather than cached
  // in this factory.
  @Override
  public GetTrialPriceUseCase get() {
    return newInstance(billingServiceProvider.get());
  }

  public static GetTrialPriceUseCase_Factory create(
      Provider<BillingService> billingServiceProvider) {
    return new GetTrialPriceUseCase_Factory(billingServiceProvider);
  }

  public static GetTrialPriceUseCase newInstance(BillingService billingService) {
    return new GetTrialPriceUseCase(billingService);
  }
}
