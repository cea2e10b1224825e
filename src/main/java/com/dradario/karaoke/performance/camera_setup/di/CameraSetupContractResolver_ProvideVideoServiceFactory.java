/*
 * Supplies a KaraokeVideoRecordingService by passing an Android Context and an IClockService to
 * CameraSetupContractResolver.provideVideoService. get() reads the context provider, then the
 * clock provider, and delegates to the static provideVideoService, which also serves callers that
 * already hold both values.
 */
package com.dradario.karaoke.performance.camera_setup.di;

import android.content.Context;

import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService;
import com.dradario.karaoke.services.IClockService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CameraSetupContractResolver_ProvideVideoServiceFactory implements Factory<KaraokeVideoRecordingService> {
  private final CameraSetupContractResolver module;

  /**
   * Supplies the Android Context handed to the recording service; the factory does not check which
   * kind of context it is.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IClockService> clockServiceProvider;

  public CameraSetupContractResolver_ProvideVideoServiceFactory(CameraSetupContractResolver module,
      Provider<Context> contextProvider, Provider<IClockService> clockServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockServiceProvider = clockServiceProvider;
  }

  @Override
  public KaraokeVideoRecordingService get() {
    // Context is read before the clock service, so a failing context provider stops the call
    // before the clock provider is touched.
    return provideVideoService(module, contextProvider.get(), clockServiceProvider.get());
  }

  public static CameraSetupContractResolver_ProvideVideoServiceFactory create(CameraSetupContractResolver module,
      Provider<Context> contextProvider, Provider<IClockService> clockServiceProvider) {
    return new CameraSetupContractResolver_ProvideVideoServiceFactory(module, contextProvider, clockServiceProvider);
  }

  /**
   * Proxies {@link CameraSetupContractResolver#provideVideoService(Context, IClockService)}.
   */
  public static KaraokeVideoRecordingService provideVideoService(CameraSetupContractResolver instance,
      Context context, IClockService clockService) {
    // Fails with a NullPointerException if the module method returns null, so callers can rely on
    // a non-null recording service.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoService(context, clockService));
  }
}
