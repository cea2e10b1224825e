/*
 * Fills the three injectable members of an OfflineScreen: screen analytics, the offline view model
 * and the offline presenters. The constructor stores one provider for each, and every
 * injectMembers call asks each provider for a value in a fixed order. The first two values go to
 * the injectors of the base screen and view types, and the third is written straight into the
 * screen's presenters field.
 */
package com.dradario.karaoke.dashboard.offline;

import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineScreen_MembersInjector implements MembersInjector<OfflineScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<OfflineScreenContract.ViewModel> viewModelProvider;

  private final Provider<OfflineScreenContract.Presenters> presentersProvider;

  public OfflineScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<OfflineScreenContract.ViewModel> viewModelProvider,
      Provider<OfflineScreenContract.Presenters> presentersProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.presentersProvider = presentersProvider;
  }

  public static MembersInjector<OfflineScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<OfflineScreenContract.ViewModel> viewModelProvider,
      Provider<OfflineScreenContract.Presenters> presentersProvider) {
    return new OfflineScreen_MembersInjector(
        screenAnalyticsProvider, viewModelProvider, presentersProvider);
  }

  /**
   * Runs in the order analytics, view model, presenters, and calls each provider's get once per
   * call, so anything a provider does when asked happens in that order and again on every
   * injection.
   */
  @Override
  public void injectMembers(OfflineScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectPresenters(instance, presentersProvider.get());
  }

  /**
   * Assigns the field directly, so presenters must stay visible to this package, and the
   * annotation names the exact field being filled.
   */
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.offline.OfflineScreen.presenters")
  public static void injectPresenters(
      OfflineScreen instance, OfflineScreenContract.Presenters presenters) {
    instance.presenters = presenters;
  }
}
