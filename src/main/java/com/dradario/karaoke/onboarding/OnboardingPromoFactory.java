/*
 * Builds an OnboardingVisibilityUseCase directly through its constructor from a ConfigHelper, a
 * PremiumStateObserver and OnboardingPreferences, with no module in between. Each get() resolves
 * the three providers and constructs a new use case, so this factory caches nothing.
 */
package com.dradario.karaoke.onboarding;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.premium.state.PremiumStateObserver;

import javax.inject.Provider;

@SuppressWarnings("MissingFieldJavadoc")
public final class OnboardingPromoFactory
        implements dagger.internal.Factory<OnboardingVisibilityUseCase> {
    // Always true, so the null assertions in the constructor never fire.
    private static final boolean assertionsOff;

    private final Provider<ConfigHelper> configHelperProvider;

    private final Provider<PremiumStateObserver> premiumProvider;

    /**
     * Supplies the OnboardingPreferences passed as the third constructor argument.
     */
    private final Provider<OnboardingPreferences> presenterProvider;

    static {
        assertionsOff = true;
    }

    @SuppressWarnings("MissingJavadoc")
    public OnboardingPromoFactory(
            Provider<ConfigHelper> configHelperProvider,
            Provider<PremiumStateObserver> premiumProvider,
            Provider<OnboardingPreferences> presenterProvider) {
        if (!assertionsOff && configHelperProvider == null) {
            throw new AssertionError();
        }
        this.configHelperProvider = configHelperProvider;
        if (!assertionsOff && premiumProvider == null) {
            throw new AssertionError();
        }
        this.premiumProvider = premiumProvider;
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    @Override
    public OnboardingVisibilityUseCase get() {
        // There is no null check here, unlike in the songbook factories, because a constructor
        // expression cannot yield null. The providers are resolved left to right before the
        // constructor runs.
        return new OnboardingVisibilityUseCase(
                configHelperProvider.get(),
                premiumProvider.get(),
                presenterProvider.get());
    }

    /**
     * Does the same as the constructor. Providers are not resolved until get().
     */
    public static dagger.internal.Factory<OnboardingVisibilityUseCase> create(
            Provider<ConfigHelper> configHelperProvider,
            Provider<PremiumStateObserver> premiumProvider,
            Provider<OnboardingPreferences> presenterProvider) {
        return new OnboardingPromoFactory(
                configHelperProvider, premiumProvider, presenterProvider);
    }
}
