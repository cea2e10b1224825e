/*
 * Builds a ReadySource on demand: get takes a Context from the stored provider, passes it to
 * DashboardActivityModule.provideLifecycleService and returns the result. The module and Context
 * provider are fixed at construction, and create only wraps the constructor.
 */
package com.dradario.karaoke.dashboard.di;

import android.content.Context;

import com.dradario.karaoke.performance.services.ReadySource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePerformanceServiceFactory
    implements Factory<ReadySource> {
  private final DashboardActivityModule module;

  private final Provider<Context> providerProvider;

  public ProvidePerformanceServiceFactory(
      DashboardActivityModule module,
      Provider<Context> context) {
    // These asserts are checked only when Java assertions are enabled, so a null argument may
    // otherwise reach get.
    assert module != null;
    this.module = module;
    assert context != null;
    this.providerProvider = context;
  }

  @Override
  public ReadySource get() {
    // A fresh Context lookup and module call happen on every get; a null result from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLifecycleService(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReadySource> create(
      DashboardActivityModule module,
      Provider<Context> provider) {
    return new ProvidePerformanceServiceFactory(module, provider);
  }
}
