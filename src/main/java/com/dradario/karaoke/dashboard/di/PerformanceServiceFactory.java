/*
 * Each get fetches an OkHttpClient, a FileStorage and an Observable from their providers and
 * passes them, in that order, to the module method. The module instance is fixed for the factory's
 * lifetime, while the three inputs are fetched anew on every call.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.performance.services.ResourceLoader;
import com.dradario.karaoke.services.FileStorage;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds ResourceLoader through DashboardActivityModule.provideResourceLoader from an
 * OkHttpClient, a FileStorage and an io.reactivex.Observable of AppParamsFeature.
 */
@SuppressWarnings("unused,unchecked,missing")
public final class PerformanceServiceFactory implements dagger.internal.Factory<ResourceLoader> {
  private final DashboardActivityModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Holds a FileStorage, not a general services object.
   */
  private final Provider<FileStorage> servicesProvider;

  /**
   * Yields the Observable itself; this factory passes it on without subscribing to it.
   */
  private final Provider<io.reactivex.Observable<AppParamsFeature>> paramsProvider;

  /**
   * With assertions disabled, a null argument is stored and only fails when get runs.
   */
  public PerformanceServiceFactory(DashboardActivityModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<FileStorage> servicesProvider, Provider<io.reactivex.Observable<AppParamsFeature>> paramsProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
  }

  @Override 
  public ResourceLoader get() {  
    // A null from provideResourceLoader becomes a NullPointerException, so get never returns null.
    return dagger.internal.Preconditions.checkNotNull(module.provideResourceLoader(okHttpClientProvider.get(), servicesProvider.get(), paramsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ResourceLoader> create(DashboardActivityModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<FileStorage> servicesProvider, Provider<io.reactivex.Observable<AppParamsFeature>> paramsProvider) {  
    return new PerformanceServiceFactory(module, okHttpClientProvider, servicesProvider, paramsProvider);
  }
}
