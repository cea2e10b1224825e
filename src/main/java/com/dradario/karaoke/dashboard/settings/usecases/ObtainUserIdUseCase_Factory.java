/*
 * Builds ObtainUserIdUseCase objects for Dagger from a ProfilePreferences source. The constructor
 * only stores the provider and get() is the only place that queries it, so each get() call fetches
 * a ProfilePreferences and wraps it in a new use case. Whether that preferences object is shared
 * between calls depends on the provider's own scope.
 */
package com.dradario.karaoke.dashboard.settings.usecases;

import com.dradario.karaoke.services.profile.ProfilePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ObtainUserIdUseCase_Factory implements Factory<ObtainUserIdUseCase> {
  private final Provider<ProfilePreferences> profilePreferencesProvider;

  public ObtainUserIdUseCase_Factory(Provider<ProfilePreferences> profilePreferencesProvider) {
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public ObtainUserIdUseCase get() {
    return newInstance(profilePreferencesProvider.get());
  }

  public static ObtainUserIdUseCase_Factory create(
      Provider<ProfilePreferences> profilePreferencesProvider) {
    return new ObtainUserIdUseCase_Factory(profilePreferencesProvider);
  }

  public static ObtainUserIdUseCase newInstance(ProfilePreferences profilePreferences) {
    return new ObtainUserIdUseCase(profilePreferences);
  }
}
