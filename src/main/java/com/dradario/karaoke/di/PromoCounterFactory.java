/*
 * Supplies an Analyst from three inputs, the KaraokeApp, a CounterFactory and a
 * PromoEventForwarder, through ServiceModule.provideAnalyst. Analyst is in turn the input of
 * PromoDataFactory and the first input of PremiumManagerFactory. The types thus chain from
 * PromoEventMapper through PromoEventForwarder and Analyst up to ScreenTracker and
 * PurchaseTracker.
 */
package com.dradario.karaoke.di;

import com.dradario.analytics.Analyst;
import com.dradario.custompromos.CounterFactory;
import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.analytics.PromoEventForwarder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoCounterFactory implements Factory<Analyst> {
  private final ServiceModule module;
  private final Provider<KaraokeApp> appProvider;
  private final Provider<CounterFactory> counterFactoryProvider;
  /**
   * Holds the PromoEventForwarder provider.
   */
  private final Provider<PromoEventForwarder> promoSettingsProvider;

  public PromoCounterFactory(ServiceModule module, Provider<KaraokeApp> appProvider, Provider<CounterFactory> counterFactoryProvider, Provider<PromoEventForwarder> promoSettingsProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert counterFactoryProvider != null;
    this.counterFactoryProvider = counterFactoryProvider;
    assert promoSettingsProvider != null;
    this.promoSettingsProvider = promoSettingsProvider;
  }

  @Override
  public Analyst get() {
    // The resolution order is app, then counter factory, then forwarder, each fetched afresh per
    // call. A null Analyst throws NullPointerException.
    return Preconditions.checkNotNull(module.provideAnalyst(appProvider.get(), counterFactoryProvider.get(), promoSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Analyst> create(ServiceModule module, Provider<KaraokeApp> appProvider, Provider<CounterFactory> counterFactoryProvider, Provider<PromoEventForwarder> promoSettingsProvider) {
    return new PromoCounterFactory(module, appProvider, counterFactoryProvider, promoSettingsProvider);
  }
}
