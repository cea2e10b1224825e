/*
 * Assembles CustomPromosInterceptor for Dagger from five collaborators: an IAnalyst, the
 * BillingService, the subscription-promo check and two rate-us interceptors. The providers are
 * stored in fields and resolved only inside get(). get() pulls one value from each provider and
 * hands them to newInstance(), which calls the interceptor's constructor in the same parameter
 * order. The static newInstance() also lets callers that already hold all five objects skip the
 * providers.
 */
package com.dradario.karaoke.promos;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.billing.BillingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomPromosInterceptor_Factory implements Factory<CustomPromosInterceptor> {
  private final Provider<IAnalyst> analystProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

  /**
   * Native-flow rate-us interceptor, passed to the constructor as its fourth argument.
   */
  private final Provider<RateUsWithNativeInterceptor> rateUsWithNativeProvider;

  /**
   * Default rate-us interceptor, passed fifth; because it has its own provider, it can be bound
   * separately from the native one.
   */
  private final Provider<RateUsInterceptor> rateUsDefaultProvider;

  public CustomPromosInterceptor_Factory(
      Provider<IAnalyst> analystProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider,
      Provider<RateUsWithNativeInterceptor> rateUsWithNativeProvider,
      Provider<RateUsInterceptor> rateUsDefaultProvider) {
    this.analystProvider = analystProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.canShowSubscriptionPromoUseCaseProvider = canShowSubscriptionPromoUseCaseProvider;
    this.rateUsWithNativeProvider = rateUsWithNativeProvider;
    this.rateUsDefaultProvider = rateUsDefaultProvider;
  }

  @Override
  public CustomPromosInterceptor get() {
    // Each provider is called once per get(), in parameter order, so every interceptor built costs
    // five lookups.
    return newInstance(
        analystProvider.get(),
        billingServiceProvider.get(),
        canShowSubscriptionPromoUseCaseProvider.get(),
        rateUsWithNativeProvider.get(),
        rateUsDefaultProvider.get());
  }

  /**
   * Works like the constructor and returns a new factory on each call, unlike the shared instances
   * used by the no-argument factories.
   */
  public static CustomPromosInterceptor_Factory create(
      Provider<IAnalyst> analystProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider,
      Provider<RateUsWithNativeInterceptor> rateUsWithNativeProvider,
      Provider<RateUsInterceptor> rateUsDefaultProvider) {
    return new CustomPromosInterceptor_Factory(analystProvider, billingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeProvider, rateUsDefaultProvider);
  }

  public static CustomPromosInterceptor newInstance(IAnalyst analyst,
      BillingService billingService,
      CanShowSubscriptionPromoUseCase canShowSubscriptionPromoUseCase,
      RateUsWithNativeInterceptor rateUsWithNative,
      RateUsInterceptor rateUsDefault) {
    return new CustomPromosInterceptor(analyst, billingService, canShowSubscriptionPromoUseCase, rateUsWithNative, rateUsDefault);
  }
}
