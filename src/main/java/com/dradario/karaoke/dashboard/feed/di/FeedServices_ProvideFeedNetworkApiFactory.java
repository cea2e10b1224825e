/*
 * Supplies a Single<FeedNetworkApi> to Dagger by handing the FeedServices module a
 * Single<Retrofit> taken from its provider. get() reads that provider and goes through the static
 * provideFeedNetworkApi, which callers can also use directly without building the factory.
 */
package com.dradario.karaoke.dashboard.feed.di;

import com.dradario.karaoke.apis.FeedNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class FeedServices_ProvideFeedNetworkApiFactory implements Factory<Single<FeedNetworkApi>> {
  private final FeedServices module;

  private final Provider<Single<Retrofit>> retrofitProvider;

  public FeedServices_ProvideFeedNetworkApiFactory(
      FeedServices module, Provider<Single<Retrofit>> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Single<FeedNetworkApi> get() {
    // The factory keeps no built instance, so every call fetches the Retrofit Single again and
    // calls the module again; a null result from the module throws a NullPointerException.
    return provideFeedNetworkApi(module, retrofitProvider.get());
  }

  public static FeedServices_ProvideFeedNetworkApiFactory create(
      FeedServices module, Provider<Single<Retrofit>> retrofitProvider) {
    return new FeedServices_ProvideFeedNetworkApiFactory(module, retrofitProvider);
  }

  public static Single<FeedNetworkApi> provideFeedNetworkApi(
      FeedServices module, Single<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideFeedNetworkApi(retrofit));
  }
}
