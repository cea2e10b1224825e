/*
 * Supplies CheckLocalFileUseCase instances by calling
 * UploadingModule.provideCheckLocalFileUseCase, which takes no arguments. get and the static
 * provideCheckLocalFileUseCase do the same work; the static form is for code that holds a module
 * but no factory.
 */
package com.dradario.karaoke.uploading.di;

import com.dradario.karaoke.usecase.CheckLocalFileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UploadingModule_ProvideCheckLocalFileUseCaseFactory implements Factory<CheckLocalFileUseCase> {
  private final UploadingModule module;

  public UploadingModule_ProvideCheckLocalFileUseCaseFactory(UploadingModule module) {
    this.module = module;
  }

  @Override
  public CheckLocalFileUseCase get() {
    return provideCheckLocalFileUseCase(module);
  }

  public static UploadingModule_ProvideCheckLocalFileUseCaseFactory create(UploadingModule module) {
    return new UploadingModule_ProvideCheckLocalFileUseCaseFactory(module);
  }

  public static CheckLocalFileUseCase provideCheckLocalFileUseCase(UploadingModule instance) {
    // If the module returns null, this throws instead of letting null reach an injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckLocalFileUseCase());
  }
}
