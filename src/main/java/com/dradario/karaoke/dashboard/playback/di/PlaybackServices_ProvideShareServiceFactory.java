/*
 * Builds a ShareService from a SyncUploadingController and a ShowNoWifiDialogUseCase by calling
 * PlaybackServices.provideShareService. The factory keeps the module and both providers, resolves
 * them in that order on every get call and builds through the module each time. The static
 * provideShareService is shared by both paths, and it rejects a null result with
 * NullPointerException.
 */
package com.dradario.karaoke.dashboard.playback.di;

import com.dradario.karaoke.uploading.SyncUploadingController;
import com.dradario.karaoke.uploading.service.ShareService;
import com.dradario.karaoke.uploading.usecase.ShowNoWifiDialogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaybackServices_ProvideShareServiceFactory implements Factory<ShareService> {
  private final PlaybackServices module;

  private final Provider<SyncUploadingController> uploadingControllerProvider;

  private final Provider<ShowNoWifiDialogUseCase> showNoWifiDialogUseCaseProvider;

  public PlaybackServices_ProvideShareServiceFactory(PlaybackServices module,
      Provider<SyncUploadingController> uploadingControllerProvider,
      Provider<ShowNoWifiDialogUseCase> showNoWifiDialogUseCaseProvider) {
    this.module = module;
    this.uploadingControllerProvider = uploadingControllerProvider;
    this.showNoWifiDialogUseCaseProvider = showNoWifiDialogUseCaseProvider;
  }

  /**
   * The uploading controller is resolved before the no Wi-Fi dialog use case, and both are asked
   * again on every call, so this object caches no share service.
   */
  @Override
  public ShareService get() {
    return provideShareService(
        module, uploadingControllerProvider.get(), showNoWifiDialogUseCaseProvider.get());
  }

  public static PlaybackServices_ProvideShareServiceFactory create(PlaybackServices module,
      Provider<SyncUploadingController> uploadingControllerProvider,
      Provider<ShowNoWifiDialogUseCase> showNoWifiDialogUseCaseProvider) {
    return new PlaybackServices_ProvideShareServiceFactory(module, uploadingControllerProvider, showNoWifiDialogUseCaseProvider);
  }

  public static ShareService provideShareService(PlaybackServices instance,
      SyncUploadingController uploadingController, ShowNoWifiDialogUseCase showNoWifiDialogUseCase) {
    // checkNotNullFromProvides makes a null share service fail here, before the playback view
    // model that takes a ShareService could receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideShareService(uploadingController, showNoWifiDialogUseCase));
  }
}
