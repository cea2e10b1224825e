/*
 * Creates GetFullPerMonthTextUseCase objects from a BillingService and an Android Context. The
 * providers are stored at construction, and each get() resolves both and builds a new use case
 * through newInstance, so nothing is cached in this factory.
 */
package com.dradario.karaoke.premium.usecase;

import android.content.Context;

import com.dradario.karaoke.billing.BillingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFullPerMonthTextUseCase_Factory implements Factory<GetFullPerMonthTextUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<Context> contextProvider;

  public GetFullPerMonthTextUseCase_Factory(Provider<BillingService> billingServiceProvider,
      Provider<Context> contextProvider) {
    this.billingServiceProvider = billingServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFullPerMonthTextUseCase get() {
    return newInstance(billingServiceProvider.get(), contextProvider.get());
  }

  public static GetFullPerMonthTextUseCase_Factory create(
      Provider<BillingService> billingServiceProvider, Provider<Context> contextProvider) {
    return new GetFullPerMonthTextUseCase_Factory(billingServiceProvider, contextProvider);
  }

  // The argument order, billing service then context, mirrors the use case's constructor. This
  // method can be called directly when both values are already resolved.
  public static GetFullPerMonthTextUseCase newInstance(BillingService billingService,
      Context context) {
    return new GetFullPerMonthTextUseCase(billingService, context);
  }
}
