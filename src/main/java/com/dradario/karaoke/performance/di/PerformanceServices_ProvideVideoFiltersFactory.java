/*
 * Supplies GetVideoFiltersUseCase by calling PerformanceServices.provideVideoFilters, which takes
 * no dependencies. get() and the static provideVideoFilters share one path, and each get() call
 * asks the module again.
 */
package com.dradario.karaoke.performance.di;

import com.dradario.karaoke.performance.services.media.usecase.GetVideoFiltersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PerformanceServices_ProvideVideoFiltersFactory implements Factory<GetVideoFiltersUseCase> {
  private final PerformanceServices module;

  public PerformanceServices_ProvideVideoFiltersFactory(PerformanceServices module) {
    this.module = module;
  }

  @Override
  public GetVideoFiltersUseCase get() {
    return provideVideoFilters(module);
  }

  public static PerformanceServices_ProvideVideoFiltersFactory create(PerformanceServices module) {
    return new PerformanceServices_ProvideVideoFiltersFactory(module);
  }

  public static GetVideoFiltersUseCase provideVideoFilters(PerformanceServices instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoFilters());
  }
}
