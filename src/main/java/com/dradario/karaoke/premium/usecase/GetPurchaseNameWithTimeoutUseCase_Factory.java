/*
 * Creates GetPurchaseNameWithTimeoutUseCase objects from a BillingService and a
 * NetworkAccessibilityService. The constructor, reached through create, keeps the two providers.
 * get() resolves billing, then network access, and forwards both to newInstance, which calls the
 * use case's constructor. This factory passes no timeout value, so any timeout is set inside the
 * use case or its dependencies.
 */
package com.dradario.karaoke.premium.usecase;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.services.NetworkAccessibilityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPurchaseNameWithTimeoutUseCase_Factory implements Factory<GetPurchaseNameWithTimeoutUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider;

  // Providers are only stored here, so neither service is created until get() is called.
  public GetPurchaseNameWithTimeoutUseCase_Factory(
      Provider<BillingService> billingServiceProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
    this.networkAccessibilityServiceProvider = networkAccessibilityServiceProvider;
  }

  @Override
  public GetPurchaseNameWithTimeoutUseCase get() {
    return newInstance(billingServiceProvider.get(), networkAccessibilityServiceProvider.get());
  }

  public static GetPurchaseNameWithTimeoutUseCase_Factory create(
      Provider<BillingService> billingServiceProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider) {
    return new GetPurchaseNameWithTimeoutUseCase_Factory(billingServiceProvider, networkAccessibilityServiceProvider);
  }

  // Direct bridge to the constructor that takes already resolved services in the constructor's
  // order, billing first.
  public static GetPurchaseNameWithTimeoutUseCase newInstance(BillingService billingService,
      NetworkAccessibilityService networkAccessibilityService) {
    return new GetPurchaseNameWithTimeoutUseCase(billingService, networkAccessibilityService);
  }
}
