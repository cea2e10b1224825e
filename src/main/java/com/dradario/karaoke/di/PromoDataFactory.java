/*
 * Supplies a ScreenTracker by passing an Analyst to ServiceModule.provideAnalyticsTracker. The
 * Analyst is the type that PromoCounterFactory builds.
 */
package com.dradario.karaoke.di;

import com.dradario.analytics.Analyst;
import com.dradario.karaoke.analytics.ScreenTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoDataFactory implements Factory<ScreenTracker> {
  private final ServiceModule module;
  /**
   * Holds the Analyst provider.
   */
  private final Provider<Analyst> promoCounterProvider;

  public PromoDataFactory(ServiceModule module, Provider<Analyst> promoCounterProvider) {
    assert module != null;
    this.module = module;
    assert promoCounterProvider != null;
    this.promoCounterProvider = promoCounterProvider;
  }

  @Override
  public ScreenTracker get() {
    // Each get() resolves the Analyst and reruns the module method, so no ScreenTracker is kept
    // here. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideAnalyticsTracker(promoCounterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenTracker> create(ServiceModule module, Provider<Analyst> promoCounterProvider) {
    return new PromoDataFactory(module, promoCounterProvider);
  }
}
