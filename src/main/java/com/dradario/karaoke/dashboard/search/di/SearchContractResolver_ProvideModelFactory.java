/*
 * Supplies the search screen's SearchContract.Model by handing a SongsDbService and a
 * TopSongsUseCase to the SearchContractResolver module. get() resolves both from providers and
 * calls the static provideModel, which null-checks the module's result.
 */
package com.dradario.karaoke.dashboard.search.di;

import com.dradario.karaoke.dashboard.search.SearchContract;
import com.dradario.karaoke.premium.usecase.TopSongsUseCase;
import com.dradario.karaoke.services.db.SongsDbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchContractResolver_ProvideModelFactory implements Factory<SearchContract.Model> {
  private final SearchContractResolver module;

  private final Provider<SongsDbService> dbProvider;

  private final Provider<TopSongsUseCase> topSongsUseCaseProvider;

  public SearchContractResolver_ProvideModelFactory(SearchContractResolver module,
      Provider<SongsDbService> dbProvider,
      Provider<TopSongsUseCase> topSongsUseCaseProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.topSongsUseCaseProvider = topSongsUseCaseProvider;
  }

  public static SearchContract.Model provideModel(SearchContractResolver module,
      SongsDbService db, TopSongsUseCase topSongsUseCase) {
    // Dagger's checkNotNullFromProvides turns a null model into a NullPointerException at
    // injection time rather than a later failure in the view model, which takes a
    // SearchContract.Model as input.
    return Preconditions.checkNotNullFromProvides(module.provideModel(db, topSongsUseCase));
  }

  @Override
  public SearchContract.Model get() {
    // Dependencies are fetched in order, database service first, on every call.
    return provideModel(module, dbProvider.get(), topSongsUseCaseProvider.get());
  }

  public static SearchContractResolver_ProvideModelFactory create(SearchContractResolver module,
      Provider<SongsDbService> dbProvider, Provider<TopSongsUseCase> topSongsUseCaseProvider) {
    return new SearchContractResolver_ProvideModelFactory(module, dbProvider, topSongsUseCaseProvider);
  }
}
