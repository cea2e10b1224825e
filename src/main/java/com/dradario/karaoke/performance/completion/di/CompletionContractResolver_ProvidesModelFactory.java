/*
 * Builds a CompletionContract.Model on demand by taking one instance from each of five providers
 * and handing them to CompletionContractResolver.providesModel. The constructor only stores the
 * module and the providers, and nothing is resolved until get() runs. Each get() call repeats the
 * whole resolution, because the factory keeps no built instance. The static providesModel entry
 * point lets callers that already hold the dependencies skip the providers, and it is the one
 * place where the result is null-checked.
 */
package com.dradario.karaoke.performance.completion.di;

import com.dradario.karaoke.performance.completion.CompletionContract;
import com.dradario.karaoke.performance.services.IResourceProviderService;
import com.dradario.karaoke.services.IClockService;
import com.dradario.karaoke.services.db.RecordsDbService;
import com.dradario.karaoke.services.mp4.Mp4EditService;
import com.dradario.karaoke.uploading.usecase.UploadRecordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletionContractResolver_ProvidesModelFactory implements Factory<CompletionContract.Model> {
  // Module whose providesModel method does the actual construction; it is fixed at construction
  // and used for every get().
  private final CompletionContractResolver module;

  private final Provider<IResourceProviderService> resourceProvider;

  private final Provider<RecordsDbService> dbProvider;

  private final Provider<Mp4EditService> mp4EditServiceProvider;

  private final Provider<IClockService> clockServiceProvider;

  private final Provider<UploadRecordUseCase> uploadRecordUseCaseProvider;

  public CompletionContractResolver_ProvidesModelFactory(
      CompletionContractResolver module,
      Provider<IResourceProviderService> resourceProvider,
      Provider<RecordsDbService> dbProvider,
      Provider<Mp4EditService> mp4EditServiceProvider,
      Provider<IClockService> clockServiceProvider,
      Provider<UploadRecordUseCase> uploadRecordUseCaseProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.dbProvider = dbProvider;
    this.mp4EditServiceProvider = mp4EditServiceProvider;
    this.clockServiceProvider = clockServiceProvider;
    this.uploadRecordUseCaseProvider = uploadRecordUseCaseProvider;
  }

  @Override
  public CompletionContract.Model get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. If one
    // throws, the later ones are not called and no Model is built.
    return providesModel(module, resourceProvider.get(), dbProvider.get(), mp4EditServiceProvider.get(), clockServiceProvider.get(), uploadRecordUseCaseProvider.get());
  }

  public static CompletionContractResolver_ProvidesModelFactory create(
      CompletionContractResolver module,
      Provider<IResourceProviderService> resourceProvider,
      Provider<RecordsDbService> dbProvider,
      Provider<Mp4EditService> mp4EditServiceProvider,
      Provider<IClockService> clockServiceProvider,
      Provider<UploadRecordUseCase> uploadRecordUseCaseProvider) {
    return new CompletionContractResolver_ProvidesModelFactory(module, resourceProvider, dbProvider, mp4EditServiceProvider, clockServiceProvider, uploadRecordUseCaseProvider);
  }

  public static CompletionContract.Model providesModel(CompletionContractResolver instance,
      IResourceProviderService resourceProvider, RecordsDbService db,
      Mp4EditService mp4EditService, IClockService clockService,
      UploadRecordUseCase uploadRecordUseCase) {
    // A null result from the module becomes a NullPointerException here rather than being handed
    // to whoever injected the Model.
    return Preconditions.checkNotNullFromProvides(instance.providesModel(resourceProvider, db, mp4EditService, clockService, uploadRecordUseCase));
  }
}
