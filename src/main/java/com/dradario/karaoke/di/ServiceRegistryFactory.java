/*
 * Supplies KaraokeAppPreferences by handing a Context to ServiceModule.providePreferencesService.
 * ApiServiceFactory takes this type as its first input.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.services.KaraokeAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceRegistryFactory implements Factory<KaraokeAppPreferences> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceRegistryFactory(ServiceModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KaraokeAppPreferences get() {
    // The Context is resolved and the module is called again on every get(). A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providePreferencesService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KaraokeAppPreferences> create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceRegistryFactory(module, contextProvider);
  }
}
