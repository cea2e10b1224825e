/*
 * Builds an UploadRecordUseCase from an Android Context and a JobScheduler by delegating to
 * ProfileServices.provideUploadRecordUseCase. Both dependencies sit behind Providers that are
 * stored at construction and resolved only when get() runs. The static provideUploadRecordUseCase
 * passes them to the module and throws NullPointerException if it returns null.
 */
package com.dradario.karaoke.profile.di;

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
public final class ProfileServices_ProvideUploadRecordUseCaseFactory implements Factory<UploadRecordUseCase> {
  private final ProfileServices module;

  private final Provider<Context> contextProvider;

  // The platform JobScheduler comes from its own Provider rather than being looked up from the
  // Context inside this factory.
  private final Provider<JobScheduler> jobSchedulerProvider;

  public ProfileServices_ProvideUploadRecordUseCaseFactory(ProfileServices module,
      Provider<Context> contextProvider, Provider<JobScheduler> jobSchedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  @Override
  public UploadRecordUseCase get() {
    // The Context is resolved before the JobScheduler, and both are fetched again on every call;
    // if the first Provider throws, the second is never asked.
    return provideUploadRecordUseCase(module, contextProvider.get(), jobSchedulerProvider.get());
  }

  public static ProfileServices_ProvideUploadRecordUseCaseFactory create(ProfileServices module,
      Provider<Context> contextProvider, Provider<JobScheduler> jobSchedulerProvider) {
    return new ProfileServices_ProvideUploadRecordUseCaseFactory(module, contextProvider, jobSchedulerProvider);
  }

  public static UploadRecordUseCase provideUploadRecordUseCase(ProfileServices instance,
      Context context, JobScheduler jobScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadRecordUseCase(context, jobScheduler));
  }
}
