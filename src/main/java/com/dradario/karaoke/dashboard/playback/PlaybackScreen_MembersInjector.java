/*
 * Fills the three injectable members of a PlaybackScreen: screen analytics, the playback view
 * model and the playback presenters. The providers are fixed at construction, and each
 * injectMembers call draws one value from each in turn. The first two values go through the base
 * screen and base view injectors, and the third is assigned to the screen's presenters field.
 */
package com.dradario.karaoke.dashboard.playback;

import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaybackScreen_MembersInjector implements MembersInjector<PlaybackScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<PlaybackContract.ViewModel> viewModelProvider;

  private final Provider<PlaybackContract.Presenters> presentersProvider;

  public PlaybackScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<PlaybackContract.ViewModel> viewModelProvider,
      Provider<PlaybackContract.Presenters> presentersProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.presentersProvider = presentersProvider;
  }

  public static MembersInjector<PlaybackScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<PlaybackContract.ViewModel> viewModelProvider,
      Provider<PlaybackContract.Presenters> presentersProvider) {
    return new PlaybackScreen_MembersInjector(
        screenAnalyticsProvider, viewModelProvider, presentersProvider);
  }

  /**
   * The order is analytics, then view model, then presenters, and every provider is asked again on
   * each call, so injecting the same screen twice replaces all three with whatever the providers
   * give then.
   */
  @Override
  public void injectMembers(PlaybackScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectPresenters(instance, presentersProvider.get());
  }

  /**
   * Direct field assignment means presenters must be reachable from this package, and the
   * annotation records which field this fills.
   */
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.playback.PlaybackScreen.presenters")
  public static void injectPresenters(
      PlaybackScreen instance, PlaybackContract.Presenters presenters) {
    instance.presenters = presenters;
  }
}
