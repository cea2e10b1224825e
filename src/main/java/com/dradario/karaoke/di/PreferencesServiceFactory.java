/*
 * Supplies a LocalService by handing a Context to ServiceModule.provideLocalService on each get().
 * The factory holds only the module and the Context provider and caches nothing.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.services.LocalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesServiceFactory implements Factory<LocalService> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public PreferencesServiceFactory(ServiceModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalService get() {
    // The Context is fetched from its provider on every call. If the module returns null,
    // NullPointerException is thrown with the given message.
    return Preconditions.checkNotNull(module.provideLocalService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalService> create(ServiceModule module, Provider<Context> contextProvider) {
    return new PreferencesServiceFactory(module, contextProvider);
  }
}
