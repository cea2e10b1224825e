/*
 * Supplies a SignInUseCase by handing five dependencies to
 * EditProfileServices.provideSignInUseCase: a String-keyed map of LoginProvider values, an
 * AuthManager, AuthAnalytics, a SaveLoginTypeUseCase and a UserRepository. get() resolves the
 * providers in that order on every call and routes through the static method, which refuses a null
 * result. What the use case does with these values is decided in the module.
 */
package com.dradario.karaoke.profile.editprofile.di;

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
public final class EditProfileServices_ProvideSignInUseCaseFactory implements Factory<SignInUseCase> {
  private final EditProfileServices module;

  // Yields the whole String-to-LoginProvider map in one get(). Its entries come from whatever
  // binds the map; this factory passes it on without reading or changing it.
  private final Provider<Map<String, LoginProvider>> providersProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EditProfileServices_ProvideSignInUseCaseFactory(EditProfileServices module,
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
    // Lookups run left to right; if one provider throws, the later ones are never asked and no use
    // case is created.
    return provideSignInUseCase(module, providersProvider.get(), authManagerProvider.get(), authAnalyticsProvider.get(), saveLoginTypeUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static EditProfileServices_ProvideSignInUseCaseFactory create(
      EditProfileServices module, Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider, Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Same as the constructor. Arguments are passed by position, so their order must match the
    // constructor's parameter list.
    return new EditProfileServices_ProvideSignInUseCaseFactory(module, providersProvider, authManagerProvider, authAnalyticsProvider, saveLoginTypeUseCaseProvider, userRepositoryProvider);
  }

  public static SignInUseCase provideSignInUseCase(EditProfileServices instance,
      Map<String, LoginProvider> providers, AuthManager authManager, AuthAnalytics authAnalytics,
      SaveLoginTypeUseCase saveLoginTypeUseCase, UserRepository userRepository) {
    // The map instance is forwarded as received, so the module sees exactly the entries the
    // binding supplied. A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInUseCase(providers, authManager, authAnalytics, saveLoginTypeUseCase, userRepository));
  }
}
