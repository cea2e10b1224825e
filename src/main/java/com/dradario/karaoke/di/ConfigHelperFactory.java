/*
 * Supplies a ConfigHelper built from the KaraokeApp instance through
 * ContextModule.provideConfigHelper, and calls the module again on each get().
 */
package com.dradario.karaoke.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.KaraokeApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigHelperFactory implements Factory<ConfigHelper> {
  private final ContextModule module;
  private final Provider<KaraokeApp> appProvider;

  public ConfigHelperFactory(ContextModule module, Provider<KaraokeApp> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public ConfigHelper get() {
    // The app provider is consulted on every call. A null ConfigHelper is rejected with
    // NullPointerException before it can reach the injection site.
    return Preconditions.checkNotNull(module.provideConfigHelper(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigHelper> create(ContextModule module, Provider<KaraokeApp> appProvider) {
    return new ConfigHelperFactory(module, appProvider);
  }
}
