/*
 * Builds a MySongsModel by calling the ProfileContractResolver module's provideModel with a
 * RecordsDbService and a FilesService taken from two Providers. The constructor and create only
 * store the module and the Providers. get() resolves both dependencies when it is called and
 * passes them to the static provideModel, which turns a null module result into a
 * NullPointerException.
 */
package com.dradario.karaoke.profile.di;

import com.dradario.karaoke.profile.mysongs.MySongsModel;
import com.dradario.karaoke.services.FilesService;
import com.dradario.karaoke.services.db.RecordsDbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileContractResolver_ProvideModelFactory implements Factory<MySongsModel> {
  private final ProfileContractResolver module;

  private final Provider<RecordsDbService> databaseProvider;

  private final Provider<FilesService> filesServiceProvider;

  public ProfileContractResolver_ProvideModelFactory(ProfileContractResolver module,
      Provider<RecordsDbService> databaseProvider, Provider<FilesService> filesServiceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.filesServiceProvider = filesServiceProvider;
  }

  @Override
  public MySongsModel get() {
    // Both Providers are asked again on every call, database first. Nothing is cached here, so
    // each call returns whatever a fresh module call produces.
    return provideModel(module, databaseProvider.get(), filesServiceProvider.get());
  }

  public static ProfileContractResolver_ProvideModelFactory create(ProfileContractResolver module,
      Provider<RecordsDbService> databaseProvider, Provider<FilesService> filesServiceProvider) {
    return new ProfileContractResolver_ProvideModelFactory(module, databaseProvider, filesServiceProvider);
  }

  public static MySongsModel provideModel(ProfileContractResolver instance,
      RecordsDbService database, FilesService filesService) {
    // Callers that already hold both instances can call this directly. Either way, a null from the
    // module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(database, filesService));
  }
}
