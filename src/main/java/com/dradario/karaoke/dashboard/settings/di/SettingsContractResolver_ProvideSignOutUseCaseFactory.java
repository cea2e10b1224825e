/*
 * Produces SignOutUseCase from a String-keyed map of LoginProvider, an AuthManager, a
 * SaveLoginTypeUseCase, AuthAnalytics and AuthPreferences. The AuthPreferences argument has the
 * type produced by the auth-preferences factory in this package. get() resolves all five providers
 * and passes the values to the module's provideSignOutUseCase, whose result is null-checked.
 */
package com.dradario.karaoke.dashboard.settings.di;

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
public final class SettingsContractResolver_ProvideSignOutUseCaseFactory implements Factory<SignOutUseCase> {
  private final SettingsContractResolver module;

  // The whole map is obtained with a single provider call on every get(). The factory does not
  // inspect its keys or entries, so an empty map is passed to the module unchanged.
  private final Provider<Map<String, LoginProvider>> providersProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  // Only references are stored. The map, manager, analytics and preferences are not built until
  // get(), so creating this factory has no side effects on authentication state.
  public SettingsContractResolver_ProvideSignOutUseCaseFactory(SettingsContractResolver module,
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
    // Arguments are resolved left to right in the module method's parameter order: providers,
    // manager, save-login-type use case, analytics, preferences.
    return provideSignOutUseCase(module, providersProvider.get(), authManagerProvider.get(), saveLoginTypeUseCaseProvider.get(), authAnalyticsProvider.get(), authPreferencesProvider.get());
  }

  public static SettingsContractResolver_ProvideSignOutUseCaseFactory create(
      SettingsContractResolver module,
      Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<AuthPreferences> authPreferencesProvider) {
    return new SettingsContractResolver_ProvideSignOutUseCaseFactory(module, providersProvider, authManagerProvider, saveLoginTypeUseCaseProvider, authAnalyticsProvider, authPreferencesProvider);
  }

  public static SignOutUseCase provideSignOutUseCase(SettingsContractResolver instance,
      Map<String, LoginProvider> providers, AuthManager authManager,
      SaveLoginTypeUseCase saveLoginTypeUseCase, AuthAnalytics authAnalytics,
      AuthPreferences authPreferences) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException here, rather
    // than letting code that depends on SignOutUseCase fail later.
    return Preconditions.checkNotNullFromProvides(instance.provideSignOutUseCase(providers, authManager, saveLoginTypeUseCase, authAnalytics, authPreferences));
  }
}
