/*
 * Supplies the ExoPlayer Cache from AppServices.provideVideoServiceCache, resolving the Context
 * afresh on each get() and forwarding it unchanged.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideVideoServiceCacheFactory implements Factory<Cache> {
  private final AppServices module;

  private final Provider<Context> contextProvider;

  public AppServices_ProvideVideoServiceCacheFactory(AppServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each call goes back to the module, so this factory by itself gives no guarantee that one
    // Cache instance is shared.
    return provideVideoServiceCache(module, contextProvider.get());
  }

  public static AppServices_ProvideVideoServiceCacheFactory create(AppServices module,
      Provider<Context> contextProvider) {
    return new AppServices_ProvideVideoServiceCacheFactory(module, contextProvider);
  }

  /**
   * Static form for callers with a Context already in hand; a null Cache from the module surfaces
   * here as a NullPointerException.
   */
  public static Cache provideVideoServiceCache(AppServices instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoServiceCache(context));
  }
}
