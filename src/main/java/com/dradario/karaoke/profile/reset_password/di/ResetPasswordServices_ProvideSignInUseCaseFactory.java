/*
 * Supplies a SignInUseCase from five dependencies: a String-keyed map of LoginProvider objects, an
 * AuthManager, AuthAnalytics, a SaveLoginTypeUseCase and a UserRepository. The constructor only
 * stores the ResetPasswordServices module and the five providers. get() resolves each provider in
 * that order, passes the values to the module's provideSignInUseCase and rejects a null result.
 * The static provideSignInUseCase makes the same call with values already at hand.
 */
package com.dradario.karaoke.profile.reset_password.di;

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
public final class ResetPasswordServices_ProvideSignInUseCaseFactory
    implements Factory<SignInUseCase> {
  private final ResetPasswordServices module;

  /**
   * Yields the whole map of login providers in one call. The factory passes the map on unchanged
   * and looks up no key itself.
   */
  private final Provider<Map<String, LoginProvider>> providersProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ResetPasswordServices_ProvideSignInUseCaseFactory(ResetPasswordServices module,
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

  @Override
  public SignInUseCase get() {
    // Providers are resolved left to right. If one throws, the later ones are never called and the
    // module method does not run. A null returned by the module throws a NullPointerException, and
    // nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(module.provideSignInUseCase(providersProvider.get(), authManagerProvider.get(), authAnalyticsProvider.get(), saveLoginTypeUseCaseProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static form of the constructor; the arguments keep the same order as the fields.
   */
  public static ResetPasswordServices_ProvideSignInUseCaseFactory create(ResetPasswordServices module,
      Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ResetPasswordServices_ProvideSignInUseCaseFactory(module, providersProvider, authManagerProvider, authAnalyticsProvider, saveLoginTypeUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Takes every dependency directly, so no provider is involved; only the null check on the
   * module's result remains.
   */
  public static SignInUseCase provideSignInUseCase(ResetPasswordServices instance,
      Map<String, LoginProvider> providers, AuthManager authManager,
      AuthAnalytics authAnalytics, SaveLoginTypeUseCase saveLoginTypeUseCase,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignInUseCase(providers, authManager, authAnalytics, saveLoginTypeUseCase, userRepository));
  }
}
