/*
 * Yields a CheckLocalFileUseCase from ProfileServices.provideCheckLocalFileUseCase, which needs no
 * dependencies, and throws NullPointerException if that method returns null.
 */
package com.dradario.karaoke.profile.di;

import com.dradario.karaoke.usecase.CheckLocalFileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileServices_ProvideCheckLocalFileUseCaseFactory implements Factory<CheckLocalFileUseCase> {
  private final ProfileServices module;

  public ProfileServices_ProvideCheckLocalFileUseCaseFactory(ProfileServices module) {
    this.module = module;
  }

  @Override
  public CheckLocalFileUseCase get() {
    // Each call invokes the module again; the factory keeps no instance.
    return provideCheckLocalFileUseCase(module);
  }

  public static ProfileServices_ProvideCheckLocalFileUseCaseFactory create(ProfileServices module) {
    return new ProfileServices_ProvideCheckLocalFileUseCaseFactory(module);
  }

  public static CheckLocalFileUseCase provideCheckLocalFileUseCase(ProfileServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckLocalFileUseCase());
  }
}
