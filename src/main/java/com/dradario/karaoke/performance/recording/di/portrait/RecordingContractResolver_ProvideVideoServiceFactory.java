/*
 * Produces the KaraokeVideoRecordingService by pulling an Android Context and an IClockService
 * from their providers and passing both to RecordingContractResolver.provideVideoService. The
 * constructor only stores the module and the providers, and nothing is resolved until get() runs.
 * As a Factory, an instance can fill the Provider<KaraokeVideoRecordingService> that the view
 * model factory needs.
 */
package com.dradario.karaoke.performance.recording.di.portrait;

import android.content.Context;

import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService;
import com.dradario.karaoke.services.IClockService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingContractResolver_ProvideVideoServiceFactory implements Factory<KaraokeVideoRecordingService> {
  private final RecordingContractResolver module;

  private final Provider<Context> contextProvider;

  private final Provider<IClockService> clockServiceProvider;

  public RecordingContractResolver_ProvideVideoServiceFactory(
      RecordingContractResolver module,
      Provider<Context> contextProvider,
      Provider<IClockService> clockServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockServiceProvider = clockServiceProvider;
  }

  @Override
  public KaraokeVideoRecordingService get() {
    // Java evaluates arguments left to right, so the context is requested before the clock
    // service. If the context provider throws, the clock provider is never called.
    return provideVideoService(module, contextProvider.get(), clockServiceProvider.get());
  }

  public static RecordingContractResolver_ProvideVideoServiceFactory create(
      RecordingContractResolver module,
      Provider<Context> contextProvider,
      Provider<IClockService> clockServiceProvider) {
    return new RecordingContractResolver_ProvideVideoServiceFactory(module, contextProvider, clockServiceProvider);
  }

  public static KaraokeVideoRecordingService provideVideoService(
      RecordingContractResolver module,
      Context context,
      IClockService clockService) {
    // A null from the module method becomes a NullPointerException rather than a returned service.
    return Preconditions.checkNotNullFromProvides(module.provideVideoService(context, clockService));
  }
}
