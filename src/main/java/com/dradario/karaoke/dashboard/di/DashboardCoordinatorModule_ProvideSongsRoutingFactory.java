/*
 * Hands out a SongRouter by calling the module's provideSongsRouting. The instance get and the
 * static helper share that one path. Nothing is cached here, so each get asks the module again.
 */
package com.dradario.karaoke.dashboard.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardCoordinatorModule_ProvideSongsRoutingFactory implements Factory<SongRouter> {
  private final DashboardCoordinatorModule module;

  public DashboardCoordinatorModule_ProvideSongsRoutingFactory(DashboardCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public SongRouter get() {
    return provideSongsRouting(module);
  }

  public static DashboardCoordinatorModule_ProvideSongsRoutingFactory create(DashboardCoordinatorModule module) {
    return new DashboardCoordinatorModule_ProvideSongsRoutingFactory(module);
  }

  public static SongRouter provideSongsRouting(DashboardCoordinatorModule instance) {
    // A null from the module raises a NullPointerException here instead of flowing on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSongsRouting());
  }
}
