/*
 * Dagger factory that pairs a BillingManager with a NetworkMonitor to construct a
 * PurchaseDetailsFetcher. Both dependencies are fetched from their providers on each create() or
 * get() call, billing first, and passed by position to the constructor. The static create only
 * stores the providers.
 */
package com.dradario.karaoke.premium.state;

import com.dradario.karaoke.services.NetworkMonitor;
import com.dradario.karaoke.services.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingServicesFactory implements Factory {
    /**
     * Always true, so the constructor's null checks never throw and a null provider surfaces only
     * on first use.
     */
    private static final boolean assertionsOff = true;
    private final Provider<BillingManager> billingProvider;
    private final Provider<NetworkMonitor> servicesProvider;

    public BillingServicesFactory(Provider<BillingManager> billingProvider,
        Provider<NetworkMonitor> servicesProvider) {
        if (!BillingServicesFactory.assertionsOff && billingProvider == null) {
            throw new AssertionError();
        } else {
            this.billingProvider = billingProvider;
            if (!BillingServicesFactory.assertionsOff && servicesProvider == null) {
                throw new AssertionError();
            } else {
                this.servicesProvider = servicesProvider;
            }
        }
    }

    public PurchaseDetailsFetcher create() {
        return new PurchaseDetailsFetcher(this.billingProvider.get(),
            this.servicesProvider.get());
    }

    public static Factory<PurchaseDetailsFetcher> create(
        Provider<BillingManager> billingProvider,
        Provider<NetworkMonitor> servicesProvider) {
        return new BillingServicesFactory(billingProvider, servicesProvider);
    }

    /**
     * Typed Object because the class implements the raw Factory type; the value is the
     * PurchaseDetailsFetcher built by create().
     */
    @Override
    public Object get() {
        return this.create();
    }
}
