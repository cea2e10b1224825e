/*
 * Supplies the Facebook LoginProvider from DashboardServices.provideFacebookLoginProvider. Unlike
 * the email variant it takes no AuthManager, so get needs only the module and calls it again each
 * time. The static helper rejects a null result.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.profile.authentification.LoginProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardServices_ProvideFacebookLoginProviderFactory implements Factory<LoginProvider> {
  private final DashboardServices module;

  public DashboardServices_ProvideFacebookLoginProviderFactory(DashboardServices module) {
    this.module = module;
  }

  @Override
  public LoginProvider get() {
    return provideFacebookLoginProvider(module);
  }

  public static DashboardServices_ProvideFacebookLoginProviderFactory create(
      DashboardServices module) {
    return new DashboardServices_ProvideFacebookLoginProviderFactory(module);
  }

  public static LoginProvider provideFacebookLoginProvider(DashboardServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookLoginProvider());
  }
}
