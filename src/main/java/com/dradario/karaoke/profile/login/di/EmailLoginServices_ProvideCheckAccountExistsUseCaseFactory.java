/*
 * Supplies a CheckAccountExistsUseCase by passing one AuthManager, fetched when get() runs, to the
 * EmailLoginServices module's provide method.
 */
package com.dradario.karaoke.profile.login.di;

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
public final class EmailLoginServices_ProvideCheckAccountExistsUseCaseFactory implements Factory<CheckAccountExistsUseCase> {
  private final EmailLoginServices module;

  private final Provider<AuthManager> authManagerProvider;

  public EmailLoginServices_ProvideCheckAccountExistsUseCaseFactory(EmailLoginServices module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  // The AuthManager is fetched again on each call; a scoped provider returns the same instance,
  // otherwise each use case may receive its own.
  @Override
  public CheckAccountExistsUseCase get() {
    return provideCheckAccountExistsUseCase(module, authManagerProvider.get());
  }

  public static EmailLoginServices_ProvideCheckAccountExistsUseCaseFactory create(
      EmailLoginServices module, Provider<AuthManager> authManagerProvider) {
    return new EmailLoginServices_ProvideCheckAccountExistsUseCaseFactory(module, authManagerProvider);
  }

  // Static so callers already holding an AuthManager can build the use case without a factory
  // instance. A null from the module throws a NullPointerException.
  public static CheckAccountExistsUseCase provideCheckAccountExistsUseCase(
      EmailLoginServices instance, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckAccountExistsUseCase(authManager));
  }
}
