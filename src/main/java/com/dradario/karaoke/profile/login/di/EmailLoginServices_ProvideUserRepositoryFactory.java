/*
 * Supplies a UserRepository from the EmailLoginServices module, whose provide method takes no
 * arguments, so the factory stores only the module.
 */
package com.dradario.karaoke.profile.login.di;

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
public final class EmailLoginServices_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final EmailLoginServices module;

  public EmailLoginServices_ProvideUserRepositoryFactory(EmailLoginServices module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module);
  }

  public static EmailLoginServices_ProvideUserRepositoryFactory create(EmailLoginServices module) {
    return new EmailLoginServices_ProvideUserRepositoryFactory(module);
  }

  // Calls the module on each use and throws a NullPointerException on a null result. This binding
  // is separate from the EditProfileServices one, so the two modules may return different
  // repositories.
  public static UserRepository provideUserRepository(EmailLoginServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository());
  }
}
