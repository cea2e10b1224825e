/*
 * Builds the DashboardAnalyticsContract by feeding an IAnalyst into
 * DashboardServices.provideDashboardAnalyst. The IAnalyst comes through a Provider held by the
 * factory and is fetched only when get runs, once per call. It is then handed to the static
 * helper, which also rejects a null result.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardServices_ProvideDashboardAnalystFactory implements Factory<DashboardAnalyticsContract> {
  private final DashboardServices module;

  /**
   * Queried on every get, so the binding behind this Provider decides whether each contract wraps
   * the same analyst.
   */
  private final Provider<IAnalyst> analystProvider;

  public DashboardServices_ProvideDashboardAnalystFactory(DashboardServices module,
      Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.analystProvider = analystProvider;
  }

  @Override
  public DashboardAnalyticsContract get() {
    return provideDashboardAnalyst(module, analystProvider.get());
  }

  public static DashboardServices_ProvideDashboardAnalystFactory create(DashboardServices module,
      Provider<IAnalyst> analystProvider) {
    return new DashboardServices_ProvideDashboardAnalystFactory(module, analystProvider);
  }

  public static DashboardAnalyticsContract provideDashboardAnalyst(DashboardServices instance,
      IAnalyst analyst) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardAnalyst(analyst));
  }
}
