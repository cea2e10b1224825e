/*
 * Supplies a Single<UploadingNetworkApi> by passing the Single<Retrofit> from its provider to
 * ProfileServices.provideUploadingNetworkApi. The Retrofit arrives as a Single and is not
 * subscribed to here, so when Retrofit is actually built depends on what the module does with that
 * Single.
 */
package com.dradario.karaoke.profile.di;

import com.dradario.karaoke.uploading.api.UploadingNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileServices_ProvideUploadingNetworkApiFactory implements Factory<Single<UploadingNetworkApi>> {
  private final ProfileServices module;

  // Holds a provider of a Single rather than a Retrofit, so get() never blocks waiting for
  // Retrofit.
  private final Provider<Single<Retrofit>> retrofitProvider;

  public ProfileServices_ProvideUploadingNetworkApiFactory(ProfileServices module,
      Provider<Single<Retrofit>> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Single<UploadingNetworkApi> get() {
    return provideUploadingNetworkApi(module, retrofitProvider.get());
  }

  public static ProfileServices_ProvideUploadingNetworkApiFactory create(ProfileServices module,
      Provider<Single<Retrofit>> retrofitProvider) {
    return new ProfileServices_ProvideUploadingNetworkApiFactory(module, retrofitProvider);
  }

  public static Single<UploadingNetworkApi> provideUploadingNetworkApi(ProfileServices instance,
      Single<Retrofit> retrofit) {
    // A null Single from the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadingNetworkApi(retrofit));
  }
}
