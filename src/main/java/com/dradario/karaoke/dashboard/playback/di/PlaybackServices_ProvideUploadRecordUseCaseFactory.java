/*
 * Supplies an UploadRecordUseCase to the dependency graph by drawing a Context and a JobScheduler
 * from their providers and passing them to the PlaybackServices module. get() resolves both inputs
 * and delegates to the static provideUploadRecordUseCase, which can also be called directly when
 * the inputs are already in hand. create() is the static entry that wires this factory in.
 */
package com.dradario.karaoke.dashboard.playback.di;

import android.app.job.JobScheduler;
import android.content.Context;

import com.dradario.karaoke.uploading.usecase.UploadRecordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaybackServices_ProvideUploadRecordUseCaseFactory implements Factory<UploadRecordUseCase> {
  private final PlaybackServices module;

  private final Provider<Context> contextProvider;

  private final Provider<JobScheduler> jobSchedulerProvider;

  public PlaybackServices_ProvideUploadRecordUseCaseFactory(PlaybackServices module,
      Provider<Context> contextProvider, Provider<JobScheduler> jobSchedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  public static UploadRecordUseCase provideUploadRecordUseCase(PlaybackServices module,
      Context context, JobScheduler jobScheduler) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(module.provideUploadRecordUseCase(context, jobScheduler));
  }

  @Override
  public UploadRecordUseCase get() {
    // Nothing is cached, so every call asks both providers again and invokes the module method
    // anew.
    return provideUploadRecordUseCase(module, contextProvider.get(), jobSchedulerProvider.get());
  }

  public static PlaybackServices_ProvideUploadRecordUseCaseFactory create(PlaybackServices module,
      Provider<Context> contextProvider, Provider<JobScheduler> jobSchedulerProvider) {
    return new PlaybackServices_ProvideUploadRecordUseCaseFactory(module, contextProvider, jobSchedulerProvider);
  }
}
