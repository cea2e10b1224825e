/*
 * Resolves the CoordinatorListener dependency from DashboardHierarchyModule's
 * provideScrollListener. get delegates to the public static helper, which makes the module call
 * and the null check. Callers that hold a module can skip the factory object and get the same
 * checked result.
 */
package com.dradario.karaoke.dashboard.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardHierarchyModule_ProvideScrollListenerFactory implements Factory<CoordinatorListener> {
  private final DashboardHierarchyModule module;

  public DashboardHierarchyModule_ProvideScrollListenerFactory(DashboardHierarchyModule module) {
    this.module = module;
  }

  @Override
  public CoordinatorListener get() {
    return provideScrollListener(module);
  }

  public static DashboardHierarchyModule_ProvideScrollListenerFactory create(
      DashboardHierarchyModule module) {
    return new DashboardHierarchyModule_ProvideScrollListenerFactory(module);
  }

  public static CoordinatorListener provideScrollListener(DashboardHierarchyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScrollListener());
  }
}
