/*
 * Provides the BackPressedHandler by calling DashboardServices.provideBackPressHandler with no
 * other inputs. get calls the static helper, which checks the result for null. A module that
 * returns null therefore fails at injection time rather than later at the point of use.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.views.BackPressedHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardServices_ProvideBackPressHandlerFactory implements Factory<BackPressedHandler> {
  private final DashboardServices module;

  public DashboardServices_ProvideBackPressHandlerFactory(DashboardServices module) {
    this.module = module;
  }

  @Override
  public BackPressedHandler get() {
    return provideBackPressHandler(module);
  }

  public static DashboardServices_ProvideBackPressHandlerFactory create(DashboardServices module) {
    return new DashboardServices_ProvideBackPressHandlerFactory(module);
  }

  public static BackPressedHandler provideBackPressHandler(DashboardServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackPressHandler());
  }
}
