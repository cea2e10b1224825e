/*
 * Dagger factory that returns the SplashRouterCallback made by the stored SplashRouter's
 * createCallback(), calling it again on every create() or get().
 */
package com.dradario.karaoke.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashProviderFactory implements Factory {
    /**
     * True, so the module null check never throws.
     */
    private static final boolean assertionsOff = true;
    private final SplashRouter module;

    public SplashProviderFactory(SplashRouter module) {
        if (!SplashProviderFactory.assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    public SplashRouterCallback create() {
        // checkNotNull turns a null from createCallback() into a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(this.module.createCallback(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashRouterCallback> create(
        SplashRouter module) {
        return new SplashProviderFactory(module);
    }

    @Override
    public Object get() {
        return this.create();
    }
}
