/*
 * Supplies IAnalyst by handing the IPurchaseAnalyst from its provider to
 * AppServices.provideAnalyst, so the general analyst is built from the purchase analyst binding.
 * Each get() resolves that binding again and calls the module again.
 */
package com.dradario.karaoke.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.purchase.IPurchaseAnalyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideAnalystFactory implements Factory<IAnalyst> {
  private final AppServices module;

  private final Provider<IPurchaseAnalyst> purchaseAnalystProvider;

  public AppServices_ProvideAnalystFactory(
      AppServices module, Provider<IPurchaseAnalyst> purchaseAnalystProvider) {
    this.module = module;
    this.purchaseAnalystProvider = purchaseAnalystProvider;
  }

  @Override
  public IAnalyst get() {
    return provideAnalyst(module, purchaseAnalystProvider.get());
  }

  /**
   * Same arguments and result as the constructor.
   */
  public static AppServices_ProvideAnalystFactory create(
      AppServices module, Provider<IPurchaseAnalyst> purchaseAnalystProvider) {
    return new AppServices_ProvideAnalystFactory(module, purchaseAnalystProvider);
  }

  public static IAnalyst provideAnalyst(
      AppServices instance, IPurchaseAnalyst purchaseAnalyst) {
    // A null from the module becomes a NullPointerException instead of a null IAnalyst.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAnalyst(purchaseAnalyst));
  }
}
