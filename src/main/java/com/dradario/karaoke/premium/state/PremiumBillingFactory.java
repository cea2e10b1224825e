/*
 * Dagger factory that constructs a PremiumStateObserver from the BillingManager supplied by its
 * single provider. The static create only wraps the provider, and a BillingManager is requested
 * each time an observer is built.
 */
package com.dradario.karaoke.premium.state;

import com.dradario.karaoke.services.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumBillingFactory implements Factory {
    /**
     * True constant, so the constructor's null check never throws and a null provider is kept.
     */
    private static final boolean assertionsOff = true;
    private final Provider<BillingManager> billingProvider;

    public PremiumBillingFactory(Provider<BillingManager> billingProvider) {
        if (!PremiumBillingFactory.assertionsOff && billingProvider == null) {
            throw new AssertionError();
        } else {
            this.billingProvider = billingProvider;
        }
    }

    /**
     * Each call builds a new PremiumStateObserver; get() delegates here.
     */
    public PremiumStateObserver create() {
        return new PremiumStateObserver(this.billingProvider.get());
    }

    public static Factory<PremiumStateObserver> create(
        Provider<BillingManager> billingProvider) {
        return new PremiumBillingFactory(billingProvider);
    }

    @Override
    public Object get() {
        return this.create();
    }
}
