/*
 * Supplies a SignInUseCase from five dependencies: a String-keyed map of LoginProvider, an
 * AuthManager, AuthAnalytics, a SaveLoginTypeUseCase and a UserRepository. get resolves all five
 * providers on each call and passes them with the stored module to the static
 * provideSignInUseCase. That method calls the module's method of the same name and rejects a null
 * return. Construction and create only store references.
 */
package com.dradario.karaoke.profile.auth.email.di;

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
public final class EmailCreateAccountServices_ProvideSignInUseCaseFactory implements Factory<SignInUseCase> {
  private final EmailCreateAccountServices module;

  /**
   * Provides the whole map in one get, so the use case receives every LoginProvider in it at once
   * instead of a single provider.
   */
  private final Provider<Map<String, LoginProvider>> providersProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EmailCreateAccountServices_ProvideSignInUseCaseFactory(
      EmailCreateAccountServices module,
      Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.providersProvider = providersProvider;
    this.authManagerProvider = authManagerProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.saveLoginTypeUseCaseProvider = saveLoginTypeUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * The order of the provider calls here matches the parameter order of provideSignInUseCase;
   * every call builds the argument list again from scratch.
   */
  @Override
  public SignInUseCase get() {
    return provideSignInUseCase(module, providersProvider.get(), authManagerProvider.get(), authAnalyticsProvider.get(), saveLoginTypeUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static EmailCreateAccountServices_ProvideSignInUseCaseFactory create(
      EmailCreateAccountServices module,
      Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EmailCreateAccountServices_ProvideSignInUseCaseFactory(module, providersProvider, authManagerProvider, authAnalyticsProvider, saveLoginTypeUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Delegates to the module and runs the result through checkNotNullFromProvides, so a null
   * SignInUseCase causes a NullPointerException at this point.
   */
  public static SignInUseCase provideSignInUseCase(EmailCreateAccountServices instance,
      Map<String, LoginProvider> providers, AuthManager authManager, AuthAnalytics authAnalytics,
      SaveLoginTypeUseCase saveLoginTypeUseCase, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignInUseCase(providers, authManager, authAnalytics, saveLoginTypeUseCase, userRepository));
  }
}
