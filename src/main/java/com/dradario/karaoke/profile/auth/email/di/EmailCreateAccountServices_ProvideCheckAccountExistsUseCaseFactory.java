/*
 * Supplies a CheckAccountExistsUseCase by fetching an AuthManager from its provider and passing it
 * to the EmailCreateAccountServices module's method, then rejecting a null result.
 */
package com.dradario.karaoke.profile.auth.email.di;

import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class EmailCreateAccountServices_ProvideCheckAccountExistsUseCaseFactory implements Factory<CheckAccountExistsUseCase> {
  private final EmailCreateAccountServices module;

  private final Provider<AuthManager> authManagerProvider;

  public EmailCreateAccountServices_ProvideCheckAccountExistsUseCaseFactory(
      EmailCreateAccountServices module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Resolves the AuthManager on every call and delegates to the static method below.
   */
  @Override
  public CheckAccountExistsUseCase get() {
    return provideCheckAccountExistsUseCase(module, authManagerProvider.get());
  }

  public static EmailCreateAccountServices_ProvideCheckAccountExistsUseCaseFactory create(
      EmailCreateAccountServices module, Provider<AuthManager> authManagerProvider) {
    return new EmailCreateAccountServices_ProvideCheckAccountExistsUseCaseFactory(module, authManagerProvider);
  }

  /**
   * Runs the module's method and passes the result through checkNotNullFromProvides, so a null use
   * case throws here.
   */
  public static CheckAccountExistsUseCase provideCheckAccountExistsUseCase(
      EmailCreateAccountServices instance, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckAccountExistsUseCase(authManager));
  }
}
