/*
 * Supplies the dynamic-link EventLogger by passing the IAnalyst from its provider to
 * AppModule.provideDynamicsLinkLogger. Each get() resolves the analyst again, and the module's
 * result must not be null.
 */
package com.dradario.karaoke.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.promo.dynamiclink.core.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideDynamicsLinkLoggerFactory implements Factory<EventLogger> {
  private final AppModule module;

  private final Provider<IAnalyst> analystProvider;

  public AppModule_ProvideDynamicsLinkLoggerFactory(
      AppModule module, Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.analystProvider = analystProvider;
  }

  @Override
  public EventLogger get() {
    return provideDynamicsLinkLogger(module, analystProvider.get());
  }

  /**
   * Static alternative to the constructor; the two take the same arguments in the same order.
   */
  public static AppModule_ProvideDynamicsLinkLoggerFactory create(
      AppModule module, Provider<IAnalyst> analystProvider) {
    return new AppModule_ProvideDynamicsLinkLoggerFactory(module, analystProvider);
  }

  public static EventLogger provideDynamicsLinkLogger(AppModule instance, IAnalyst iAnalyst) {
    // checkNotNullFromProvides throws NullPointerException on a null logger instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDynamicsLinkLogger(iAnalyst));
  }
}
