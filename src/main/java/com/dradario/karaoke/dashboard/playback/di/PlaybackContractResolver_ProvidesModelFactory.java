/*
 * Builds PlaybackContract.Model from a resource provider service, a records database service and a
 * files service by calling PlaybackContractResolver.providesModel. The factory keeps the module
 * and the three providers, and it resolves them on every get call. The static providesModel does
 * the actual call and rejects a null result, so the instance and static paths behave alike.
 */
package com.dradario.karaoke.dashboard.playback.di;

import com.dradario.karaoke.dashboard.playback.PlaybackContract;
import com.dradario.karaoke.performance.services.IResourceProviderService;
import com.dradario.karaoke.services.FilesService;
import com.dradario.karaoke.services.db.RecordsDbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaybackContractResolver_ProvidesModelFactory implements Factory<PlaybackContract.Model> {
  private final PlaybackContractResolver module;

  private final Provider<IResourceProviderService> resourcesProvider;

  private final Provider<RecordsDbService> dbProvider;

  private final Provider<FilesService> filesServiceProvider;

  public PlaybackContractResolver_ProvidesModelFactory(PlaybackContractResolver module,
      Provider<IResourceProviderService> resourcesProvider,
      Provider<RecordsDbService> dbProvider,
      Provider<FilesService> filesServiceProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.dbProvider = dbProvider;
    this.filesServiceProvider = filesServiceProvider;
  }

  /**
   * Resolves resources, database and files services in that order on each call and builds a new
   * model through the module; nothing is kept between calls.
   */
  @Override
  public PlaybackContract.Model get() {
    return providesModel(
        module, resourcesProvider.get(), dbProvider.get(), filesServiceProvider.get());
  }

  public static PlaybackContractResolver_ProvidesModelFactory create(
      PlaybackContractResolver module, Provider<IResourceProviderService> resourcesProvider,
      Provider<RecordsDbService> dbProvider, Provider<FilesService> filesServiceProvider) {
    return new PlaybackContractResolver_ProvidesModelFactory(module, resourcesProvider, dbProvider, filesServiceProvider);
  }

  public static PlaybackContract.Model providesModel(PlaybackContractResolver instance,
      IResourceProviderService resourcesService, RecordsDbService dbService,
      FilesService filesService) {
    // checkNotNullFromProvides turns a null model from the module into an immediate
    // NullPointerException instead of letting it reach the playback view model that takes a Model.
    return Preconditions.checkNotNullFromProvides(instance.providesModel(resourcesService, dbService, filesService));
  }
}
