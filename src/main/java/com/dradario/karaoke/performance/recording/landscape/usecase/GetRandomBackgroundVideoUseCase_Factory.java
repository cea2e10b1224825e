/*
 * Builds GetRandomBackgroundVideoUseCase instances. get asks the stored BackgroundVideoDataSource
 * provider for a value and passes it to newInstance, which calls the use case constructor. create
 * wraps a provider in a factory, and newInstance can be called directly with a data source already
 * in hand, bypassing providers.
 */
package com.dradario.karaoke.performance.recording.landscape.usecase;

import com.dradario.karaoke.performance.recording.landscape.data.BackgroundVideoDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRandomBackgroundVideoUseCase_Factory implements Factory<GetRandomBackgroundVideoUseCase> {
  private final Provider<BackgroundVideoDataSource> backgroundVideoDataSourceProvider;

  public GetRandomBackgroundVideoUseCase_Factory(
      Provider<BackgroundVideoDataSource> backgroundVideoDataSourceProvider) {
    this.backgroundVideoDataSourceProvider = backgroundVideoDataSourceProvider;
  }

  /**
   * Each call builds a new use case and fetches the data source again, because this factory keeps
   * no instance between calls.
   */
  @Override
  public GetRandomBackgroundVideoUseCase get() {
    return newInstance(backgroundVideoDataSourceProvider.get());
  }

  public static GetRandomBackgroundVideoUseCase_Factory create(
      Provider<BackgroundVideoDataSource> backgroundVideoDataSourceProvider) {
    return new GetRandomBackgroundVideoUseCase_Factory(backgroundVideoDataSourceProvider);
  }

  public static GetRandomBackgroundVideoUseCase newInstance(
      BackgroundVideoDataSource backgroundVideoDataSource) {
    return new GetRandomBackgroundVideoUseCase(backgroundVideoDataSource);
  }
}
