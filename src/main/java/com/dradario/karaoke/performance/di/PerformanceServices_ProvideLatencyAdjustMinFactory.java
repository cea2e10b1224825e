/*
 * Turns the module's provideLatencyAdjustMin, an int computed from a Context, into an Integer
 * binding. The Context is fetched from its provider each time get() runs.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvideLatencyAdjustMinFactory implements Factory<Integer> {
  private final PerformanceServices module;

  /**
   * Resolved per get() call, so the minimum is recomputed from the current Context every time.
   */
  private final Provider<Context> contextProvider;

  public PerformanceServices_ProvideLatencyAdjustMinFactory(PerformanceServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The int from the helper is autoboxed to Integer for the Factory contract.
    return provideLatencyAdjustMin(module, contextProvider.get());
  }

  public static PerformanceServices_ProvideLatencyAdjustMinFactory create(PerformanceServices module,
      Provider<Context> contextProvider) {
    return new PerformanceServices_ProvideLatencyAdjustMinFactory(module, contextProvider);
  }

  public static int provideLatencyAdjustMin(PerformanceServices instance, Context context) {
    // The module's int is returned as is, with no range check and no null check, since an int
    // cannot be null.
    return instance.provideLatencyAdjustMin(context);
  }
}
