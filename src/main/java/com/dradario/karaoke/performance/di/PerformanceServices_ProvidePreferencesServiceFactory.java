/*
 * Supplies a PerformancePreferenceService by calling the module's providePreferencesService with a
 * Context. The Context is taken from its provider on each get(), and a null result throws.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvidePreferencesServiceFactory implements Factory<PerformancePreferenceService> {
  private final PerformanceServices module;

  /**
   * The only dependency; it is resolved lazily, so no Context is touched until the service is
   * requested.
   */
  private final Provider<Context> contextProvider;

  public PerformanceServices_ProvidePreferencesServiceFactory(PerformanceServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PerformancePreferenceService get() {
    // Every call goes back to the module; any reuse of one preference service depends on the
    // module, not this factory.
    return providePreferencesService(module, contextProvider.get());
  }

  public static PerformanceServices_ProvidePreferencesServiceFactory create(PerformanceServices module,
      Provider<Context> contextProvider) {
    return new PerformanceServices_ProvidePreferencesServiceFactory(module, contextProvider);
  }

  public static PerformancePreferenceService providePreferencesService(PerformanceServices instance,
      Context context) {
    // A null service becomes a NullPointerException here instead of surfacing later at a call
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesService(context));
  }
}
