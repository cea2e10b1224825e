/*
 * Supplies the PremiumDataSource by passing a BillingManager, a SubscriptionOfferProvider and a
 * PremiumStateObserver to PremiumModule.providePremiumModel. The constructor, or create with the
 * same argument order, stores the module and the three providers. get() delegates to
 * providePurchaseManager, which resolves all three providers on each call.
 */
package com.dradario.karaoke.premium.di;

import com.dradario.karaoke.premium.PremiumContract.PremiumDataSource;
import com.dradario.karaoke.premium.state.PremiumStateObserver;
import com.dradario.karaoke.premium.state.SubscriptionOfferProvider;
import com.dradario.karaoke.services.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePurchaseManagerFactory implements Factory<PremiumDataSource> {
    /**
     * True, so null arguments pass the constructor checks and are stored.
     */
    private static final boolean $assertionsDisabled = true;
    private final Provider<BillingManager> billingServiceProvider;
    private final PremiumModule module;
    private final Provider<SubscriptionOfferProvider> purchaseStatusProvider;
    private final Provider<PremiumStateObserver> upgradeProductProvider;

    public static Factory<PremiumDataSource> create(PremiumModule module2, Provider<BillingManager> provider, Provider<SubscriptionOfferProvider> provider2, Provider<PremiumStateObserver> provider3) {
        return new ProvidePurchaseManagerFactory(module2, provider, provider2, provider3);
    }

    /**
     * Each argument is stored in the field of the same name without its 2 suffix. Because the
     * three provider types differ, passing them in the wrong order fails to compile.
     */
    public ProvidePurchaseManagerFactory(PremiumModule module2, Provider<BillingManager> billingServiceProvider2, Provider<SubscriptionOfferProvider> purchaseStatusProvider2, Provider<PremiumStateObserver> upgradeProductProvider2) {
        if ($assertionsDisabled || module2 != null) {
            this.module = module2;
            if ($assertionsDisabled || billingServiceProvider2 != null) {
                this.billingServiceProvider = billingServiceProvider2;
                if ($assertionsDisabled || purchaseStatusProvider2 != null) {
                    this.purchaseStatusProvider = purchaseStatusProvider2;
                    if ($assertionsDisabled || upgradeProductProvider2 != null) {
                        this.upgradeProductProvider = upgradeProductProvider2;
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

    @Override
    public PremiumDataSource get() {
        return providePurchaseManager();
    }

    public PremiumDataSource providePurchaseManager() {
        // The three get() calls run left to right before the module is invoked. A null
        // PremiumDataSource from the module becomes a NullPointerException with this message
        // instead of a return value.
        return Preconditions.checkNotNull(this.module.providePremiumModel(this.billingServiceProvider.get(), this.purchaseStatusProvider.get(), this.upgradeProductProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
