/*
 * Supplies a Single of FeedNetworkApi by handing a Single of Retrofit to the WarmUpServices
 * module's provideSongNetworkApi, and rejects a null return.
 */
package com.dradario.karaoke.splash.di;

import com.dradario.karaoke.apis.FeedNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class WarmUpServices_ProvideSongNetworkApiFactory implements Factory<Single<FeedNetworkApi>> {
  private final WarmUpServices module;

  /**
   * The Retrofit instance comes wrapped in a Single and is forwarded without subscribing, so this
   * class never obtains a Retrofit instance itself.
   */
  private final Provider<Single<Retrofit>> retrofitProvider;

  public WarmUpServices_ProvideSongNetworkApiFactory(
      WarmUpServices module, Provider<Single<Retrofit>> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Single<FeedNetworkApi> get() {
    return provideSongNetworkApi(module, retrofitProvider.get());
  }

  public static WarmUpServices_ProvideSongNetworkApiFactory create(
      WarmUpServices module, Provider<Single<Retrofit>> retrofitProvider) {
    return new WarmUpServices_ProvideSongNetworkApiFactory(module, retrofitProvider);
  }

  /**
   * A null Single from the module triggers NullPointerException. A Single that later fails is not
   * detected here, since nothing subscribes.
   */
  public static Single<FeedNetworkApi> provideSongNetworkApi(
      WarmUpServices instance, Single<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSongNetworkApi(retrofit));
  }
}
