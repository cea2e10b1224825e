/*
 * Exposes the module's providePitchShiftMin as an Integer binding. The int is computed from a
 * Context fetched from its provider on every get().
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvidePitchShiftMinFactory implements Factory<Integer> {
  private final PerformanceServices module;

  /**
   * Resolved inside get(), so no Context is held between requests.
   */
  private final Provider<Context> contextProvider;

  public PerformanceServices_ProvidePitchShiftMinFactory(PerformanceServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The helper's int is boxed to Integer to satisfy Factory<Integer>.
    return providePitchShiftMin(module, contextProvider.get());
  }

  public static PerformanceServices_ProvidePitchShiftMinFactory create(PerformanceServices module,
      Provider<Context> contextProvider) {
    return new PerformanceServices_ProvidePitchShiftMinFactory(module, contextProvider);
  }

  public static int providePitchShiftMin(PerformanceServices instance, Context context) {
    // The value is forwarded as the module computes it, with no ordering check against the
    // maximum.
    return instance.providePitchShiftMin(context);
  }
}
