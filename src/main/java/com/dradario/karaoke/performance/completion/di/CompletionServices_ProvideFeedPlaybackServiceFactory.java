/*
 * Creates the ExoplayerPlaybackService by resolving an OkHttpClient, the application Context and
 * an ExoPlayer Cache, then calling CompletionServices.provideFeedPlaybackService with them. The
 * result type is the input type of CompletionServices_ProvidePlaybackServiceFactory, so the two
 * factories can be chained to yield an IRecordPlaybackService. Every get() resolves the three
 * providers again and asks the module for another instance.
 */
package com.dradario.karaoke.performance.completion.di;

import android.content.Context;

import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletionServices_ProvideFeedPlaybackServiceFactory implements Factory<ExoplayerPlaybackService> {
  private final CompletionServices module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Cache> cacheInstanceProvider;

  public CompletionServices_ProvideFeedPlaybackServiceFactory(
      CompletionServices module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationContextProvider,
      Provider<Cache> cacheInstanceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.cacheInstanceProvider = cacheInstanceProvider;
  }

  @Override
  public ExoplayerPlaybackService get() {
    // Providers are asked in the order client, Context, Cache. A failure in an earlier one means
    // the later ones are never called.
    return provideFeedPlaybackService(module, okHttpClientProvider.get(), applicationContextProvider.get(), cacheInstanceProvider.get());
  }

  public static CompletionServices_ProvideFeedPlaybackServiceFactory create(
      CompletionServices module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationContextProvider,
      Provider<Cache> cacheInstanceProvider) {
    return new CompletionServices_ProvideFeedPlaybackServiceFactory(module, okHttpClientProvider, applicationContextProvider, cacheInstanceProvider);
  }

  public static ExoplayerPlaybackService provideFeedPlaybackService(CompletionServices instance,
      OkHttpClient okHttpClient, Context applicationContext, Cache cacheInstance) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedPlaybackService(okHttpClient, applicationContext, cacheInstance));
  }
}
