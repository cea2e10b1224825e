/*
 * Supplies a FacebookAnalytics by giving a Context to
 * ServiceModule.provideFacebookBillingAnalytics. The produced type is the second of the three
 * inputs that PremiumManagerFactory combines into a PurchaseTracker.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.premium.purchase.FacebookAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumStoreFactory implements Factory<FacebookAnalytics> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public PremiumStoreFactory(ServiceModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookAnalytics get() {
    // The Context provider is queried on every get(). A null from the module is rejected with
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideFacebookBillingAnalytics(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FacebookAnalytics> create(ServiceModule module, Provider<Context> contextProvider) {
    return new PremiumStoreFactory(module, contextProvider);
  }
}
