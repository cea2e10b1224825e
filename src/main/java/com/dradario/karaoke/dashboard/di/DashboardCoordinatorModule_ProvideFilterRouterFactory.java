/*
 * Supplies a CategoriesRouter by calling provideFilterRouter on a DashboardCoordinatorModule. The
 * factory needs no providers: get passes only the stored module to the static provideFilterRouter,
 * which forwards the call and rejects a null result.
 */
package com.dradario.karaoke.dashboard.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardCoordinatorModule_ProvideFilterRouterFactory implements Factory<CategoriesRouter> {
  private final DashboardCoordinatorModule module;

  public DashboardCoordinatorModule_ProvideFilterRouterFactory(DashboardCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public CategoriesRouter get() {
    // No caching happens here, so each call reaches the module method again.
    return provideFilterRouter(module);
  }

  public static DashboardCoordinatorModule_ProvideFilterRouterFactory create(
      DashboardCoordinatorModule module) {
    return new DashboardCoordinatorModule_ProvideFilterRouterFactory(module);
  }

  public static CategoriesRouter provideFilterRouter(DashboardCoordinatorModule module) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFilterRouter());
  }
}
