/*
 * Builds the FilteredCategoryContract.ViewModel that FilteredCategoryScreen_MembersInjector asks
 * for. It uses the FilteredCategoryContractResolver module and seven providers: the Model,
 * StartPerformanceUseCase, the song, URL and premium routers, ConvertToSongbookEntry and
 * PremiumAnalyticsContract. The Model and ConvertToSongbookEntry arguments have the types that
 * FilteredCategoryContractResolver_ProvideModelFactory and ConvertToSongbookEntry_Factory return.
 * get() resolves every provider and hands the results to the static providesViewModel, which
 * forwards them to the module unchanged.
 */
package com.dradario.karaoke.dashboard.filter.di;

import com.dradario.karaoke.dashboard.di.PremiumRouter;
import com.dradario.karaoke.dashboard.di.SongRouter;
import com.dradario.karaoke.dashboard.di.UrlRouter;
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry;
import com.dradario.karaoke.dashboard.filter.FilteredCategoryContract;
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FilteredCategoryContractResolver_ProvidesViewModelFactory implements Factory<FilteredCategoryContract.ViewModel> {
  private final FilteredCategoryContractResolver module;

  /**
   * The model is held as a provider rather than a value, so it is only obtained when get() runs,
   * not when the factory is built.
   */
  private final Provider<FilteredCategoryContract.Model> modelProvider;

  private final Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider;

  private final Provider<SongRouter> songRouterProvider;

  private final Provider<UrlRouter> urlRouterProvider;

  private final Provider<PremiumRouter> premiumRouterProvider;

  private final Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider;

  private final Provider<PremiumAnalyticsContract> premiumAnalyticsProvider;

  public FilteredCategoryContractResolver_ProvidesViewModelFactory(
      FilteredCategoryContractResolver module, Provider<FilteredCategoryContract.Model> modelProvider,
      Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider,
      Provider<SongRouter> songRouterProvider, Provider<UrlRouter> urlRouterProvider,
      Provider<PremiumRouter> premiumRouterProvider,
      Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.startPerformanceUseCaseProvider = startPerformanceUseCaseProvider;
    this.songRouterProvider = songRouterProvider;
    this.urlRouterProvider = urlRouterProvider;
    this.premiumRouterProvider = premiumRouterProvider;
    this.convertToSongbookEntryProvider = convertToSongbookEntryProvider;
    this.premiumAnalyticsProvider = premiumAnalyticsProvider;
  }

  @Override
  public FilteredCategoryContract.ViewModel get() {
    // Providers are read left to right in the module method's parameter order, from the model
    // first to premium analytics last. Each call reads all seven again, and an exception from any
    // provider stops the call before the module is reached.
    return providesViewModel(module, modelProvider.get(), startPerformanceUseCaseProvider.get(), songRouterProvider.get(), urlRouterProvider.get(), premiumRouterProvider.get(), convertToSongbookEntryProvider.get(), premiumAnalyticsProvider.get());
  }

  public static FilteredCategoryContractResolver_ProvidesViewModelFactory create(
      FilteredCategoryContractResolver module, Provider<FilteredCategoryContract.Model> modelProvider,
      Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider,
      Provider<SongRouter> songRouterProvider, Provider<UrlRouter> urlRouterProvider,
      Provider<PremiumRouter> premiumRouterProvider,
      Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider) {
    return new FilteredCategoryContractResolver_ProvidesViewModelFactory(module, modelProvider, startPerformanceUseCaseProvider, songRouterProvider, urlRouterProvider, premiumRouterProvider, convertToSongbookEntryProvider, premiumAnalyticsProvider);
  }

  /**
   * Callers that already hold all seven values can use this without a factory. A null return from
   * providesViewModel becomes a NullPointerException rather than a null view model.
   */
  public static FilteredCategoryContract.ViewModel providesViewModel(FilteredCategoryContractResolver module, FilteredCategoryContract.Model model,
      StartPerformanceUseCase startPerformanceUseCase, SongRouter songRouter,
      UrlRouter urlRouter, PremiumRouter premiumRouter,
      ConvertToSongbookEntry convertToSongbookEntry,
      PremiumAnalyticsContract premiumAnalytics) {
    return Preconditions.checkNotNullFromProvides(module.providesViewModel(model, startPerformanceUseCase, songRouter, urlRouter, premiumRouter, convertToSongbookEntry, premiumAnalytics));
  }
}
