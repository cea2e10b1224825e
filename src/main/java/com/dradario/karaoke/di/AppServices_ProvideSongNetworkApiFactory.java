/*
 * Supplies the songs network API wrapped in a Single, which the module builds from a Single of
 * Retrofit taken from its provider. A null return is rejected with a NullPointerException.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.apis.SongsNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AppServices_ProvideSongNetworkApiFactory implements Factory<Single<SongsNetworkApi>> {
  private final AppServices module;

  private final Provider<Single<Retrofit>> retrofitProvider;

  public AppServices_ProvideSongNetworkApiFactory(AppServices module,
      Provider<Single<Retrofit>> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit Single is passed on as it is. This factory does not subscribe to it, so no
   * Retrofit instance is built or awaited on this call path.
   */
  @Override
  public Single<SongsNetworkApi> get() {
    return provideSongNetworkApi(module, retrofitProvider.get());
  }

  public static AppServices_ProvideSongNetworkApiFactory create(AppServices module,
      Provider<Single<Retrofit>> retrofitProvider) {
    return new AppServices_ProvideSongNetworkApiFactory(module, retrofitProvider);
  }

  public static Single<SongsNetworkApi> provideSongNetworkApi(AppServices instance,
      Single<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSongNetworkApi(retrofit));
  }
}
