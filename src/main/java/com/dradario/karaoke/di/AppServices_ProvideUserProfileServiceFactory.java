/*
 * Supplies a ProfileNetworkService by resolving three dependencies and passing them to
 * AppServices.provideUserProfileService. On every call, get() pulls a fresh value from each stored
 * Provider in argument order, then delegates to the static provideUserProfileService, which
 * rejects a null result. The factory keeps no instance of its own, so any reuse of the service
 * depends on what the module method returns.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.apis.ProfileNetworkApi;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.services.profile.ProfileNetworkService;
import com.dradario.karaoke.services.profile.ProfilePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideUserProfileServiceFactory implements Factory<ProfileNetworkService> {
  private final AppServices module;

  private final Provider<NetworkAccessibilityService> accessibilityServiceProvider;

  /**
   * The API arrives wrapped in a Single and is handed on as is; this factory never subscribes to
   * it.
   */
  private final Provider<Single<ProfileNetworkApi>> profileNetworkApiProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  public AppServices_ProvideUserProfileServiceFactory(AppServices module,
      Provider<NetworkAccessibilityService> accessibilityServiceProvider,
      Provider<Single<ProfileNetworkApi>> profileNetworkApiProvider,
      Provider<ProfilePreferences> profilePreferencesProvider) {
    this.module = module;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
    this.profileNetworkApiProvider = profileNetworkApiProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public ProfileNetworkService get() {
    return provideUserProfileService(module, accessibilityServiceProvider.get(), profileNetworkApiProvider.get(), profilePreferencesProvider.get());
  }

  /**
   * Equivalent to the constructor and does no null checks, so a null argument only fails once
   * get() runs.
   */
  public static AppServices_ProvideUserProfileServiceFactory create(AppServices module,
      Provider<NetworkAccessibilityService> accessibilityServiceProvider,
      Provider<Single<ProfileNetworkApi>> profileNetworkApiProvider,
      Provider<ProfilePreferences> profilePreferencesProvider) {
    return new AppServices_ProvideUserProfileServiceFactory(module, accessibilityServiceProvider, profileNetworkApiProvider, profilePreferencesProvider);
  }

  /**
   * Static entry point for callers that already hold the resolved arguments and want to skip the
   * Provider lookups; a null return from the module throws NullPointerException instead of
   * reaching the caller.
   */
  public static ProfileNetworkService provideUserProfileService(AppServices instance,
      NetworkAccessibilityService accessibilityService, Single<ProfileNetworkApi> profileNetworkApi,
      ProfilePreferences profilePreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileService(accessibilityService, profileNetworkApi, profilePreferences));
  }
}
