/*
 * Supplies BillingPreferences by passing a Context to ServiceModule.providePremiumSharedPrefs.
 * BillingServiceFactory takes this same type as the third of its inputs.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.premium.purchase.BillingPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumRepositoryFactory implements Factory<BillingPreferences> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public PremiumRepositoryFactory(ServiceModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingPreferences get() {
    // Each call resolves the Context and reruns the module method, so this class does not keep a
    // single BillingPreferences. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providePremiumSharedPrefs(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillingPreferences> create(ServiceModule module, Provider<Context> contextProvider) {
    return new PremiumRepositoryFactory(module, contextProvider);
  }
}
