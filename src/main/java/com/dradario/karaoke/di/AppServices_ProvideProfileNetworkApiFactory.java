/*
 * Supplies the profile network API, wrapped in a Single, by passing a Single of Retrofit from its
 * provider to the module's method and rejecting a null result. The constructor and create only
 * store the module and the provider. No dependency is fetched until get() runs.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.apis.ProfileNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AppServices_ProvideProfileNetworkApiFactory implements Factory<Single<ProfileNetworkApi>> {
  private final AppServices module;

  private final Provider<Single<Retrofit>> retrofitProvider;

  public AppServices_ProvideProfileNetworkApiFactory(AppServices module,
      Provider<Single<Retrofit>> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider again and calls the module method again, because nothing is cached
   * here.
   */
  @Override
  public Single<ProfileNetworkApi> get() {
    return provideProfileNetworkApi(module, retrofitProvider.get());
  }

  public static AppServices_ProvideProfileNetworkApiFactory create(AppServices module,
      Provider<Single<Retrofit>> retrofitProvider) {
    return new AppServices_ProvideProfileNetworkApiFactory(module, retrofitProvider);
  }

  public static Single<ProfileNetworkApi> provideProfileNetworkApi(AppServices instance,
      Single<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileNetworkApi(retrofit));
  }
}
