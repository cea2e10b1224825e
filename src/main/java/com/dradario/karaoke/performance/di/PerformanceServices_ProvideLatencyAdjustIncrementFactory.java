/*
 * Exposes an int from the module's provideLatencyAdjustIncrement as an Integer binding. A Context
 * is pulled from its provider on each get() and passed to the module, and the int result is boxed
 * on the way out.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvideLatencyAdjustIncrementFactory implements Factory<Integer> {
  private final PerformanceServices module;

  /**
   * Supplies the Context that the module reads the increment from; it is resolved lazily, once per
   * get().
   */
  private final Provider<Context> contextProvider;

  public PerformanceServices_ProvideLatencyAdjustIncrementFactory(PerformanceServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The int from the static helper is autoboxed to satisfy Factory<Integer>.
    return provideLatencyAdjustIncrement(module, contextProvider.get());
  }

  public static PerformanceServices_ProvideLatencyAdjustIncrementFactory create(PerformanceServices module,
      Provider<Context> contextProvider) {
    return new PerformanceServices_ProvideLatencyAdjustIncrementFactory(module, contextProvider);
  }

  public static int provideLatencyAdjustIncrement(PerformanceServices instance, Context context) {
    // No null check is needed because the module returns a primitive int.
    return instance.provideLatencyAdjustIncrement(context);
  }
}
