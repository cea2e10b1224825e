/*
 * Creates ShouldShowIntroSongUseCase objects that combine an AppPreferencesService and a
 * ConfigHelper. Both providers are stored at construction and queried on each get(). Their values
 * go to newInstance, which passes them to the use case constructor in the same order. A new use
 * case is produced on every call.
 */
package com.dradario.karaoke.dashboard.usecase;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.services.AppPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShouldShowIntroSongUseCase_Factory implements Factory<ShouldShowIntroSongUseCase> {
  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public ShouldShowIntroSongUseCase_Factory(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public ShouldShowIntroSongUseCase get() {
    // The preferences provider runs before the config provider because arguments are evaluated
    // left to right; if the first throws, ConfigHelper is never requested.
    return newInstance(appPreferencesServiceProvider.get(), configHelperProvider.get());
  }

  public static ShouldShowIntroSongUseCase_Factory create(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new ShouldShowIntroSongUseCase_Factory(appPreferencesServiceProvider, configHelperProvider);
  }

  public static ShouldShowIntroSongUseCase newInstance(
      AppPreferencesService appPreferencesService, ConfigHelper configHelper) {
    // Both dependencies have distinct types, so passing them in the wrong order would fail to
    // compile rather than silently mix them up.
    return new ShouldShowIntroSongUseCase(appPreferencesService, configHelper);
  }
}
