/*
 * Assembles an IResourceProviderService from a ConfigHelper, an OkHttpClient, a FilesService and
 * an Observable of AppParamsFeature. Each get() resolves the four providers in that order and
 * passes them with the module to the static helper. The helper calls provideResourceService and
 * throws if it returns null. The Observable is passed on as a stream object; this factory never
 * subscribes to it.
 */
package com.dradario.karaoke.performance.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.performance.services.IResourceProviderService;
import com.dradario.karaoke.services.FilesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvideResourceServiceFactory implements Factory<IResourceProviderService> {
  private final PerformanceServices module;

  /**
   * Provider for the ConfigHelper handed to the module as its first argument.
   */
  private final Provider<ConfigHelper> configHelperProvider;

  /**
   * Provider for the OkHttpClient the module receives; any reuse of one client is up to whatever
   * supplies this provider.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Provider for the FilesService passed through unchanged.
   */
  private final Provider<FilesService> filesServiceProvider;

  /**
   * Yields the Observable itself rather than a current AppParamsFeature value, so any subscription
   * happens in the module or the service it builds.
   */
  private final Provider<Observable<AppParamsFeature>> paramsObsProvider;

  public PerformanceServices_ProvideResourceServiceFactory(PerformanceServices module,
      Provider<ConfigHelper> configHelperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<FilesService> filesServiceProvider,
      Provider<Observable<AppParamsFeature>> paramsObsProvider) {
    this.module = module;
    this.configHelperProvider = configHelperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.filesServiceProvider = filesServiceProvider;
    this.paramsObsProvider = paramsObsProvider;
  }

  @Override
  public IResourceProviderService get() {
    // All four providers are called on every get(), so a second call can see different instances
    // if the providers return new ones.
    return provideResourceService(module, configHelperProvider.get(), okHttpClientProvider.get(), filesServiceProvider.get(), paramsObsProvider.get());
  }

  public static PerformanceServices_ProvideResourceServiceFactory create(PerformanceServices module,
      Provider<ConfigHelper> configHelperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<FilesService> filesServiceProvider,
      Provider<Observable<AppParamsFeature>> paramsObsProvider) {
    return new PerformanceServices_ProvideResourceServiceFactory(module, configHelperProvider, okHttpClientProvider, filesServiceProvider, paramsObsProvider);
  }

  public static IResourceProviderService provideResourceService(PerformanceServices instance,
      ConfigHelper configHelper, OkHttpClient okHttpClient, FilesService filesService,
      Observable<AppParamsFeature> paramsObs) {
    // Null from the module is rejected here with a NullPointerException, so consumers always get a
    // service object.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceService(configHelper, okHttpClient, filesService, paramsObs));
  }
}
