/*
 * Supplies GetLoginTypeUseCase objects: get() takes an AuthPreferences from the stored provider
 * and passes it to newInstance, which calls the constructor, while create only wraps that provider
 * in a new factory.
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
public final class GetLoginTypeUseCase_Factory implements Factory<GetLoginTypeUseCase> {
  // Held as a provider, not a value, so no preferences object is fetched until get() runs.
  private final Provider<AuthPreferences> profilePreferencesProvider;

  public GetLoginTypeUseCase_Factory(Provider<AuthPreferences> profilePreferencesProvider) {
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public GetLoginTypeUseCase get() {
    // Asks the provider and builds a new use case on each call; this factory caches neither.
    return newInstance(profilePreferencesProvider.get());
  }

  public static GetLoginTypeUseCase_Factory create(
      Provider<AuthPreferences> profilePreferencesProvider) {
    return new GetLoginTypeUseCase_Factory(profilePreferencesProvider);
  }

  public static GetLoginTypeUseCase newInstance(AuthPreferences profilePreferences) {
    return new GetLoginTypeUseCase(profilePreferences);
  }
}
