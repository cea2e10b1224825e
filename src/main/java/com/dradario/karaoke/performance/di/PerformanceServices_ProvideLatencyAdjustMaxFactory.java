/*
 * Turns the module's provideLatencyAdjustMax, an int computed from a Context, into an Integer
 * binding. The Context is fetched from its provider each time get() runs.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvideLatencyAdjustMaxFactory implements Factory<Integer> {
  private final PerformanceServices module;

  /**
   * The Context provider is asked on every get(); no Context is kept between calls.
   */
  private final Provider<Context> contextProvider;

  public PerformanceServices_ProvideLatencyAdjustMaxFactory(PerformanceServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The primitive result is autoboxed into the Integer that Factory<Integer> requires.
    return provideLatencyAdjustMax(module, contextProvider.get());
  }

  public static PerformanceServices_ProvideLatencyAdjustMaxFactory create(PerformanceServices module,
      Provider<Context> contextProvider) {
    return new PerformanceServices_ProvideLatencyAdjustMaxFactory(module, contextProvider);
  }

  public static int provideLatencyAdjustMax(PerformanceServices instance, Context context) {
    // No check ties this value to the minimum, and no null check is needed for an int.
    return instance.provideLatencyAdjustMax(context);
  }
}
