/*
 * Exposes the module's providePitchShiftDefault, an int computed from a Context, as an Integer
 * binding. A fresh Context is taken from the provider on each get().
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvidePitchShiftDefaultFactory implements Factory<Integer> {
  private final PerformanceServices module;

  /**
   * Context resolved once per get() and passed straight to the module.
   */
  private final Provider<Context> contextProvider;

  public PerformanceServices_ProvidePitchShiftDefaultFactory(PerformanceServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The primitive result is autoboxed to Integer for the Factory contract.
    return providePitchShiftDefault(module, contextProvider.get());
  }

  public static PerformanceServices_ProvidePitchShiftDefaultFactory create(PerformanceServices module,
      Provider<Context> contextProvider) {
    return new PerformanceServices_ProvidePitchShiftDefaultFactory(module, contextProvider);
  }

  public static int providePitchShiftDefault(PerformanceServices instance, Context context) {
    // No clamping against any minimum or maximum happens here; the module's int is returned
    // unchanged.
    return instance.providePitchShiftDefault(context);
  }
}
