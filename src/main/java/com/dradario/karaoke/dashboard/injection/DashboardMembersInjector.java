/*
 * Fills four fields of a FilteredCategoriesFragment from four providers held since construction: a
 * RefWatcher, a ScreenTracker, the BaseView built by ProvideDashboardPresenterFactory and the
 * AdapterProvider built by ProvidePremiumFactory. Each injectMembers call queries every provider
 * again, so injecting twice replaces the fields with whatever the providers return the second
 * time. The assignments write the fragment's fields directly, so those fields cannot be private.
 */
package com.dradario.karaoke.dashboard.injection;

import com.dradario.karaoke.analytics.ScreenTracker;

import com.squareup.leakcanary.RefWatcher;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardMembersInjector
    implements MembersInjector<FilteredCategoriesFragment> {
  private final Provider<RefWatcher> analyticsProvider;

  private final Provider<ScreenTracker> songsProvider;

  private final Provider<FilteredCategoriesContract.BaseView> viewProvider;

  private final Provider<FilteredCategoriesContract.AdapterProvider> premiumProvider;

  public DashboardMembersInjector(
      Provider<RefWatcher> analyticsProvider,
      Provider<ScreenTracker> songsProvider,
      Provider<FilteredCategoriesContract.BaseView> viewProvider,
      Provider<FilteredCategoriesContract.AdapterProvider> premiumProvider) {
    // These asserts run only when Java assertions are enabled; without them a null provider is
    // stored and fails during injection.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert songsProvider != null;
    this.songsProvider = songsProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert premiumProvider != null;
    this.premiumProvider = premiumProvider;
  }

  /**
   * This is a static shorthand for the constructor with the same four providers in the same order.
   */
  public static MembersInjector<FilteredCategoriesFragment> create(
      Provider<RefWatcher> analyticsProvider,
      Provider<ScreenTracker> songsProvider,
      Provider<FilteredCategoriesContract.BaseView> viewProvider,
      Provider<FilteredCategoriesContract.AdapterProvider> premiumProvider) {
    return new DashboardMembersInjector(
        analyticsProvider, songsProvider, viewProvider, premiumProvider);
  }

  @Override
  public void injectMembers(FilteredCategoriesFragment instance) {
    // Rejecting null up front means no provider is queried for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field names do not match the provider names: refWatcher takes RefWatcher, screenAnalytics takes
    // ScreenTracker, viewModel takes BaseView and presenters takes AdapterProvider. If a provider
    // throws, fields already assigned stay set.
    instance.refWatcher = analyticsProvider.get();
    // Assignment order matches the provider queries: the RefWatcher first, then the ScreenTracker,
    // the BaseView and the AdapterProvider.
    instance.screenAnalytics = songsProvider.get();
    instance.viewModel = viewProvider.get();
    instance.presenters = premiumProvider.get();
  }
}
