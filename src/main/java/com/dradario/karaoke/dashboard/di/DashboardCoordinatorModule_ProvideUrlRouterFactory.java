/*
 * Supplies a UrlRouter by asking the held module for one on each get call. The constructor and
 * create only store the module, so any failure in the module shows up on the first get, not at
 * construction.
 */
package com.dradario.karaoke.dashboard.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardCoordinatorModule_ProvideUrlRouterFactory implements Factory<UrlRouter> {
  private final DashboardCoordinatorModule module;

  public DashboardCoordinatorModule_ProvideUrlRouterFactory(DashboardCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public UrlRouter get() {
    return provideUrlRouter(module);
  }

  public static DashboardCoordinatorModule_ProvideUrlRouterFactory create(
      DashboardCoordinatorModule module) {
    return new DashboardCoordinatorModule_ProvideUrlRouterFactory(module);
  }

  public static UrlRouter provideUrlRouter(DashboardCoordinatorModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlRouter());
  }
}
