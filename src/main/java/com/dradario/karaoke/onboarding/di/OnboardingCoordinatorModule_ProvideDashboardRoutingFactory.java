/*
 * Wraps OnboardingCoordinatorModule's provideDashboardRouting method as a Dagger Factory for
 * DashboardRouter. get() delegates to the static provideDashboardRouting, which calls the held
 * module's method on every call. A null result is rejected through
 * Preconditions.checkNotNullFromProvides.
 */
package com.dradario.karaoke.onboarding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OnboardingCoordinatorModule_ProvideDashboardRoutingFactory implements Factory<DashboardRouter> {
  private final OnboardingCoordinatorModule module;

  public OnboardingCoordinatorModule_ProvideDashboardRoutingFactory(
      OnboardingCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public DashboardRouter get() {
    return provideDashboardRouting(module);
  }

  public static OnboardingCoordinatorModule_ProvideDashboardRoutingFactory create(
      OnboardingCoordinatorModule module) {
    return new OnboardingCoordinatorModule_ProvideDashboardRoutingFactory(module);
  }

  public static DashboardRouter provideDashboardRouting(OnboardingCoordinatorModule instance) {
    // A null from the module method throws here, so it never reaches whatever requested the
    // router.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardRouting());
  }
}
