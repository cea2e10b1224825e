/*
 * Supplies an UpdateUserNameUseCase by handing an AuthManager and a UserRepository, each fetched
 * from its provider when get() runs, to the EditProfileServices module's provide method. The
 * constructor and create() only store the module and providers. The static
 * provideUpdateUserNameUseCase makes the module call and the null check, so it can be used
 * directly by code that already holds both dependencies.
 */
package com.dradario.karaoke.profile.editprofile.di;

import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.domain.UpdateUserNameUseCase;
import com.dradario.karaoke.profile.data.repositories.UserRepository;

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
public final class EditProfileServices_ProvideUpdateUserNameUseCaseFactory implements Factory<UpdateUserNameUseCase> {
  private final EditProfileServices module;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EditProfileServices_ProvideUpdateUserNameUseCaseFactory(EditProfileServices module,
      Provider<AuthManager> authManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // The AuthManager provider is resolved before the UserRepository provider, following Java's
  // left-to-right argument order, and every call goes back to the module.
  @Override
  public UpdateUserNameUseCase get() {
    return provideUpdateUserNameUseCase(module, authManagerProvider.get(), userRepositoryProvider.get());
  }

  public static EditProfileServices_ProvideUpdateUserNameUseCaseFactory create(
      EditProfileServices module, Provider<AuthManager> authManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EditProfileServices_ProvideUpdateUserNameUseCaseFactory(module, authManagerProvider, userRepositoryProvider);
  }

  // A null return from the module raises a NullPointerException here rather than reaching the
  // caller.
  public static UpdateUserNameUseCase provideUpdateUserNameUseCase(EditProfileServices instance,
      AuthManager authManager, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateUserNameUseCase(authManager, userRepository));
  }
}
