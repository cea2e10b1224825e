/*
 * Supplies a BasePreferencesService built by DashboardServices from an Android Context. get()
 * first resolves the Context from its Provider, then passes it with the module to the static
 * helper, which null-checks the module's result.
 */
package com.dradario.karaoke.dashboard.di;

import android.content.Context;

import com.dradario.karaoke.services.BasePreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardServices_ProvidePreferencesServiceFactory implements Factory<BasePreferencesService> {
  private final DashboardServices module;

  /**
   * Resolved on each get(), not at construction, so the Context need not exist when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public DashboardServices_ProvidePreferencesServiceFactory(
      DashboardServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BasePreferencesService get() {
    return providePreferencesService(module, contextProvider.get());
  }

  public static DashboardServices_ProvidePreferencesServiceFactory create(
      DashboardServices module, Provider<Context> contextProvider) {
    return new DashboardServices_ProvidePreferencesServiceFactory(module, contextProvider);
  }

  public static BasePreferencesService providePreferencesService(
      DashboardServices instance, Context context) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providePreferencesService(context));
  }
}
