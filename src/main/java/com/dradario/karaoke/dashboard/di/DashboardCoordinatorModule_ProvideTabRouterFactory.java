/*
 * Supplies TabRouter instances by passing each get call to the module's provideTabRouter. The
 * public static helper can also be called directly without building a factory. No instance is
 * kept, so every call reaches the module again.
 */
package com.dradario.karaoke.dashboard.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardCoordinatorModule_ProvideTabRouterFactory implements Factory<TabRouter> {
  private final DashboardCoordinatorModule module;

  public DashboardCoordinatorModule_ProvideTabRouterFactory(DashboardCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public TabRouter get() {
    return provideTabRouter(module);
  }

  public static DashboardCoordinatorModule_ProvideTabRouterFactory create(DashboardCoordinatorModule module) {
    return new DashboardCoordinatorModule_ProvideTabRouterFactory(module);
  }

  public static TabRouter provideTabRouter(DashboardCoordinatorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTabRouter());
  }
}
