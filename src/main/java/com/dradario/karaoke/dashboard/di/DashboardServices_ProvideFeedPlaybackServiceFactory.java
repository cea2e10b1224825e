/*
 * Assembles the ExoplayerPlaybackService for feed playback by passing a Context, an OkHttpClient
 * and an ExoPlayer Cache into DashboardServices.provideFeedPlaybackService. All three inputs are
 * held as Providers and fetched in get just before the module call, and the static helper then
 * null-checks the result. Nothing is cached in this class, so every get builds through the module
 * again. Repeated calls may yield separate services unless the module returns a shared one.
 */
package com.dradario.karaoke.dashboard.di;

import android.content.Context;

import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DashboardServices_ProvideFeedPlaybackServiceFactory implements Factory<ExoplayerPlaybackService> {
  private final DashboardServices module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * ExoPlayer's upstream Cache, passed straight through to the module without being read here.
   */
  private final Provider<Cache> cacheInstanceProvider;

  public DashboardServices_ProvideFeedPlaybackServiceFactory(DashboardServices module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Cache> cacheInstanceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheInstanceProvider = cacheInstanceProvider;
  }

  @Override
  public ExoplayerPlaybackService get() {
    // Java evaluates arguments left to right, so the Context Provider is queried before the client
    // and cache Providers.
    return provideFeedPlaybackService(module, contextProvider.get(), okHttpClientProvider.get(), cacheInstanceProvider.get());
  }

  public static DashboardServices_ProvideFeedPlaybackServiceFactory create(DashboardServices module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Cache> cacheInstanceProvider) {
    return new DashboardServices_ProvideFeedPlaybackServiceFactory(module, contextProvider, okHttpClientProvider, cacheInstanceProvider);
  }

  public static ExoplayerPlaybackService provideFeedPlaybackService(DashboardServices instance,
      Context context, OkHttpClient okHttpClient, Cache cacheInstance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedPlaybackService(context, okHttpClient, cacheInstance));
  }
}
