/*
 * Supplies a PurchaseTracker by combining an Analyst, a FacebookAnalytics and an AppsFlyerTracker
 * in ServiceModule.providePremiumAnalytics. Those three input types are the ones built by
 * PromoCounterFactory, PremiumStoreFactory and PromoRepositoryFactory, so this class sits at the
 * end of that chain.
 */
package com.dradario.karaoke.di;

import com.dradario.analytics.Analyst;
import com.dradario.karaoke.analytics.AppsFlyerTracker;
import com.dradario.karaoke.premium.purchase.FacebookAnalytics;
import com.dradario.karaoke.premium.purchase.PurchaseTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumManagerFactory implements Factory<PurchaseTracker> {
  private final ServiceModule module;
  /**
   * Holds the Analyst provider. premiumProvider holds the FacebookAnalytics provider, and
   * promoRepositoryProvider holds the AppsFlyerTracker provider.
   */
  private final Provider<Analyst> promoCounterProvider;
  private final Provider<FacebookAnalytics> premiumProvider;
  private final Provider<AppsFlyerTracker> promoRepositoryProvider;

  public PremiumManagerFactory(ServiceModule module, Provider<Analyst> promoCounterProvider, Provider<FacebookAnalytics> premiumProvider, Provider<AppsFlyerTracker> promoRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert promoCounterProvider != null;
    this.promoCounterProvider = promoCounterProvider;
    assert premiumProvider != null;
    this.premiumProvider = premiumProvider;
    assert promoRepositoryProvider != null;
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  @Override
  public PurchaseTracker get() {
    // Inputs are resolved in the order Analyst, FacebookAnalytics, AppsFlyerTracker, matching the
    // module method's parameters. A null tracker throws NullPointerException.
    return Preconditions.checkNotNull(module.providePremiumAnalytics(promoCounterProvider.get(), premiumProvider.get(), promoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseTracker> create(ServiceModule module, Provider<Analyst> promoCounterProvider, Provider<FacebookAnalytics> premiumProvider, Provider<AppsFlyerTracker> promoRepositoryProvider) {
    return new PremiumManagerFactory(module, promoCounterProvider, premiumProvider, promoRepositoryProvider);
  }
}
