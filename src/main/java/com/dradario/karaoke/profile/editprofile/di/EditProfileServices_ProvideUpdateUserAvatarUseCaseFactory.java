/*
 * Supplies an UpdateUserAvatarUseCase to Dagger by delegating to the EditProfileServices module's
 * provide method. The constructor and create() only store the module and three providers; get()
 * resolves the AuthManager, UserRepository and AuthPreferences providers at call time, in that
 * order, and passes the results to the static provideUpdateUserAvatarUseCase. That method calls
 * the module and rejects a null result, and it can also be called directly when the dependencies
 * are already in hand.
 */
package com.dradario.karaoke.profile.editprofile.di;

import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.domain.UpdateUserAvatarUseCase;
import com.dradario.karaoke.profile.data.preferences.AuthPreferences;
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
public final class EditProfileServices_ProvideUpdateUserAvatarUseCaseFactory implements Factory<UpdateUserAvatarUseCase> {
  private final EditProfileServices module;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  public EditProfileServices_ProvideUpdateUserAvatarUseCaseFactory(EditProfileServices module,
      Provider<AuthManager> authManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthPreferences> authPreferencesProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authPreferencesProvider = authPreferencesProvider;
  }

  // Nothing is cached here: each call resolves all three dependencies again and calls the module
  // again, so whether callers share one use case depends on the providers and the module method,
  // not on this factory.
  @Override
  public UpdateUserAvatarUseCase get() {
    return provideUpdateUserAvatarUseCase(module, authManagerProvider.get(), userRepositoryProvider.get(), authPreferencesProvider.get());
  }

  public static EditProfileServices_ProvideUpdateUserAvatarUseCaseFactory create(
      EditProfileServices module, Provider<AuthManager> authManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthPreferences> authPreferencesProvider) {
    return new EditProfileServices_ProvideUpdateUserAvatarUseCaseFactory(module, authManagerProvider, userRepositoryProvider, authPreferencesProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
  // missing use case fails at injection rather than at first use.
  public static UpdateUserAvatarUseCase provideUpdateUserAvatarUseCase(
      EditProfileServices instance, AuthManager authManager, UserRepository userRepository,
      AuthPreferences authPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateUserAvatarUseCase(authManager, userRepository, authPreferences));
  }
}
