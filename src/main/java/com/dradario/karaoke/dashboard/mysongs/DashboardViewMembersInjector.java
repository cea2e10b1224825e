/*
 * Fills four fields of a MySongsFragment from four providers stored at construction: a RefWatcher,
 * a ScreenTracker, the MySongsContract.ViewModel built by ProvideDashboardStateFactory and the
 * VisibilityProvider built by ProvideActionFactory. Every injectMembers call fetches fresh values
 * from all four, and calling it again overwrites the fields. Direct field writes require those
 * fields to be accessible from this package.
 */
package com.dradario.karaoke.dashboard.mysongs;

import com.dradario.karaoke.analytics.ScreenTracker;

import com.squareup.leakcanary.RefWatcher;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardViewMembersInjector
    implements MembersInjector<MySongsFragment> {
  private final Provider<RefWatcher> analyticsProvider;

  private final Provider<ScreenTracker> songsProvider;

  private final Provider<MySongsContract.ViewModel> viewProvider;

  private final Provider<MySongsContract.VisibilityProvider> premiumProvider;

  public DashboardViewMembersInjector(
      Provider<RefWatcher> analyticsProvider,
      Provider<ScreenTracker> songsProvider,
      Provider<MySongsContract.ViewModel> viewProvider,
      Provider<MySongsContract.VisibilityProvider> premiumProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is kept until
    // injection.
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
   * Static shorthand for the constructor that keeps the provider order.
   */
  public static MembersInjector<MySongsFragment> create(
      Provider<RefWatcher> analyticsProvider,
      Provider<ScreenTracker> songsProvider,
      Provider<MySongsContract.ViewModel> viewProvider,
      Provider<MySongsContract.VisibilityProvider> premiumProvider) {
    return new DashboardViewMembersInjector(
        analyticsProvider, songsProvider, viewProvider, premiumProvider);
  }

  @Override
  public void injectMembers(MySongsFragment instance) {
    // A null target is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // refWatcher takes RefWatcher, screenAnalytics takes ScreenTracker, viewModel takes the ViewModel and
    // presenters takes the VisibilityProvider. A provider that throws leaves the earlier fields
    // already set.
    instance.refWatcher = analyticsProvider.get();
    // The providers are queried in the same order the fields are written, starting with the
    // RefWatcher and ending with the VisibilityProvider.
    instance.screenAnalytics = songsProvider.get();
    instance.viewModel = viewProvider.get();
    instance.presenters = premiumProvider.get();
  }
}
