/*
 * Supplies a CheckLocalFileUseCase by calling PlaybackServices.provideCheckLocalFileUseCase with
 * no dependencies, so the factory stores only the module. A null return from the module is turned
 * into a NullPointerException by checkNotNullFromProvides.
 */
package com.dradario.karaoke.dashboard.playback.di;

import com.dradario.karaoke.usecase.CheckLocalFileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PlaybackServices_ProvideCheckLocalFileUseCaseFactory implements Factory<CheckLocalFileUseCase> {
  private final PlaybackServices module;

  public PlaybackServices_ProvideCheckLocalFileUseCaseFactory(PlaybackServices module) {
    this.module = module;
  }

  /**
   * Calls the module on every get, so the returned use case is as new or as shared as the module
   * method makes it.
   */
  @Override
  public CheckLocalFileUseCase get() {
    return provideCheckLocalFileUseCase(module);
  }

  public static PlaybackServices_ProvideCheckLocalFileUseCaseFactory create(
      PlaybackServices module) {
    return new PlaybackServices_ProvideCheckLocalFileUseCaseFactory(module);
  }

  public static CheckLocalFileUseCase provideCheckLocalFileUseCase(PlaybackServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckLocalFileUseCase());
  }
}
