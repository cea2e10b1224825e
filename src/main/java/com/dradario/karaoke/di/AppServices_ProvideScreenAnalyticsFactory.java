/*
 * Supplies a ScreenAnalyticsContract by passing an IAnalyst from its provider into the module and
 * rejecting a null result.
 */
package com.dradario.karaoke.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideScreenAnalyticsFactory implements Factory<ScreenAnalyticsContract> {
  private final AppServices module;

  /**
   * Typed on the IAnalyst interface, so the provider passed to create decides which analyst
   * implementation is used.
   */
  private final Provider<IAnalyst> analystProvider;

  public AppServices_ProvideScreenAnalyticsFactory(AppServices module,
      Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.analystProvider = analystProvider;
  }

  /**
   * Resolves the analyst at call time rather than at construction, so each returned contract gets
   * whatever the provider yields at that moment.
   */
  @Override
  public ScreenAnalyticsContract get() {
    return provideScreenAnalytics(module, analystProvider.get());
  }

  public static AppServices_ProvideScreenAnalyticsFactory create(AppServices module,
      Provider<IAnalyst> analystProvider) {
    return new AppServices_ProvideScreenAnalyticsFactory(module, analystProvider);
  }

  public static ScreenAnalyticsContract provideScreenAnalytics(AppServices instance,
      IAnalyst analyst) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAnalytics(analyst));
  }
}
