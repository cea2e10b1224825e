/*
 * Supplies an IPlayerService by passing an IPlaybackControllerFactory to the module's
 * providesPlayerService. get() resolves that factory and calls the static providesPlayerService,
 * which rejects a null module result via Preconditions.checkNotNullFromProvides. Nothing is
 * cached, so each get() fetches a controller factory and calls the module again.
 */
package com.dradario.karaoke.performance.recording.di.landscape;

import com.dradario.karaoke.performance.services.media.IPlaybackControllerFactory;
import com.dradario.karaoke.performance.services.media.IPlayerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingLandscapeServices_ProvidesPlayerServiceFactory implements Factory<IPlayerService> {
  private final RecordingLandscapeServices module;

  /**
   * Holds a provider of IPlaybackControllerFactory, the type
   * RecordingLandscapeServices_ProvidesPlaybackControllerFactoryFactory supplies. Its value
   * becomes the module's only argument.
   */
  private final Provider<IPlaybackControllerFactory> audioRecordingServiceProvider;

  public RecordingLandscapeServices_ProvidesPlayerServiceFactory(
      RecordingLandscapeServices module,
      Provider<IPlaybackControllerFactory> audioRecordingServiceProvider) {
    this.module = module;
    this.audioRecordingServiceProvider = audioRecordingServiceProvider;
  }

  @Override
  public IPlayerService get() {
    return providesPlayerService(module, audioRecordingServiceProvider.get());
  }

  public static RecordingLandscapeServices_ProvidesPlayerServiceFactory create(
      RecordingLandscapeServices module,
      Provider<IPlaybackControllerFactory> audioRecordingServiceProvider) {
    return new RecordingLandscapeServices_ProvidesPlayerServiceFactory(module, audioRecordingServiceProvider);
  }

  public static IPlayerService providesPlayerService(RecordingLandscapeServices instance,
      IPlaybackControllerFactory audioRecordingService) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerService(audioRecordingService));
  }
}
