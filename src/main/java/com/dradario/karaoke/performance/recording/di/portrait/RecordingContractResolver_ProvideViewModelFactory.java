/*
 * Assembles a RecordingContract.ViewModel from sixteen collaborators, among them several routers,
 * recording and player services, the Model, analytics, config, a tune view model, score saving, a
 * video source and filters. The constructor stores a Provider for each one. get() resolves all of
 * them and hands them to the static provideViewModel, which calls
 * RecordingContractResolver.provideViewModel and rejects a null result. The static create and
 * provideViewModel let callers build the factory, or the view model from already resolved values,
 * without going through an instance.
 */
package com.dradario.karaoke.performance.recording.di.portrait;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract;
import com.dradario.karaoke.performance.recording.Model;
import com.dradario.karaoke.performance.recording.di.PauseMenuRouter;
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter;
import com.dradario.karaoke.performance.recording.di.RecordingResultRouter;
import com.dradario.karaoke.performance.recording.portrait.RecordingContract;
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
public final class RecordingContractResolver_ProvideViewModelFactory implements Factory<RecordingContract.ViewModel> {
  /**
   * Module whose provideViewModel does the actual construction; this class only gathers its
   * arguments.
   */
  private final RecordingContractResolver module;

  private final Provider<PauseMenuRouter> pauseMenuRouterProvider;

  private final Provider<RecordingResultRouter> resultRouterProvider;

  private final Provider<IPermissionService> permissionsProvider;

  /**
   * SuperpoweredAudioRecordingService is also what
   * RecordingServices_ProvidesPlaybackControllerFactoryFactory consumes. Whether both see one
   * instance depends on how this provider is bound.
   */
  private final Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider;

  /**
   * Can be filled by a RecordingContractResolver_ProvideVideoServiceFactory, whose output type
   * matches.
   */
  private final Provider<KaraokeVideoRecordingService> videoRecordingServiceProvider;

  /**
   * Supplies a HeadphonesService; get() passes its value in the headphonesService position.
   */
  private final Provider<HeadphonesService> audioProvider;

  /**
   * Can be a RecordingServices_ProvidesPlayerServiceFactory, which in turn needs a playback
   * controller factory built from the audio recording service.
   */
  private final Provider<IPlayerService> playerServiceProvider;

  /**
   * Can be filled by RecordingContractResolver_ProvideModelFactory, since that class is a
   * Factory<Model>.
   */
  private final Provider<Model> modelProvider;

  private final Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  /**
   * A view model from another contract is injected, so the tune view model is resolved before this
   * one is built.
   */
  private final Provider<TuneContract.ViewModel> tuneViewModelProvider;

  private final Provider<DelayedEventService> delayedEventServiceProvider;

  private final Provider<SaveScoreUseCase> saveScoreUseCaseProvider;

  /**
   * Supplies a RecordingBackToCameraSetupRouter; get() passes its value as the recreateRouter
   * argument.
   */
  private final Provider<RecordingBackToCameraSetupRouter> recreateRouterProvider;

  /**
   * Calling get() on this yields a VideoBackgroundController.VideoProvider, which is passed as the
   * videoProvider argument.
   */
  private final Provider<VideoBackgroundController.VideoProvider> videoProvider;

  private final Provider<FiltersProvider> filtersProvider;

  /**
   * Stores each provider without calling it, so dependencies are resolved only when get() runs.
   */
  public RecordingContractResolver_ProvideViewModelFactory(
      RecordingContractResolver module,
      Provider<PauseMenuRouter> pauseMenuRouterProvider,
      Provider<RecordingResultRouter> resultRouterProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider,
      Provider<KaraokeVideoRecordingService> videoRecordingServiceProvider,
      Provider<HeadphonesService> audioProvider,
      Provider<IPlayerService> playerServiceProvider,
      Provider<Model> modelProvider,
      Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider,
      Provider<DelayedEventService> delayedEventServiceProvider,
      Provider<SaveScoreUseCase> saveScoreUseCaseProvider,
      Provider<RecordingBackToCameraSetupRouter> recreateRouterProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider) {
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
    this.recreateRouterProvider = recreateRouterProvider;
    this.videoProvider = videoProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public RecordingContract.ViewModel get() {
    // Every provider is queried on each call, in argument order from left to right. If one throws,
    // the later ones are not called and no view model is built. Whether repeated calls reuse
    // instances depends on each provider, not on this class.
    return provideViewModel(
        module,
        pauseMenuRouterProvider.get(),
        resultRouterProvider.get(),
        permissionsProvider.get(),
        audioRecordingServiceProvider.get(),
        videoRecordingServiceProvider.get(),
        audioProvider.get(),
        playerServiceProvider.get(),
        modelProvider.get(),
        performanceAnalyticsProvider.get(),
        configHelperProvider.get(),
        tuneViewModelProvider.get(),
        delayedEventServiceProvider.get(),
        saveScoreUseCaseProvider.get(),
        recreateRouterProvider.get(),
        videoProvider.get(),
        filtersProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seventeen arguments in the same order.
   */
  public static RecordingContractResolver_ProvideViewModelFactory create(
      RecordingContractResolver module,
      Provider<PauseMenuRouter> pauseMenuRouterProvider,
      Provider<RecordingResultRouter> resultRouterProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider,
      Provider<KaraokeVideoRecordingService> videoRecordingServiceProvider,
      Provider<HeadphonesService> audioProvider,
      Provider<IPlayerService> playerServiceProvider,
      Provider<Model> modelProvider,
      Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider,
      Provider<DelayedEventService> delayedEventServiceProvider,
      Provider<SaveScoreUseCase> saveScoreUseCaseProvider,
      Provider<RecordingBackToCameraSetupRouter> recreateRouterProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider) {
    return new RecordingContractResolver_ProvideViewModelFactory(
        module,
        pauseMenuRouterProvider,
        resultRouterProvider,
        permissionsProvider,
        audioRecordingServiceProvider,
        videoRecordingServiceProvider,
        audioProvider,
        playerServiceProvider,
        modelProvider,
        performanceAnalyticsProvider,
        configHelperProvider,
        tuneViewModelProvider,
        delayedEventServiceProvider,
        saveScoreUseCaseProvider,
        recreateRouterProvider,
        videoProvider,
        filtersProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds resolved dependencies. The
   * arguments are positional and must stay in the order of module.provideViewModel's parameters.
   */
  public static RecordingContract.ViewModel provideViewModel(
      RecordingContractResolver module,
      PauseMenuRouter pauseMenuRouter,
      RecordingResultRouter resultRouter,
      IPermissionService permissionService,
      SuperpoweredAudioRecordingService audioRecordingService,
      KaraokeVideoRecordingService videoRecordingService,
      HeadphonesService headphonesService,
      IPlayerService playerService,
      Model model,
      PerformanceAnalyticsContract performanceAnalytics,
      ConfigHelper configHelper,
      TuneContract.ViewModel tuneViewModel,
      DelayedEventService delayedEventService,
      SaveScoreUseCase saveScoreUseCase,
      RecordingBackToCameraSetupRouter recreateRouter,
      VideoBackgroundController.VideoProvider videoProvider,
      FiltersProvider filtersProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(
        module.provideViewModel(
            pauseMenuRouter,
            resultRouter,
            permissionService,
            audioRecordingService,
            videoRecordingService,
            headphonesService,
            playerService,
            model,
            performanceAnalytics,
            configHelper,
            tuneViewModel,
            delayedEventService,
            saveScoreUseCase,
            recreateRouter,
            videoProvider,
            filtersProvider));
  }
}
