/*
 * Produces an AsyncUploadingController from UploadingModule and five dependencies: the database
 * service, the local-file check, the uploading-allowed use case, a Single of the network API and
 * the clock service. These are the same five that SyncUploadingController_Factory passes to a
 * constructor. This factory instead gets the controller from the module's
 * provideUploadingController method. get resolves every provider first, then the static helper
 * calls the module and rejects a null result.
 */
package com.dradario.karaoke.uploading.di;

import com.dradario.karaoke.services.IClockService;
import com.dradario.karaoke.uploading.AsyncUploadingController;
import com.dradario.karaoke.uploading.api.UploadingNetworkApi;
import com.dradario.karaoke.uploading.service.UploadingDbService;
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase;
import com.dradario.karaoke.usecase.CheckLocalFileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadingModule_ProvideUploadingControllerFactory implements Factory<AsyncUploadingController> {
  private final UploadingModule module;

  private final Provider<UploadingDbService> uploadingDbServiceProvider;

  private final Provider<CheckLocalFileUseCase> checkLocalFileUseCaseProvider;

  private final Provider<UploadingAllowedUseCase> uploadingAllowedUseCaseProvider;

  /**
   * The Single is passed on unchanged; this factory neither subscribes to it nor waits for the
   * API.
   */
  private final Provider<Single<UploadingNetworkApi>> uploadingNetworkApiProvider;

  private final Provider<IClockService> clockServiceProvider;

  public UploadingModule_ProvideUploadingControllerFactory(UploadingModule module,
      Provider<UploadingDbService> uploadingDbServiceProvider,
      Provider<CheckLocalFileUseCase> checkLocalFileUseCaseProvider,
      Provider<UploadingAllowedUseCase> uploadingAllowedUseCaseProvider,
      Provider<Single<UploadingNetworkApi>> uploadingNetworkApiProvider,
      Provider<IClockService> clockServiceProvider) {
    this.module = module;
    this.uploadingDbServiceProvider = uploadingDbServiceProvider;
    this.checkLocalFileUseCaseProvider = checkLocalFileUseCaseProvider;
    this.uploadingAllowedUseCaseProvider = uploadingAllowedUseCaseProvider;
    this.uploadingNetworkApiProvider = uploadingNetworkApiProvider;
    this.clockServiceProvider = clockServiceProvider;
  }

  @Override
  public AsyncUploadingController get() {
    // Providers are asked left to right, database service first and clock service last, and all
    // five are resolved before the module method runs. An exception from any provider ends the
    // call with no controller made.
    return provideUploadingController(module, uploadingDbServiceProvider.get(), checkLocalFileUseCaseProvider.get(), uploadingAllowedUseCaseProvider.get(), uploadingNetworkApiProvider.get(), clockServiceProvider.get());
  }

  public static UploadingModule_ProvideUploadingControllerFactory create(UploadingModule module,
      Provider<UploadingDbService> uploadingDbServiceProvider,
      Provider<CheckLocalFileUseCase> checkLocalFileUseCaseProvider,
      Provider<UploadingAllowedUseCase> uploadingAllowedUseCaseProvider,
      Provider<Single<UploadingNetworkApi>> uploadingNetworkApiProvider,
      Provider<IClockService> clockServiceProvider) {
    return new UploadingModule_ProvideUploadingControllerFactory(module, uploadingDbServiceProvider, checkLocalFileUseCaseProvider, uploadingAllowedUseCaseProvider, uploadingNetworkApiProvider, clockServiceProvider);
  }

  public static AsyncUploadingController provideUploadingController(UploadingModule instance,
      UploadingDbService uploadingDbService, CheckLocalFileUseCase checkLocalFileUseCase,
      UploadingAllowedUseCase uploadingAllowedUseCase,
      Single<UploadingNetworkApi> uploadingNetworkApi, IClockService clockService) {
    // A null controller from the module becomes a NullPointerException here, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadingController(uploadingDbService, checkLocalFileUseCase, uploadingAllowedUseCase, uploadingNetworkApi, clockService));
  }
}
