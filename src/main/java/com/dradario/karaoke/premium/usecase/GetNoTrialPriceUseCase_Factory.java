/*
 * Produces GetNoTrialPriceUseCase objects whose single dependency is a BillingService. create
 * wraps the provider, and get() resolves it and constructs the use case through newInstance.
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
public final class GetNoTrialPriceUseCase_Factory implements Factory<GetNoTrialPriceUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  public GetNoTrialPriceUseCase_Factory(Provider<BillingService> billingServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
  }

  // A new use case is made on every call. Whether the BillingService inside it is shared depends
  // on how the provider's binding is scoped.
  @Override
  public GetNoTrialPriceUseCase get() {
    return newInstance(billingServiceProvider.get());
  }

  public static GetNoTrialPriceUseCase_Factory create(
      Provider<BillingService> billingServiceProvider) {
    return new GetNoTrialPriceUseCase_Factory(billingServiceProvider);
  }

  public static GetNoTrialPriceUseCase newInstance(BillingService billingService) {
    return new GetNoTrialPriceUseCase(billingService);
  }
}
