/*
 * Supplies an IPlaybackControllerFactory that the module's providesPlaybackControllerFactory
 * builds from a SuperpoweredAudioRecordingService. get() resolves the recording service; the
 * static method then calls the module and rejects a null result with
 * Preconditions.checkNotNullFromProvides. The result type is the one
 * RecordingLandscapeServices_ProvidesPlayerServiceFactory takes to build an IPlayerService. So the
 * audio recording service sits beneath player creation when the two are wired together.
 */
package com.dradario.karaoke.performance.recording.di.landscape;

import com.dradario.karaoke.performance.services.media.IPlaybackControllerFactory;
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingLandscapeServices_ProvidesPlaybackControllerFactoryFactory implements Factory<IPlaybackControllerFactory> {
  private final RecordingLandscapeServices module;

  /**
   * The recording service is fetched on every get(); this class holds only the provider, never a
   * service instance.
   */
  private final Provider<SuperpoweredAudioRecordingService> recordingServiceProvider;

  public RecordingLandscapeServices_ProvidesPlaybackControllerFactoryFactory(
      RecordingLandscapeServices module,
      Provider<SuperpoweredAudioRecordingService> recordingServiceProvider) {
    this.module = module;
    this.recordingServiceProvider = recordingServiceProvider;
  }

  @Override
  public IPlaybackControllerFactory get() {
    return providesPlaybackControllerFactory(module, recordingServiceProvider.get());
  }

  public static RecordingLandscapeServices_ProvidesPlaybackControllerFactoryFactory create(
      RecordingLandscapeServices module,
      Provider<SuperpoweredAudioRecordingService> recordingServiceProvider) {
    return new RecordingLandscapeServices_ProvidesPlaybackControllerFactoryFactory(module, recordingServiceProvider);
  }

  public static IPlaybackControllerFactory providesPlaybackControllerFactory(
      RecordingLandscapeServices instance, SuperpoweredAudioRecordingService recordingService) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlaybackControllerFactory(recordingService));
  }
}
