/*
 * Supplies an OnboardingContract.ViewActions on demand by handing an Analyst to
 * provideOnboardingPresenter on the OnboardingPresenterModule. The module and the Analyst provider
 * are fixed in the constructor and then read on each call to get(), so the Analyst is looked up
 * again for every object built.
 */
package com.dradario.karaoke.onboarding.di;

import com.dradario.analytics.Analyst;
import com.dradario.karaoke.onboarding.OnboardingContract;

import javax.inject.Provider;

public final class OnboardingCoordinatorFactory implements dagger.internal.Factory<OnboardingContract.ViewActions> {
    // Always true, so the null assertions below never fire.
    private static final boolean assertionsOff;
    private final OnboardingPresenterModule module;
    private final Provider<Analyst> apiClientProvider;

    static {
        assertionsOff = true;
    }

    public OnboardingCoordinatorFactory(OnboardingPresenterModule module, Provider<Analyst> apiClientProvider) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && apiClientProvider == null) {
            throw new AssertionError();
        }
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public OnboardingContract.ViewActions get() {
        // A new Analyst is fetched on each call before the module is asked to build. If the module
        // returns null, checkNotNull throws a NullPointerException with this message, so the
        // caller never receives null.
        return dagger.internal.Preconditions.checkNotNull(module.provideOnboardingPresenter(apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that only forwards its arguments to the constructor, so callers can hold
     * the result as a plain Factory.
     */
    public static dagger.internal.Factory<OnboardingContract.ViewActions> create(OnboardingPresenterModule module, Provider<Analyst> apiClientProvider) {
        return new OnboardingCoordinatorFactory(module, apiClientProvider);
    }
}
