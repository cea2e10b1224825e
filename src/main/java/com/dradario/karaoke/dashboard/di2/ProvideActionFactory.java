/*
 * Supplies a MySongsContract.VisibilityProvider by calling DashboardModule.createBuilder on every
 * get, with no other inputs. The resulting type matches the presenters field filled by
 * DashboardViewMembersInjector.
 */
package com.dradario.karaoke.dashboard.di2;

import com.dradario.karaoke.dashboard.mysongs.MySongsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideActionFactory implements Factory<MySongsContract.VisibilityProvider> {
    private final DashboardModule module;

    public ProvideActionFactory(DashboardModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MySongsContract.VisibilityProvider get() {
        // A null result from createBuilder throws NullPointerException here, not at the point of
        // use.
        return Preconditions.checkNotNull(module.createBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MySongsContract.VisibilityProvider> create(DashboardModule module) {
        return new ProvideActionFactory(module);
    }
}
