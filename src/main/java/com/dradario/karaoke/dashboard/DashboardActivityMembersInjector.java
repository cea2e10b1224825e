/*
 * Fills six fields of a DashboardActivity from Dagger providers. The constructor or the static
 * create stores one Provider per field, and injectMembers later calls each provider's get once and
 * writes the result straight into the matching activity field. Nothing is cached here, so every
 * injectMembers call asks all six providers again; whether the activity gets a shared or a fresh
 * object depends only on how each provider is bound.
 */
package com.dradario.karaoke.dashboard;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.ads.helper.AdsHelper;
import com.dradario.karaoke.dashboard.di.PositionSource;
import com.dradario.karaoke.performance.analytics.SongEventListener;
import com.dradario.karaoke.services.billing.BillingManager;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DashboardActivityMembersInjector implements dagger.MembersInjector<DashboardActivity> {
  /**
   * Each provider field feeds exactly one activity field of the same type; for example
   * viewModelProvider fills viewModel and performanceAnalyticsProvider fills performanceAnalytics.
   */
  private final Provider<AdsHelper> adsHelperProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

  private final Provider<BillingManager> billingServiceProvider;

  private final Provider<DashboardContract.DashboardViewModel> viewModelProvider;

  private final Provider<PositionSource> scrollEventsEmitterProvider;

  private final Provider<SongEventListener> performanceAnalyticsProvider;

  /**
   * The asserts only run when Java assertions are enabled, so with them off a null provider is
   * stored as is and shows up later as a NullPointerException inside injectMembers.
   */
  public DashboardActivityMembersInjector(Provider<AdsHelper> adsHelperProvider, Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider, Provider<BillingManager> billingServiceProvider, Provider<DashboardContract.DashboardViewModel> viewModelProvider, Provider<PositionSource> scrollEventsEmitterProvider, Provider<SongEventListener> performanceAnalyticsProvider) {  
    assert adsHelperProvider != null;
    this.adsHelperProvider = adsHelperProvider;
    assert controllerInjectorProvider != null;
    this.controllerInjectorProvider = controllerInjectorProvider;
    assert billingServiceProvider != null;
    this.billingServiceProvider = billingServiceProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert scrollEventsEmitterProvider != null;
    this.scrollEventsEmitterProvider = scrollEventsEmitterProvider;
    assert performanceAnalyticsProvider != null;
    this.performanceAnalyticsProvider = performanceAnalyticsProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as dagger.MembersInjector so callers
   * depend only on that interface.
   */
  public static dagger.MembersInjector<DashboardActivity> create(Provider<AdsHelper> adsHelperProvider, Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider, Provider<BillingManager> billingServiceProvider, Provider<DashboardContract.DashboardViewModel> viewModelProvider, Provider<PositionSource> scrollEventsEmitterProvider, Provider<SongEventListener> performanceAnalyticsProvider) {  
    return new DashboardActivityMembersInjector(adsHelperProvider, controllerInjectorProvider, billingServiceProvider, viewModelProvider, scrollEventsEmitterProvider, performanceAnalyticsProvider);
  }

  @Override 
  public void injectMembers(DashboardActivity instance) {
    // A null activity is rejected before any provider is called, so a bad call triggers no
    // provider work at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned top to bottom; if a provider throws, the fields above it are already set
    // and the ones below keep their old values.
    instance.adsHelper = adsHelperProvider.get();
    instance.controllerInjector = controllerInjectorProvider.get();
    instance.billingService = billingServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.scrollEventsEmitter = scrollEventsEmitterProvider.get();
    instance.performanceAnalytics = performanceAnalyticsProvider.get();
  }
}
