/*
 * Obtains the platform JobScheduler by passing a provider-resolved Context to the AppServices
 * module. If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
 * callers never get a null scheduler.
 */
package com.dradario.karaoke.di;

import android.app.job.JobScheduler;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideJobSchedulerFactory implements Factory<JobScheduler> {
  private final AppServices module;

  private final Provider<Context> contextProvider;

  public AppServices_ProvideJobSchedulerFactory(AppServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobScheduler get() {
    // The Context is resolved on every call and the module runs again each time; this class does
    // not keep a scheduler.
    return provideJobScheduler(module, contextProvider.get());
  }

  public static AppServices_ProvideJobSchedulerFactory create(AppServices module,
      Provider<Context> contextProvider) {
    return new AppServices_ProvideJobSchedulerFactory(module, contextProvider);
  }

  // Static path that needs an already resolved Context; the non-null check applies to its result
  // too.
  public static JobScheduler provideJobScheduler(AppServices instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobScheduler(context));
  }
}
