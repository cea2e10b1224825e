/*
 * Fills three fields of an OnboardingActivity. adsHelper gets an AdPromoInterceptor,
 * controllerInjector gets a DispatchingAndroidInjector for Conductor controllers, and
 * billingService gets a BillingManager. The constructor and create only keep the three providers.
 * injectMembers resolves each provider on every call and writes the results straight into the
 * activity's fields.
 */
package com.dradario.karaoke.onboarding;

import com.dradario.karaoke.promo.ads.AdPromoInterceptor;
import com.dradario.karaoke.services.billing.BillingManager;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingFieldJavadoc")
public final class OnboardingActivityMembersInjector
        implements dagger.MembersInjector<OnboardingActivity> {
    // Always true, so the null assertions in the constructor never fire.
    private static final boolean assertionsOff;

    private final Provider<AdPromoInterceptor> adsHelperProvider;

    /**
     * Provider of the dispatcher typed for com.bluelinelabs.conductor.Controller. The activity
     * receives the injector itself, not any single controller.
     */
    private final Provider<DispatchingAndroidInjector<com.bluelinelabs.conductor.Controller>> controllerInjectorProvider;

    private final Provider<BillingManager> billingServiceProvider;

    static {
        assertionsOff = true;
    }

    @SuppressWarnings("MissingJavadoc")
    public OnboardingActivityMembersInjector(
            Provider<AdPromoInterceptor> adsHelperProvider,
            Provider<DispatchingAndroidInjector<com.bluelinelabs.conductor.Controller>> controllerInjectorProvider,
            Provider<BillingManager> billingServiceProvider) {
        if (!assertionsOff && adsHelperProvider == null) {
            throw new AssertionError();
        }
        this.adsHelperProvider = adsHelperProvider;
        if (!assertionsOff && controllerInjectorProvider == null) {
            throw new AssertionError();
        }
        this.controllerInjectorProvider = controllerInjectorProvider;
        if (!assertionsOff && billingServiceProvider == null) {
            throw new AssertionError();
        }
        this.billingServiceProvider = billingServiceProvider;
    }

    @SuppressWarnings("MissingJavadoc")
    public static dagger.MembersInjector<OnboardingActivity> create(
            Provider<AdPromoInterceptor> adsHelperProvider,
            Provider<DispatchingAndroidInjector<com.bluelinelabs.conductor.Controller>> controllerInjectorProvider,
            Provider<BillingManager> billingServiceProvider) {
        return new OnboardingActivityMembersInjector(
                adsHelperProvider, controllerInjectorProvider, billingServiceProvider);
    }

    @Override
    public void injectMembers(OnboardingActivity instance) {
        // A null target fails with an explicit NullPointerException before any provider is
        // resolved.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run in the order adsHelper, controllerInjector, billingService. A provider
        // that throws leaves the later fields unassigned.
        instance.adsHelper = adsHelperProvider.get();
        instance.controllerInjector = controllerInjectorProvider.get();
        instance.billingService = billingServiceProvider.get();
    }
}
