/*
 * Builds the filtered songs screen's Model from the songbook-wide SongbookModel by delegating to
 * the module's provideRepo. The parent model is fetched from its provider on each get. The module
 * method's result is checked, so a null never leaves this factory.
 */
package com.dradario.karaoke.dashboard.songbook.filtered.di;

import com.dradario.karaoke.dashboard.songbook.SongbookContract;
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class FilteredSongsContractResolver_ProvideRepoFactory implements Factory<FilteredSongsContract.Model> {
  private final FilteredSongsContractResolver module;

  // Source of the SongbookModel that provideRepo turns into the filtered Model; it is read only
  // when get runs, not at construction.
  private final Provider<SongbookContract.SongbookModel> upperModelProvider;

  public FilteredSongsContractResolver_ProvideRepoFactory(FilteredSongsContractResolver module,
      Provider<SongbookContract.SongbookModel> upperModelProvider) {
    this.module = module;
    this.upperModelProvider = upperModelProvider;
  }

  @Override
  public FilteredSongsContract.Model get() {
    return provideRepo(module, upperModelProvider.get());
  }

  public static FilteredSongsContractResolver_ProvideRepoFactory create(
      FilteredSongsContractResolver module,
      Provider<SongbookContract.SongbookModel> upperModelProvider) {
    return new FilteredSongsContractResolver_ProvideRepoFactory(module, upperModelProvider);
  }

  // Static so that a caller already holding a SongbookModel can build the Model without going
  // through a provider.
  public static FilteredSongsContract.Model provideRepo(FilteredSongsContractResolver instance,
      SongbookContract.SongbookModel upperModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(upperModel));
  }
}
