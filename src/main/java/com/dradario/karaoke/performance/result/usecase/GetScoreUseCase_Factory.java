/*
 * Creates GetScoreUseCase objects for Dagger from a Provider of PerformancePreferenceService. get
 * fetches a service from the provider and passes it to newInstance, which calls the constructor.
 * No instance is kept, so each get returns a new use case.
 */
package com.dradario.karaoke.performance.result.usecase;

import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetScoreUseCase_Factory implements Factory<GetScoreUseCase> {
  private final Provider<PerformancePreferenceService> performancePreferenceServiceProvider;

  public GetScoreUseCase_Factory(
      Provider<PerformancePreferenceService> performancePreferenceServiceProvider) {
    this.performancePreferenceServiceProvider = performancePreferenceServiceProvider;
  }

  @Override
  public GetScoreUseCase get() {
    return newInstance(performancePreferenceServiceProvider.get());
  }

  public static GetScoreUseCase_Factory create(
      Provider<PerformancePreferenceService> performancePreferenceServiceProvider) {
    return new GetScoreUseCase_Factory(performancePreferenceServiceProvider);
  }

  /**
   * Callable directly when a PerformancePreferenceService is already at hand, bypassing the
   * provider.
   */
  public static GetScoreUseCase newInstance(
      PerformancePreferenceService performancePreferenceService) {
    return new GetScoreUseCase(performancePreferenceService);
  }
}
