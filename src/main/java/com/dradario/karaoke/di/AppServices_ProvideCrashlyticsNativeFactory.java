/*
 * Supplies the CrashlyticsNativeService from the AppServices module with no further inputs. It
 * fails fast with a NullPointerException if the module returns null.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.util.CrashlyticsNativeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideCrashlyticsNativeFactory implements Factory<CrashlyticsNativeService> {
  private final AppServices module;

  public AppServices_ProvideCrashlyticsNativeFactory(AppServices module) {
    this.module = module;
  }

  // Each call reaches the module afresh, so whether callers share one service is decided by the
  // module method alone.
  @Override
  public CrashlyticsNativeService get() {
    return provideCrashlyticsNative(module);
  }

  public static AppServices_ProvideCrashlyticsNativeFactory create(AppServices module) {
    return new AppServices_ProvideCrashlyticsNativeFactory(module);
  }

  public static CrashlyticsNativeService provideCrashlyticsNative(AppServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsNative());
  }
}
