/*
 * Supplies a PremiumRouter by calling providePremiumRouter on a DashboardCoordinatorModule. There
 * are no providers: get passes the stored module to the static providePremiumRouter, which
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
public final class DashboardCoordinatorModule_ProvidePremiumRouterFactory implements Factory<PremiumRouter> {
    private final DashboardCoordinatorModule module;

    public DashboardCoordinatorModule_ProvidePremiumRouterFactory(DashboardCoordinatorModule module) {
        this.module = module;
    }

    @Override
    public PremiumRouter get() {
        // Nothing is cached here, so each call reaches the module method again.
        return providePremiumRouter(module);
    }

    public static DashboardCoordinatorModule_ProvidePremiumRouterFactory create(DashboardCoordinatorModule module) {
        return new DashboardCoordinatorModule_ProvidePremiumRouterFactory(module);
    }

    public static PremiumRouter providePremiumRouter(DashboardCoordinatorModule module) {
        // A null return from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providePremiumRouter());
    }
}
