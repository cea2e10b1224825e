/*
 * Builds the landscape recording screen's ViewModel by gathering nineteen dependencies from their
 * providers and passing them, with the module, to the module's provideViewModel. The constructor
 * and create store one provider per dependency. get() resolves them all in declared order and
 * calls the static provideViewModel, which forwards them unchanged and fails on a null result via
 * Preconditions.checkNotNullFromProvides. Every argument is positional and two of them share the
 * RecordingBackToCameraSetupRouter type. So the parameter order in the constructor, create, get
 * and provideViewModel must stay in step with the module method.
 */
package com.dradario.karaoke.performance.recording.di.landscape;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract;
import com.dradario.karaoke.performance.recording.Model;
import com.dradario.karaoke.performance.recording.di.PauseMenuRouter;
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter;
import com.dradario.karaoke.performance.recording.di.RecordingResultRouter;
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeContract;
import com.dradario.karaoke.performance.recording.landscape.usecase.GetRandomBackgroundVideoUseCase;
import com.dradario.karaoke.performance.recording.usecase.SaveScoreUseCase;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService;
import com.dradario.karaoke.performance.services.media.IPlayerService;
import com.dradario.karaoke.performance.tune.TuneContract;
import com.dradario.karaoke.services.DelayedEventService;
import com.dradario.karaoke.services.HeadphonesService;
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService;
import com.dradario.segmentation.android.background.VideoBackgroundController;
import com.dradario.segmentation.opengl.FiltersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingLandscapeContractResolver_ProvideViewModelFactory implements Factory<RecordingLandscapeContract.ViewModel> {
  /**
   * Module whose provideViewModel assembles the ViewModel; this class adds nothing beyond
   * resolving providers and checking the result for null.
   */
  private final RecordingLandscapeContractResolver module;

  private final Provider<PauseMenuRouter> pauseMenuRouterProvider;

  private final Provider<RecordingResultRouter> resultRouterProvider;

  /**
   * Resolved first in get(), so a failure here stops every later dependency from being created.
   */
  private final Provider<IPermissionService> permissionsProvider;

  /**
   * Resolved fourth, before the video recording service.
   */
  private final Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider;

  private final Provider<KaraokeVideoRecordingService> videoRecordingServiceProvider;

  /**
   * Typed as HeadphonesService; it fills the sixth dependency slot of provideViewModel, right
   * after the video recording service.
   */
  private final Provider<HeadphonesService> audioProvider;

  /**
   * The IPlayerService type is also what RecordingLandscapeServices_ProvidesPlayerServiceFactory
   * supplies, but which binding arrives here is not fixed by this class.
   */
  private final Provider<IPlayerService> playerServiceProvider;

  /**
   * The Model is not cached here; any sharing comes from the provider passed in.
   */
  private final Provider<Model> modelProvider;

  private final Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  /**
   * The tune ViewModel is resolved before the recording ViewModel is created, so it must be
   * obtainable without it.
   */
  private final Provider<TuneContract.ViewModel> tuneViewModelProvider;

  private final Provider<DelayedEventService> delayedEventServiceProvider;

  private final Provider<SaveScoreUseCase> saveScoreUseCaseProvider;

  /**
   * The same type is produced from a Context by
   * RecordingLandscapeServices_ProvideBackgroundPlayerFactory.
   */
  private final Provider<BackgroundPlayer> backgroundPlayerProvider;

  private final Provider<GetRandomBackgroundVideoUseCase> getRandomBackgroundVideoUseCaseProvider;

  /**
   * This is the first of two RecordingBackToCameraSetupRouter providers and feeds the
   * recreateRouter parameter. Swapping it with cameraSetupRouterProvider would still compile,
   * since the types match.
   */
  private final Provider<RecordingBackToCameraSetupRouter> recreateRouterProvider;

  /**
   * A javax.inject Provider wrapping a VideoBackgroundController.VideoProvider; get() unwraps it
   * once per call.
   */
  private final Provider<VideoBackgroundController.VideoProvider> videoProvider;

  private final Provider<FiltersProvider> filtersProvider;

  /**
   * This second RecordingBackToCameraSetupRouter provider is passed last, as cameraSetupRouter.
   * This class treats it separately from recreateRouterProvider and calls each once per get(),
   * even if both lead to the same router.
   */
  private final Provider<RecordingBackToCameraSetupRouter> cameraSetupRouterProvider;

  /**
   * Stores the providers without calling them, so constructing the factory resolves nothing; all
   * resolution happens in get().
   */
  public RecordingLandscapeContractResolver_ProvideViewModelFactory(
      RecordingLandscapeContractResolver module,
      Provider<PauseMenuRouter> pauseMenuRouterProvider,
      Provider<RecordingResultRouter> resultRouterProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider,
      Provider<KaraokeVideoRecordingService> videoRecordingServiceProvider,
      Provider<HeadphonesService> audioProvider, Provider<IPlayerService> playerServiceProvider,
      Provider<Model> modelProvider,
      Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider,
      Provider<DelayedEventService> delayedEventServiceProvider,
      Provider<SaveScoreUseCase> saveScoreUseCaseProvider,
      Provider<BackgroundPlayer> backgroundPlayerProvider,
      Provider<GetRandomBackgroundVideoUseCase> getRandomBackgroundVideoUseCaseProvider,
      Provider<RecordingBackToCameraSetupRouter> recreateRouterProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider,
      Provider<RecordingBackToCameraSetupRouter> cameraSetupRouterProvider) {
    this.module = module;
    this.pauseMenuRouterProvider = pauseMenuRouterProvider;
    this.resultRouterProvider = resultRouterProvider;
    this.permissionsProvider = permissionsProvider;
    this.audioRecordingServiceProvider = audioRecordingServiceProvider;
    this.videoRecordingServiceProvider = videoRecordingServiceProvider;
    this.audioProvider = audioProvider;
    this.playerServiceProvider = playerServiceProvider;
    this.modelProvider = modelProvider;
    this.performanceAnalyticsProvider = performanceAnalyticsProvider;
    this.configHelperProvider = configHelperProvider;
    this.tuneViewModelProvider = tuneViewModelProvider;
    this.delayedEventServiceProvider = delayedEventServiceProvider;
    this.saveScoreUseCaseProvider = saveScoreUseCaseProvider;
    this.backgroundPlayerProvider = backgroundPlayerProvider;
    this.getRandomBackgroundVideoUseCaseProvider = getRandomBackgroundVideoUseCaseProvider;
    this.recreateRouterProvider = recreateRouterProvider;
    this.videoProvider = videoProvider;
    this.filtersProvider = filtersProvider;
    this.cameraSetupRouterProvider = cameraSetupRouterProvider;
  }

  @Override
  public RecordingLandscapeContract.ViewModel get() {
    // Java evaluates these arguments left to right, so the providers run in parameter order, from
    // pauseMenuRouterProvider to cameraSetupRouterProvider. If, say, the fifth
    // (videoRecordingServiceProvider) throws, the remaining fourteen are never called and the
    // module is never reached.
    return provideViewModel(module, pauseMenuRouterProvider.get(), resultRouterProvider.get(), permissionsProvider.get(), audioRecordingServiceProvider.get(), videoRecordingServiceProvider.get(), audioProvider.get(), playerServiceProvider.get(), modelProvider.get(), performanceAnalyticsProvider.get(), configHelperProvider.get(), tuneViewModelProvider.get(), delayedEventServiceProvider.get(), saveScoreUseCaseProvider.get(), backgroundPlayerProvider.get(), getRandomBackgroundVideoUseCaseProvider.get(), recreateRouterProvider.get(), videoProvider.get(), filtersProvider.get(), cameraSetupRouterProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor, taking the same twenty arguments in the
   * same order.
   */
  public static RecordingLandscapeContractResolver_ProvideViewModelFactory create(
      RecordingLandscapeContractResolver module,
      Provider<PauseMenuRouter> pauseMenuRouterProvider,
      Provider<RecordingResultRouter> resultRouterProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider,
      Provider<KaraokeVideoRecordingService> videoRecordingServiceProvider,
      Provider<HeadphonesService> audioProvider, Provider<IPlayerService> playerServiceProvider,
      Provider<Model> modelProvider,
      Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider,
      Provider<DelayedEventService> delayedEventServiceProvider,
      Provider<SaveScoreUseCase> saveScoreUseCaseProvider,
      Provider<BackgroundPlayer> backgroundPlayerProvider,
      Provider<GetRandomBackgroundVideoUseCase> getRandomBackgroundVideoUseCaseProvider,
      Provider<RecordingBackToCameraSetupRouter> recreateRouterProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider,
      Provider<RecordingBackToCameraSetupRouter> cameraSetupRouterProvider) {
    return new RecordingLandscapeContractResolver_ProvideViewModelFactory(module, pauseMenuRouterProvider, resultRouterProvider, permissionsProvider, audioRecordingServiceProvider, videoRecordingServiceProvider, audioProvider, playerServiceProvider, modelProvider, performanceAnalyticsProvider, configHelperProvider, tuneViewModelProvider, delayedEventServiceProvider, saveScoreUseCaseProvider, backgroundPlayerProvider, getRandomBackgroundVideoUseCaseProvider, recreateRouterProvider, videoProvider, filtersProvider, cameraSetupRouterProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so it can be called directly with
   * hand-built values. The module's return value passes through
   * Preconditions.checkNotNullFromProvides, which throws a NullPointerException instead of
   * returning null.
   */
  public static RecordingLandscapeContract.ViewModel provideViewModel(
      RecordingLandscapeContractResolver instance, PauseMenuRouter pauseMenuRouter,
      RecordingResultRouter resultRouter, IPermissionService permissions,
      SuperpoweredAudioRecordingService audioRecordingService,
      KaraokeVideoRecordingService videoRecordingService, HeadphonesService audioProvider,
      IPlayerService playerService, Model model,
      PerformanceAnalyticsContract performanceAnalytics, ConfigHelper configHelper,
      TuneContract.ViewModel tuneViewModel, DelayedEventService delayedEventService,
      SaveScoreUseCase saveScoreUseCase, BackgroundPlayer backgroundPlayer,
      GetRandomBackgroundVideoUseCase getRandomBackgroundVideoUseCase,
      RecordingBackToCameraSetupRouter recreateRouter,
      VideoBackgroundController.VideoProvider videoProvider, FiltersProvider filtersProvider,
      RecordingBackToCameraSetupRouter cameraSetupRouter) {
    // Arguments reach the module in exactly the received order; recreateRouter and
    // cameraSetupRouter keep their separate positions even when both hold the same router object.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(pauseMenuRouter, resultRouter, permissions, audioRecordingService, videoRecordingService, audioProvider, playerService, model, performanceAnalytics, configHelper, tuneViewModel, delayedEventService, saveScoreUseCase, backgroundPlayer, getRandomBackgroundVideoUseCase, recreateRouter, videoProvider, filtersProvider, cameraSetupRouter));
  }
}
