/*
 * Exposes a Context binding by handing the KaraokeApp from its provider to
 * ContextModule.provideContext on each get().
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.KaraokeApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final ContextModule module;
  private final Provider<KaraokeApp> appProvider;

  public ContextFactory(ContextModule module, Provider<KaraokeApp> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // Whatever provideContext returns passes through unchanged unless it is null, in which case
    // checkNotNull throws. Because this class is a Factory, it can fill the Provider<Context>
    // parameters taken elsewhere in this package.
    return Preconditions.checkNotNull(module.provideContext(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ContextModule module, Provider<KaraokeApp> appProvider) {
    return new ContextFactory(module, appProvider);
  }
}
