/*
 * Supplies an IClockService by delegating to the AppServices module and rejecting a null result.
 * Both get() and the static provideClockService run the same module call, so they enforce the same
 * non-null rule.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.services.IClockService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideClockServiceFactory implements Factory<IClockService> {
  private final AppServices module;

  public AppServices_ProvideClockServiceFactory(AppServices module) {
    this.module = module;
  }

  // Keeps no cached value, so every call runs the module method again; any sharing of one clock
  // depends on the module method.
  @Override
  public IClockService get() {
    return provideClockService(module);
  }

  public static AppServices_ProvideClockServiceFactory create(AppServices module) {
    return new AppServices_ProvideClockServiceFactory(module);
  }

  public static IClockService provideClockService(AppServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClockService());
  }
}
