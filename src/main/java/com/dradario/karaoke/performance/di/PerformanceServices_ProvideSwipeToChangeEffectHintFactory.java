/*
 * Supplies a String hint produced by the module's provideSwipeToChangeEffectHint from a Context.
 * Because String is a reference type, a null result is rejected.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvideSwipeToChangeEffectHintFactory implements Factory<String> {
  private final PerformanceServices module;

  /**
   * Context resolved per get() and passed to the module to produce the hint text.
   */
  private final Provider<Context> contextProvider;

  public PerformanceServices_ProvideSwipeToChangeEffectHintFactory(PerformanceServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Not cached, so the text is produced again from the current Context on each call.
    return provideSwipeToChangeEffectHint(module, contextProvider.get());
  }

  public static PerformanceServices_ProvideSwipeToChangeEffectHintFactory create(PerformanceServices module,
      Provider<Context> contextProvider) {
    return new PerformanceServices_ProvideSwipeToChangeEffectHintFactory(module, contextProvider);
  }

  public static String provideSwipeToChangeEffectHint(PerformanceServices instance, Context context) {
    // Unlike the int bindings, a String can be null, so checkNotNullFromProvides guards it and
    // throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSwipeToChangeEffectHint(context));
  }
}
