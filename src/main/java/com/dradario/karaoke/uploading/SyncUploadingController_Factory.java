/*
 * Builds SyncUploadingController objects for Dagger from five providers stored at construction.
 * get asks each provider for one value per call and passes the values to newInstance, which calls
 * the controller constructor directly. create and the public constructor are two equal ways to
 * build the factory. newInstance lets code that already holds the five dependencies skip the
 * providers.
 */
package com.dradario.karaoke.uploading;

import com.dradario.karaoke.services.IClockService;
import com.dradario.karaoke.uploading.api.UploadingNetworkApi;
import com.dradario.karaoke.uploading.service.UploadingDbService;
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase;
import com.dradario.karaoke.usecase.CheckLocalFileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Single;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncUploadingController_Factory implements Factory<SyncUploadingController> {
  private final Provider<UploadingDbService> uploadingDbServiceProvider;

  private final Provider<CheckLocalFileUseCase> checkLocalFileUseCaseProvider;

  private final Provider<UploadingAllowedUseCase> uploadingAllowedUseCaseProvider;

  /**
   * The network API arrives as a Single, so the controller receives a deferred value rather than a
   * ready UploadingNetworkApi; this factory never subscribes to it.
   */
  private final Provider<Single<UploadingNetworkApi>> uploadingNetworkApiProvider;

  private final Provider<IClockService> clockServiceProvider;

  public SyncUploadingController_Factory(Provider<UploadingDbService> uploadingDbServiceProvider,
      Provider<CheckLocalFileUseCase> checkLocalFileUseCaseProvider,
      Provider<UploadingAllowedUseCase> uploadingAllowedUseCaseProvider,
      Provider<Single<UploadingNetworkApi>> uploadingNetworkApiProvider,
      Provider<IClockService> clockServiceProvider) {
    this.uploadingDbServiceProvider = uploadingDbServiceProvider;
    this.checkLocalFileUseCaseProvider = checkLocalFileUseCaseProvider;
    this.uploadingAllowedUseCaseProvider = uploadingAllowedUseCaseProvider;
    this.uploadingNetworkApiProvider = uploadingNetworkApiProvider;
    this.clockServiceProvider = clockServiceProvider;
  }

  @Override
  public SyncUploadingController get() {
    // Java evaluates these arguments left to right, so the database service provider is asked
    // first and the clock provider last. If any provider throws, the providers after it are not
    // called and no controller is built.
    return newInstance(uploadingDbServiceProvider.get(), checkLocalFileUseCaseProvider.get(), uploadingAllowedUseCaseProvider.get(), uploadingNetworkApiProvider.get(), clockServiceProvider.get());
  }

  public static SyncUploadingController_Factory create(
      Provider<UploadingDbService> uploadingDbServiceProvider,
      Provider<CheckLocalFileUseCase> checkLocalFileUseCaseProvider,
      Provider<UploadingAllowedUseCase> uploadingAllowedUseCaseProvider,
      Provider<Single<UploadingNetworkApi>> uploadingNetworkApiProvider,
      Provider<IClockService> clockServiceProvider) {
    return new SyncUploadingController_Factory(uploadingDbServiceProvider, checkLocalFileUseCaseProvider, uploadingAllowedUseCaseProvider, uploadingNetworkApiProvider, clockServiceProvider);
  }

  public static SyncUploadingController newInstance(UploadingDbService uploadingDbService,
      CheckLocalFileUseCase checkLocalFileUseCase,
      UploadingAllowedUseCase uploadingAllowedUseCase,
      Single<UploadingNetworkApi> uploadingNetworkApi, IClockService clockService) {
    // Argument order must match the controller constructor. The five parameter types are all
    // different, so swapping two of them fails to compile instead of passing wrong values.
    return new SyncUploadingController(uploadingDbService, checkLocalFileUseCase, uploadingAllowedUseCase, uploadingNetworkApi, clockService);
  }
}
