/*
 * Supplies Retrofit from NetworkModule.provideRetrofit, combining the Gson and OkHttpClient types
 * that GsonFactory and OkHttpClientFactory build. The Retrofit it yields is the fourth input of
 * ApiServiceFactory, so this class links the network bindings to RemoteSongLoader.
 */
package com.dradario.karaoke.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> clientProvider;

  /**
   * These asserts run only with assertions enabled. Otherwise a null provider is stored and
   * surfaces as a NullPointerException in get().
   */
  public RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on each get(), gsonProvider first and then clientProvider. A
    // null Retrofit from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideRetrofit(gsonProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, gsonProvider, clientProvider);
  }
}
