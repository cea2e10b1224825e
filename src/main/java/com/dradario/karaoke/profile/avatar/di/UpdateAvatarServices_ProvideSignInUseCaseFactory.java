/*
 * Produces the SignInUseCase for Dagger by calling the UpdateAvatarServices module's
 * provideSignInUseCase. get() fetches the String-keyed map of LoginProvider entries, the
 * AuthManager, AuthAnalytics, SaveLoginTypeUseCase and UserRepository, then hands all five to the
 * static provideSignInUseCase. That method forwards them to the module in the same order and
 * rejects a null result.
 */
package com.dradario.karaoke.profile.avatar.di;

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
public final class UpdateAvatarServices_ProvideSignInUseCaseFactory implements Factory<SignInUseCase> {
  // Kept as an instance because provideSignInUseCase is an instance method on the module.
  private final UpdateAvatarServices module;

  // The whole map is fetched as one value per get(); this factory neither reads nor checks its
  // keys, so an empty map passes straight to the module.
  private final Provider<Map<String, LoginProvider>> providersProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateAvatarServices_ProvideSignInUseCaseFactory(UpdateAvatarServices module,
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
    // Every call fetches all five dependencies and calls the module again; nothing is cached
    // between calls.
    return provideSignInUseCase(module, providersProvider.get(), authManagerProvider.get(), authAnalyticsProvider.get(), saveLoginTypeUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateAvatarServices_ProvideSignInUseCaseFactory create(
      UpdateAvatarServices module, Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider, Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The arguments are positional and must match the constructor's parameter order exactly.
    return new UpdateAvatarServices_ProvideSignInUseCaseFactory(module, providersProvider, authManagerProvider, authAnalyticsProvider, saveLoginTypeUseCaseProvider, userRepositoryProvider);
  }

  public static SignInUseCase provideSignInUseCase(UpdateAvatarServices instance,
      Map<String, LoginProvider> providers, AuthManager authManager,
      AuthAnalytics authAnalytics, SaveLoginTypeUseCase saveLoginTypeUseCase,
      UserRepository userRepository) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of handing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInUseCase(providers, authManager, authAnalytics, saveLoginTypeUseCase, userRepository));
  }
}
