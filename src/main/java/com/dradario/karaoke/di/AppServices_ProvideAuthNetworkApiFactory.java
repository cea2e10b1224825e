/*
 * Supplies the auth network API wrapped in an RxJava Single by passing a Single of Retrofit from
 * its provider to AppServices.provideAuthNetworkApi. This class does not subscribe to either
 * Single; it only hands the Retrofit Single to the module and returns the module's Single.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.auth.api.AuthNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AppServices_ProvideAuthNetworkApiFactory
  implements Factory<Single<AuthNetworkApi>> {
  private final AppServices module;

  private final Provider<Single<Retrofit>> retrofitProvider;

  public AppServices_ProvideAuthNetworkApiFactory(
      AppServices module, Provider<Single<Retrofit>> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Single<AuthNetworkApi> get() {
    return provideAuthNetworkApi(module, retrofitProvider.get());
  }

  public static AppServices_ProvideAuthNetworkApiFactory create(
      AppServices module, Provider<Single<Retrofit>> retrofitProvider) {
    return new AppServices_ProvideAuthNetworkApiFactory(module, retrofitProvider);
  }

  public static Single<AuthNetworkApi> provideAuthNetworkApi(
      AppServices instance, Single<Retrofit> retrofit) {
    // Only the Single itself must be non-null; a null Single throws NullPointerException, while
    // the value it later emits is not checked here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthNetworkApi(retrofit));
  }
}
