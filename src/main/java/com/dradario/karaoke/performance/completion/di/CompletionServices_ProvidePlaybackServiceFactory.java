/*
 * Exposes an ExoplayerPlaybackService as the IRecordPlaybackService interface by passing it to
 * CompletionServices.providePlaybackService. Its input has the type that
 * CompletionServices_ProvideFeedPlaybackServiceFactory produces, and its output has the playback
 * type that CompletionContractResolver_ProvidesViewModelFactory consumes. The module decides
 * whether it returns the same object or wraps it.
 */
package com.dradario.karaoke.performance.completion.di;

import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService;
import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletionServices_ProvidePlaybackServiceFactory implements Factory<IRecordPlaybackService> {
  private final CompletionServices module;

  private final Provider<ExoplayerPlaybackService> playbackServiceProvider;

  public CompletionServices_ProvidePlaybackServiceFactory(CompletionServices module,
      Provider<ExoplayerPlaybackService> playbackServiceProvider) {
    this.module = module;
    this.playbackServiceProvider = playbackServiceProvider;
  }

  @Override
  public IRecordPlaybackService get() {
    return providePlaybackService(module, playbackServiceProvider.get());
  }

  public static CompletionServices_ProvidePlaybackServiceFactory create(CompletionServices module,
      Provider<ExoplayerPlaybackService> playbackServiceProvider) {
    return new CompletionServices_ProvidePlaybackServiceFactory(module, playbackServiceProvider);
  }

  public static IRecordPlaybackService providePlaybackService(CompletionServices instance,
      ExoplayerPlaybackService playbackService) {
    // Rejects a null result with NullPointerException; the incoming playback service itself is not
    // checked here.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackService(playbackService));
  }
}
