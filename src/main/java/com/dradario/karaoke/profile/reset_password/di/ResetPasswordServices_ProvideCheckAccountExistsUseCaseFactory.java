/*
 * Supplies a CheckAccountExistsUseCase by fetching an AuthManager from its provider, passing it to
 * the ResetPasswordServices module and rejecting a null result.
 */
package com.dradario.karaoke.profile.reset_password.di;

import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordServices_ProvideCheckAccountExistsUseCaseFactory
    implements Factory<CheckAccountExistsUseCase> {
  private final ResetPasswordServices module;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Stores the module and the provider only; no AuthManager is requested here.
   */
  public ResetPasswordServices_ProvideCheckAccountExistsUseCaseFactory(
      ResetPasswordServices module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CheckAccountExistsUseCase get() {
    // Resolves the AuthManager anew on each get() call and throws a NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCheckAccountExistsUseCase(authManagerProvider.get()));
  }

  public static ResetPasswordServices_ProvideCheckAccountExistsUseCaseFactory create(
      ResetPasswordServices module, Provider<AuthManager> authManagerProvider) {
    return new ResetPasswordServices_ProvideCheckAccountExistsUseCaseFactory(module, authManagerProvider);
  }

  /**
   * For callers that already hold an AuthManager. It applies the same null check without going
   * through any provider.
   */
  public static CheckAccountExistsUseCase provideCheckAccountExistsUseCase(
      ResetPasswordServices instance, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckAccountExistsUseCase(authManager));
  }
}
