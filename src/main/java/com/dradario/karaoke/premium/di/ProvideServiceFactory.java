/*
 * Supplies a BackNavigationRouter by calling NavigationModule.provideClosePremiumRouter, which
 * takes no inputs. get() delegates to provideService, so each call asks the module anew and
 * nothing is kept.
 */
package com.dradario.karaoke.premium.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideServiceFactory implements Factory<BackNavigationRouter> {
    private static final boolean $assertionsDisabled = true;
    private final NavigationModule module;

    public static Factory<BackNavigationRouter> create(NavigationModule module2) {
        return new ProvideServiceFactory(module2);
    }

    /**
     * With $assertionsDisabled set to true, a null module is stored and only fails when
     * provideService dereferences it.
     */
    public ProvideServiceFactory(NavigationModule module2) {
        if ($assertionsDisabled || module2 != null) {
            this.module = module2;
            return;
        }
        throw new AssertionError();
    }

    @Override
    public BackNavigationRouter get() {
        return provideService();
    }

    public BackNavigationRouter provideService() {
        return Preconditions.checkNotNull(this.module.provideClosePremiumRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
