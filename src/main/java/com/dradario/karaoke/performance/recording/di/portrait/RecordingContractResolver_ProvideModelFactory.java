/*
 * Builds a Model by asking the resource provider for an IResourceProviderService and handing it to
 * RecordingContractResolver.provideModel. A Factory is also a Provider, so an instance of this
 * class can serve as the Provider<Model> that the view model factory takes.
 */
package com.dradario.karaoke.performance.recording.di.portrait;

import com.dradario.karaoke.performance.recording.Model;
import com.dradario.karaoke.performance.services.IResourceProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingContractResolver_ProvideModelFactory implements Factory<Model> {
  private final RecordingContractResolver module;

  private final Provider<IResourceProviderService> resourceProvider;

  public RecordingContractResolver_ProvideModelFactory(
      RecordingContractResolver module,
      Provider<IResourceProviderService> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Model get() {
    // The service is fetched on every get() call rather than at construction, so the factory can
    // be created before the resource provider can yield a value.
    return provideModel(module, resourceProvider.get());
  }

  public static RecordingContractResolver_ProvideModelFactory create(
      RecordingContractResolver module,
      Provider<IResourceProviderService> resourceProvider) {
    return new RecordingContractResolver_ProvideModelFactory(module, resourceProvider);
  }

  public static Model provideModel(
      RecordingContractResolver module,
      IResourceProviderService resourceProviderService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideModel(resourceProviderService));
  }
}
