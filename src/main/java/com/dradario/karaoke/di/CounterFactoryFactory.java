/*
 * Supplies the CounterFactory type by giving the KaraokeApp to
 * ServiceModule.provideCounterFactory. The outer class is the factory, and the inner type is the
 * value it produces.
 */
package com.dradario.karaoke.di;

import com.dradario.custompromos.CounterFactory;
import com.dradario.karaoke.KaraokeApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CounterFactoryFactory implements Factory<CounterFactory> {
  private final ServiceModule module;
  private final Provider<KaraokeApp> appProvider;

  public CounterFactoryFactory(ServiceModule module, Provider<KaraokeApp> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public CounterFactory get() {
    // Every get() resolves the app and calls the module again, so this class never reuses a
    // CounterFactory. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCounterFactory(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CounterFactory> create(ServiceModule module, Provider<KaraokeApp> appProvider) {
    return new CounterFactoryFactory(module, appProvider);
  }
}
