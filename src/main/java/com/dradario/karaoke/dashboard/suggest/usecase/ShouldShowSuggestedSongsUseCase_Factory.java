/*
 * Supplies ShouldShowSuggestedSongsUseCase instances to Dagger, each built around a
 * SongsDbService. The factory keeps only the provider, and create() and the constructor are
 * interchangeable ways to obtain one.
 */
package com.dradario.karaoke.dashboard.suggest.usecase;

import com.dradario.karaoke.services.db.SongsDbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShouldShowSuggestedSongsUseCase_Factory
    implements Factory<ShouldShowSuggestedSongsUseCase> {
  private final Provider<SongsDbService> songsDbServiceProvider;

  public ShouldShowSuggestedSongsUseCase_Factory(Provider<SongsDbService> songsDbServiceProvider) {
    this.songsDbServiceProvider = songsDbServiceProvider;
  }

  @Override
  public ShouldShowSuggestedSongsUseCase get() {
    // Each call constructs a new use case and fetches the SongsDbService anew, so this factory
    // itself never caches either object.
    return newInstance(songsDbServiceProvider.get());
  }

  public static ShouldShowSuggestedSongsUseCase_Factory create(
      Provider<SongsDbService> songsDbServiceProvider) {
    return new ShouldShowSuggestedSongsUseCase_Factory(songsDbServiceProvider);
  }

  /**
   * This can be called with an explicit SongsDbService to build the use case without any provider.
   */
  public static ShouldShowSuggestedSongsUseCase newInstance(SongsDbService songsDbService) {
    return new ShouldShowSuggestedSongsUseCase(songsDbService);
  }
}
