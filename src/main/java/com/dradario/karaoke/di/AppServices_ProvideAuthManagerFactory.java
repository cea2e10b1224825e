/*
 * Supplies AuthManager by passing the AuthAnalytics from its provider to
 * AppServices.provideAuthManager. The analytics object is resolved inside get(), once per call,
 * and the module's result is checked for null before it is returned. No state is kept apart from
 * the module and the provider.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.profile.analyst.AuthAnalytics;
import com.dradario.karaoke.profile.authentification.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideAuthManagerFactory implements Factory<AuthManager> {
  private final AppServices module;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  public AppServices_ProvideAuthManagerFactory(
      AppServices module, Provider<AuthAnalytics> authAnalyticsProvider) {
    this.module = module;
    this.authAnalyticsProvider = authAnalyticsProvider;
  }

  @Override
  public AuthManager get() {
    return provideAuthManager(module, authAnalyticsProvider.get());
  }

  public static AppServices_ProvideAuthManagerFactory create(
      AppServices module, Provider<AuthAnalytics> authAnalyticsProvider) {
    return new AppServices_ProvideAuthManagerFactory(module, authAnalyticsProvider);
  }

  public static AuthManager provideAuthManager(
      AppServices instance, AuthAnalytics authAnalytics) {
    // checkNotNullFromProvides throws NullPointerException on a null AuthManager.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthManager(authAnalytics));
  }
}
