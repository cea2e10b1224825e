/*
 * Wraps OnboardingCoordinatorModule's providePremiumRouting method as a Dagger Factory for
 * PremiumRouter. Every get() call goes through the static providePremiumRouting, which calls the
 * held module's method again. A null result is rejected by Preconditions.checkNotNullFromProvides.
 */
package com.dradario.karaoke.onboarding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OnboardingCoordinatorModule_ProvidePremiumRoutingFactory implements Factory<PremiumRouter> {
  private final OnboardingCoordinatorModule module;

  public OnboardingCoordinatorModule_ProvidePremiumRoutingFactory(
      OnboardingCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public PremiumRouter get() {
    return providePremiumRouting(module);
  }

  public static OnboardingCoordinatorModule_ProvidePremiumRoutingFactory create(
      OnboardingCoordinatorModule module) {
    return new OnboardingCoordinatorModule_ProvidePremiumRoutingFactory(module);
  }

  public static PremiumRouter providePremiumRouting(OnboardingCoordinatorModule instance) {
    // The module method runs on each call with no caching here, and a null result throws instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumRouting());
  }
}
