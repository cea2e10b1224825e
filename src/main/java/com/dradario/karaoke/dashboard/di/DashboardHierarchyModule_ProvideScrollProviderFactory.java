/*
 * Resolves a CoordinatorEventsEmitter through DashboardHierarchyModule's provideScrollProvider.
 * The factory keeps only the module reference and repeats the module call on every get, so this
 * class itself never reuses an instance.
 */
package com.dradario.karaoke.dashboard.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardHierarchyModule_ProvideScrollProviderFactory implements Factory<CoordinatorEventsEmitter> {
  private final DashboardHierarchyModule module;

  public DashboardHierarchyModule_ProvideScrollProviderFactory(DashboardHierarchyModule module) {
    this.module = module;
  }

  @Override
  public CoordinatorEventsEmitter get() {
    return provideScrollProvider(module);
  }

  public static DashboardHierarchyModule_ProvideScrollProviderFactory create(
      DashboardHierarchyModule module) {
    return new DashboardHierarchyModule_ProvideScrollProviderFactory(module);
  }

  public static CoordinatorEventsEmitter provideScrollProvider(DashboardHierarchyModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScrollProvider());
  }
}
