/*
 * Yields the email LoginProvider by handing an AuthManager to
 * DashboardServices.provideEmailLoginProvider. The AuthManager is pulled from its Provider inside
 * get, so the factory itself holds no AuthManager. Each get may see a fresh or a shared one,
 * depending on how that Provider is bound.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.LoginProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardServices_ProvideEmailLoginProviderFactory implements Factory<LoginProvider> {
  private final DashboardServices module;

  private final Provider<AuthManager> authManagerProvider;

  public DashboardServices_ProvideEmailLoginProviderFactory(DashboardServices module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public LoginProvider get() {
    return provideEmailLoginProvider(module, authManagerProvider.get());
  }

  public static DashboardServices_ProvideEmailLoginProviderFactory create(DashboardServices module,
      Provider<AuthManager> authManagerProvider) {
    return new DashboardServices_ProvideEmailLoginProviderFactory(module, authManagerProvider);
  }

  public static LoginProvider provideEmailLoginProvider(DashboardServices instance,
      AuthManager authManager) {
    // Of the three LoginProvider factories in this package, only this one needs an input. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailLoginProvider(authManager));
  }
}
