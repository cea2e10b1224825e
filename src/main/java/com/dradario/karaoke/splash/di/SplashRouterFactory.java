/*
 * Dagger factory that gets OnboardingPreferences from SplashOnboardingModule.provideOnboarding,
 * passing the Context from its provider. The static create only stores the module and the
 * provider. Each create() or get() fetches a Context and calls the module again.
 */
package com.dradario.karaoke.splash.di;

import android.content.Context;

import com.dradario.karaoke.onboarding.OnboardingPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashRouterFactory implements Factory {
    /**
     * True, so the constructor never rejects a null module or provider.
     */
    private static final boolean assertionsOff = true;
    private final SplashOnboardingModule module;
    private final Provider<Context> contextProvider;

    public SplashRouterFactory(SplashOnboardingModule module,
        Provider<Context> contextProvider) {
        if (!SplashRouterFactory.assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!SplashRouterFactory.assertionsOff && contextProvider == null) {
                throw new AssertionError();
            } else {
                this.contextProvider = contextProvider;
            }
        }
    }

    public OnboardingPreferences create() {
        // The Context is obtained first; a null OnboardingPreferences from the module becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideOnboarding(this.contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OnboardingPreferences> create(
        SplashOnboardingModule module, Provider<Context> contextProvider) {
        return new SplashRouterFactory(module, contextProvider);
    }

    @Override
    public Object get() {
        return this.create();
    }
}
