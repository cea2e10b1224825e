/*
 * Supplies Retrofit wrapped in a Single, built by NetworkModule.provideRetrofit from an Observable
 * of AppParamsFeature, a Gson and an OkHttpClient. The client arrives through a provider of the
 * type NetworkModule_ProvideOkHttpClientFactory produces, and the Gson has the type
 * NetworkModule_ProvidesGsonFactory produces.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.features.AppParamsFeature;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Single<Retrofit>> {
  private final NetworkModule module;

  private final Provider<Observable<AppParamsFeature>> paramsObsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<Observable<AppParamsFeature>> paramsObsProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.paramsObsProvider = paramsObsProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Single<Retrofit> get() {
    // The Observable and the resulting Single are passed along without subscribing, so this
    // factory never waits for app params itself.
    return provideRetrofit(module, paramsObsProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Observable<AppParamsFeature>> paramsObsProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, paramsObsProvider, gsonProvider, clientProvider);
  }

  public static Single<Retrofit> provideRetrofit(NetworkModule instance,
      Observable<AppParamsFeature> paramsObs, Gson gson, OkHttpClient client) {
    // A null Single from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(paramsObs, gson, client));
  }
}
