/*
 * Supplies a SettingsRouter by calling provideSettingsRouter on a DashboardCoordinatorModule.
 * There are no providers: get hands the stored module to the static provideSettingsRouter, which
 * forwards the call and throws if the module returns null.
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
public final class DashboardCoordinatorModule_ProvideSettingsRouterFactory implements Factory<SettingsRouter> {
    private final DashboardCoordinatorModule module;

    public DashboardCoordinatorModule_ProvideSettingsRouterFactory(DashboardCoordinatorModule module) {
        this.module = module;
    }

    @Override
    public SettingsRouter get() {
        // Nothing is cached, so every call reaches the module method again.
        return provideSettingsRouter(module);
    }

    public static DashboardCoordinatorModule_ProvideSettingsRouterFactory create(
            DashboardCoordinatorModule module) {
        return new DashboardCoordinatorModule_ProvideSettingsRouterFactory(module);
    }

    public static SettingsRouter provideSettingsRouter(DashboardCoordinatorModule module) {
        // checkNotNullFromProvides turns a null router into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSettingsRouter());
    }
}
