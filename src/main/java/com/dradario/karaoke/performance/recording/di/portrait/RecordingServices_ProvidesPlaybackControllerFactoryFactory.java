/*
 * Creates the IPlaybackControllerFactory from a SuperpoweredAudioRecordingService through
 * RecordingServices.providesPlaybackControllerFactory. The recording service is pulled from its
 * provider only when get() runs. The output is the input of
 * RecordingServices_ProvidesPlayerServiceFactory, so passing an instance of this class to that
 * constructor chains the audio recording service, the playback controller factory and the player
 * service.
 */
package com.dradario.karaoke.performance.recording.di.portrait;

import com.dradario.karaoke.performance.services.media.IPlaybackControllerFactory;
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingServices_ProvidesPlaybackControllerFactoryFactory implements Factory<IPlaybackControllerFactory> {
  private final RecordingServices module;

  private final Provider<SuperpoweredAudioRecordingService> recordingServiceProvider;

  public RecordingServices_ProvidesPlaybackControllerFactoryFactory(
      RecordingServices module,
      Provider<SuperpoweredAudioRecordingService> recordingServiceProvider) {
    this.module = module;
    this.recordingServiceProvider = recordingServiceProvider;
  }

  @Override
  public IPlaybackControllerFactory get() {
    // Each call goes back to the provider, and the module receives whatever instance that provider
    // returns.
    return providesPlaybackControllerFactory(module, recordingServiceProvider.get());
  }

  public static RecordingServices_ProvidesPlaybackControllerFactoryFactory create(
      RecordingServices module,
      Provider<SuperpoweredAudioRecordingService> recordingServiceProvider) {
    return new RecordingServices_ProvidesPlaybackControllerFactoryFactory(module, recordingServiceProvider);
  }

  public static IPlaybackControllerFactory providesPlaybackControllerFactory(
      RecordingServices module,
      SuperpoweredAudioRecordingService recordingService) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesPlaybackControllerFactory(recordingService));
  }
}
