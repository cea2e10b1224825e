/*
 * Supplies a UserRepository from the EditProfileServices module's provide method, which takes no
 * arguments, so the factory holds only the module.
 */
package com.dradario.karaoke.profile.editprofile.di;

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
public final class EditProfileServices_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final EditProfileServices module;

  public EditProfileServices_ProvideUserRepositoryFactory(EditProfileServices module) {
    this.module = module;
  }

  // Each call goes back to the module; sharing one repository is up to the module or an enclosing
  // scope, and a null result throws from checkNotNullFromProvides.
  @Override
  public UserRepository get() {
    return provideUserRepository(module);
  }

  public static EditProfileServices_ProvideUserRepositoryFactory create(
      EditProfileServices module) {
    return new EditProfileServices_ProvideUserRepositoryFactory(module);
  }

  public static UserRepository provideUserRepository(EditProfileServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository());
  }
}
