/*
 * Builds SaveScoreUseCase objects for Dagger from a Provider of PerformancePreferenceService. Each
 * get call pulls one service from that provider and passes it to newInstance, which runs the
 * constructor. Nothing is kept between calls, so every get returns a new use case.
 */
package com.dradario.karaoke.performance.recording.usecase;

import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveScoreUseCase_Factory implements Factory<SaveScoreUseCase> {
  /**
   * Stored as a provider rather than a resolved service, so the service is fetched once per get
   * call and not when the factory is built.
   */
  private final Provider<PerformancePreferenceService> performancePreferenceServiceProvider;

  public SaveScoreUseCase_Factory(
      Provider<PerformancePreferenceService> performancePreferenceServiceProvider) {
    this.performancePreferenceServiceProvider = performancePreferenceServiceProvider;
  }

  @Override
  public SaveScoreUseCase get() {
    return newInstance(performancePreferenceServiceProvider.get());
  }

  public static SaveScoreUseCase_Factory create(
      Provider<PerformancePreferenceService> performancePreferenceServiceProvider) {
    return new SaveScoreUseCase_Factory(performancePreferenceServiceProvider);
  }

  public static SaveScoreUseCase newInstance(
      PerformancePreferenceService performancePreferenceService) {
    return new SaveScoreUseCase(performancePreferenceService);
  }
}
