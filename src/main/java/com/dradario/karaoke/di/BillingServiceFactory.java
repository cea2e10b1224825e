/*
 * Supplies a BillingManager by passing a Context, a ConfigHelper and a BillingPreferences to
 * ContextModule.provideBillingService. Nothing is cached here: every get() asks the three
 * providers again and calls the module anew. Whether callers share one manager therefore depends
 * on what the providers and the module return.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.premium.purchase.BillingPreferences;
import com.dradario.karaoke.services.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingServiceFactory implements Factory<BillingManager> {
  private final ContextModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigHelper> configHelperProvider;
  private final Provider<BillingPreferences> premiumProvider;

  public BillingServiceFactory(ContextModule module, Provider<Context> contextProvider, Provider<ConfigHelper> configHelperProvider, Provider<BillingPreferences> premiumProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
    assert premiumProvider != null;
    this.premiumProvider = premiumProvider;
  }

  @Override
  public BillingManager get() {
    // The providers are resolved in parameter order, Context first. A null BillingManager is
    // turned into a NullPointerException by Preconditions.checkNotNull instead of being injected.
    return Preconditions.checkNotNull(module.provideBillingService(contextProvider.get(), configHelperProvider.get(), premiumProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillingManager> create(ContextModule module, Provider<Context> contextProvider, Provider<ConfigHelper> configHelperProvider, Provider<BillingPreferences> premiumProvider) {
    return new BillingServiceFactory(module, contextProvider, configHelperProvider, premiumProvider);
  }
}
