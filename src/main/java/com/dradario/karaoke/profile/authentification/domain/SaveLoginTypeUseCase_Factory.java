/*
 * Produces SaveLoginTypeUseCase instances: get() reads an AuthPreferences from the held provider
 * and hands it to newInstance, which constructs the use case; create just builds the factory
 * around the provider.
 */
package com.dradario.karaoke.profile.authentification.domain;

import com.dradario.karaoke.profile.data.preferences.AuthPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveLoginTypeUseCase_Factory implements Factory<SaveLoginTypeUseCase> {
  // The provider is read lazily, once per get(), never in the constructor.
  private final Provider<AuthPreferences> profilePreferencesProvider;

  public SaveLoginTypeUseCase_Factory(Provider<AuthPreferences> profilePreferencesProvider) {
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public SaveLoginTypeUseCase get() {
    // Every call constructs a new use case; nothing is kept between calls.
    return newInstance(profilePreferencesProvider.get());
  }

  public static SaveLoginTypeUseCase_Factory create(
      Provider<AuthPreferences> profilePreferencesProvider) {
    return new SaveLoginTypeUseCase_Factory(profilePreferencesProvider);
  }

  public static SaveLoginTypeUseCase newInstance(AuthPreferences profilePreferences) {
    return new SaveLoginTypeUseCase(profilePreferences);
  }
}
