/*
 * Dagger factory that builds a PriceFormatter from a BillingManager and a Context, each pulled
 * from its own provider. The static create only wraps the two providers and builds nothing. Both
 * get() and the instance create() construct a new PriceFormatter on every call, so no instance is
 * cached here.
 */
package com.dradario.karaoke.premium.state;

import android.content.Context;

import com.dradario.karaoke.services.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingContextFactory implements Factory<PriceFormatter> {
    /**
     * Constant true, so each null check in the constructor is skipped and a null provider is
     * stored as is; it only fails when create() calls get() on it.
     */
    private static final boolean assertionsOff = true;
    private final Provider<BillingManager> billingProvider;
    private final Provider<Context> contextProvider;

    public BillingContextFactory(Provider<BillingManager> billingProvider,
        Provider<Context> contextProvider) {
        if (!BillingContextFactory.assertionsOff && billingProvider == null) {
            throw new AssertionError();
        } else {
            this.billingProvider = billingProvider;
            if (!BillingContextFactory.assertionsOff && contextProvider == null) {
                throw new AssertionError();
            } else {
                this.contextProvider = contextProvider;
            }
        }
    }

    /**
     * The billing provider is queried before the context provider, and both values go to the
     * constructor by position.
     */
    public PriceFormatter create() {
        return new PriceFormatter(this.billingProvider.get(),
            this.contextProvider.get());
    }

    public static Factory<PriceFormatter> create(
        Provider<BillingManager> billingProvider, Provider<Context> contextProvider) {
        return new BillingContextFactory(billingProvider, contextProvider);
    }

    @Override
    public PriceFormatter get() {
        return this.create();
    }
}
