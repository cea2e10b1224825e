/*
 * Supplies UserRepository to Dagger by calling the UpdateAvatarServices module's
 * provideUserRepository, which takes no dependencies; get() and the static provideUserRepository
 * share that single path.
 */
package com.dradario.karaoke.profile.avatar.di;

import com.dradario.karaoke.profile.data.repositories.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAvatarServices_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UpdateAvatarServices module;

  public UpdateAvatarServices_ProvideUserRepositoryFactory(UpdateAvatarServices module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module);
  }

  public static UpdateAvatarServices_ProvideUserRepositoryFactory create(
      UpdateAvatarServices module) {
    return new UpdateAvatarServices_ProvideUserRepositoryFactory(module);
  }

  public static UserRepository provideUserRepository(UpdateAvatarServices instance) {
    // Throws a NullPointerException if the module returns null; each get() calls the module again,
    // so this class keeps no repository between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository());
  }
}
