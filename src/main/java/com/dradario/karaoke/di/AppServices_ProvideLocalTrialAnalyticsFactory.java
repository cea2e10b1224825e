/*
 * Builds the LocalTrialAnalyticsContract by resolving an IAnalyst and passing it to the
 * AppServices module. The analyst provider is consulted on each get() call, and a null contract
 * from the module is rejected with a NullPointerException.
 */
package com.dradario.karaoke.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideLocalTrialAnalyticsFactory implements Factory<LocalTrialAnalyticsContract> {
  private final AppServices module;

  // Stored unresolved, so building this factory does not build the analyst; whether one analyst is
  // shared is decided by the provider.
  private final Provider<IAnalyst> analystProvider;

  public AppServices_ProvideLocalTrialAnalyticsFactory(AppServices module,
      Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.analystProvider = analystProvider;
  }

  @Override
  public LocalTrialAnalyticsContract get() {
    // Resolves the analyst first, then calls the module; each call repeats both steps.
    return provideLocalTrialAnalytics(module, analystProvider.get());
  }

  public static AppServices_ProvideLocalTrialAnalyticsFactory create(AppServices module,
      Provider<IAnalyst> analystProvider) {
    return new AppServices_ProvideLocalTrialAnalyticsFactory(module, analystProvider);
  }

  // Entry point for callers that already hold an analyst; the same non-null rule applies.
  public static LocalTrialAnalyticsContract provideLocalTrialAnalytics(AppServices instance,
      IAnalyst analyst) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalTrialAnalytics(analyst));
  }
}
