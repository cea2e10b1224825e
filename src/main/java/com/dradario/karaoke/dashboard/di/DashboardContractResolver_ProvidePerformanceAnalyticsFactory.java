/*
 * Supplies PerformanceAnalyticsContract objects by calling providePerformanceAnalytics on a
 * DashboardContractResolver module. The factory keeps the module and providers for an Android
 * Context, IAnalyst, BillingService and CheckLocalTrialUseCase. The get method resolves those four
 * in that order and passes them to the static providePerformanceAnalytics, which forwards to the
 * module and checks the result for null. The static method can also be called directly with values
 * already in hand.
 */
package com.dradario.karaoke.dashboard.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardContractResolver_ProvidePerformanceAnalyticsFactory implements Factory<PerformanceAnalyticsContract> {
  // The module holding the actual construction logic; this factory only gathers arguments for it.
  private final DashboardContractResolver module;

  private final Provider<Context> contextProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<CheckLocalTrialUseCase> localTrialUseCaseProvider;

  public DashboardContractResolver_ProvidePerformanceAnalyticsFactory(
      DashboardContractResolver module, Provider<Context> contextProvider,
      Provider<IAnalyst> analystProvider, Provider<BillingService> billingServiceProvider,
      Provider<CheckLocalTrialUseCase> localTrialUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analystProvider = analystProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.localTrialUseCaseProvider = localTrialUseCaseProvider;
  }

  @Override
  public PerformanceAnalyticsContract get() {
    // A get call resolves all four providers before the module runs, even if the module ends up
    // ignoring one of them, so any side effect of a provider happens on every call.
    return providePerformanceAnalytics(module, contextProvider.get(), analystProvider.get(), billingServiceProvider.get(), localTrialUseCaseProvider.get());
  }

  public static DashboardContractResolver_ProvidePerformanceAnalyticsFactory create(
      DashboardContractResolver module, Provider<Context> contextProvider,
      Provider<IAnalyst> analystProvider, Provider<BillingService> billingServiceProvider,
      Provider<CheckLocalTrialUseCase> localTrialUseCaseProvider) {
    return new DashboardContractResolver_ProvidePerformanceAnalyticsFactory(module, contextProvider, analystProvider, billingServiceProvider, localTrialUseCaseProvider);
  }

  public static PerformanceAnalyticsContract providePerformanceAnalytics(
      DashboardContractResolver module, Context context, IAnalyst analyst,
      BillingService billingService, CheckLocalTrialUseCase localTrialUseCase) {
    // A null return from the module method becomes a NullPointerException here, not a null
    // analytics object.
    return Preconditions.checkNotNullFromProvides(module.providePerformanceAnalytics(context, analyst, billingService, localTrialUseCase));
  }
}
