/*
 * Builds PlaybackContract.ViewModel from seven dependencies by calling
 * PlaybackContractResolver.providesViewModel. They are sharing, headphones, a record playback
 * interface, the concrete ExoplayerPlaybackService, a back action router, the playback model and a
 * config helper. Each get resolves all seven providers in that order and builds a new view model
 * through the module. The playback interface and the concrete Exoplayer service come from separate
 * providers, so the view model receives them as two arguments even though the playback services
 * factory here derives an IRecordPlaybackService from an ExoplayerPlaybackService.
 */
package com.dradario.karaoke.dashboard.playback.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.dashboard.playback.PlaybackContract;
import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService;
import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService;
import com.dradario.karaoke.services.HeadphonesService;
import com.dradario.karaoke.uploading.service.ShareService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaybackContractResolver_ProvidesViewModelFactory implements Factory<PlaybackContract.ViewModel> {
  private final PlaybackContractResolver module;

  private final Provider<ShareService> shareServiceProvider;

  /**
   * Despite its name, this provider supplies a HeadphonesService, and it is passed on as the
   * audioService argument.
   */
  private final Provider<HeadphonesService> audioServiceProvider;

  private final Provider<IRecordPlaybackService> playbackProvider;

  private final Provider<ExoplayerPlaybackService> exoplayerPlaybackServiceProvider;

  /**
   * BackActionRouter is the type produced by
   * PlaybackCoordinatorModule_ProvideBackRoutingServiceFactory in this package.
   */
  private final Provider<BackActionRouter> backActionRouterProvider;

  private final Provider<PlaybackContract.Model> modelProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public PlaybackContractResolver_ProvidesViewModelFactory(PlaybackContractResolver module,
      Provider<ShareService> shareServiceProvider,
      Provider<HeadphonesService> audioServiceProvider,
      Provider<IRecordPlaybackService> playbackProvider,
      Provider<ExoplayerPlaybackService> exoplayerPlaybackServiceProvider,
      Provider<BackActionRouter> backActionRouterProvider,
      Provider<PlaybackContract.Model> modelProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.module = module;
    this.shareServiceProvider = shareServiceProvider;
    this.audioServiceProvider = audioServiceProvider;
    this.playbackProvider = playbackProvider;
    this.exoplayerPlaybackServiceProvider = exoplayerPlaybackServiceProvider;
    this.backActionRouterProvider = backActionRouterProvider;
    this.modelProvider = modelProvider;
    this.configHelperProvider = configHelperProvider;
  }

  /**
   * Every call resolves all seven providers before calling the module, so a failure in any one of
   * them stops the view model from being built, and later providers are not asked.
   */
  @Override
  public PlaybackContract.ViewModel get() {
    return providesViewModel(
        module, shareServiceProvider.get(), audioServiceProvider.get(), playbackProvider.get(), exoplayerPlaybackServiceProvider.get(), backActionRouterProvider.get(), modelProvider.get(), configHelperProvider.get());
  }

  public static PlaybackContractResolver_ProvidesViewModelFactory create(
      PlaybackContractResolver module, Provider<ShareService> shareServiceProvider,
      Provider<HeadphonesService> audioServiceProvider,
      Provider<IRecordPlaybackService> playbackProvider,
      Provider<ExoplayerPlaybackService> exoplayerPlaybackServiceProvider,
      Provider<BackActionRouter> backActionRouterProvider,
      Provider<PlaybackContract.Model> modelProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new PlaybackContractResolver_ProvidesViewModelFactory(module, shareServiceProvider, audioServiceProvider, playbackProvider, exoplayerPlaybackServiceProvider, backActionRouterProvider, modelProvider, configHelperProvider);
  }

  /**
   * The parameter order here must match the module method's order exactly, because values are
   * passed by position and two of them are both playback services.
   */
  public static PlaybackContract.ViewModel providesViewModel(PlaybackContractResolver instance,
      ShareService shareService, HeadphonesService audioService,
      IRecordPlaybackService playback, ExoplayerPlaybackService exoplayerPlaybackService,
      BackActionRouter backActionRouter, PlaybackContract.Model model, ConfigHelper configHelper) {
    // A null view model from the module raises NullPointerException here through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(shareService, audioService, playback, exoplayerPlaybackService, backActionRouter, model, configHelper));
  }
}
