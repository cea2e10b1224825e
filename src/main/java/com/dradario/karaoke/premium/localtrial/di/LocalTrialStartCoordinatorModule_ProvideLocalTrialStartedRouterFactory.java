/*
 * Supplies the LocalTrialStartedRouter binding by calling
 * LocalTrialStartCoordinatorModule.provideLocalTrialStartedRouter. The method takes no arguments,
 * so the only state this factory holds is the module instance.
 */
package com.dradario.karaoke.premium.localtrial.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocalTrialStartCoordinatorModule_ProvideLocalTrialStartedRouterFactory implements Factory<LocalTrialStartedRouter> {
  private final LocalTrialStartCoordinatorModule module;

  public LocalTrialStartCoordinatorModule_ProvideLocalTrialStartedRouterFactory(
      LocalTrialStartCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public LocalTrialStartedRouter get() {
    return provideLocalTrialStartedRouter(module);
  }

  public static LocalTrialStartCoordinatorModule_ProvideLocalTrialStartedRouterFactory create(
      LocalTrialStartCoordinatorModule module) {
    return new LocalTrialStartCoordinatorModule_ProvideLocalTrialStartedRouterFactory(module);
  }

  public static LocalTrialStartedRouter provideLocalTrialStartedRouter(
      LocalTrialStartCoordinatorModule instance) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalTrialStartedRouter());
  }
}
