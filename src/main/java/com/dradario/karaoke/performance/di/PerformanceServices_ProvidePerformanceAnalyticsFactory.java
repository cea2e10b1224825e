/*
 * Builds the PerformanceAnalyticsContract from four dependencies: a Context, an IAnalyst, a
 * BillingService and a CheckLocalTrialUseCase. The providers are stored at construction. Each
 * get() resolves them in declaration order and forwards them with the module to the static helper.
 * The helper calls the module's providePerformanceAnalytics and converts a null result into a
 * NullPointerException. No instance is cached here, so sharing depends on the module or the
 * providers.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvidePerformanceAnalyticsFactory implements Factory<PerformanceAnalyticsContract> {
  private final PerformanceServices module;

  /**
   * Android Context handed to the module alongside the analytics inputs.
   */
  private final Provider<Context> contextProvider;

  /**
   * Source of the IAnalyst passed through to the module; resolved anew on every get().
   */
  private final Provider<IAnalyst> analystProvider;

  /**
   * BillingService provider; its value goes to the module unchanged.
   */
  private final Provider<BillingService> billingServiceProvider;

  /**
   * Supplies the CheckLocalTrialUseCase passed as the last module argument.
   */
  private final Provider<CheckLocalTrialUseCase> localTrialUseCaseProvider;

  public PerformanceServices_ProvidePerformanceAnalyticsFactory(PerformanceServices module,
      Provider<Context> contextProvider, Provider<IAnalyst> analystProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<CheckLocalTrialUseCase> localTrialUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analystProvider = analystProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.localTrialUseCaseProvider = localTrialUseCaseProvider;
  }

  @Override
  public PerformanceAnalyticsContract get() {
    // All four providers are asked on each call, in the order the fields are listed.
    return providePerformanceAnalytics(module, contextProvider.get(), analystProvider.get(), billingServiceProvider.get(), localTrialUseCaseProvider.get());
  }

  /**
   * Same wiring as the constructor, offered as a static entry point; arguments are stored
   * unchecked.
   */
  public static PerformanceServices_ProvidePerformanceAnalyticsFactory create(PerformanceServices module,
      Provider<Context> contextProvider, Provider<IAnalyst> analystProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<CheckLocalTrialUseCase> localTrialUseCaseProvider) {
    return new PerformanceServices_ProvidePerformanceAnalyticsFactory(module, contextProvider, analystProvider, billingServiceProvider, localTrialUseCaseProvider);
  }

  public static PerformanceAnalyticsContract providePerformanceAnalytics(PerformanceServices instance,
      Context context, IAnalyst analyst, BillingService billingService,
      CheckLocalTrialUseCase localTrialUseCase) {
    // The module receives exactly the four resolved dependencies, and its result must be non-null
    // or this line throws.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceAnalytics(context, analyst, billingService, localTrialUseCase));
  }
}
