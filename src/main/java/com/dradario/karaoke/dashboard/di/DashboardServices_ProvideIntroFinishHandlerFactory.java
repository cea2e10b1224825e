/*
 * Hands Dagger an IntroFinishHandler taken from a DashboardServices module; get() and the static
 * helper both end in one null-checked call to the module.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.intro.IntroFinishHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardServices_ProvideIntroFinishHandlerFactory implements Factory<IntroFinishHandler> {
  private final DashboardServices module;

  public DashboardServices_ProvideIntroFinishHandlerFactory(DashboardServices module) {
    this.module = module;
  }

  @Override
  public IntroFinishHandler get() {
    // Nothing is cached here: every get() asks the module again, so any reuse of one handler is up
    // to the module's own method.
    return provideIntroFinishHandler(module);
  }

  public static DashboardServices_ProvideIntroFinishHandlerFactory create(DashboardServices module) {
    return new DashboardServices_ProvideIntroFinishHandlerFactory(module);
  }

  public static IntroFinishHandler provideIntroFinishHandler(DashboardServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntroFinishHandler());
  }
}
