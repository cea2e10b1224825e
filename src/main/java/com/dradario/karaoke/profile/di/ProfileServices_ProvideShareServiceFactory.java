/*
 * Builds a ShareService from an Android Context, a SyncUploadingController and a
 * ShowNoWifiDialogUseCase by delegating to ProfileServices.provideShareService. Each dependency
 * arrives through its own Provider, which is held from construction and resolved only when get()
 * runs. The resolved values go, in constructor order, to the static provideShareService, which
 * rejects a null module result with a NullPointerException.
 */
package com.dradario.karaoke.profile.di;

import android.content.Context;

import com.dradario.karaoke.uploading.SyncUploadingController;
import com.dradario.karaoke.uploading.service.ShareService;
import com.dradario.karaoke.uploading.usecase.ShowNoWifiDialogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileServices_ProvideShareServiceFactory implements Factory<ShareService> {
  private final ProfileServices module;

  private final Provider<Context> contextProvider;

  private final Provider<SyncUploadingController> uploadingControllerProvider;

  private final Provider<ShowNoWifiDialogUseCase> showNoWifiDialogUseCaseProvider;

  public ProfileServices_ProvideShareServiceFactory(ProfileServices module,
      Provider<Context> contextProvider,
      Provider<SyncUploadingController> uploadingControllerProvider,
      Provider<ShowNoWifiDialogUseCase> showNoWifiDialogUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.uploadingControllerProvider = uploadingControllerProvider;
    this.showNoWifiDialogUseCaseProvider = showNoWifiDialogUseCaseProvider;
  }

  @Override
  public ShareService get() {
    // The Context, controller and dialog use case are fetched in that order on every call. If one
    // Provider throws, the later ones are not asked and the module is not called.
    return provideShareService(module, contextProvider.get(), uploadingControllerProvider.get(), showNoWifiDialogUseCaseProvider.get());
  }

  public static ProfileServices_ProvideShareServiceFactory create(ProfileServices module,
      Provider<Context> contextProvider,
      Provider<SyncUploadingController> uploadingControllerProvider,
      Provider<ShowNoWifiDialogUseCase> showNoWifiDialogUseCaseProvider) {
    return new ProfileServices_ProvideShareServiceFactory(module, contextProvider, uploadingControllerProvider, showNoWifiDialogUseCaseProvider);
  }

  public static ShareService provideShareService(ProfileServices instance, Context context,
      SyncUploadingController uploadingController,
      ShowNoWifiDialogUseCase showNoWifiDialogUseCase) {
    // The arguments reach the module exactly as received, with only the returned ShareService
    // null-checked. Callers already holding the three instances can use this form directly.
    return Preconditions.checkNotNullFromProvides(instance.provideShareService(context, uploadingController, showNoWifiDialogUseCase));
  }
}
