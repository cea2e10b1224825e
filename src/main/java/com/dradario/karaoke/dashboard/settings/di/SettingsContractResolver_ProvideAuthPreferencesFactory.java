/*
 * Supplies AuthPreferences to the Dagger graph by taking a Context from its provider and passing
 * it to the module's provideAuthPreferences. Both the instance get() path and the static helpers
 * end in the same null-checked module call.
 */
package com.dradario.karaoke.dashboard.settings.di;

import android.content.Context;

import com.dradario.karaoke.profile.data.preferences.AuthPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsContractResolver_ProvideAuthPreferencesFactory implements Factory<AuthPreferences> {
  private final SettingsContractResolver module;

  private final Provider<Context> contextProvider;

  public SettingsContractResolver_ProvideAuthPreferencesFactory(SettingsContractResolver module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthPreferences get() {
    // The Context is requested from its provider on every get(), so any reuse of a single Context
    // depends on how that binding is configured, not on this factory.
    return provideAuthPreferences(module, contextProvider.get());
  }

  public static SettingsContractResolver_ProvideAuthPreferencesFactory create(
      SettingsContractResolver module, Provider<Context> contextProvider) {
    return new SettingsContractResolver_ProvideAuthPreferencesFactory(module, contextProvider);
  }

  public static AuthPreferences provideAuthPreferences(SettingsContractResolver instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPreferences(context));
  }
}
