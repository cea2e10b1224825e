/*
 * Produces the FilteredCategoryContract.Model for Dagger by passing a SongsDbService and a
 * TopSongsUseCase to FilteredCategoryContractResolver.provideModel. This is the same Model type
 * that FilteredCategoryContractResolver_ProvidesViewModelFactory asks for through its model
 * provider when it builds the view model.
 */
package com.dradario.karaoke.dashboard.filter.di;

import com.dradario.karaoke.dashboard.filter.FilteredCategoryContract;
import com.dradario.karaoke.premium.usecase.TopSongsUseCase;
import com.dradario.karaoke.services.db.SongsDbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FilteredCategoryContractResolver_ProvideModelFactory implements Factory<FilteredCategoryContract.Model> {
  private final FilteredCategoryContractResolver module;

  private final Provider<SongsDbService> dbProvider;

  private final Provider<TopSongsUseCase> topSongsUseCaseProvider;

  public FilteredCategoryContractResolver_ProvideModelFactory(
      FilteredCategoryContractResolver module, Provider<SongsDbService> dbProvider,
      Provider<TopSongsUseCase> topSongsUseCaseProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.topSongsUseCaseProvider = topSongsUseCaseProvider;
  }

  @Override
  public FilteredCategoryContract.Model get() {
    // The database service is resolved before the top-songs use case, matching the module method's
    // parameter order. Every call resolves both again.
    return provideModel(module, dbProvider.get(), topSongsUseCaseProvider.get());
  }

  public static FilteredCategoryContractResolver_ProvideModelFactory create(
      FilteredCategoryContractResolver module, Provider<SongsDbService> dbProvider,
      Provider<TopSongsUseCase> topSongsUseCaseProvider) {
    return new FilteredCategoryContractResolver_ProvideModelFactory(module, dbProvider, topSongsUseCaseProvider);
  }

  public static FilteredCategoryContract.Model provideModel(FilteredCategoryContractResolver module, SongsDbService db,
      TopSongsUseCase topSongsUseCase) {
    // If provideModel returns null, checkNotNullFromProvides throws a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(module.provideModel(db, topSongsUseCase));
  }
}
