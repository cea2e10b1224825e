/*
 * Hands out GetUserAvatarObservableUseCase objects: get() takes an AuthPreferences from the held
 * provider and passes it to newInstance, which invokes the constructor. create wraps a provider in
 * a new factory, and newInstance can also be called directly with preferences already in hand.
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
public final class GetUserAvatarObservableUseCase_Factory implements Factory<GetUserAvatarObservableUseCase> {
  private final Provider<AuthPreferences> profilePreferencesProvider;

  public GetUserAvatarObservableUseCase_Factory(
      Provider<AuthPreferences> profilePreferencesProvider) {
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public GetUserAvatarObservableUseCase get() {
    // Each call fetches the preferences again and builds a new use case, so nothing is reused by
    // this factory.
    return newInstance(profilePreferencesProvider.get());
  }

  public static GetUserAvatarObservableUseCase_Factory create(
      Provider<AuthPreferences> profilePreferencesProvider) {
    return new GetUserAvatarObservableUseCase_Factory(profilePreferencesProvider);
  }

  public static GetUserAvatarObservableUseCase newInstance(AuthPreferences profilePreferences) {
    return new GetUserAvatarObservableUseCase(profilePreferences);
  }
}
