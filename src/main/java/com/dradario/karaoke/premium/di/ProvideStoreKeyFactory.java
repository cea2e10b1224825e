/*
 * Supplies a String from PremiumModule.providePromoName, asked afresh through provideStoreKey on
 * every get().
 */
package com.dradario.karaoke.premium.di;

import dagger.internal.Factory;

public final class ProvideStoreKeyFactory implements Factory<String> {
    private static final boolean $assertionsDisabled = true;
    private final PremiumModule module;

    public static Factory<String> create(PremiumModule module2) {
        return new ProvideStoreKeyFactory(module2);
    }

    public ProvideStoreKeyFactory(PremiumModule module2) {
        if ($assertionsDisabled || module2 != null) {
            this.module = module2;
            return;
        }
        throw new AssertionError();
    }

    @Override
    public String get() {
        return provideStoreKey();
    }

    public String provideStoreKey() {
        // There is no null check here, so a null from the module is returned to the caller as it
        // is.
        return this.module.providePromoName();
    }
}
