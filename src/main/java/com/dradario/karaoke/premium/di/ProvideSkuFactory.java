/*
 * Supplies a String by calling PremiumModule.provideSourceScreenName, through provideSku, each
 * time get() is invoked.
 */
package com.dradario.karaoke.premium.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSkuFactory implements Factory<String> {
    private static final boolean $assertionsDisabled = true;
    private final PremiumModule module;

    public static Factory<String> create(PremiumModule module2) {
        return new ProvideSkuFactory(module2);
    }

    public ProvideSkuFactory(PremiumModule module2) {
        if ($assertionsDisabled || module2 != null) {
            this.module = module2;
            return;
        }
        throw new AssertionError();
    }

    @Override
    public String get() {
        return provideSku();
    }

    public String provideSku() {
        // Unlike the store key factory, this one refuses null: a null name from the module throws
        // a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideSourceScreenName(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
