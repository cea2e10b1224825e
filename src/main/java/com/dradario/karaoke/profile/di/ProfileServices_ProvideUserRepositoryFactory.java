/*
 * Supplies a UserRepository by calling ProfileServices.provideUserRepository, which takes no
 * arguments, so the module instance is this factory's only state. Each get() calls the module
 * again.
 */
package com.dradario.karaoke.profile.di;

import com.dradario.karaoke.profile.data.repositories.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ProfileServices_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ProfileServices module;

  public ProfileServices_ProvideUserRepositoryFactory(ProfileServices module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module);
  }

  public static ProfileServices_ProvideUserRepositoryFactory create(ProfileServices module) {
    return new ProfileServices_ProvideUserRepositoryFactory(module);
  }

  public static UserRepository provideUserRepository(ProfileServices instance) {
    // A null repository from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository());
  }
}
