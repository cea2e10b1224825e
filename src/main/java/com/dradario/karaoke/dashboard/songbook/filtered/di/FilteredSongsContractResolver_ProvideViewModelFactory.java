/*
 * Produces the SongbookListViewModel for the filtered songs screen by handing seven collaborators
 * to the module's provideViewModel: the filtered Model, a StartPerformanceUseCase, three routers,
 * a ConvertToSongbookEntry and a PremiumAnalyticsContract. The constructor and create only store
 * the module and the seven providers, and nothing is resolved until get. get pulls one value from
 * each provider and passes them, in the module method's parameter order, to the static
 * provideViewModel. That method forwards to the module and throws if the module returns null.
 */
package com.dradario.karaoke.dashboard.songbook.filtered.di;

import com.dradario.karaoke.dashboard.di.PremiumRouter;
import com.dradario.karaoke.dashboard.di.SongRouter;
import com.dradario.karaoke.dashboard.di.UrlRouter;
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry;
import com.dradario.karaoke.dashboard.songbook.SongbookListViewModel;
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsContract;
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;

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
public final class FilteredSongsContractResolver_ProvideViewModelFactory implements Factory<SongbookListViewModel> {
  // Module object fixed at construction; every get calls provideViewModel on this same instance.
  private final FilteredSongsContractResolver module;

  private final Provider<FilteredSongsContract.Model> modelProvider;

  private final Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider;

  private final Provider<SongRouter> songRouterProvider;

  private final Provider<UrlRouter> urlRouterProvider;

  private final Provider<PremiumRouter> premiumRouterProvider;

  private final Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider;

  private final Provider<PremiumAnalyticsContract> premiumAnalyticsProvider;

  public FilteredSongsContractResolver_ProvideViewModelFactory(FilteredSongsContractResolver module,
      Provider<FilteredSongsContract.Model> modelProvider,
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

  // Java evaluates arguments left to right, so the providers are queried in that order and the
  // Model is obtained before the use case and routers. If an earlier provider throws, the later
  // ones are never asked.
  @Override
  public SongbookListViewModel get() {
    return provideViewModel(module, modelProvider.get(), startPerformanceUseCaseProvider.get(), songRouterProvider.get(), urlRouterProvider.get(), premiumRouterProvider.get(), convertToSongbookEntryProvider.get(), premiumAnalyticsProvider.get());
  }

  // Wraps the module and the seven providers in a new factory on each call; no provider is touched
  // here.
  public static FilteredSongsContractResolver_ProvideViewModelFactory create(
      FilteredSongsContractResolver module, Provider<FilteredSongsContract.Model> modelProvider,
      Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider,
      Provider<SongRouter> songRouterProvider, Provider<UrlRouter> urlRouterProvider,
      Provider<PremiumRouter> premiumRouterProvider,
      Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider) {
    return new FilteredSongsContractResolver_ProvideViewModelFactory(module, modelProvider, startPerformanceUseCaseProvider, songRouterProvider, urlRouterProvider, premiumRouterProvider, convertToSongbookEntryProvider, premiumAnalyticsProvider);
  }

  // Parameter order follows the module's provideViewModel exactly. The static form lets a caller
  // that already holds all seven values build the view model without any providers. A null from
  // the module becomes a NullPointerException through checkNotNullFromProvides instead of being
  // returned.
  public static SongbookListViewModel provideViewModel(FilteredSongsContractResolver instance,
      FilteredSongsContract.Model model, StartPerformanceUseCase startPerformanceUseCase,
      SongRouter songRouter, UrlRouter urlRouter, PremiumRouter premiumRouter,
      ConvertToSongbookEntry convertToSongbookEntry,
      PremiumAnalyticsContract premiumAnalyticsContract) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(model, startPerformanceUseCase, songRouter, urlRouter, premiumRouter, convertToSongbookEntry, premiumAnalyticsContract));
  }
}
