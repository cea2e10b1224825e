/*
 * Supplies an IRecordPlaybackService by passing an ExoplayerPlaybackService to
 * PlaybackServices.providePlaybackService, so playback users can depend on the interface while the
 * module picks the implementation from the concrete service. The Exoplayer provider is resolved on
 * every get call, and a null return from the module is rejected with NullPointerException.
 */
package com.dradario.karaoke.dashboard.playback.di;

import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService;
import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaybackServices_ProvidePlaybackServiceFactory implements Factory<IRecordPlaybackService> {
  private final PlaybackServices module;

  private final Provider<ExoplayerPlaybackService> playbackServiceProvider;

  public PlaybackServices_ProvidePlaybackServiceFactory(PlaybackServices module,
      Provider<ExoplayerPlaybackService> playbackServiceProvider) {
    this.module = module;
    this.playbackServiceProvider = playbackServiceProvider;
  }

  /**
   * Asks the Exoplayer provider first and then the module, on each call; whether the same
   * Exoplayer service is reused depends on that provider.
   */
  @Override
  public IRecordPlaybackService get() {
    return providePlaybackService(module, playbackServiceProvider.get());
  }

  public static PlaybackServices_ProvidePlaybackServiceFactory create(PlaybackServices module,
      Provider<ExoplayerPlaybackService> playbackServiceProvider) {
    return new PlaybackServices_ProvidePlaybackServiceFactory(module, playbackServiceProvider);
  }

  /**
   * Lets a caller that already holds an ExoplayerPlaybackService get the interface form without
   * providers, and it applies the same null check.
   */
  public static IRecordPlaybackService providePlaybackService(PlaybackServices instance,
      ExoplayerPlaybackService playbackService) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackService(playbackService));
  }
}
