/*
 * Assembles an IResourceProviderService from three dependencies: an OkHttpClient, a FilesService
 * and an Observable stream of AppParamsFeature values. The factory keeps only the
 * DashboardServices module and three Providers; each get() resolves all three Providers and hands
 * the results to the module's provideResourcesService, whose result must be non-null.
 */
package com.dradario.karaoke.dashboard.di;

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
public final class DashboardServices_ProvideResourcesServiceFactory implements Factory<IResourceProviderService> {
  private final DashboardServices module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<FilesService> filesServiceProvider;

  /**
   * The Provider yields the Observable itself rather than an AppParamsFeature value.
   */
  private final Provider<Observable<AppParamsFeature>> paramsObsProvider;

  public DashboardServices_ProvideResourcesServiceFactory(
      DashboardServices module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FilesService> filesServiceProvider,
      Provider<Observable<AppParamsFeature>> paramsObsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.filesServiceProvider = filesServiceProvider;
    this.paramsObsProvider = paramsObsProvider;
  }

  @Override
  public IResourceProviderService get() {
    // Java evaluates the arguments left to right, so the client, files service and stream
    // Providers are asked in that order, and an exception from any of them stops the call before
    // the module is reached.
    return provideResourcesService(
        module, okHttpClientProvider.get(), filesServiceProvider.get(), paramsObsProvider.get());
  }

  public static DashboardServices_ProvideResourcesServiceFactory create(
      DashboardServices module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FilesService> filesServiceProvider,
      Provider<Observable<AppParamsFeature>> paramsObsProvider) {
    return new DashboardServices_ProvideResourcesServiceFactory(
        module, okHttpClientProvider, filesServiceProvider, paramsObsProvider);
  }

  public static IResourceProviderService provideResourcesService(
      DashboardServices instance,
      OkHttpClient okHttpClient,
      FilesService filesService,
      Observable<AppParamsFeature> paramsObs) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideResourcesService(okHttpClient, filesService, paramsObs));
  }
}
