/*
 * Injects the single screenAnalytics field of a Screen from one Provider. The static
 * injectScreenAnalytics is also what BaseView_MembersInjector calls, so BaseView instances get
 * this field through the same method.
 */
package com.dradario.karaoke.base;

import com.dradario.karaoke.analytics.ScreenAnalyticsContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class Screen_MembersInjector implements MembersInjector<Screen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  public Screen_MembersInjector(Provider<ScreenAnalyticsContract> screenAnalyticsProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
  }

  public static MembersInjector<Screen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider) {
    return new Screen_MembersInjector(screenAnalyticsProvider);
  }

  @InjectedFieldSignature("com.dradario.karaoke.base.Screen.screenAnalytics")
  public static void injectScreenAnalytics(Screen instance,
      ScreenAnalyticsContract screenAnalytics) {
    instance.screenAnalytics = screenAnalytics;
  }

  /**
   * Calls get on each injection, so every Screen asks the Provider anew; whether that yields a
   * shared object depends on the binding's scope.
   */
  @Override
  public void injectMembers(Screen instance) {
    injectScreenAnalytics(instance, screenAnalyticsProvider.get());
  }
}
