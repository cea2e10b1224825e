/*
 * Supplies a UserRepository from the ResetPasswordServices module. Because the module method takes
 * no arguments, this factory holds only the module and no providers.
 */
package com.dradario.karaoke.profile.reset_password.di;

import com.dradario.karaoke.profile.data.repositories.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ResetPasswordServices_ProvideUserRepositoryFactory
    implements Factory<UserRepository> {
  private final ResetPasswordServices module;

  public ResetPasswordServices_ProvideUserRepositoryFactory(ResetPasswordServices module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    // Calls the module on every get() without caching and throws a NullPointerException if the
    // result is null.
    return Preconditions.checkNotNullFromProvides(module.provideUserRepository());
  }

  public static ResetPasswordServices_ProvideUserRepositoryFactory create(
      ResetPasswordServices module) {
    return new ResetPasswordServices_ProvideUserRepositoryFactory(module);
  }

  public static UserRepository provideUserRepository(ResetPasswordServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository());
  }
}
