/*
 * Supplies the BackPressedHandler returned by the module's provideBackPressHandler, which needs no
 * inputs, so only the module is stored.
 */
package com.dradario.karaoke.performance.di;

import com.dradario.karaoke.views.BackPressedHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvideBackPressHandlerFactory implements Factory<BackPressedHandler> {
  private final PerformanceServices module;

  public PerformanceServices_ProvideBackPressHandlerFactory(PerformanceServices module) {
    this.module = module;
  }

  @Override
  public BackPressedHandler get() {
    // Delegates on every call, so the module alone decides whether the same handler is reused.
    return provideBackPressHandler(module);
  }

  public static PerformanceServices_ProvideBackPressHandlerFactory create(PerformanceServices module) {
    return new PerformanceServices_ProvideBackPressHandlerFactory(module);
  }

  public static BackPressedHandler provideBackPressHandler(PerformanceServices instance) {
    // A null handler from the module is turned into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideBackPressHandler());
  }
}
