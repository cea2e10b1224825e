/*
 * Supplies an AuthTokenInterceptor through NetworkModule.provideUserTokenValidator, feeding it the
 * auth preferences service, an AuthHeaderRequiredUseCase and a Gson. Its result type is the one
 * NetworkModule_ProvideOkHttpClientFactory takes as its interceptor, and its Gson input is the
 * type NetworkModule_ProvidesGsonFactory yields. When these factories are wired together, asking
 * for a client resolves Gson and this interceptor before the client itself is built.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.auth.AuthTokenInterceptor;
import com.dradario.karaoke.auth.services.AuthPreferencesService;
import com.dradario.karaoke.auth.usecase.AuthHeaderRequiredUseCase;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideUserTokenValidatorFactory implements Factory<AuthTokenInterceptor> {
  private final NetworkModule module;

  private final Provider<AuthPreferencesService> authPreferencesServiceProvider;

  private final Provider<AuthHeaderRequiredUseCase> authHeaderRequiredUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideUserTokenValidatorFactory(NetworkModule module,
      Provider<AuthPreferencesService> authPreferencesServiceProvider,
      Provider<AuthHeaderRequiredUseCase> authHeaderRequiredUseCaseProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.authPreferencesServiceProvider = authPreferencesServiceProvider;
    this.authHeaderRequiredUseCaseProvider = authHeaderRequiredUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthTokenInterceptor get() {
    // The three dependencies are resolved in argument order each time get() runs, and no
    // interceptor is cached here.
    return provideUserTokenValidator(module, authPreferencesServiceProvider.get(), authHeaderRequiredUseCaseProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideUserTokenValidatorFactory create(NetworkModule module,
      Provider<AuthPreferencesService> authPreferencesServiceProvider,
      Provider<AuthHeaderRequiredUseCase> authHeaderRequiredUseCaseProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideUserTokenValidatorFactory(module, authPreferencesServiceProvider, authHeaderRequiredUseCaseProvider, gsonProvider);
  }

  public static AuthTokenInterceptor provideUserTokenValidator(NetworkModule instance,
      AuthPreferencesService authPreferencesService,
      AuthHeaderRequiredUseCase authHeaderRequiredUseCase, Gson gson) {
    // Callers that already hold the dependencies can use this static method without a factory
    // instance, and it still rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserTokenValidator(authPreferencesService, authHeaderRequiredUseCase, gson));
  }
}
