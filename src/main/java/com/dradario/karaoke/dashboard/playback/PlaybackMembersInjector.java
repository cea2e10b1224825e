/*
 * Fills four fields of an already created PlaybackScreen from providers: an AdsHelper, a
 * ScreenTracker, a PlaybackPresenter and a PlaybackActions. The providers are stored at
 * construction. injectMembers must be called on a non-null screen before the screen reads these
 * fields, and each call reads every provider once.
 */
package com.dradario.karaoke.dashboard.playback;

import com.ads.helper.AdsHelper;
import com.dradario.karaoke.analytics.ScreenTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PlaybackMembersInjector implements MembersInjector<PlaybackScreen> {
  /**
   * Set to true once in the static block, so the constructor's null guards never throw; a null
   * provider fails only inside injectMembers.
   */
  private static final boolean $assertionsOff;

  private final Provider<AdsHelper> firstProvider;

  private final Provider<ScreenTracker> configProvider;

  private final Provider<PlaybackContract.PlaybackPresenter> secondProvider;

  private final Provider<PlaybackContract.PlaybackActions> thirdProvider;

  public PlaybackMembersInjector(Provider<AdsHelper> firstProvider, Provider<ScreenTracker> configProvider, Provider<PlaybackContract.PlaybackPresenter> secondProvider, Provider<PlaybackContract.PlaybackActions> thirdProvider) {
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

  public static MembersInjector<PlaybackScreen> create(Provider<AdsHelper> firstProvider, Provider<ScreenTracker> configProvider, Provider<PlaybackContract.PlaybackPresenter> secondProvider, Provider<PlaybackContract.PlaybackActions> thirdProvider) {
    return new PlaybackMembersInjector(firstProvider, configProvider, secondProvider, thirdProvider);
  }

  @Override
  public void injectMembers(PlaybackScreen instance) {
    // A null screen is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field names do not match the provider names: refWatcher takes the AdsHelper, viewModel
    // the presenter and presenters the actions, so renaming either side needs care.
    instance.refWatcher = firstProvider.get();
    instance.screenAnalytics = configProvider.get();
    instance.viewModel = secondProvider.get();
    instance.presenters = thirdProvider.get();
  }

  static {
    $assertionsOff = true;
  }
}
