/*
 * Supplies a DashboardSettingsHandler straight from the DashboardServices module, with no other
 * dependencies; get() forwards to the static helper, which null-checks the module's return.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.dashboard.DashboardSettingsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardServices_ProvideSettingsHandlerFactory implements Factory<DashboardSettingsHandler> {
  private final DashboardServices module;

  public DashboardServices_ProvideSettingsHandlerFactory(DashboardServices module) {
    this.module = module;
  }

  @Override
  public DashboardSettingsHandler get() {
    // Runs the module method on every call; this factory stores nothing between calls beyond the
    // module reference.
    return provideSettingsHandler(module);
  }

  public static DashboardServices_ProvideSettingsHandlerFactory create(DashboardServices module) {
    return new DashboardServices_ProvideSettingsHandlerFactory(module);
  }

  public static DashboardSettingsHandler provideSettingsHandler(DashboardServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsHandler());
  }
}
