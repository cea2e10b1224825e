/*
 * Supplies a SongEventListener by passing an Analyst and a BillingManager to
 * DashboardModule.providePerformancePresenter. Each get fetches both values from their providers
 * and calls the module method again. The same type fills DashboardActivity's performanceAnalytics
 * field.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.analytics.Analyst;
import com.dradario.karaoke.performance.analytics.SongEventListener;
import com.dradario.karaoke.services.billing.BillingManager;

import javax.inject.Provider;

@SuppressWarnings("unused,unchecked,missing")
public final class PerformanceModelFactory implements dagger.internal.Factory<SongEventListener> {
  private final DashboardModule module;

  private final Provider<Analyst> analyticsProvider;

  private final Provider<BillingManager> billingProvider;

  public PerformanceModelFactory(DashboardModule module, Provider<Analyst> analyticsProvider, Provider<BillingManager> billingProvider) {  
    assert module != null;
    this.module = module;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert billingProvider != null;
    this.billingProvider = billingProvider;
  }

  @Override 
  public SongEventListener get() {  
    // The Analyst is fetched before the BillingManager; if the module returns null, get throws a
    // NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.providePerformancePresenter(analyticsProvider.get(), billingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SongEventListener> create(DashboardModule module, Provider<Analyst> analyticsProvider, Provider<BillingManager> billingProvider) {  
    return new PerformanceModelFactory(module, analyticsProvider, billingProvider);
  }
}
