/*
 * Injects four fields of a SearchFragment from providers: an AdsHelper, a ScreenTracker, the
 * SongsViewModel and the SongsAdapterMapper. It stores the providers at construction and reads
 * each one once per injectMembers call. The fragment therefore receives whatever instance each
 * provider yields at that moment, so repeated injection may replace earlier values.
 */
package com.dradario.karaoke.dashboard.search;

import com.ads.helper.AdsHelper;
import com.dradario.karaoke.analytics.ScreenTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DashboardMembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Set to true once in the static block, so the constructor's null guards never throw; a null
   * provider fails only during injectMembers.
   */
  private static final boolean $assertionsOff;

  private final Provider<AdsHelper> firstProvider;

  private final Provider<ScreenTracker> configProvider;

  private final Provider<SongsSearchContract.SongsViewModel> secondProvider;

  private final Provider<SongsSearchContract.SongsAdapterMapper> thirdProvider;

  public DashboardMembersInjector(Provider<AdsHelper> firstProvider, Provider<ScreenTracker> configProvider, Provider<SongsSearchContract.SongsViewModel> secondProvider, Provider<SongsSearchContract.SongsAdapterMapper> thirdProvider) {
    if (!$assertionsOff && firstProvider == null) {
      throw new AssertionError();
    }
    this.firstProvider = firstProvider;
    if (!$assertionsOff && configProvider == null) {
      throw new AssertionError();
    }
    this.configProvider = configProvider;
    if (!$assertionsOff && secondProvider == null) {
      throw new AssertionError();
    }
    this.secondProvider = secondProvider;
    if (!$assertionsOff && thirdProvider == null) {
      throw new AssertionError();
    }
    this.thirdProvider = thirdProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<AdsHelper> firstProvider, Provider<ScreenTracker> configProvider, Provider<SongsSearchContract.SongsViewModel> secondProvider, Provider<SongsSearchContract.SongsAdapterMapper> thirdProvider) {
    return new DashboardMembersInjector(firstProvider, configProvider, secondProvider, thirdProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Null is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // As in the playback screen, refWatcher receives the AdsHelper, viewModel the SongsViewModel
    // and presenters the SongsAdapterMapper.
    instance.refWatcher = firstProvider.get();
    instance.screenAnalytics = configProvider.get();
    instance.viewModel = secondProvider.get();
    instance.presenters = thirdProvider.get();
  }

  static {
    $assertionsOff = true;
  }
}
