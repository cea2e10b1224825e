package com.dradario.karaoke.premium.state;

import com.dradario.karaoke.services.billing.BillingManager;

import dagger.a.c;

import javax.inject.Provider;

public final class BillingInfoFactory implements c {
    private static final boolean assertionsOff = true;
    private final Provider<BillingManager> billingProvider;

    public BillingInfoFactory(Provider<BillingManager> billingProvider) {
        // assertionsOff is always true, so a null provider is stored here and only fails in
        // create().
        if (!BillingInfoFactory.assertionsOff && billingProvider == null) {
            throw new AssertionError();
        } else {
            this.billingProvider = billingProvider;
        }
    }

    /**
     * Every call, including via b(), builds a new SubscriptionOfferProvider.
     */
    public SubscriptionOfferProvider create() {
        return new SubscriptionOfferProvider(this.billingProvider.get());
    }

    public static c<SubscriptionOfferProvider> create(
        Provider<BillingManager> billingProvider) {
        return new BillingInfoFactory(billingProvider);
    }

    @Override
    public Object b() {
        return this.create();
    }
}
