/*
 * Provides a CountDownHandler from DashboardServices.provideCountDownHandler and needs no other
 * dependencies. The constructor and create only capture the module, and each get runs the module
 * method again through the static helper.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.views.CountDownHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardServices_ProvideCountDownHandlerFactory implements Factory<CountDownHandler> {
  private final DashboardServices module;

  public DashboardServices_ProvideCountDownHandlerFactory(DashboardServices module) {
    this.module = module;
  }

  @Override
  public CountDownHandler get() {
    return provideCountDownHandler(module);
  }

  public static DashboardServices_ProvideCountDownHandlerFactory create(DashboardServices module) {
    return new DashboardServices_ProvideCountDownHandlerFactory(module);
  }

  public static CountDownHandler provideCountDownHandler(DashboardServices instance) {
    // A null return is turned into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCountDownHandler());
  }
}
