/*
 * Turns a Single of Retrofit into a Single of UploadingNetworkApi by calling the module's
 * provideUploadingNetworkApi. get takes the Single from its provider and passes it on without
 * subscribing. The module therefore receives the deferred value itself, not a resolved Retrofit.
 */
package com.dradario.karaoke.uploading.di;

import com.dradario.karaoke.uploading.api.UploadingNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class UploadingModule_ProvideUploadingNetworkApiFactory implements Factory<Single<UploadingNetworkApi>> {
  private final UploadingModule module;

  private final Provider<Single<Retrofit>> retrofitProvider;

  public UploadingModule_ProvideUploadingNetworkApiFactory(UploadingModule module,
      Provider<Single<Retrofit>> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Single<UploadingNetworkApi> get() {
    return provideUploadingNetworkApi(module, retrofitProvider.get());
  }

  public static UploadingModule_ProvideUploadingNetworkApiFactory create(UploadingModule module,
      Provider<Single<Retrofit>> retrofitProvider) {
    return new UploadingModule_ProvideUploadingNetworkApiFactory(module, retrofitProvider);
  }

  public static Single<UploadingNetworkApi> provideUploadingNetworkApi(UploadingModule instance,
      Single<Retrofit> retrofit) {
    // The module must return a non-null Single; a null result throws a NullPointerException here
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadingNetworkApi(retrofit));
  }
}
