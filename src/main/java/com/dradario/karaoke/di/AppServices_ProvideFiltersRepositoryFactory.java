/*
 * Supplies a FiltersProvider from the AppServices module method provideFiltersRepository, with no
 * further inputs. A null result is rejected with a NullPointerException.
 */
package com.dradario.karaoke.di;

import com.dradario.segmentation.opengl.FiltersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideFiltersRepositoryFactory implements Factory<FiltersProvider> {
  private final AppServices module;

  public AppServices_ProvideFiltersRepositoryFactory(AppServices module) {
    this.module = module;
  }

  // The returned type is FiltersProvider, whatever the method name says; each call asks the module
  // again.
  @Override
  public FiltersProvider get() {
    return provideFiltersRepository(module);
  }

  public static AppServices_ProvideFiltersRepositoryFactory create(AppServices module) {
    return new AppServices_ProvideFiltersRepositoryFactory(module);
  }

  public static FiltersProvider provideFiltersRepository(AppServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersRepository());
  }
}
