/*
 * Builds a RemoteSongLoader by pulling one value from each of the four providers and passing them
 * to ServiceModule.provideRemoteSongLoader. The factory keeps no instance of its own, so each
 * get() call reruns the module method. The static create method and the constructor wire the same
 * object.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.services.KaraokeAppPreferences;
import com.dradario.karaoke.services.NetworkMonitor;
import com.dradario.karaoke.services.RemoteSongLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Supplies RemoteSongLoader from four bindings: KaraokeAppPreferences, Observable of AppParamsFeature,
 * NetworkMonitor and Retrofit. Their order must match the parameters of provideRemoteSongLoader.
 */
public final class ApiServiceFactory implements Factory<RemoteSongLoader> {
  private final ServiceModule module;
  private final Provider<KaraokeAppPreferences> serviceRegistryProvider;
  private final Provider<Observable<AppParamsFeature>> paramsProvider;
  private final Provider<NetworkMonitor> sessionProvider;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Each argument is checked with assert, which runs only when assertions are enabled. With
   * assertions off, a null provider is stored, and the failure shows up as a NullPointerException
   * on the first get().
   */
  public ApiServiceFactory(ServiceModule module, Provider<KaraokeAppPreferences> serviceRegistryProvider, Provider<Observable<AppParamsFeature>> paramsProvider, Provider<NetworkMonitor> sessionProvider, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert serviceRegistryProvider != null;
    this.serviceRegistryProvider = serviceRegistryProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteSongLoader get() {
    // The providers are resolved left to right: preferences, then the params stream, the monitor
    // and Retrofit. A null loader from the module throws NullPointerException with the given
    // message rather than being returned.
    return Preconditions.checkNotNull(module.provideRemoteSongLoader(serviceRegistryProvider.get(), paramsProvider.get(), sessionProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteSongLoader> create(ServiceModule module, Provider<KaraokeAppPreferences> serviceRegistryProvider, Provider<Observable<AppParamsFeature>> paramsProvider, Provider<NetworkMonitor> sessionProvider, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, serviceRegistryProvider, paramsProvider, sessionProvider, retrofitProvider);
  }
}
