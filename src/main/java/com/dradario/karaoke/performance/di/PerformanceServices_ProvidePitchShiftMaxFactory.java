/*
 * Exposes the module's providePitchShiftMax as an Integer binding. The int is computed from a
 * Context fetched from its provider on every get().
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvidePitchShiftMaxFactory implements Factory<Integer> {
  private final PerformanceServices module;

  /**
   * The Context provider is called per request rather than captured once.
   */
  private final Provider<Context> contextProvider;

  public PerformanceServices_ProvidePitchShiftMaxFactory(PerformanceServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // Returned as Integer through autoboxing of the helper's int result.
    return providePitchShiftMax(module, contextProvider.get());
  }

  public static PerformanceServices_ProvidePitchShiftMaxFactory create(PerformanceServices module,
      Provider<Context> contextProvider) {
    return new PerformanceServices_ProvidePitchShiftMaxFactory(module, contextProvider);
  }

  public static int providePitchShiftMax(PerformanceServices instance, Context context) {
    // No null check is needed for a primitive, and no range check is done against the minimum.
    return instance.providePitchShiftMax(context);
  }
}
