/*
 * Creates the WarmUpService from seven inputs: a guest authenticator, an Observable of
 * AppParamsFeature, songs, feed and profile network services, the songs database service and app
 * preferences. The SplashServices module does the construction; this class only resolves the
 * providers and checks the result for null. Its GuestUserAuthenticator and FeedNetworkService
 * inputs are the types produced by the guest authenticator and feed service factories alongside
 * it. Its WarmUpService output is the type the resolver's model factory consumes.
 */
package com.dradario.karaoke.splash.di;

import com.dradario.karaoke.auth.GuestUserAuthenticator;
import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.db.SongsDbService;
import com.dradario.karaoke.services.network.FeedNetworkService;
import com.dradario.karaoke.services.network.SongsNetworkService;
import com.dradario.karaoke.services.profile.ProfileNetworkService;
import com.dradario.karaoke.splash.services.WarmUpService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashServices_ProvideWarmUpServiceFactory implements Factory<WarmUpService> {
  private final SplashServices module;

  private final Provider<GuestUserAuthenticator> authenticatorProvider;

  /**
   * Configuration arrives as an Observable stream, not a snapshot. The factory forwards the stream
   * without subscribing, so nothing is emitted or read here.
   */
  private final Provider<Observable<AppParamsFeature>> configurationObsProvider;

  private final Provider<SongsNetworkService> songNetworkServiceProvider;

  private final Provider<FeedNetworkService> feedNetworkServiceProvider;

  private final Provider<ProfileNetworkService> profileNetworkServiceProvider;

  private final Provider<SongsDbService> songsDbServiceProvider;

  private final Provider<AppPreferencesService> appPreferencesProvider;

  /**
   * Stores the providers only. A null provider is not checked here and would fail with
   * NullPointerException on the first get.
   */
  public SplashServices_ProvideWarmUpServiceFactory(
      SplashServices module,
      Provider<GuestUserAuthenticator> authenticatorProvider,
      Provider<Observable<AppParamsFeature>> configurationObsProvider,
      Provider<SongsNetworkService> songNetworkServiceProvider,
      Provider<FeedNetworkService> feedNetworkServiceProvider,
      Provider<ProfileNetworkService> profileNetworkServiceProvider,
      Provider<SongsDbService> songsDbServiceProvider,
      Provider<AppPreferencesService> appPreferencesProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.configurationObsProvider = configurationObsProvider;
    this.songNetworkServiceProvider = songNetworkServiceProvider;
    this.feedNetworkServiceProvider = feedNetworkServiceProvider;
    this.profileNetworkServiceProvider = profileNetworkServiceProvider;
    this.songsDbServiceProvider = songsDbServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public WarmUpService get() {
    // Resolves all seven providers in argument order on each call. An exception from any of them
    // stops the rest, and the module is never reached.
    return provideWarmUpService(
        module,
        authenticatorProvider.get(),
        configurationObsProvider.get(),
        songNetworkServiceProvider.get(),
        feedNetworkServiceProvider.get(),
        profileNetworkServiceProvider.get(),
        songsDbServiceProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * Static shorthand for the constructor. Arguments are passed by position, so the parameter order
   * must stay aligned with the constructor.
   */
  public static SplashServices_ProvideWarmUpServiceFactory create(
      SplashServices module,
      Provider<GuestUserAuthenticator> authenticatorProvider,
      Provider<Observable<AppParamsFeature>> configurationObsProvider,
      Provider<SongsNetworkService> songNetworkServiceProvider,
      Provider<FeedNetworkService> feedNetworkServiceProvider,
      Provider<ProfileNetworkService> profileNetworkServiceProvider,
      Provider<SongsDbService> songsDbServiceProvider,
      Provider<AppPreferencesService> appPreferencesProvider) {
    return new SplashServices_ProvideWarmUpServiceFactory(module, authenticatorProvider, configurationObsProvider, songNetworkServiceProvider, feedNetworkServiceProvider, profileNetworkServiceProvider, songsDbServiceProvider, appPreferencesProvider);
  }

  public static WarmUpService provideWarmUpService(
      SplashServices instance,
      GuestUserAuthenticator authenticator,
      Observable<AppParamsFeature> configurationObs,
      SongsNetworkService songNetworkService,
      FeedNetworkService feedNetworkService,
      ProfileNetworkService profileNetworkService,
      SongsDbService songsDbService,
      AppPreferencesService appPreferences) {
    // Rejects a null WarmUpService from the module with a NullPointerException, so callers of get
    // never receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWarmUpService(
            authenticator,
            configurationObs,
            songNetworkService,
            feedNetworkService,
            profileNetworkService,
            songsDbService,
            appPreferences));
  }
}
