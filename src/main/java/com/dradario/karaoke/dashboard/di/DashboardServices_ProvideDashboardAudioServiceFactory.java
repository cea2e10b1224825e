/*
 * Produces the HeadphonesService by passing a Context into
 * DashboardServices.provideDashboardAudioService. The Context comes from a Provider stored at
 * construction and read inside get. A factory can therefore be created before any Context is
 * available; only get needs one.
 */
package com.dradario.karaoke.dashboard.di;

import android.content.Context;

import com.dradario.karaoke.services.HeadphonesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardServices_ProvideDashboardAudioServiceFactory implements Factory<HeadphonesService> {
  private final DashboardServices module;

  private final Provider<Context> contextProvider;

  public DashboardServices_ProvideDashboardAudioServiceFactory(DashboardServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadphonesService get() {
    // The Context is fetched first, then the module call runs and the static helper null-checks
    // its result.
    return provideDashboardAudioService(module, contextProvider.get());
  }

  public static DashboardServices_ProvideDashboardAudioServiceFactory create(
      DashboardServices module, Provider<Context> contextProvider) {
    return new DashboardServices_ProvideDashboardAudioServiceFactory(module, contextProvider);
  }

  public static HeadphonesService provideDashboardAudioService(DashboardServices instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardAudioService(context));
  }
}
