/*
 * Provides GamePreferences by passing a Context into DashboardServices.provideGamePreferences. The
 * Context is read from its Provider inside get, so the factory can exist before a Context does.
 * Each get reaches the module again, so the module decides whether callers share one preferences
 * object.
 */
package com.dradario.karaoke.dashboard.di;

import android.content.Context;

import com.dradario.karaoke.prefs.GamePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardServices_ProvideGamePreferencesFactory implements Factory<GamePreferences> {
  private final DashboardServices module;

  private final Provider<Context> contextProvider;

  public DashboardServices_ProvideGamePreferencesFactory(DashboardServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GamePreferences get() {
    return provideGamePreferences(module, contextProvider.get());
  }

  public static DashboardServices_ProvideGamePreferencesFactory create(DashboardServices module,
      Provider<Context> contextProvider) {
    return new DashboardServices_ProvideGamePreferencesFactory(module, contextProvider);
  }

  public static GamePreferences provideGamePreferences(DashboardServices instance, Context context) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGamePreferences(context));
  }
}
