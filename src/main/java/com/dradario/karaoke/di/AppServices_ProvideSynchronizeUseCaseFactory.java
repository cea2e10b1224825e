/*
 * Supplies a SynchronizeUseCase by taking a Context, the platform JobScheduler and an
 * UploadingPreferencesService from their providers and passing all three to the module. The module
 * method decides how they are combined. This class only orders the lookups and rejects a null
 * result with a NullPointerException. Construction stores the providers without calling them.
 */
package com.dradario.karaoke.di;

import android.app.job.JobScheduler;
import android.content.Context;

import com.dradario.karaoke.uploading.service.UploadingPreferencesService;
import com.dradario.karaoke.uploading.usecase.SynchronizeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideSynchronizeUseCaseFactory implements Factory<SynchronizeUseCase> {
  private final AppServices module;

  private final Provider<Context> contextProvider;

  /**
   * The JobScheduler comes from a provider like any other dependency rather than being looked up
   * from the Context here, so the provider wired in decides which instance the use case receives.
   */
  private final Provider<JobScheduler> jobSchedulerProvider;

  private final Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider;

  public AppServices_ProvideSynchronizeUseCaseFactory(AppServices module,
      Provider<Context> contextProvider, Provider<JobScheduler> jobSchedulerProvider,
      Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uploadingPreferencesServiceProvider = uploadingPreferencesServiceProvider;
  }

  /**
   * Resolution order is Context, then JobScheduler, then preferences. A failing provider stops the
   * remaining lookups and the module call.
   */
  @Override
  public SynchronizeUseCase get() {
    return provideSynchronizeUseCase(module, contextProvider.get(), jobSchedulerProvider.get(), uploadingPreferencesServiceProvider.get());
  }

  public static AppServices_ProvideSynchronizeUseCaseFactory create(AppServices module,
      Provider<Context> contextProvider, Provider<JobScheduler> jobSchedulerProvider,
      Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider) {
    return new AppServices_ProvideSynchronizeUseCaseFactory(module, contextProvider, jobSchedulerProvider, uploadingPreferencesServiceProvider);
  }

  public static SynchronizeUseCase provideSynchronizeUseCase(AppServices instance, Context context,
      JobScheduler jobScheduler,
      UploadingPreferencesService uploadingPreferencesService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSynchronizeUseCase(context, jobScheduler, uploadingPreferencesService));
  }
}
