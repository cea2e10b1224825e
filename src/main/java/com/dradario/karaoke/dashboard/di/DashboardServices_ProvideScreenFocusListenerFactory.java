/*
 * Supplies an OnScreenFocusChangeHandler by calling the DashboardServices module's
 * provideScreenFocusListener, which takes no arguments; the static helper lets callers reach the
 * same null-checked call without building a factory.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.util.OnScreenFocusChangeHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardServices_ProvideScreenFocusListenerFactory implements Factory<OnScreenFocusChangeHandler> {
  private final DashboardServices module;

  public DashboardServices_ProvideScreenFocusListenerFactory(DashboardServices module) {
    this.module = module;
  }

  @Override
  public OnScreenFocusChangeHandler get() {
    return provideScreenFocusListener(module);
  }

  public static DashboardServices_ProvideScreenFocusListenerFactory create(
      DashboardServices module) {
    return new DashboardServices_ProvideScreenFocusListenerFactory(module);
  }

  public static OnScreenFocusChangeHandler provideScreenFocusListener(DashboardServices instance) {
    // A null from the module becomes a NullPointerException here, so the handler handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideScreenFocusListener());
  }
}
