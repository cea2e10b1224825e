/*
 * Supplies a RefWatcher: get() resolves the KaraokeApp from its provider and passes it to
 * ContextModule.provideAdsHelper, whose return type is RefWatcher.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.KaraokeApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalClientFactory implements Factory<com.squareup.leakcanary.RefWatcher> {
  private final ContextModule module;
  private final Provider<KaraokeApp> appProvider;

  /**
   * These asserts fire only when assertions are enabled. Otherwise a null module or provider is
   * kept and fails later in get().
   */
  public ExternalClientFactory(ContextModule module, Provider<KaraokeApp> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public com.squareup.leakcanary.RefWatcher get() {
    // The bound type RefWatcher is built by provideAdsHelper from the app. A null result throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.provideAdsHelper(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the instance typed as Factory<RefWatcher>.
   */
  public static Factory<com.squareup.leakcanary.RefWatcher> create(ContextModule module, Provider<KaraokeApp> appProvider) {
    return new ExternalClientFactory(module, appProvider);
  }
}
