/*
 * Supplies a CheckAccountExistsUseCase from EditProfileServices, using an AuthManager taken fresh
 * from the provider on each get() call. The static provideCheckAccountExistsUseCase makes the
 * module call, so get() either returns a use case or throws.
 */
package com.dradario.karaoke.profile.editprofile.di;

import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileServices_ProvideCheckAccountExistsUseCaseFactory implements Factory<CheckAccountExistsUseCase> {
  private final EditProfileServices module;

  // Kept as a provider so the AuthManager is looked up at get() time, not when this factory is
  // built.
  private final Provider<AuthManager> authManagerProvider;

  public EditProfileServices_ProvideCheckAccountExistsUseCaseFactory(EditProfileServices module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CheckAccountExistsUseCase get() {
    return provideCheckAccountExistsUseCase(module, authManagerProvider.get());
  }

  public static EditProfileServices_ProvideCheckAccountExistsUseCaseFactory create(
      EditProfileServices module, Provider<AuthManager> authManagerProvider) {
    return new EditProfileServices_ProvideCheckAccountExistsUseCaseFactory(module, authManagerProvider);
  }

  public static CheckAccountExistsUseCase provideCheckAccountExistsUseCase(
      EditProfileServices instance, AuthManager authManager) {
    // A null result from the module becomes a NullPointerException instead of a returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckAccountExistsUseCase(authManager));
  }
}
