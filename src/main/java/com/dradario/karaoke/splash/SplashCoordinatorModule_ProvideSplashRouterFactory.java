/*
 * Supplies a SplashRouter by calling provideSplashRouter on the SplashCoordinatorModule passed in;
 * get calls it afresh each time, so nothing is cached here.
 */
package com.dradario.karaoke.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SplashCoordinatorModule_ProvideSplashRouterFactory implements Factory<SplashRouter> {
  private final SplashCoordinatorModule module;

  public SplashCoordinatorModule_ProvideSplashRouterFactory(SplashCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public SplashRouter get() {
    return provideSplashRouter(module);
  }

  public static SplashCoordinatorModule_ProvideSplashRouterFactory create(
      SplashCoordinatorModule module) {
    return new SplashCoordinatorModule_ProvideSplashRouterFactory(module);
  }

  public static SplashRouter provideSplashRouter(SplashCoordinatorModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashRouter());
  }
}
