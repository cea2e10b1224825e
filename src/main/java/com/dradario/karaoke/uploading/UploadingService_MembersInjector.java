/*
 * Sets three fields on an UploadingService after it is created: the AsyncUploadingController, the
 * UploadingAllowedUseCase and the SynchronizeUseCase. injectMembers takes one value from each
 * stored provider and passes it to the matching static setter. Code that already holds the values
 * can call the setters on their own, without providers.
 */
package com.dradario.karaoke.uploading;

import com.dradario.karaoke.uploading.usecase.SynchronizeUseCase;
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadingService_MembersInjector implements MembersInjector<UploadingService> {
  private final Provider<AsyncUploadingController> uploadingControllerProvider;

  private final Provider<UploadingAllowedUseCase> uploadingAllowedUseCaseProvider;

  private final Provider<SynchronizeUseCase> syncUseCaseProvider;

  public UploadingService_MembersInjector(
      Provider<AsyncUploadingController> uploadingControllerProvider,
      Provider<UploadingAllowedUseCase> uploadingAllowedUseCaseProvider,
      Provider<SynchronizeUseCase> syncUseCaseProvider) {
    this.uploadingControllerProvider = uploadingControllerProvider;
    this.uploadingAllowedUseCaseProvider = uploadingAllowedUseCaseProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
  }

  public static MembersInjector<UploadingService> create(
      Provider<AsyncUploadingController> uploadingControllerProvider,
      Provider<UploadingAllowedUseCase> uploadingAllowedUseCaseProvider,
      Provider<SynchronizeUseCase> syncUseCaseProvider) {
    return new UploadingService_MembersInjector(uploadingControllerProvider, uploadingAllowedUseCaseProvider, syncUseCaseProvider);
  }

  @Override
  public void injectMembers(UploadingService instance) {
    // Fields are filled in a fixed order: controller, then the uploading-allowed use case, then
    // the sync use case. Each provider is called once per injectMembers call. If one provider
    // throws, the fields set before it keep their new values and the later fields stay unchanged.
    injectUploadingController(instance, uploadingControllerProvider.get());
    injectUploadingAllowedUseCase(instance, uploadingAllowedUseCaseProvider.get());
    injectSyncUseCase(instance, syncUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.dradario.karaoke.uploading.UploadingService.uploadingController")
  public static void injectUploadingController(UploadingService instance,
      AsyncUploadingController uploadingController) {
    // Each setter writes its field directly, so these UploadingService fields must be visible from
    // this package. The annotation above names the field each setter targets.
    instance.uploadingController = uploadingController;
  }

  @InjectedFieldSignature("com.dradario.karaoke.uploading.UploadingService.uploadingAllowedUseCase")
  public static void injectUploadingAllowedUseCase(UploadingService instance,
      UploadingAllowedUseCase uploadingAllowedUseCase) {
    instance.uploadingAllowedUseCase = uploadingAllowedUseCase;
  }

  @InjectedFieldSignature("com.dradario.karaoke.uploading.UploadingService.syncUseCase")
  public static void injectSyncUseCase(UploadingService instance, SynchronizeUseCase syncUseCase) {
    instance.syncUseCase = syncUseCase;
  }
}
