/*
 * Supplies a SuperpoweredAudioRecordingService by forwarding to the module's
 * provideAudioRecordingService. The module and three dependency providers are fixed at
 * construction. Each get() pulls a Context, an IClockService and a ReplayService from those
 * providers, in that order because Java evaluates arguments left to right. It then passes them
 * with the module to the static helper, which calls the module and rejects a null result. The
 * factory keeps no result between calls.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import com.dradario.karaoke.services.IClockService;
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService;
import com.dradario.karaoke.services.replay.ReplayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvideAudioRecordingServiceFactory implements Factory<SuperpoweredAudioRecordingService> {
  /**
   * Module whose provider method builds the recorder; set once in the constructor and never
   * replaced.
   */
  private final PerformanceServices module;

  private final Provider<Context> contextProvider;

  private final Provider<IClockService> clockServiceProvider;

  private final Provider<ReplayService> replayServiceProvider;

  public PerformanceServices_ProvideAudioRecordingServiceFactory(PerformanceServices module,
      Provider<Context> contextProvider, Provider<IClockService> clockServiceProvider,
      Provider<ReplayService> replayServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockServiceProvider = clockServiceProvider;
    this.replayServiceProvider = replayServiceProvider;
  }

  @Override
  public SuperpoweredAudioRecordingService get() {
    // Nothing is cached here, so each call asks all three providers and the module again. Repeated
    // get() calls give one shared recorder only if the module or the providers reuse one.
    return provideAudioRecordingService(module, contextProvider.get(), clockServiceProvider.get(), replayServiceProvider.get());
  }

  /**
   * Static twin of the constructor with the same arguments; it checks nothing, so a null provider
   * only fails later, when get() dereferences it.
   */
  public static PerformanceServices_ProvideAudioRecordingServiceFactory create(PerformanceServices module,
      Provider<Context> contextProvider, Provider<IClockService> clockServiceProvider,
      Provider<ReplayService> replayServiceProvider) {
    return new PerformanceServices_ProvideAudioRecordingServiceFactory(module, contextProvider, clockServiceProvider, replayServiceProvider);
  }

  public static SuperpoweredAudioRecordingService provideAudioRecordingService(PerformanceServices instance,
      Context context, IClockService clockService, ReplayService replayService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null recorder.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRecordingService(context, clockService, replayService));
  }
}
