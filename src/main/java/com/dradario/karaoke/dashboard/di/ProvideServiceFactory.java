/*
 * Builds a MediaProcessor by calling DashboardActivityModule.createBannerUnit each time get runs,
 * with no other dependencies; create only wraps the constructor.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.performance.services.MediaProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideServiceFactory
    implements Factory<MediaProcessor> {
  private final DashboardActivityModule module;

  public ProvideServiceFactory(DashboardActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MediaProcessor get() {
    // The module is called again on every get, and a null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.createBannerUnit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaProcessor> create(DashboardActivityModule module) {
    return new ProvideServiceFactory(module);
  }
}
