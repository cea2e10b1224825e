/*
 * Supplies an OnboardingCloseAction by calling provideCloseAction on the OnboardingActivityHolder
 * given to the constructor. It takes no other dependency.
 */
package com.dradario.karaoke.onboarding.di;

public final class OnboardingServiceFactory implements dagger.internal.Factory<OnboardingCloseAction> {
    // Always true, so the null assertions below never fire.
    private static final boolean assertionsOff;
    private final OnboardingActivityHolder module;

    static {
        assertionsOff = true;
    }

    public OnboardingServiceFactory(OnboardingActivityHolder module) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public OnboardingCloseAction get() {
        // The holder is asked again on each call. A null result becomes a NullPointerException
        // carrying this message instead of reaching the caller.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideCloseAction(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<OnboardingCloseAction> create(OnboardingActivityHolder module) {
        return new OnboardingServiceFactory(module);
    }
}
