/*
 * Supplies the IPlayerService by resolving an IPlaybackControllerFactory and passing it to
 * RecordingServices.providesPlayerService. It can follow
 * RecordingServices_ProvidesPlaybackControllerFactoryFactory in a chain, and its result can fill
 * the Provider<IPlayerService> that the view model factory takes.
 */
package com.dradario.karaoke.performance.recording.di.portrait;

import com.dradario.karaoke.performance.services.media.IPlaybackControllerFactory;
import com.dradario.karaoke.performance.services.media.IPlayerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingServices_ProvidesPlayerServiceFactory implements Factory<IPlayerService> {
  private final RecordingServices module;

  /**
   * Read only inside get(), so nothing upstream of it is resolved until a player service is
   * requested.
   */
  private final Provider<IPlaybackControllerFactory> playbackControllerFactoryProvider;

  public RecordingServices_ProvidesPlayerServiceFactory(
      RecordingServices module,
      Provider<IPlaybackControllerFactory> playbackControllerFactoryProvider) {
    this.module = module;
    this.playbackControllerFactoryProvider = playbackControllerFactoryProvider;
  }

  @Override
  public IPlayerService get() {
    return providesPlayerService(module, playbackControllerFactoryProvider.get());
  }

  public static RecordingServices_ProvidesPlayerServiceFactory create(
      RecordingServices module,
      Provider<IPlaybackControllerFactory> playbackControllerFactoryProvider) {
    return new RecordingServices_ProvidesPlayerServiceFactory(module, playbackControllerFactoryProvider);
  }

  public static IPlayerService providesPlayerService(
      RecordingServices module,
      IPlaybackControllerFactory playbackControllerFactory) {
    // A null result from the module throws NullPointerException instead of being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.providesPlayerService(playbackControllerFactory));
  }
}
