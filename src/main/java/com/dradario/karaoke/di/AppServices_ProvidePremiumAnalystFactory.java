/*
 * Builds the PremiumAnalyticsContract from a general IAnalyst and an IPurchaseAnalyst via the
 * AppServices module. Both providers are stored unresolved and resolved on each get(), then the
 * module combines them, and a null result is turned into a NullPointerException.
 */
package com.dradario.karaoke.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.purchase.IPurchaseAnalyst;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvidePremiumAnalystFactory implements Factory<PremiumAnalyticsContract> {
  private final AppServices module;

  private final Provider<IAnalyst> analystProvider;

  // A separate provider from the general analyst; the two are resolved independently and may come
  // from different bindings.
  private final Provider<IPurchaseAnalyst> purchaseAnalystProvider;

  public AppServices_ProvidePremiumAnalystFactory(AppServices module,
      Provider<IAnalyst> analystProvider, Provider<IPurchaseAnalyst> purchaseAnalystProvider) {
    this.module = module;
    this.analystProvider = analystProvider;
    this.purchaseAnalystProvider = purchaseAnalystProvider;
  }

  @Override
  public PremiumAnalyticsContract get() {
    // Arguments are evaluated left to right, so the general analyst is resolved before the
    // purchase analyst, and an exception from either stops the module call. Nothing is cached, so
    // every call repeats both lookups.
    return providePremiumAnalyst(module, analystProvider.get(), purchaseAnalystProvider.get());
  }

  public static AppServices_ProvidePremiumAnalystFactory create(AppServices module,
      Provider<IAnalyst> analystProvider, Provider<IPurchaseAnalyst> purchaseAnalystProvider) {
    return new AppServices_ProvidePremiumAnalystFactory(module, analystProvider, purchaseAnalystProvider);
  }

  // Accepts resolved analysts directly and applies the same non-null rule to the module's result.
  public static PremiumAnalyticsContract providePremiumAnalyst(AppServices instance,
      IAnalyst analyst, IPurchaseAnalyst purchaseAnalyst) {
    return Preconditions.checkNotNullFromProvides(instance.providePremiumAnalyst(analyst, purchaseAnalyst));
  }
}
