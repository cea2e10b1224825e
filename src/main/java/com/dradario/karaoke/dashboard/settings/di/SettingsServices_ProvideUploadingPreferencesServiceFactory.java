/*
 * Exposes the UploadingPreferencesService from SettingsServices to the Dagger graph. It has no
 * dependencies, so get() simply calls the module method through the static helper.
 */
package com.dradario.karaoke.dashboard.settings.di;

import com.dradario.karaoke.uploading.service.UploadingPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsServices_ProvideUploadingPreferencesServiceFactory implements Factory<UploadingPreferencesService> {
  private final SettingsServices module;

  public SettingsServices_ProvideUploadingPreferencesServiceFactory(SettingsServices module) {
    this.module = module;
  }

  @Override
  public UploadingPreferencesService get() {
    return provideUploadingPreferencesService(module);
  }

  public static SettingsServices_ProvideUploadingPreferencesServiceFactory create(
      SettingsServices module) {
    return new SettingsServices_ProvideUploadingPreferencesServiceFactory(module);
  }

  public static UploadingPreferencesService provideUploadingPreferencesService(
      SettingsServices instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException at this
    // point, so consumers such as the settings view model never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadingPreferencesService());
  }
}
