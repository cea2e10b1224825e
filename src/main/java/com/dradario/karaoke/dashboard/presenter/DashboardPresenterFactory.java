/*
 * Creates a new SongUnlocker on every get() by calling its constructor directly with a
 * MediaProcessor, a PremiumUnlocker, a PremiumStateObserver, a TrialSongChecker and an
 * UnlockSongListener. No module method sits in between, and a constructor cannot yield null, so
 * the result needs no null check. The providers are read only inside get(), in
 * constructor-argument order.
 */
package com.dradario.karaoke.dashboard.presenter;

import com.dradario.karaoke.dashboard.analytics.UnlockSongListener;
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker;
import com.dradario.karaoke.performance.services.MediaProcessor;
import com.dradario.karaoke.premium.state.PremiumStateObserver;
import com.dradario.karaoke.premium.state.TrialSongChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DashboardPresenterFactory implements Factory<SongUnlocker> {
  /**
   * Set to true once in the static block, so the five null guards never throw; a null provider is
   * stored and fails only when get() calls it.
   */
  private static final boolean $assertionsOff;

  private final Provider<MediaProcessor> playerProvider;

  private final Provider<PremiumUnlocker> viewProvider;

  private final Provider<PremiumStateObserver> analyticsProvider;

  private final Provider<TrialSongChecker> premiumProvider;

  private final Provider<UnlockSongListener> resultsProvider;

  public DashboardPresenterFactory(Provider<MediaProcessor> playerProvider, Provider<PremiumUnlocker> viewProvider, Provider<PremiumStateObserver> analyticsProvider, Provider<TrialSongChecker> premiumProvider, Provider<UnlockSongListener> resultsProvider) {
    if (!$assertionsOff && playerProvider == null) {
      throw new AssertionError();
    }
    this.playerProvider = playerProvider;
    if (!$assertionsOff && viewProvider == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;
    if (!$assertionsOff && analyticsProvider == null) {
      throw new AssertionError();
    }
    this.analyticsProvider = analyticsProvider;
    if (!$assertionsOff && premiumProvider == null) {
      throw new AssertionError();
    }
    this.premiumProvider = premiumProvider;
    if (!$assertionsOff && resultsProvider == null) {
      throw new AssertionError();
    }
    this.resultsProvider = resultsProvider;
  }

  @Override
  public SongUnlocker get() {
    return new SongUnlocker(playerProvider.get(), viewProvider.get(), analyticsProvider.get(), premiumProvider.get(), resultsProvider.get());
  }

  /**
   * Static shortcut that returns a fresh factory; each such factory still builds a new unlocker on
   * every get().
   */
  public static Factory<SongUnlocker> create(Provider<MediaProcessor> playerProvider, Provider<PremiumUnlocker> viewProvider, Provider<PremiumStateObserver> analyticsProvider, Provider<TrialSongChecker> premiumProvider, Provider<UnlockSongListener> resultsProvider) {
    return new DashboardPresenterFactory(playerProvider, viewProvider, analyticsProvider, premiumProvider, resultsProvider);
  }

  static {
    $assertionsOff = true;
  }
}
