/*
 * Supplies a SearchRouter by calling provideSearchRouter on a DashboardCoordinatorModule. The
 * factory takes no providers: get passes the stored module to the static provideSearchRouter,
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
public final class DashboardCoordinatorModule_ProvideSearchRouterFactory implements Factory<SearchRouter> {
  private final DashboardCoordinatorModule module;

  public DashboardCoordinatorModule_ProvideSearchRouterFactory(DashboardCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public SearchRouter get() {
    // Each call reaches the module again; any sharing is decided there.
    return provideSearchRouter(module);
  }

  public static DashboardCoordinatorModule_ProvideSearchRouterFactory create(
      DashboardCoordinatorModule module) {
    return new DashboardCoordinatorModule_ProvideSearchRouterFactory(module);
  }

  public static SearchRouter provideSearchRouter(DashboardCoordinatorModule module) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSearchRouter());
  }
}
