/*
 * Assembles the camera setup CameraSetupContract.ViewModel from ten collaborators by passing them
 * to CameraSetupContractResolver.providesVM. Several inputs are types that other factories in this
 * package also produce: the CameraSetupContract.Model, the KaraokeVideoRecordingService and the
 * CameraSetupRouter. get() reads every provider in a fixed order and forwards the values
 * positionally through the static providesVM, which also serves callers that already hold the
 * arguments. create() mirrors the constructor so the factory can be built from the module plus ten
 * providers.
 */
package com.dradario.karaoke.performance.camera_setup.di;

import com.dradario.karaoke.performance.camera_setup.CameraSetupContract;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService;
import com.dradario.karaoke.performance.tune.TuneContract;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.services.HeadphonesService;
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService;
import com.dradario.segmentation.android.background.VideoBackgroundController;
import com.dradario.segmentation.opengl.FiltersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CameraSetupContractResolver_ProvidesVMFactory implements Factory<CameraSetupContract.ViewModel> {
  private final CameraSetupContractResolver module;

  /**
   * Yields the CameraSetupContract.Model; the model factory in this package produces a value of
   * this type.
   */
  private final Provider<CameraSetupContract.Model> modelProvider;

  private final Provider<HeadphonesService> audioProvider;

  private final Provider<IPermissionService> permissionsProvider;

  private final Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider;

  /**
   * Yields the KaraokeVideoRecordingService; the video-service factory in this package produces a
   * value of this type.
   */
  private final Provider<KaraokeVideoRecordingService> videoRecordingServiceProvider;

  /**
   * Yields the CameraSetupRouter that providesVM receives as its router argument;
   * CameraSetupCoordinatorModule_ProvideRoutingServiceFactory produces a value of this type.
   */
  private final Provider<CameraSetupRouter> backRouterProvider;

  private final Provider<TuneContract.ViewModel> tuneViewModelProvider;

  private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

  private final Provider<VideoBackgroundController.VideoProvider> videoProvider;

  private final Provider<FiltersProvider> filtersProvider;

  public CameraSetupContractResolver_ProvidesVMFactory(CameraSetupContractResolver module,
      Provider<CameraSetupContract.Model> modelProvider,
      Provider<HeadphonesService> audioProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider,
      Provider<KaraokeVideoRecordingService> videoRecordingServiceProvider,
      Provider<CameraSetupRouter> backRouterProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.audioProvider = audioProvider;
    this.permissionsProvider = permissionsProvider;
    this.audioRecordingServiceProvider = audioRecordingServiceProvider;
    this.videoRecordingServiceProvider = videoRecordingServiceProvider;
    this.backRouterProvider = backRouterProvider;
    this.tuneViewModelProvider = tuneViewModelProvider;
    this.checkPremiumUseCaseProvider = checkPremiumUseCaseProvider;
    this.videoProvider = videoProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public CameraSetupContract.ViewModel get() {
    // The ten providers are read left to right in parameter order, and each is read again on every
    // call. If one throws, the later providers are never reached and the module method is never
    // called.
    return providesVM(module, modelProvider.get(), audioProvider.get(), permissionsProvider.get(),
        audioRecordingServiceProvider.get(), videoRecordingServiceProvider.get(), backRouterProvider.get(),
        tuneViewModelProvider.get(), checkPremiumUseCaseProvider.get(), videoProvider.get(),
        filtersProvider.get());
  }

  public static CameraSetupContractResolver_ProvidesVMFactory create(CameraSetupContractResolver module,
      Provider<CameraSetupContract.Model> modelProvider,
      Provider<HeadphonesService> audioProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider,
      Provider<KaraokeVideoRecordingService> videoRecordingServiceProvider,
      Provider<CameraSetupRouter> backRouterProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider) {
    // Takes the same arguments in the same order as the constructor; a new argument must be added
    // to the fields, the constructor, this method, get() and providesVM together.
    return new CameraSetupContractResolver_ProvidesVMFactory(module, modelProvider, audioProvider, permissionsProvider, audioRecordingServiceProvider, videoRecordingServiceProvider, backRouterProvider, tuneViewModelProvider, checkPremiumUseCaseProvider, videoProvider, filtersProvider);
  }

  public static CameraSetupContract.ViewModel providesVM(CameraSetupContractResolver instance,
      CameraSetupContract.Model model,
      HeadphonesService audio,
      IPermissionService permissions,
      SuperpoweredAudioRecordingService audioRecordingService,
      KaraokeVideoRecordingService videoRecordingService,
      CameraSetupRouter router,
      TuneContract.ViewModel tuneViewModel,
      CheckPremiumUseCase checkPremiumUseCase,
      VideoBackgroundController.VideoProvider videoProvider,
      FiltersProvider filtersProvider) {
    // Arguments are forwarded positionally, so their order here must stay in step with the module
    // method's parameter list. A null result from the module method raises a NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesVM(model, audio, permissions,
        audioRecordingService, videoRecordingService, router, tuneViewModel, checkPremiumUseCase,
        videoProvider, filtersProvider));
  }
}
