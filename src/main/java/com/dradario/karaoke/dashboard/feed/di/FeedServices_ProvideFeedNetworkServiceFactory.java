/*
 * Builds a FeedNetworkService for Dagger from the FeedServices module, a
 * NetworkAccessibilityService and a Single<FeedNetworkApi>, the same type that
 * FeedServices_ProvideFeedNetworkApiFactory returns. get() resolves both providers and passes them
 * to the static provideFeedNetworkService, which forwards them to the module in the same order.
 */
package com.dradario.karaoke.dashboard.feed.di;

import com.dradario.karaoke.apis.FeedNetworkApi;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.services.network.FeedNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedServices_ProvideFeedNetworkServiceFactory implements Factory<FeedNetworkService> {
  private final FeedServices module;

  private final Provider<NetworkAccessibilityService> accessibilityServiceProvider;

  private final Provider<Single<FeedNetworkApi>> feedApiProvider;

  public FeedServices_ProvideFeedNetworkServiceFactory(
      FeedServices module,
      Provider<NetworkAccessibilityService> accessibilityServiceProvider,
      Provider<Single<FeedNetworkApi>> feedApiProvider) {
    this.module = module;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
    this.feedApiProvider = feedApiProvider;
  }

  @Override
  public FeedNetworkService get() {
    // Both providers are read on every call, the accessibility service first, so each
    // FeedNetworkService gets whatever those providers return at that moment.
    return provideFeedNetworkService(module, accessibilityServiceProvider.get(), feedApiProvider.get());
  }

  public static FeedServices_ProvideFeedNetworkServiceFactory create(
      FeedServices module,
      Provider<NetworkAccessibilityService> accessibilityServiceProvider,
      Provider<Single<FeedNetworkApi>> feedApiProvider) {
    return new FeedServices_ProvideFeedNetworkServiceFactory(module, accessibilityServiceProvider, feedApiProvider);
  }

  public static FeedNetworkService provideFeedNetworkService(
      FeedServices module,
      NetworkAccessibilityService accessibilityService,
      Single<FeedNetworkApi> feedApi) {
    // A null from the module's method becomes a NullPointerException here rather than being handed
    // on as a dependency.
    return Preconditions.checkNotNullFromProvides(module.provideFeedNetworkService(accessibilityService, feedApi));
  }
}
