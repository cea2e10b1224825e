/*
 * Supplies the Google LoginProvider from DashboardServices.provideGoogleLoginProvider with no
 * inputs beyond the module. It shares its return type with the email and Facebook factories here
 * and, like the Facebook one, needs no AuthManager. get defers to the static helper, which rejects
 * a null result.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.profile.authentification.LoginProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardServices_ProvideGoogleLoginProviderFactory implements Factory<LoginProvider> {
  private final DashboardServices module;

  public DashboardServices_ProvideGoogleLoginProviderFactory(DashboardServices module) {
    this.module = module;
  }

  @Override
  public LoginProvider get() {
    return provideGoogleLoginProvider(module);
  }

  public static DashboardServices_ProvideGoogleLoginProviderFactory create(DashboardServices module) {
    return new DashboardServices_ProvideGoogleLoginProviderFactory(module);
  }

  public static LoginProvider provideGoogleLoginProvider(DashboardServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleLoginProvider());
  }
}
