/*
 * Produces a CheckAccountExistsUseCase from an AuthManager by delegating to
 * ProfileServices.provideCheckAccountExistsUseCase. The constructor or create only records the
 * module and the AuthManager Provider. get() resolves the AuthManager each time and goes through
 * the static method, so a null from the module surfaces as a NullPointerException.
 */
package com.dradario.karaoke.profile.di;

import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileServices_ProvideCheckAccountExistsUseCaseFactory implements Factory<CheckAccountExistsUseCase> {
  private final ProfileServices module;

  private final Provider<AuthManager> authManagerProvider;

  public ProfileServices_ProvideCheckAccountExistsUseCaseFactory(ProfileServices module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CheckAccountExistsUseCase get() {
    // The AuthManager is taken from its Provider here rather than in the constructor, so creating
    // the factory does not build an AuthManager. Every call reaches the module anew.
    return provideCheckAccountExistsUseCase(module, authManagerProvider.get());
  }

  public static ProfileServices_ProvideCheckAccountExistsUseCaseFactory create(
      ProfileServices module, Provider<AuthManager> authManagerProvider) {
    return new ProfileServices_ProvideCheckAccountExistsUseCaseFactory(module, authManagerProvider);
  }

  public static CheckAccountExistsUseCase provideCheckAccountExistsUseCase(ProfileServices instance,
      AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckAccountExistsUseCase(authManager));
  }
}
