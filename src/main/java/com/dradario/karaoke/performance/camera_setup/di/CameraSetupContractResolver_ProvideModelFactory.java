/*
 * Supplies the camera setup CameraSetupContract.Model by asking
 * CameraSetupContractResolver.provideModel to build it from an IResourceProviderService. get()
 * fetches the resource service from its provider and delegates to the static provideModel, which
 * also works for callers that already hold a service.
 */
package com.dradario.karaoke.performance.camera_setup.di;

import com.dradario.karaoke.performance.camera_setup.CameraSetupContract;
import com.dradario.karaoke.performance.services.IResourceProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CameraSetupContractResolver_ProvideModelFactory implements Factory<CameraSetupContract.Model> {
  private final CameraSetupContractResolver module;

  private final Provider<IResourceProviderService> resourcesProvider;

  public CameraSetupContractResolver_ProvideModelFactory(CameraSetupContractResolver module,
      Provider<IResourceProviderService> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CameraSetupContract.Model get() {
    // The resource service is fetched anew on each get(), so nothing is cached inside this
    // factory.
    return provideModel(module, resourcesProvider.get());
  }

  public static CameraSetupContractResolver_ProvideModelFactory create(CameraSetupContractResolver module,
      Provider<IResourceProviderService> resourcesProvider) {
    return new CameraSetupContractResolver_ProvideModelFactory(module, resourcesProvider);
  }

  /**
   * Proxies {@link CameraSetupContractResolver#provideModel(IResourceProviderService)}.
   */
  public static CameraSetupContract.Model provideModel(CameraSetupContractResolver instance,
      IResourceProviderService resourcesService) {
    // A null return from the module method causes a NullPointerException here instead of a null
    // model being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(resourcesService));
  }
}
