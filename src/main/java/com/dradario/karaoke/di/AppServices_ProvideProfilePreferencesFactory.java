/*
 * Supplies ProfilePreferences by passing a Context from its provider into the module's method, and
 * throws a NullPointerException if that method returns null.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.services.profile.ProfilePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideProfilePreferencesFactory implements Factory<ProfilePreferences> {
  private final AppServices module;

  private final Provider<Context> contextProvider;

  public AppServices_ProvideProfilePreferencesFactory(AppServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept, so every call fetches a Context from the provider and returns whatever
   * the module builds this time.
   */
  @Override
  public ProfilePreferences get() {
    return provideProfilePreferences(module, contextProvider.get());
  }

  public static AppServices_ProvideProfilePreferencesFactory create(AppServices module,
      Provider<Context> contextProvider) {
    return new AppServices_ProvideProfilePreferencesFactory(module, contextProvider);
  }

  /**
   * Static entry point that takes a resolved Context rather than a provider; get() routes through
   * it, so both paths share the null check.
   */
  public static ProfilePreferences provideProfilePreferences(AppServices instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePreferences(context));
  }
}
