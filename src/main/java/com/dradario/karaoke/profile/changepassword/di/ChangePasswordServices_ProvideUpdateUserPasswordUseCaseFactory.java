/*
 * Supplies UpdateUserPasswordUseCase to Dagger by passing the AuthManager from its provider to
 * ChangePasswordServices' provideUpdateUserPasswordUseCase. The module is fixed at construction,
 * and AuthManager is fetched again on each get.
 */
package com.dradario.karaoke.profile.changepassword.di;

import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.domain.UpdateUserPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordServices_ProvideUpdateUserPasswordUseCaseFactory implements Factory<UpdateUserPasswordUseCase> {
  private final ChangePasswordServices module;

  private final Provider<AuthManager> authManagerProvider;

  public ChangePasswordServices_ProvideUpdateUserPasswordUseCaseFactory(
      ChangePasswordServices module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UpdateUserPasswordUseCase get() {
    return provideUpdateUserPasswordUseCase(module, authManagerProvider.get());
  }

  public static ChangePasswordServices_ProvideUpdateUserPasswordUseCaseFactory create(
      ChangePasswordServices module, Provider<AuthManager> authManagerProvider) {
    return new ChangePasswordServices_ProvideUpdateUserPasswordUseCaseFactory(module, authManagerProvider);
  }

  public static UpdateUserPasswordUseCase provideUpdateUserPasswordUseCase(
      ChangePasswordServices instance, AuthManager authManager) {
    // How the use case is built is up to the module method. A null return is turned into a
    // NullPointerException here, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateUserPasswordUseCase(authManager));
  }
}
