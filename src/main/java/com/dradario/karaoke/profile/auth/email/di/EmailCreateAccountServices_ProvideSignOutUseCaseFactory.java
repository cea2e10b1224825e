/*
 * Supplies a SignOutUseCase from a String-keyed map of LoginProvider, an AuthManager, a
 * SaveLoginTypeUseCase, AuthPreferences and AuthAnalytics. get resolves those five providers on
 * each call and hands them, together with the stored module, to the static provideSignOutUseCase.
 * That method calls the module's method and fails on a null result. It shares the map,
 * AuthManager, AuthAnalytics and SaveLoginTypeUseCase dependency types with the sign-in factory,
 * but uses AuthPreferences where the sign-in factory uses UserRepository.
 */
package com.dradario.karaoke.profile.auth.email.di;

import com.dradario.karaoke.profile.analyst.AuthAnalytics;
import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.LoginProvider;
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignOutUseCase;
import com.dradario.karaoke.profile.data.preferences.AuthPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class EmailCreateAccountServices_ProvideSignOutUseCaseFactory implements Factory<SignOutUseCase> {
  private final EmailCreateAccountServices module;

  /**
   * One get returns the entire map of login providers that sign-out receives.
   */
  private final Provider<Map<String, LoginProvider>> providersProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  public EmailCreateAccountServices_ProvideSignOutUseCaseFactory(
      EmailCreateAccountServices module,
      Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<AuthPreferences> authPreferencesProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    this.module = module;
    this.providersProvider = providersProvider;
    this.authManagerProvider = authManagerProvider;
    this.saveLoginTypeUseCaseProvider = saveLoginTypeUseCaseProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
  }

  /**
   * Every call resolves all five providers in the order the static method expects, then delegates;
   * no value is kept between calls.
   */
  @Override
  public SignOutUseCase get() {
    return provideSignOutUseCase(module, providersProvider.get(), authManagerProvider.get(), saveLoginTypeUseCaseProvider.get(), authPreferencesProvider.get(), authAnalyticsProvider.get());
  }

  public static EmailCreateAccountServices_ProvideSignOutUseCaseFactory create(
      EmailCreateAccountServices module,
      Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<AuthPreferences> authPreferencesProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    return new EmailCreateAccountServices_ProvideSignOutUseCaseFactory(module, providersProvider, authManagerProvider, saveLoginTypeUseCaseProvider, authPreferencesProvider, authAnalyticsProvider);
  }

  /**
   * Passes the arguments through to the module unchanged and runs the result through
   * checkNotNullFromProvides, so a null SignOutUseCase throws instead of being returned.
   */
  public static SignOutUseCase provideSignOutUseCase(EmailCreateAccountServices instance,
      Map<String, LoginProvider> providers, AuthManager authManager,
      SaveLoginTypeUseCase saveLoginTypeUseCase, AuthPreferences authPreferences,
      AuthAnalytics authAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignOutUseCase(providers, authManager, saveLoginTypeUseCase, authPreferences, authAnalytics));
  }
}
