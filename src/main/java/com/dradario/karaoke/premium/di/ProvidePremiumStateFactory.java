/*
 * Builds the PremiumViewModel by collecting twelve dependencies from providers and handing them to
 * PremiumModule.providePremiumState. The constructor stores each provider in a field. get()
 * delegates to providePremiumState, which calls get() on every provider in a fixed order and
 * rejects a null result. The type of each dependency, not its field name, decides where it lands,
 * and the two String providers can only be told apart by position.
 */
package com.dradario.karaoke.premium.di;

import com.dradario.karaoke.premium.PremiumContract.PremiumDataSource;
import com.dradario.karaoke.premium.PremiumContract.PremiumViewModel;
import com.dradario.karaoke.premium.purchase.BillingPreferences;
import com.dradario.karaoke.premium.purchase.PurchaseTracker;
import com.dradario.karaoke.premium.state.PriceFormatter;
import com.dradario.karaoke.premium.state.PurchaseDetailsFetcher;
import com.dradario.karaoke.onboarding.OnboardingPreferences;
import com.dradario.karaoke.services.AppRestarter;
import com.dradario.karaoke.services.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers must line up with the module method's parameter list. Adding a dependency means
 * adding a field, a constructor parameter, a create parameter and an argument in
 * providePremiumState.
 */
public final class ProvidePremiumStateFactory implements Factory<PremiumViewModel> {
    /**
     * True, so none of the constructor's null checks ever throws. A null provider is stored and
     * only fails when providePremiumState calls get() on it.
     */
    private static final boolean $assertionsDisabled = true;
    private final Provider<AppRestarter> billingProvider;
    private final Provider<BillingManager> billingServiceProvider;
    private final Provider<PriceFormatter> premiumProvider;
    /**
     * This is the eleventh argument to the module. Its value comes from the constructor parameter
     * named upgradeConfigProvider3.
     */
    private final Provider<String> promoProvider;
    private final PremiumModule module;
    private final Provider<OnboardingPreferences> onboardingProvider;
    private final Provider<PremiumDataSource> purchaseProductProvider;
    private final Provider<BackNavigationRouter> purchaseServiceProvider;
    private final Provider<BillingPreferences> serviceProvider;
    private final Provider<SkipPremiumRouter> skuProvider;
    /**
     * This is the twelfth and last module argument, also a String. Swapping it with promoProvider
     * would still compile but would hand the module its two Strings in reverse order.
     */
    private final Provider<String> storeKeyProvider;
    private final Provider<PurchaseDetailsFetcher> upgradeConfigProvider;
    private final Provider<PurchaseTracker> upgradeProvider;

    /**
     * Arguments map one to one onto the constructor in the same order: provider11 feeds
     * promoProvider and provider12 feeds storeKeyProvider.
     */
    public static Factory<PremiumViewModel> create(PremiumModule module2, Provider<PremiumDataSource> provider, Provider<BackNavigationRouter> provider2, Provider<SkipPremiumRouter> provider3, Provider<PriceFormatter> provider4, Provider<PurchaseDetailsFetcher> provider5, Provider<BillingManager> provider6, Provider<AppRestarter> provider7, Provider<BillingPreferences> provider8, Provider<OnboardingPreferences> provider9, Provider<PurchaseTracker> provider10, Provider<String> provider11, Provider<String> provider12) {
        return new ProvidePremiumStateFactory(module2, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Parameter names do not match the fields they fill: skipAdsServiceProvider2 goes to
     * purchaseServiceProvider, upgradeProvider2 to serviceProvider and promoProvider2 to
     * upgradeProvider. Follow the types, not the names, when editing this list.
     */
    public ProvidePremiumStateFactory(PremiumModule module2, Provider<PremiumDataSource> purchaseServiceProvider2, Provider<BackNavigationRouter> skipAdsServiceProvider2, Provider<SkipPremiumRouter> skuProvider2, Provider<PriceFormatter> premiumProvider2, Provider<PurchaseDetailsFetcher> upgradeConfigProvider2, Provider<BillingManager> billingServiceProvider2, Provider<AppRestarter> billingProvider2, Provider<BillingPreferences> upgradeProvider2, Provider<OnboardingPreferences> onboardingProvider2, Provider<PurchaseTracker> promoProvider2, Provider<String> upgradeConfigProvider3, Provider<String> storeKeyProvider2) {
        if ($assertionsDisabled || module2 != null) {
            this.module = module2;
            if ($assertionsDisabled || purchaseServiceProvider2 != null) {
                this.purchaseProductProvider = purchaseServiceProvider2;
                if ($assertionsDisabled || skipAdsServiceProvider2 != null) {
                    this.purchaseServiceProvider = skipAdsServiceProvider2;
                    if ($assertionsDisabled || skuProvider2 != null) {
                        this.skuProvider = skuProvider2;
                        if ($assertionsDisabled || premiumProvider2 != null) {
                            this.premiumProvider = premiumProvider2;
                            if ($assertionsDisabled || upgradeConfigProvider2 != null) {
                                this.upgradeConfigProvider = upgradeConfigProvider2;
                                if ($assertionsDisabled || billingServiceProvider2 != null) {
                                    this.billingServiceProvider = billingServiceProvider2;
                                    if ($assertionsDisabled || billingProvider2 != null) {
                                        this.billingProvider = billingProvider2;
                                        if ($assertionsDisabled || upgradeProvider2 != null) {
                                            this.serviceProvider = upgradeProvider2;
                                            if ($assertionsDisabled || onboardingProvider2 != null) {
                                                this.onboardingProvider = onboardingProvider2;
                                                if ($assertionsDisabled || promoProvider2 != null) {
                                                    this.upgradeProvider = promoProvider2;
                                                    if ($assertionsDisabled || upgradeConfigProvider3 != null) {
                                                        this.promoProvider = upgradeConfigProvider3;
                                                        if ($assertionsDisabled || storeKeyProvider2 != null) {
                                                            this.storeKeyProvider = storeKeyProvider2;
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
        throw new AssertionError();
    }

    @Override
    public PremiumViewModel get() {
        // Each call goes back through every provider; nothing is cached in this factory.
        return providePremiumState();
    }

    public PremiumViewModel providePremiumState() {
        // Java evaluates the twelve get() calls left to right, so dependencies resolve in this
        // order: data source, back router, skip router, price formatter, details fetcher, billing
        // manager, restarter, billing preferences, onboarding, tracker, then the two Strings. A
        // provider that throws stops the rest, and a null module result raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providePremiumState(this.purchaseProductProvider.get(), this.purchaseServiceProvider.get(), this.skuProvider.get(), this.premiumProvider.get(), this.upgradeConfigProvider.get(), this.billingServiceProvider.get(), this.billingProvider.get(), this.serviceProvider.get(), this.onboardingProvider.get(), this.upgradeProvider.get(), this.promoProvider.get(), this.storeKeyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
