/*
 * Supplies the BackNavigationRouter to Dagger by calling provideBackNavigationRouting on the
 * stored PremiumCoordinatorModule each time get runs. The static helper of the same name makes
 * that call and throws a NullPointerException instead of returning null.
 */
package com.dradario.karaoke.premium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory implements Factory<BackNavigationRouter> {
  private final PremiumCoordinatorModule module;

  public PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory(
      PremiumCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public BackNavigationRouter get() {
    return provideBackNavigationRouting(module);
  }

  public static PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory create(
      PremiumCoordinatorModule module) {
    return new PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory(module);
  }

  /**
   * Static so it can be called with any module instance without building a factory.
   */
  public static BackNavigationRouter provideBackNavigationRouting(PremiumCoordinatorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackNavigationRouting());
  }
}
