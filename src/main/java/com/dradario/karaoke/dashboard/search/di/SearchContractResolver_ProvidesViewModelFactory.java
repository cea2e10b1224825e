/*
 * Supplies the search screen's SearchContract.ViewModel from eleven inputs: the search model,
 * preferences, speech recognition, a songbook entry converter, the performance start use case,
 * song, URL and premium routers, premium and dashboard analytics, and a delayed event service.
 * get() resolves every provider and passes the values to the static providesViewModel, which calls
 * the SearchContractResolver module and null-checks the result. The argument order in the
 * constructor, create(), get() and the module call must line up, because every one of them is
 * positional.
 */
package com.dradario.karaoke.dashboard.search.di;

import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract;
import com.dradario.karaoke.dashboard.di.PremiumRouter;
import com.dradario.karaoke.dashboard.di.SongRouter;
import com.dradario.karaoke.dashboard.di.UrlRouter;
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry;
import com.dradario.karaoke.dashboard.search.SearchContract;
import com.dradario.karaoke.dashboard.search.services.ISpeechRecognitionService;
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.services.BasePreferencesService;
import com.dradario.karaoke.services.DelayedEventService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchContractResolver_ProvidesViewModelFactory implements Factory<SearchContract.ViewModel> {
  /**
   * Module that owns providesViewModel; this class only collects and forwards its arguments.
   */
  private final SearchContractResolver module;

  /**
   * Gives a SearchContract.Model, the same type the resolver's provideModel builds from the songs
   * database and the top songs use case.
   */
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<BasePreferencesService> preferencesProvider;

  /**
   * Of the interface type that the SearchServices module's provideSpeechRecognitionService
   * returns.
   */
  private final Provider<ISpeechRecognitionService> speechRecognitionProvider;

  private final Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider;

  private final Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider;

  /**
   * Song, URL and premium routers come from three separate providers and reach the module as the
   * sixth, seventh and eighth arguments.
   */
  private final Provider<SongRouter> songRouterProvider;

  private final Provider<UrlRouter> urlRouterProvider;

  private final Provider<PremiumRouter> premiumRouterProvider;

  /**
   * Premium and dashboard analytics are distinct contracts, passed as the ninth and tenth
   * arguments.
   */
  private final Provider<PremiumAnalyticsContract> premiumAnalyticsProvider;

  private final Provider<DashboardAnalyticsContract> dashboardAnalyticsProvider;

  /**
   * Supplies the DelayedEventService, passed last as the eleventh argument.
   */
  private final Provider<DelayedEventService> delayedEventsServiceProvider;

  /**
   * Only stores the providers; none is resolved until get() is called.
   */
  public SearchContractResolver_ProvidesViewModelFactory(SearchContractResolver module,
      Provider<SearchContract.Model> modelProvider, Provider<BasePreferencesService> preferencesProvider,
      Provider<ISpeechRecognitionService> speechRecognitionProvider,
      Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider,
      Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider,
      Provider<SongRouter> songRouterProvider, Provider<UrlRouter> urlRouterProvider,
      Provider<PremiumRouter> premiumRouterProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider,
      Provider<DashboardAnalyticsContract> dashboardAnalyticsProvider,
      Provider<DelayedEventService> delayedEventsServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.preferencesProvider = preferencesProvider;
    this.speechRecognitionProvider = speechRecognitionProvider;
    this.convertToSongbookEntryProvider = convertToSongbookEntryProvider;
    this.startPerformanceUseCaseProvider = startPerformanceUseCaseProvider;
    this.songRouterProvider = songRouterProvider;
    this.urlRouterProvider = urlRouterProvider;
    this.premiumRouterProvider = premiumRouterProvider;
    this.premiumAnalyticsProvider = premiumAnalyticsProvider;
    this.dashboardAnalyticsProvider = dashboardAnalyticsProvider;
    this.delayedEventsServiceProvider = delayedEventsServiceProvider;
  }

  public static SearchContract.ViewModel providesViewModel(SearchContractResolver module,
      SearchContract.Model model, BasePreferencesService preferences,
      ISpeechRecognitionService speechRecognition, ConvertToSongbookEntry convertToSongbookEntry,
      StartPerformanceUseCase startPerformanceUseCase, SongRouter songRouter, UrlRouter urlRouter,
      PremiumRouter premiumRouter, PremiumAnalyticsContract premiumAnalytics,
      DashboardAnalyticsContract dashboardAnalytics, DelayedEventService delayedEventsService) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so consumers never receive a null view model from here.
    return Preconditions.checkNotNullFromProvides(
        module.providesViewModel(model, preferences, speechRecognition, convertToSongbookEntry, startPerformanceUseCase, songRouter, urlRouter, premiumRouter, premiumAnalytics, dashboardAnalytics, delayedEventsService));
  }

  @Override
  public SearchContract.ViewModel get() {
    // All eleven providers are resolved, left to right, before the module runs, so a provider that
    // throws aborts construction; nothing is cached, so every call builds through the module
    // again.
    return providesViewModel(module, modelProvider.get(), preferencesProvider.get(), speechRecognitionProvider.get(), convertToSongbookEntryProvider.get(), startPerformanceUseCaseProvider.get(), songRouterProvider.get(), urlRouterProvider.get(), premiumRouterProvider.get(), premiumAnalyticsProvider.get(), dashboardAnalyticsProvider.get(), delayedEventsServiceProvider.get());
  }

  public static SearchContractResolver_ProvidesViewModelFactory create(SearchContractResolver module,
      Provider<SearchContract.Model> modelProvider, Provider<BasePreferencesService> preferencesProvider,
      Provider<ISpeechRecognitionService> speechRecognitionProvider,
      Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider,
      Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider,
      Provider<SongRouter> songRouterProvider, Provider<UrlRouter> urlRouterProvider,
      Provider<PremiumRouter> premiumRouterProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider,
      Provider<DashboardAnalyticsContract> dashboardAnalyticsProvider,
      Provider<DelayedEventService> delayedEventsServiceProvider) {
    // Forwards every provider unchanged, in constructor order, so the factory holds exactly what
    // the graph passed in.
    return new SearchContractResolver_ProvidesViewModelFactory(module, modelProvider, preferencesProvider, speechRecognitionProvider, convertToSongbookEntryProvider, startPerformanceUseCaseProvider, songRouterProvider, urlRouterProvider, premiumRouterProvider, premiumAnalyticsProvider, dashboardAnalyticsProvider, delayedEventsServiceProvider);
  }
}
