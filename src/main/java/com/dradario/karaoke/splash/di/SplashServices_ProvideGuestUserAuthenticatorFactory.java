/*
 * Builds the GuestUserAuthenticator from the SplashServices module, using an auth network API
 * wrapped in a Single and an AuthPreferencesService. Both inputs are fetched from their providers
 * inside get, in that order, and handed to the static provideGuestUserAuthenticator. That method
 * calls the module and throws NullPointerException on a null result. Nothing is cached, so
 * repeated get calls reach the module again.
 */
package com.dradario.karaoke.splash.di;

import com.dradario.karaoke.auth.GuestUserAuthenticator;
import com.dradario.karaoke.auth.api.AuthNetworkApi;
import com.dradario.karaoke.auth.services.AuthPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashServices_ProvideGuestUserAuthenticatorFactory implements Factory<GuestUserAuthenticator> {
  private final SplashServices module;

  /**
   * Held as a Single, which this factory only forwards and never subscribes to, so no network work
   * is started from this class.
   */
  private final Provider<Single<AuthNetworkApi>> authNetworkApiProvider;

  private final Provider<AuthPreferencesService> authPreferencesServiceProvider;

  public SplashServices_ProvideGuestUserAuthenticatorFactory(
      SplashServices module,
      Provider<Single<AuthNetworkApi>> authNetworkApiProvider,
      Provider<AuthPreferencesService> authPreferencesServiceProvider) {
    this.module = module;
    this.authNetworkApiProvider = authNetworkApiProvider;
    this.authPreferencesServiceProvider = authPreferencesServiceProvider;
  }

  @Override
  public GuestUserAuthenticator get() {
    return provideGuestUserAuthenticator(
        module, authNetworkApiProvider.get(), authPreferencesServiceProvider.get());
  }

  public static SplashServices_ProvideGuestUserAuthenticatorFactory create(
      SplashServices module,
      Provider<Single<AuthNetworkApi>> authNetworkApiProvider,
      Provider<AuthPreferencesService> authPreferencesServiceProvider) {
    return new SplashServices_ProvideGuestUserAuthenticatorFactory(module, authNetworkApiProvider, authPreferencesServiceProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, bypassing the Provider fields and
   * their lookups.
   */
  public static GuestUserAuthenticator provideGuestUserAuthenticator(
      SplashServices instance,
      Single<AuthNetworkApi> authNetworkApi,
      AuthPreferencesService authPreferencesService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGuestUserAuthenticator(authNetworkApi, authPreferencesService));
  }
}
