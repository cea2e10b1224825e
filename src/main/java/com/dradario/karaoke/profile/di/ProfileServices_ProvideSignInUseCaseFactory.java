/*
 * Creates a SignInUseCase by passing five collaborators to ProfileServices.provideSignInUseCase.
 * They are a String-keyed map of LoginProvider objects, an AuthManager, AuthAnalytics, a
 * SaveLoginTypeUseCase and a UserRepository. The constructor and create store a Provider for each.
 * get() resolves them all when it is called, in that order, and hands the values to the static
 * provideSignInUseCase, which throws NullPointerException if the module returns null.
 */
package com.dradario.karaoke.profile.di;

import com.dradario.karaoke.profile.analyst.AuthAnalytics;
import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.LoginProvider;
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase;
import com.dradario.karaoke.profile.data.repositories.UserRepository;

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
public final class ProfileServices_ProvideSignInUseCaseFactory implements Factory<SignInUseCase> {
  private final ProfileServices module;

  // Supplies the whole String-to-LoginProvider map as a single value. The map's keys and contents
  // come from the Provider, and the map is handed on without being inspected, so an empty map
  // reaches the module unchanged.
  private final Provider<Map<String, LoginProvider>> providersProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileServices_ProvideSignInUseCaseFactory(ProfileServices module,
      Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider, Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.providersProvider = providersProvider;
    this.authManagerProvider = authManagerProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.saveLoginTypeUseCaseProvider = saveLoginTypeUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignInUseCase get() {
    // All five Provider lookups happen before the module runs, so a failure in any of them stops
    // creation of the use case. Nothing built here is reused by a later call.
    return provideSignInUseCase(module, providersProvider.get(), authManagerProvider.get(), authAnalyticsProvider.get(), saveLoginTypeUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static ProfileServices_ProvideSignInUseCaseFactory create(ProfileServices module,
      Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider, Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileServices_ProvideSignInUseCaseFactory(module, providersProvider, authManagerProvider, authAnalyticsProvider, saveLoginTypeUseCaseProvider, userRepositoryProvider);
  }

  public static SignInUseCase provideSignInUseCase(ProfileServices instance,
      Map<String, LoginProvider> providers, AuthManager authManager, AuthAnalytics authAnalytics,
      SaveLoginTypeUseCase saveLoginTypeUseCase, UserRepository userRepository) {
    // The module receives the objects resolved above unchanged; only its return value is checked
    // for null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInUseCase(providers, authManager, authAnalytics, saveLoginTypeUseCase, userRepository));
  }
}
