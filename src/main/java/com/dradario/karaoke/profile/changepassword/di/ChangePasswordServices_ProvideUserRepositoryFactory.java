/*
 * Supplies UserRepository to Dagger by calling ChangePasswordServices' provideUserRepository. That
 * method takes no arguments, so the factory holds only the module instance and no providers.
 */
package com.dradario.karaoke.profile.changepassword.di;

import com.dradario.karaoke.profile.data.repositories.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordServices_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ChangePasswordServices module;

  public ChangePasswordServices_ProvideUserRepositoryFactory(ChangePasswordServices module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module);
  }

  public static ChangePasswordServices_ProvideUserRepositoryFactory create(
      ChangePasswordServices module) {
    return new ChangePasswordServices_ProvideUserRepositoryFactory(module);
  }

  public static UserRepository provideUserRepository(ChangePasswordServices instance) {
    // Whether each get yields a new repository depends on the module method. A null result becomes
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository());
  }
}
