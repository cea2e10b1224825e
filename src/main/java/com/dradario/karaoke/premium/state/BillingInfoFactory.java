/*
 * Dagger factory that supplies a SubscriptionOfferProvider built around the BillingManager taken
 * from its stored provider. The static create only wraps the provider, and the BillingManager is
 * fetched only when an instance is requested.
 */
package com.dradario.karaoke.premium.state;

import com.dradario.karaoke.services.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() is typed Object and the static create() relies on an
 * unchecked conversion to return Factory<SubscriptionOfferProvider>.
 */
public final class BillingInfoFactory implements Factory {
    private static final boolean assertionsOff = true;
    private final Provider<BillingManager> billingProvider;

    public BillingInfoFactory(Provider<BillingManager> billingProvider) {
        if (!BillingInfoFactory.assertionsOff && billingProvider == null) {
            throw new AssertionError();
        } else {
            this.billingProvider = billingProvider;
        }
    }

    /**
     * Every call, including via get(), builds a new SubscriptionOfferProvider.
     */
    public SubscriptionOfferProvider create() {
        return new SubscriptionOfferProvider(this.billingProvider.get());
    }

    public static Factory<SubscriptionOfferProvider> create(
        Provider<BillingManager> billingProvider) {
        return new BillingInfoFactory(billingProvider);
    }

    @Override
    public Object get() {
        return this.create();
    }
}
