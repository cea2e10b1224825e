/*
 * Supplies a SongsNetworkService by taking four inputs from providers and handing them to the
 * module method: AppPreferencesService, an Observable of AppParamsFeature,
 * NetworkAccessibilityService and a Single of SongsNetworkApi. The two reactive inputs are passed
 * on as streams without being subscribed here, so this factory never waits for params or for the
 * API. A null result from the module fails with a NullPointerException.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.apis.SongsNetworkApi;
import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.services.network.SongsNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideSongsNetworkServiceFactory implements Factory<SongsNetworkService> {
  private final AppServices module;

  private final Provider<AppPreferencesService> preferencesServiceProvider;

  /**
   * Holds a stream of params rather than a single value, and the factory forwards the Observable
   * itself.
   */
  private final Provider<Observable<AppParamsFeature>> paramsObsProvider;

  private final Provider<NetworkAccessibilityService> accessibilityServiceProvider;

  /**
   * Holds the same Single type that the song network API factory in this package returns.
   */
  private final Provider<Single<SongsNetworkApi>> songApiProvider;

  public AppServices_ProvideSongsNetworkServiceFactory(AppServices module,
      Provider<AppPreferencesService> preferencesServiceProvider,
      Provider<Observable<AppParamsFeature>> paramsObsProvider,
      Provider<NetworkAccessibilityService> accessibilityServiceProvider,
      Provider<Single<SongsNetworkApi>> songApiProvider) {
    this.module = module;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.paramsObsProvider = paramsObsProvider;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
    this.songApiProvider = songApiProvider;
  }

  /**
   * Providers are called left to right, preferences first and the API Single last. If any of them
   * throws, the later providers and the module method are skipped.
   */
  @Override
  public SongsNetworkService get() {
    return provideSongsNetworkService(module, preferencesServiceProvider.get(), paramsObsProvider.get(), accessibilityServiceProvider.get(), songApiProvider.get());
  }

  public static AppServices_ProvideSongsNetworkServiceFactory create(AppServices module,
      Provider<AppPreferencesService> preferencesServiceProvider,
      Provider<Observable<AppParamsFeature>> paramsObsProvider,
      Provider<NetworkAccessibilityService> accessibilityServiceProvider,
      Provider<Single<SongsNetworkApi>> songApiProvider) {
    return new AppServices_ProvideSongsNetworkServiceFactory(module, preferencesServiceProvider, paramsObsProvider, accessibilityServiceProvider, songApiProvider);
  }

  /**
   * Static form that takes already resolved inputs; get() delegates here, so both paths share the
   * null check.
   */
  public static SongsNetworkService provideSongsNetworkService(AppServices instance,
      AppPreferencesService preferencesService, Observable<AppParamsFeature> paramsObs,
      NetworkAccessibilityService accessibilityService, Single<SongsNetworkApi> songApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSongsNetworkService(preferencesService, paramsObs, accessibilityService, songApi));
  }
}
