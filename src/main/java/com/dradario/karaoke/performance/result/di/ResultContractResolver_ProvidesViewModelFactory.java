/*
 * Supplies the result screen's ResultContract.ViewModel to Dagger by delegating to the
 * providesViewModel method of a ResultContractResolver module instance. The factory keeps the
 * module and six providers. get resolves each provider in argument order and hands the values to
 * the static providesViewModel, which calls the module and rejects a null result. create and the
 * constructor build the same factory, and the static providesViewModel can also be called directly
 * with ready-made dependencies.
 */
package com.dradario.karaoke.performance.result.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract;
import com.dradario.karaoke.performance.result.ResultContract;
import com.dradario.karaoke.performance.result.usecase.GetScoreUseCase;
import com.dradario.karaoke.services.db.SongsDbService;
import com.dradario.karaoke.services.sound.SoundPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ResultContractResolver_ProvidesViewModelFactory implements Factory<ResultContract.ViewModel> {
  /**
   * Module instance whose providesViewModel builds the view model; the factory calls it once per
   * get and caches nothing itself.
   */
  private final ResultContractResolver module;

  private final Provider<GetScoreUseCase> getScoreUseCaseProvider;

  private final Provider<ResultCompletionRouter> resultCompletionRouterProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<SongsDbService> songsDbServiceProvider;

  public ResultContractResolver_ProvidesViewModelFactory(ResultContractResolver module,
      Provider<GetScoreUseCase> getScoreUseCaseProvider,
      Provider<ResultCompletionRouter> resultCompletionRouterProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<SongsDbService> songsDbServiceProvider) {
    this.module = module;
    this.getScoreUseCaseProvider = getScoreUseCaseProvider;
    this.resultCompletionRouterProvider = resultCompletionRouterProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.performanceAnalyticsProvider = performanceAnalyticsProvider;
    this.configHelperProvider = configHelperProvider;
    this.songsDbServiceProvider = songsDbServiceProvider;
  }

  @Override
  public ResultContract.ViewModel get() {
    // Java evaluates these arguments left to right, so the six providers are queried in this
    // order, and an exception from one stops the later ones from being queried at all.
    return providesViewModel(module, getScoreUseCaseProvider.get(), resultCompletionRouterProvider.get(), soundPlayerProvider.get(), performanceAnalyticsProvider.get(), configHelperProvider.get(), songsDbServiceProvider.get());
  }

  public static ResultContractResolver_ProvidesViewModelFactory create(ResultContractResolver module,
      Provider<GetScoreUseCase> getScoreUseCaseProvider,
      Provider<ResultCompletionRouter> resultCompletionRouterProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<SongsDbService> songsDbServiceProvider) {
    return new ResultContractResolver_ProvidesViewModelFactory(module, getScoreUseCaseProvider, resultCompletionRouterProvider, soundPlayerProvider, performanceAnalyticsProvider, configHelperProvider, songsDbServiceProvider);
  }

  /**
   * Static entry point usable without a factory; the argument order matches the call in get, with
   * the SoundPlayer passed in the interstitialSoundPlayer slot.
   */
  public static ResultContract.ViewModel providesViewModel(ResultContractResolver instance,
      GetScoreUseCase getScoreUseCase, ResultCompletionRouter resultCompletionRouter,
      SoundPlayer interstitialSoundPlayer, PerformanceAnalyticsContract performanceAnalytics,
      ConfigHelper configHelper, SongsDbService songsDbService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(getScoreUseCase, resultCompletionRouter, interstitialSoundPlayer, performanceAnalytics, configHelper, songsDbService));
  }
}
