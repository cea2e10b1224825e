/*
 * Wraps the PlaybackServices module method that turns a deferred Retrofit instance into a deferred
 * UploadingNetworkApi, both held as RxJava Single values.
 */
package com.dradario.karaoke.dashboard.playback.di;

import com.dradario.karaoke.uploading.api.UploadingNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PlaybackServices_ProvideUploadingNetworkApiFactory implements Factory<Single<UploadingNetworkApi>> {
  private final PlaybackServices module;

  private final Provider<Single<Retrofit>> retrofitProvider;

  public PlaybackServices_ProvideUploadingNetworkApiFactory(PlaybackServices module,
      Provider<Single<Retrofit>> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static Single<UploadingNetworkApi> provideUploadingNetworkApi(PlaybackServices module,
      Single<Retrofit> retrofit) {
    // The module receives the Single itself rather than a resolved Retrofit, so this factory never
    // subscribes; only a null Single from the module is rejected, with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUploadingNetworkApi(retrofit));
  }

  @Override
  public Single<UploadingNetworkApi> get() {
    // Each call fetches a Single from retrofitProvider and has the module build a fresh one from
    // it.
    return provideUploadingNetworkApi(module, retrofitProvider.get());
  }

  public static PlaybackServices_ProvideUploadingNetworkApiFactory create(PlaybackServices module,
      Provider<Single<Retrofit>> retrofitProvider) {
    return new PlaybackServices_ProvideUploadingNetworkApiFactory(module, retrofitProvider);
  }
}
