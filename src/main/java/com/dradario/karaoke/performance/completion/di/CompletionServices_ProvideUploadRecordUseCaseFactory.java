/*
 * Supplies an UploadRecordUseCase by resolving a Context and a JobScheduler and passing both to
 * CompletionServices.provideUploadRecordUseCase. The use case is one of the inputs that
 * CompletionContractResolver_ProvidesModelFactory takes for the completion Model. No result is
 * cached by this factory, so each get() asks the module again.
 */
package com.dradario.karaoke.performance.completion.di;

import android.app.job.JobScheduler;
import android.content.Context;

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
public final class CompletionServices_ProvideUploadRecordUseCaseFactory implements Factory<UploadRecordUseCase> {
  private final CompletionServices module;

  private final Provider<Context> contextProvider;

  private final Provider<JobScheduler> jobSchedulerProvider;

  public CompletionServices_ProvideUploadRecordUseCaseFactory(CompletionServices module,
      Provider<Context> contextProvider, Provider<JobScheduler> jobSchedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  @Override
  public UploadRecordUseCase get() {
    // The Context is resolved before the JobScheduler; if the Context provider throws, the
    // JobScheduler is never requested.
    return provideUploadRecordUseCase(module, contextProvider.get(), jobSchedulerProvider.get());
  }

  public static CompletionServices_ProvideUploadRecordUseCaseFactory create(
      CompletionServices module, Provider<Context> contextProvider,
      Provider<JobScheduler> jobSchedulerProvider) {
    return new CompletionServices_ProvideUploadRecordUseCaseFactory(module, contextProvider, jobSchedulerProvider);
  }

  public static UploadRecordUseCase provideUploadRecordUseCase(CompletionServices instance,
      Context context, JobScheduler jobScheduler) {
    // Null from the module raises NullPointerException instead of reaching the code that asked for
    // the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadRecordUseCase(context, jobScheduler));
  }
}
