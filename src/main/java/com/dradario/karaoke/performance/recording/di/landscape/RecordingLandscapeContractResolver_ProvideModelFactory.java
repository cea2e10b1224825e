/*
 * Supplies the recording screen's Model by calling the module's provideModel with an
 * IResourceProviderService taken from its provider. get() resolves that provider and then calls
 * the static provideModel, which rejects a null result through
 * Preconditions.checkNotNullFromProvides. Nothing is cached, so each get() asks the provider and
 * the module again.
 */
package com.dradario.karaoke.performance.recording.di.landscape;

import com.dradario.karaoke.performance.recording.Model;
import com.dradario.karaoke.performance.services.IResourceProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingLandscapeContractResolver_ProvideModelFactory implements Factory<Model> {
  private final RecordingLandscapeContractResolver module;

  private final Provider<IResourceProviderService> resourceProvider;

  public RecordingLandscapeContractResolver_ProvideModelFactory(
      RecordingLandscapeContractResolver module,
      Provider<IResourceProviderService> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Model get() {
    return provideModel(module, resourceProvider.get());
  }

  public static RecordingLandscapeContractResolver_ProvideModelFactory create(
      RecordingLandscapeContractResolver module,
      Provider<IResourceProviderService> resourceProvider) {
    return new RecordingLandscapeContractResolver_ProvideModelFactory(module, resourceProvider);
  }

  /**
   * Takes an already-resolved service instead of a provider, so it can be called directly. A null
   * from the module becomes a NullPointerException here and does not reach the injected object.
   */
  public static Model provideModel(RecordingLandscapeContractResolver instance,
      IResourceProviderService resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(resourceProvider));
  }
}
