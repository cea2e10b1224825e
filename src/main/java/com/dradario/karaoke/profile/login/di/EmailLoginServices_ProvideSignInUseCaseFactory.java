/*
 * Supplies the SignInUseCase by collecting five dependencies, including a map of LoginProvider
 * values keyed by String, and passing them to the EmailLoginServices module. The constructor and
 * create() only store the providers. get() resolves the map, AuthManager, AuthAnalytics,
 * SaveLoginTypeUseCase and UserRepository in that order and hands them to the static
 * provideSignInUseCase, which calls the module and rejects a null result.
 */
package com.dradario.karaoke.profile.login.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailLoginServices_ProvideSignInUseCaseFactory implements Factory<SignInUseCase> {
  private final EmailLoginServices module;

  // The whole map comes from one provider and its entries are set by whatever binds Map<String,
  // LoginProvider>. This factory neither reads nor checks it, so an empty map reaches the module
  // as is.
  private final Provider<Map<String, LoginProvider>> providersProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EmailLoginServices_ProvideSignInUseCaseFactory(EmailLoginServices module,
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

  // All five values must exist before the module is called. If one provider throws, the providers
  // after it are not resolved and no use case is built.
  @Override
  public SignInUseCase get() {
    return provideSignInUseCase(module, providersProvider.get(), authManagerProvider.get(), authAnalyticsProvider.get(), saveLoginTypeUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static EmailLoginServices_ProvideSignInUseCaseFactory create(EmailLoginServices module,
      Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider, Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EmailLoginServices_ProvideSignInUseCaseFactory(module, providersProvider, authManagerProvider, authAnalyticsProvider, saveLoginTypeUseCaseProvider, userRepositoryProvider);
  }

  // Takes the five dependencies already resolved, so a caller can build the use case outside a
  // component. A null result from the module raises a NullPointerException.
  public static SignInUseCase provideSignInUseCase(EmailLoginServices instance,
      Map<String, LoginProvider> providers, AuthManager authManager, AuthAnalytics authAnalytics,
      SaveLoginTypeUseCase saveLoginTypeUseCase, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignInUseCase(providers, authManager, authAnalytics, saveLoginTypeUseCase, userRepository));
  }
}
