/*
 * Supplies an OfflineRouter by calling provideOfflineRouter on a DashboardCoordinatorModule. The
 * factory takes no providers: get hands the stored module to the static provideOfflineRouter,
 * which forwards the call and throws if the module returns null.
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
public final class DashboardCoordinatorModule_ProvideOfflineRouterFactory implements Factory<OfflineRouter> {
    private final DashboardCoordinatorModule module;

    public DashboardCoordinatorModule_ProvideOfflineRouterFactory(DashboardCoordinatorModule module) {
        this.module = module;
    }

    @Override
    public OfflineRouter get() {
        // Each call goes back to the module; whether the router is shared is up to the module
        // method.
        return provideOfflineRouter(module);
    }

    public static DashboardCoordinatorModule_ProvideOfflineRouterFactory create(
            DashboardCoordinatorModule module) {
        return new DashboardCoordinatorModule_ProvideOfflineRouterFactory(module);
    }

    public static OfflineRouter provideOfflineRouter(DashboardCoordinatorModule module) {
        // checkNotNullFromProvides throws a NullPointerException on a null router.
        return Preconditions.checkNotNullFromProvides(module.provideOfflineRouter());
    }
}
