/*
 * Supplies CheckAccountExistsUseCase to Dagger by passing the AuthManager from its provider to
 * ChangePasswordServices' provideCheckAccountExistsUseCase. The module is held for the factory's
 * lifetime, while the AuthManager is fetched again on each get call.
 */
package com.dradario.karaoke.profile.changepassword.di;

import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordServices_ProvideCheckAccountExistsUseCaseFactory implements Factory<CheckAccountExistsUseCase> {
  private final ChangePasswordServices module;

  private final Provider<AuthManager> authManagerProvider;

  public ChangePasswordServices_ProvideCheckAccountExistsUseCaseFactory(
      ChangePasswordServices module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CheckAccountExistsUseCase get() {
    return provideCheckAccountExistsUseCase(module, authManagerProvider.get());
  }

  public static ChangePasswordServices_ProvideCheckAccountExistsUseCaseFactory create(
      ChangePasswordServices module, Provider<AuthManager> authManagerProvider) {
    return new ChangePasswordServices_ProvideCheckAccountExistsUseCaseFactory(module, authManagerProvider);
  }

  public static CheckAccountExistsUseCase provideCheckAccountExistsUseCase(
      ChangePasswordServices instance, AuthManager authManager) {
    // The module method decides how the use case is built. A null return becomes a
    // NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckAccountExistsUseCase(authManager));
  }
}
