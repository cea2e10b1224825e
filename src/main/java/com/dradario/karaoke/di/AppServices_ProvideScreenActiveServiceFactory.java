/*
 * Supplies a ScreenService from the module's provideScreenActiveService method, which takes no
 * arguments, so the module field is the only state.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.services.screen.ScreenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppServices_ProvideScreenActiveServiceFactory implements Factory<ScreenService> {
  private final AppServices module;

  public AppServices_ProvideScreenActiveServiceFactory(AppServices module) {
    this.module = module;
  }

  @Override
  public ScreenService get() {
    return provideScreenActiveService(module);
  }

  public static AppServices_ProvideScreenActiveServiceFactory create(AppServices module) {
    return new AppServices_ProvideScreenActiveServiceFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null. Otherwise the result is handed back
   * unchanged, with nothing cached between calls.
   */
  public static ScreenService provideScreenActiveService(AppServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenActiveService());
  }
}
