/*
 * Assembles a CompletionContract.ViewModel from eleven dependencies: headphone and recording
 * services, replay and playback services, a CompletionRouter, the completion Model, a premium
 * check, the tune ViewModel, analytics, completion preferences and an observable of app
 * parameters. At construction the factory stores the module and one provider per dependency. get()
 * then resolves them all and passes them, in declared order, to
 * CompletionContractResolver.providesViewModel. Several inputs have the types that sibling
 * factories produce: the Model matches CompletionContractResolver_ProvidesModelFactory, the
 * CompletionRouter matches CompletionCoordinatorModule_ProvideBackRoutingServiceFactory, and
 * IRecordPlaybackService and CompletionPreferencesService match CompletionServices factories.
 */
package com.dradario.karaoke.performance.completion.di;

import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService;
import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract;
import com.dradario.karaoke.performance.completion.CompletionContract;
import com.dradario.karaoke.performance.completion.services.CompletionPreferencesService;
import com.dradario.karaoke.performance.tune.TuneContract;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.services.HeadphonesService;
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService;
import com.dradario.karaoke.services.replay.ReplayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletionContractResolver_ProvidesViewModelFactory implements Factory<CompletionContract.ViewModel> {
  private final CompletionContractResolver module;

  private final Provider<HeadphonesService> headphonesServiceProvider;

  private final Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider;

  private final Provider<ReplayService> replayServiceProvider;

  private final Provider<IRecordPlaybackService> playbackProvider;

  // The field is named for back actions but typed as CompletionRouter; the ViewModel receives it
  // as backActionRouter.
  private final Provider<CompletionRouter> backActionRouterProvider;

  // Resolved on every get(), so whatever this provider does to produce a Model happens each time a
  // ViewModel is built.
  private final Provider<CompletionContract.Model> modelProvider;

  private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

  private final Provider<TuneContract.ViewModel> tuneViewModelProvider;

  private final Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider;

  private final Provider<CompletionPreferencesService> preferencesServiceProvider;

  // Supplies the Observable object itself. The factory passes it through without subscribing, so
  // the timing of any emissions is left to the ViewModel.
  private final Provider<Observable<AppParamsFeature>> configObsProvider;

  public CompletionContractResolver_ProvidesViewModelFactory(
      CompletionContractResolver module,
      Provider<HeadphonesService> headphonesServiceProvider,
      Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider,
      Provider<ReplayService> replayServiceProvider,
      Provider<IRecordPlaybackService> playbackProvider,
      Provider<CompletionRouter> backActionRouterProvider,
      Provider<CompletionContract.Model> modelProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider,
      Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider,
      Provider<CompletionPreferencesService> preferencesServiceProvider,
      Provider<Observable<AppParamsFeature>> configObsProvider) {
    this.module = module;
    this.headphonesServiceProvider = headphonesServiceProvider;
    this.audioRecordingServiceProvider = audioRecordingServiceProvider;
    this.replayServiceProvider = replayServiceProvider;
    this.playbackProvider = playbackProvider;
    this.backActionRouterProvider = backActionRouterProvider;
    this.modelProvider = modelProvider;
    this.checkPremiumUseCaseProvider = checkPremiumUseCaseProvider;
    this.tuneViewModelProvider = tuneViewModelProvider;
    this.performanceAnalyticsProvider = performanceAnalyticsProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.configObsProvider = configObsProvider;
  }

  @Override
  public CompletionContract.ViewModel get() {
    // All eleven providers are asked left to right before the module is called. An exception from
    // any one of them stops the build, and the remaining providers are not asked.
    return providesViewModel(module, headphonesServiceProvider.get(), audioRecordingServiceProvider.get(), replayServiceProvider.get(), playbackProvider.get(), backActionRouterProvider.get(), modelProvider.get(), checkPremiumUseCaseProvider.get(), tuneViewModelProvider.get(), performanceAnalyticsProvider.get(), preferencesServiceProvider.get(), configObsProvider.get());
  }

  public static CompletionContractResolver_ProvidesViewModelFactory create(
      CompletionContractResolver module,
      Provider<HeadphonesService> headphonesServiceProvider,
      Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider,
      Provider<ReplayService> replayServiceProvider,
      Provider<IRecordPlaybackService> playbackProvider,
      Provider<CompletionRouter> backActionRouterProvider,
      Provider<CompletionContract.Model> modelProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider,
      Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider,
      Provider<CompletionPreferencesService> preferencesServiceProvider,
      Provider<Observable<AppParamsFeature>> configObsProvider) {
    // Static equivalent of the constructor; it stores the same twelve references and checks none
    // of them.
    return new CompletionContractResolver_ProvidesViewModelFactory(module, headphonesServiceProvider, audioRecordingServiceProvider, replayServiceProvider, playbackProvider, backActionRouterProvider, modelProvider, checkPremiumUseCaseProvider, tuneViewModelProvider, performanceAnalyticsProvider, preferencesServiceProvider, configObsProvider);
  }

  // Lets callers that already hold all eleven dependencies build a ViewModel without going through
  // providers.
  public static CompletionContract.ViewModel providesViewModel(CompletionContractResolver instance,
      HeadphonesService headphonesService,
      SuperpoweredAudioRecordingService audioRecordingService, ReplayService replayService,
      IRecordPlaybackService playbackService, CompletionRouter backActionRouter,
      CompletionContract.Model model,
      CheckPremiumUseCase checkPremiumUseCase, TuneContract.ViewModel tuneViewModel,
      PerformanceAnalyticsContract performanceAnalytics,
      CompletionPreferencesService preferencesService, Observable<AppParamsFeature> configObs) {
    // This is the only step that guards the result: a null ViewModel from the module raises
    // NullPointerException, while this method does not check its own arguments for null.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(headphonesService, audioRecordingService, replayService, playbackService, backActionRouter, model, checkPremiumUseCase, tuneViewModel, performanceAnalytics, preferencesService, configObs));
  }
}
