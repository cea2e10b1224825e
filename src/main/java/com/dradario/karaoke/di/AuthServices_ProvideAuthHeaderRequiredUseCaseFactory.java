/*
 * Supplies an AuthHeaderRequiredUseCase from AuthServices.provideAuthHeaderRequiredUseCase, which
 * takes no arguments, so the factory holds only the module.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.auth.usecase.AuthHeaderRequiredUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AuthServices_ProvideAuthHeaderRequiredUseCaseFactory implements Factory<AuthHeaderRequiredUseCase> {
  private final AuthServices module;

  public AuthServices_ProvideAuthHeaderRequiredUseCaseFactory(AuthServices module) {
    this.module = module;
  }

  @Override
  public AuthHeaderRequiredUseCase get() {
    // With no dependencies to resolve, each get() is a single module call checked for null.
    return provideAuthHeaderRequiredUseCase(module);
  }

  public static AuthServices_ProvideAuthHeaderRequiredUseCaseFactory create(AuthServices module) {
    return new AuthServices_ProvideAuthHeaderRequiredUseCaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static AuthHeaderRequiredUseCase provideAuthHeaderRequiredUseCase(AuthServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthHeaderRequiredUseCase());
  }
}
