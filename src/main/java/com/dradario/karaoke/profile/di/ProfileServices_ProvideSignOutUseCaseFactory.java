/*
 * Creates a SignOutUseCase by handing five collaborators to ProfileServices.provideSignOutUseCase.
 * They are the String-keyed LoginProvider map, an AuthManager, a SaveLoginTypeUseCase,
 * AuthAnalytics and AuthPreferences. The factory stores a Provider for each and resolves them only
 * inside get(). The values then pass through the static provideSignOutUseCase, where a null module
 * result becomes a NullPointerException.
 */
package com.dradario.karaoke.profile.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileServices_ProvideSignOutUseCaseFactory implements Factory<SignOutUseCase> {
  private final ProfileServices module;

  // Same String-keyed LoginProvider map type that the sign-in factory receives; it is passed to
  // the module without being inspected.
  private final Provider<Map<String, LoginProvider>> providersProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  public ProfileServices_ProvideSignOutUseCaseFactory(ProfileServices module,
      Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<AuthPreferences> authPreferencesProvider) {
    this.module = module;
    this.providersProvider = providersProvider;
    this.authManagerProvider = authManagerProvider;
    this.saveLoginTypeUseCaseProvider = saveLoginTypeUseCaseProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.authPreferencesProvider = authPreferencesProvider;
  }

  @Override
  public SignOutUseCase get() {
    // In this factory SaveLoginTypeUseCase is resolved and passed before AuthAnalytics, the
    // reverse of the sign-in factory, following provideSignOutUseCase's parameter list. Every
    // dependency is fetched again on each call.
    return provideSignOutUseCase(module, providersProvider.get(), authManagerProvider.get(), saveLoginTypeUseCaseProvider.get(), authAnalyticsProvider.get(), authPreferencesProvider.get());
  }

  public static ProfileServices_ProvideSignOutUseCaseFactory create(ProfileServices module,
      Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<AuthPreferences> authPreferencesProvider) {
    return new ProfileServices_ProvideSignOutUseCaseFactory(module, providersProvider, authManagerProvider, saveLoginTypeUseCaseProvider, authAnalyticsProvider, authPreferencesProvider);
  }

  // Usable directly when all five instances are already available. The module's result is the only
  // thing checked.
  public static SignOutUseCase provideSignOutUseCase(ProfileServices instance,
      Map<String, LoginProvider> providers, AuthManager authManager,
      SaveLoginTypeUseCase saveLoginTypeUseCase, AuthAnalytics authAnalytics,
      AuthPreferences authPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignOutUseCase(providers, authManager, saveLoginTypeUseCase, authAnalytics, authPreferences));
  }
}
