/*
 * Supplies OnboardingPreferences by asking OnboardingModule to build one from a Context. get()
 * delegates to provideOnboarding, which pulls the Context from its provider on every call and
 * passes it to the module.
 */
package com.dradario.karaoke.premium.di;

import android.content.Context;

import com.dradario.karaoke.onboarding.OnboardingPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOnboardingFactory implements Factory<OnboardingPreferences> {
    private static final boolean $assertionsDisabled = true;
    private final Provider<Context> contextProvider;
    private final OnboardingModule module;

    public static Factory<OnboardingPreferences> create(OnboardingModule module2, Provider<Context> provider) {
        return new ProvideOnboardingFactory(module2, provider);
    }

    /**
     * Because $assertionsDisabled is true, both checks pass even for null arguments, which are
     * then stored as they are.
     */
    public ProvideOnboardingFactory(OnboardingModule module2, Provider<Context> contextProvider2) {
        if ($assertionsDisabled || module2 != null) {
            this.module = module2;
            if ($assertionsDisabled || contextProvider2 != null) {
                this.contextProvider = contextProvider2;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    @Override
    public OnboardingPreferences get() {
        return provideOnboarding();
    }

    public OnboardingPreferences provideOnboarding() {
        // A null result from the module raises a NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(this.module.provideOnboardingPreferences(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
