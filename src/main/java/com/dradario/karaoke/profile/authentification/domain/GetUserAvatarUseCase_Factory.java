/*
 * Builds GetUserAvatarUseCase for Dagger: get() pulls an AuthPreferences from the provider given
 * to the constructor and forwards it to the static newInstance, which calls the use case's
 * constructor.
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
public final class GetUserAvatarUseCase_Factory implements Factory<GetUserAvatarUseCase> {
  // Stored as a provider, so the preferences are only obtained when get() is called.
  private final Provider<AuthPreferences> profilePreferencesProvider;

  public GetUserAvatarUseCase_Factory(Provider<AuthPreferences> profilePreferencesProvider) {
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public GetUserAvatarUseCase get() {
    // No caching here: each get() yields a new use case around whatever the provider returns.
    return newInstance(profilePreferencesProvider.get());
  }

  public static GetUserAvatarUseCase_Factory create(
      Provider<AuthPreferences> profilePreferencesProvider) {
    return new GetUserAvatarUseCase_Factory(profilePreferencesProvider);
  }

  public static GetUserAvatarUseCase newInstance(AuthPreferences profilePreferences) {
    return new GetUserAvatarUseCase(profilePreferences);
  }
}
