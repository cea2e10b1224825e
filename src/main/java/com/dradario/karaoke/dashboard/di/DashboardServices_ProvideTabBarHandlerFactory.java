/*
 * Supplies a TabBarHandler taken from the DashboardServices module; the instance get() and the
 * static provideTabBarHandler both reach the module through one null-checked call.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.dashboard.TabBarHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardServices_ProvideTabBarHandlerFactory implements Factory<TabBarHandler> {
  private final DashboardServices module;

  public DashboardServices_ProvideTabBarHandlerFactory(DashboardServices module) {
    this.module = module;
  }

  @Override
  public TabBarHandler get() {
    return provideTabBarHandler(module);
  }

  public static DashboardServices_ProvideTabBarHandlerFactory create(DashboardServices module) {
    return new DashboardServices_ProvideTabBarHandlerFactory(module);
  }

  public static TabBarHandler provideTabBarHandler(DashboardServices instance) {
    // If the module returns null, NullPointerException is thrown here rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideTabBarHandler());
  }
}
