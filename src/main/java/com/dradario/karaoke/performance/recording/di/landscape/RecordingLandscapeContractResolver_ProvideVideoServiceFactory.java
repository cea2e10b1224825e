/*
 * Supplies a KaraokeVideoRecordingService by passing an Android Context and an IClockService to
 * the module's provideVideoService. get() pulls the context first and the clock second, because
 * Java evaluates arguments left to right. It then hands both to the static provideVideoService,
 * which rejects a null module result. Each get() repeats the provider calls and the module call;
 * whether the same service comes back depends on the providers and the module, not on this class.
 */
package com.dradario.karaoke.performance.recording.di.landscape;

import android.content.Context;

import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService;
import com.dradario.karaoke.services.IClockService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingLandscapeContractResolver_ProvideVideoServiceFactory implements Factory<KaraokeVideoRecordingService> {
  private final RecordingLandscapeContractResolver module;

  private final Provider<Context> contextProvider;

  private final Provider<IClockService> clockServiceProvider;

  public RecordingLandscapeContractResolver_ProvideVideoServiceFactory(
      RecordingLandscapeContractResolver module, Provider<Context> contextProvider,
      Provider<IClockService> clockServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockServiceProvider = clockServiceProvider;
  }

  @Override
  public KaraokeVideoRecordingService get() {
    // If the context provider throws, the clock provider is never asked and the module is never
    // called.
    return provideVideoService(module, contextProvider.get(), clockServiceProvider.get());
  }

  public static RecordingLandscapeContractResolver_ProvideVideoServiceFactory create(
      RecordingLandscapeContractResolver module, Provider<Context> contextProvider,
      Provider<IClockService> clockServiceProvider) {
    return new RecordingLandscapeContractResolver_ProvideVideoServiceFactory(module, contextProvider, clockServiceProvider);
  }

  public static KaraokeVideoRecordingService provideVideoService(
      RecordingLandscapeContractResolver instance, Context context,
      IClockService clockService) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoService(context, clockService));
  }
}
