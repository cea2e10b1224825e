/*
 * Fills the injected fields of a PremiumFragment from six providers. The constructor, or the
 * create shortcut, stores one provider per dependency. injectMembers then calls get() on each
 * provider and writes the result into the matching fragment field. The injector keeps no results
 * between calls, so each injection asks the providers again; whether that yields the same objects
 * depends on how those providers are scoped.
 */
package com.dradario.karaoke.premium;

import com.ads.helper.AdsHelper;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.ScreenTracker;
import com.dradario.karaoke.onboarding.OnboardingPreferences;
import com.dradario.karaoke.premium.PremiumContract.PremiumUiFormatters;
import com.dradario.karaoke.premium.PremiumContract.PremiumViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumMembersInjector implements MembersInjector<PremiumFragment> {
    /**
     * Set to true, so each check of the form $assertionsDisabled || x != null passes at once and
     * the constructor stores null providers without throwing. A null provider only fails later,
     * when injectMembers calls get() on it.
     */
    private static final boolean $assertionsDisabled = true;
    private final Provider<AdsHelper> adsHelperProvider;
    private final Provider<PremiumUiFormatters> baseControllerProvider;
    private final Provider<ConfigHelper> configHelperProvider;
    private final Provider<OnboardingPreferences> onboardingPreferencesProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<PremiumViewModel> viewModelProvider;

    /**
     * Parameter order differs from the field declaration order. Callers must pass the providers in
     * this order, adsHelper first and onboardingPreferences last, because each parameter goes to
     * its own field.
     */
    public PremiumMembersInjector(Provider<AdsHelper> adsHelperProvider2, Provider<ScreenTracker> screenTrackerProvider2, Provider<PremiumViewModel> viewModelProvider2, Provider<PremiumUiFormatters> baseControllerProvider2, Provider<ConfigHelper> configHelperProvider2, Provider<OnboardingPreferences> onboardingPreferencesProvider2) {
        if ($assertionsDisabled || adsHelperProvider2 != null) {
            this.adsHelperProvider = adsHelperProvider2;
            if ($assertionsDisabled || screenTrackerProvider2 != null) {
                this.screenTrackerProvider = screenTrackerProvider2;
                if ($assertionsDisabled || viewModelProvider2 != null) {
                    this.viewModelProvider = viewModelProvider2;
                    if ($assertionsDisabled || baseControllerProvider2 != null) {
                        this.baseControllerProvider = baseControllerProvider2;
                        if ($assertionsDisabled || configHelperProvider2 != null) {
                            this.configHelperProvider = configHelperProvider2;
                            if ($assertionsDisabled || onboardingPreferencesProvider2 != null) {
                                this.onboardingPreferencesProvider = onboardingPreferencesProvider2;
                                return;
                            }
                            throw new AssertionError();
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    /**
     * Static entry point that forwards to the constructor with the same argument order.
     */
    public static MembersInjector<PremiumFragment> create(Provider<AdsHelper> adsHelperProvider2, Provider<ScreenTracker> screenTrackerProvider2, Provider<PremiumViewModel> viewModelProvider2, Provider<PremiumUiFormatters> baseControllerProvider2, Provider<ConfigHelper> configHelperProvider2, Provider<OnboardingPreferences> onboardingPreferencesProvider2) {
        return new PremiumMembersInjector(adsHelperProvider2, screenTrackerProvider2, viewModelProvider2, baseControllerProvider2, configHelperProvider2, onboardingPreferencesProvider2);
    }

    @Override
    public void injectMembers(PremiumFragment instance) {
        // A null fragment is rejected before any provider is touched, so no get() call happens for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in this fixed order. If a provider's get() throws, the fields before
        // it are already set and those after it keep their previous values.
        instance.refWatcher = this.adsHelperProvider.get();
        instance.screenAnalytics = this.screenTrackerProvider.get();
        instance.viewModel = this.viewModelProvider.get();
        instance.baseController = this.baseControllerProvider.get();
        instance.configHelper = this.configHelperProvider.get();
        instance.onboardingPreferences = this.onboardingPreferencesProvider.get();
    }
}
