/*
 * Supplies OnboardingAnalytics by passing an Analyst from a provider to provideOnboardingAnalytics
 * on an OnboardingController. Because it implements Factory<OnboardingAnalytics>, an instance can
 * serve as the analytics provider that OnboardingViewModelFactory takes.
 */
package com.dradario.karaoke.onboarding.di;

import com.dradario.analytics.Analyst;
import com.dradario.karaoke.onboarding.analytics.OnboardingAnalytics;

import javax.inject.Provider;

public final class OnboardingStoreFactory implements dagger.internal.Factory<OnboardingAnalytics> {
    // Always true, so the null assertions below never fire.
    private static final boolean assertionsOff;
    private final OnboardingController module;
    private final Provider<Analyst> apiClientProvider;

    static {
        assertionsOff = true;
    }

    public OnboardingStoreFactory(OnboardingController module, Provider<Analyst> apiClientProvider) {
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
    public OnboardingAnalytics get() {
        // The Analyst is resolved on each call, then the controller builds the analytics object. A
        // null result from the controller is rejected with a NullPointerException and this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.provideOnboardingAnalytics(apiClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<OnboardingAnalytics> create(OnboardingController module, Provider<Analyst> apiClientProvider) {
        return new OnboardingStoreFactory(module, apiClientProvider);
    }
}
