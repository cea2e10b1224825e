/*
 * Dagger members injector that fills three fields of an existing UpgradeStatusActivity: the ad
 * interceptor, the dispatching injector for Conductor controllers, and the BillingManager. The
 * static create only stores the three providers. Each injectMembers call pulls a value from every
 * provider and overwrites the fields, so calling it again replaces whatever the activity held.
 */
package com.dradario.karaoke.premium.upgrade;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.promo.ads.AdPromoInterceptor;
import com.dradario.karaoke.services.billing.BillingManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpgradeStatusActivityInjector implements MembersInjector<UpgradeStatusActivity> {
    /**
     * Constant true, so the three nested constructor checks never throw and a null provider shows
     * up only during injectMembers.
     */
    private static final boolean assertionsOff = true;
    private final Provider<AdPromoInterceptor> adsHelperProvider;
    private final Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;
    private final Provider<BillingManager> billingServiceProvider;

    public UpgradeStatusActivityInjector(Provider<AdPromoInterceptor> adsHelperProvider,
        Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
        Provider<BillingManager> billingServiceProvider) {
        if (!UpgradeStatusActivityInjector.assertionsOff && adsHelperProvider == null) {
            throw new AssertionError();
        } else {
            this.adsHelperProvider = adsHelperProvider;
            if (!UpgradeStatusActivityInjector.assertionsOff && controllerInjectorProvider == null) {
                throw new AssertionError();
            } else {
                this.controllerInjectorProvider = controllerInjectorProvider;
                if (!UpgradeStatusActivityInjector.assertionsOff
                    && billingServiceProvider == null) {
                    throw new AssertionError();
                } else {
                    this.billingServiceProvider = billingServiceProvider;
                }
            }
        }
    }

    public static MembersInjector<UpgradeStatusActivity> create(
        Provider<AdPromoInterceptor> adsHelperProvider,
        Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
        Provider<BillingManager> billingServiceProvider) {
        return new UpgradeStatusActivityInjector(adsHelperProvider,
            controllerInjectorProvider, billingServiceProvider);
    }

    @Override
    public void injectMembers(UpgradeStatusActivity instance) {
        // A null activity is rejected before any provider is touched, so no dependency is fetched
        // for it.
        if (instance == null) {
            throw new NullPointerException(
                "Cannot inject members into a null reference");
        } else {
            // Fields are assigned in the order ads, controller injector, billing. If a provider
            // throws, the fields before it are already set and the later ones keep their old
            // values.
            instance.adsHelper = this.adsHelperProvider.get();
            instance.controllerInjector = this.controllerInjectorProvider.get();
            instance.billingService = this.billingServiceProvider.get();
        }
    }
}
