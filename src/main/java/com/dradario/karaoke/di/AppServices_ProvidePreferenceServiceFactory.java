/*
 * Builds the AppPreferencesService from a Context and an IClockService through the AppServices
 * module. Both providers are resolved inside get(), and the module's result must be non-null. Its
 * clock input is the same IClockService type that the clock-service factory in this package
 * provides.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.IClockService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvidePreferenceServiceFactory implements Factory<AppPreferencesService> {
  private final AppServices module;

  private final Provider<Context> contextProvider;

  // Kept as a provider so the clock is built or fetched only when a preferences service is
  // requested.
  private final Provider<IClockService> clockServiceProvider;

  public AppServices_ProvidePreferenceServiceFactory(AppServices module,
      Provider<Context> contextProvider, Provider<IClockService> clockServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockServiceProvider = clockServiceProvider;
  }

  @Override
  public AppPreferencesService get() {
    // The Context is requested before the clock, following Java's left-to-right argument
    // evaluation; if either provider throws, the module is not called.
    return providePreferenceService(module, contextProvider.get(), clockServiceProvider.get());
  }

  public static AppServices_ProvidePreferenceServiceFactory create(AppServices module,
      Provider<Context> contextProvider, Provider<IClockService> clockServiceProvider) {
    return new AppServices_ProvidePreferenceServiceFactory(module, contextProvider, clockServiceProvider);
  }

  // Static path for callers that already hold both values; the non-null check still guards the
  // module result.
  public static AppPreferencesService providePreferenceService(AppServices instance,
      Context context, IClockService clockService) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceService(context, clockService));
  }
}
