/*
 * Supplies a SkipPremiumRouter from NavigationModule.provideSkipPremiumRouter, which takes no
 * inputs. get() goes through provideRepository, which asks the module again on every call.
 */
package com.dradario.karaoke.premium.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<SkipPremiumRouter> {
    private static final boolean $assertionsDisabled = true;
    private final NavigationModule module;

    public static Factory<SkipPremiumRouter> create(NavigationModule module2) {
        return new ProvideRepositoryFactory(module2);
    }

    public ProvideRepositoryFactory(NavigationModule module2) {
        if ($assertionsDisabled || module2 != null) {
            this.module = module2;
            return;
        }
        throw new AssertionError();
    }

    @Override
    public SkipPremiumRouter get() {
        return provideRepository();
    }

    public SkipPremiumRouter provideRepository() {
        // A null router from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideSkipPremiumRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
