/*
 * Builds GetSuggestedSongsUseCase objects for Dagger, each wrapping a SongsDbService drawn from
 * the held provider. get() feeds the provider's value into newInstance, which calls the
 * constructor directly.
 */
package com.dradario.karaoke.dashboard.suggest.usecase;

import com.dradario.karaoke.services.db.SongsDbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSuggestedSongsUseCase_Factory implements Factory<GetSuggestedSongsUseCase> {
  private final Provider<SongsDbService> songsDbServiceProvider;

  public GetSuggestedSongsUseCase_Factory(Provider<SongsDbService> songsDbServiceProvider) {
    this.songsDbServiceProvider = songsDbServiceProvider;
  }

  @Override
  public GetSuggestedSongsUseCase get() {
    // The provider is asked again on every call, so two use cases share a SongsDbService only if
    // that provider returns the same object.
    return newInstance(songsDbServiceProvider.get());
  }

  public static GetSuggestedSongsUseCase_Factory create(
      Provider<SongsDbService> songsDbServiceProvider) {
    return new GetSuggestedSongsUseCase_Factory(songsDbServiceProvider);
  }

  public static GetSuggestedSongsUseCase newInstance(SongsDbService songsDbService) {
    return new GetSuggestedSongsUseCase(songsDbService);
  }
}
