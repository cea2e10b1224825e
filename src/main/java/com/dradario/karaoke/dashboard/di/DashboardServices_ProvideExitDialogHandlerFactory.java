/*
 * Provides the ExitDialogHandler from DashboardServices.provideExitDialogHandler with no
 * dependencies. get simply defers to the static helper, so the same module call and null check
 * apply whether the factory or the helper is used.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.dashboard.ExitDialogHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardServices_ProvideExitDialogHandlerFactory implements Factory<ExitDialogHandler> {
  private final DashboardServices module;

  public DashboardServices_ProvideExitDialogHandlerFactory(DashboardServices module) {
    this.module = module;
  }

  @Override
  public ExitDialogHandler get() {
    return provideExitDialogHandler(module);
  }

  public static DashboardServices_ProvideExitDialogHandlerFactory create(DashboardServices module) {
    // Only wraps the module; no ExitDialogHandler is built until get runs.
    return new DashboardServices_ProvideExitDialogHandlerFactory(module);
  }

  public static ExitDialogHandler provideExitDialogHandler(DashboardServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExitDialogHandler());
  }
}
