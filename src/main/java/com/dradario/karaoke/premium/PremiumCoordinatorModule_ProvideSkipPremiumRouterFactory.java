/*
 * Supplies the SkipPremiumRouter to Dagger. get passes the stored PremiumCoordinatorModule to
 * provideSkipPremiumRouter, which asks the module for the router and throws a NullPointerException
 * if the module returns null, so get never yields null.
 */
package com.dradario.karaoke.premium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory implements Factory<SkipPremiumRouter> {
  /**
   * Set once by the constructor; get consults it on every call.
   */
  private final PremiumCoordinatorModule module;

  public PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory(PremiumCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public SkipPremiumRouter get() {
    return provideSkipPremiumRouter(module);
  }

  public static PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory create(
      PremiumCoordinatorModule module) {
    return new PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory(module);
  }

  public static SkipPremiumRouter provideSkipPremiumRouter(PremiumCoordinatorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSkipPremiumRouter());
  }
}
