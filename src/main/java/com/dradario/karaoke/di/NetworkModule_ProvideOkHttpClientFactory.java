/*
 * Supplies an OkHttpClient by handing the app preferences service and the auth token interceptor
 * to NetworkModule.provideOkHttpClient. get() resolves both providers on every call and keeps no
 * result of its own, so any reuse of the client depends on how the caller wraps or scopes this
 * factory.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.auth.AuthTokenInterceptor;
import com.dradario.karaoke.services.AppPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AppPreferencesService> appPrefsProvider;

  private final Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<AppPreferencesService> appPrefsProvider,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider) {
    this.module = module;
    this.appPrefsProvider = appPrefsProvider;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched fresh on each call, preferences first and then the
    // interceptor, in argument order.
    return provideOkHttpClient(module, appPrefsProvider.get(), authTokenInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<AppPreferencesService> appPrefsProvider,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, appPrefsProvider, authTokenInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      AppPreferencesService appPrefs, AuthTokenInterceptor authTokenInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(appPrefs, authTokenInterceptor));
  }
}
