/*
 * Supplies a UserRepository by calling the EmailCreateAccountServices module's
 * provideUserRepository method, which takes no arguments, so this factory holds no providers at
 * all.
 */
package com.dradario.karaoke.profile.auth.email.di;

import com.dradario.karaoke.profile.data.repositories.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EmailCreateAccountServices_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final EmailCreateAccountServices module;

  public EmailCreateAccountServices_ProvideUserRepositoryFactory(
      EmailCreateAccountServices module) {
    this.module = module;
  }

  /**
   * Calls the module anew on every get; whether the instances are shared depends only on the
   * module's method.
   */
  @Override
  public UserRepository get() {
    return provideUserRepository(module);
  }

  public static EmailCreateAccountServices_ProvideUserRepositoryFactory create(
      EmailCreateAccountServices module) {
    return new EmailCreateAccountServices_ProvideUserRepositoryFactory(module);
  }

  /**
   * Rejects a null repository from the module by way of checkNotNullFromProvides.
   */
  public static UserRepository provideUserRepository(EmailCreateAccountServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository());
  }
}
