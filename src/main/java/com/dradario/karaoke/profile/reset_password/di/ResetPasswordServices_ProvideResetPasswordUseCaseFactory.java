/*
 * Supplies a ResetPasswordUseCase from the ResetPasswordServices module, feeding it the
 * AuthManager obtained from its provider and refusing a null result.
 */
package com.dradario.karaoke.profile.reset_password.di;

import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.domain.ResetPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordServices_ProvideResetPasswordUseCaseFactory
    implements Factory<ResetPasswordUseCase> {
  private final ResetPasswordServices module;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Keeps the module and the provider; the AuthManager is not fetched until get() runs.
   */
  public ResetPasswordServices_ProvideResetPasswordUseCaseFactory(
      ResetPasswordServices module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Each call asks the provider for an AuthManager and calls the module again. A null return
    // ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideResetPasswordUseCase(authManagerProvider.get()));
  }

  public static ResetPasswordServices_ProvideResetPasswordUseCaseFactory create(
      ResetPasswordServices module, Provider<AuthManager> authManagerProvider) {
    return new ResetPasswordServices_ProvideResetPasswordUseCaseFactory(module, authManagerProvider);
  }

  /**
   * Same as get(), but the module and AuthManager are passed in directly.
   */
  public static ResetPasswordUseCase provideResetPasswordUseCase(
      ResetPasswordServices instance, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordUseCase(authManager));
  }
}
