/*
 * Produces a FeedNetworkService by asking the SplashServices module to combine a Single of
 * FeedNetworkApi with a NetworkAccessibilityService. The API arrives as a Single, so the service
 * receives a deferred handle rather than a built API object, and this factory never subscribes to
 * it. get resolves both providers on every call and routes through the static
 * provideFeedNetworkService, which rejects a null return.
 */
package com.dradario.karaoke.splash.di;

import com.dradario.karaoke.apis.FeedNetworkApi;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.services.network.FeedNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashServices_ProvideFeedNetworkServiceFactory implements Factory<FeedNetworkService> {
  private final SplashServices module;

  /**
   * The Single's type matches what WarmUpServices_ProvideSongNetworkApiFactory returns. It is
   * passed through untouched.
   */
  private final Provider<Single<FeedNetworkApi>> feedApiProvider;

  private final Provider<NetworkAccessibilityService> accessibilityServiceProvider;

  public SplashServices_ProvideFeedNetworkServiceFactory(
      SplashServices module,
      Provider<Single<FeedNetworkApi>> feedApiProvider,
      Provider<NetworkAccessibilityService> accessibilityServiceProvider) {
    this.module = module;
    this.feedApiProvider = feedApiProvider;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
  }

  @Override
  public FeedNetworkService get() {
    return provideFeedNetworkService(
        module, feedApiProvider.get(), accessibilityServiceProvider.get());
  }

  public static SplashServices_ProvideFeedNetworkServiceFactory create(
      SplashServices module,
      Provider<Single<FeedNetworkApi>> feedApiProvider,
      Provider<NetworkAccessibilityService> accessibilityServiceProvider) {
    return new SplashServices_ProvideFeedNetworkServiceFactory(module, feedApiProvider, accessibilityServiceProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, rather than later inside a
   * consumer.
   */
  public static FeedNetworkService provideFeedNetworkService(
      SplashServices instance,
      Single<FeedNetworkApi> feedApi,
      NetworkAccessibilityService accessibilityService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFeedNetworkService(feedApi, accessibilityService));
  }
}
