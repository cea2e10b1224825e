/*
 * Produces the latency adjustment step from a Context and two Integer bindings, a minimum and a
 * maximum. Each get() resolves the Context, then the minimum, then the maximum, and unboxes both
 * bounds to int. The helper hands them to the module's provideLatencyAdjustStep, and its int
 * result is boxed back into an Integer.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvideLatencyAdjustStepFactory implements Factory<Integer> {
  private final PerformanceServices module;

  private final Provider<Context> contextProvider;

  /**
   * Lower bound handed to the module; unboxed to int, so a null from this provider would throw a
   * NullPointerException before the module is reached.
   */
  private final Provider<Integer> latencyAdjustMinProvider;

  /**
   * Upper bound, unboxed the same way; nothing here checks that it is at least the minimum.
   */
  private final Provider<Integer> latencyAdjustMaxProvider;

  public PerformanceServices_ProvideLatencyAdjustStepFactory(PerformanceServices module,
      Provider<Context> contextProvider, Provider<Integer> latencyAdjustMinProvider,
      Provider<Integer> latencyAdjustMaxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.latencyAdjustMinProvider = latencyAdjustMinProvider;
    this.latencyAdjustMaxProvider = latencyAdjustMaxProvider;
  }

  @Override
  public Integer get() {
    // The arguments are resolved left to right, so the Context is fetched before the minimum, and
    // the minimum before the maximum.
    return provideLatencyAdjustStep(module, contextProvider.get(), latencyAdjustMinProvider.get(), latencyAdjustMaxProvider.get());
  }

  public static PerformanceServices_ProvideLatencyAdjustStepFactory create(PerformanceServices module,
      Provider<Context> contextProvider, Provider<Integer> latencyAdjustMinProvider,
      Provider<Integer> latencyAdjustMaxProvider) {
    return new PerformanceServices_ProvideLatencyAdjustStepFactory(module, contextProvider, latencyAdjustMinProvider, latencyAdjustMaxProvider);
  }

  public static int provideLatencyAdjustStep(PerformanceServices instance, Context context,
      int latencyAdjustMin, int latencyAdjustMax) {
    // How min and max shape the step is decided entirely by the module; this helper only forwards
    // the unboxed values.
    return instance.provideLatencyAdjustStep(context, latencyAdjustMin, latencyAdjustMax);
  }
}
