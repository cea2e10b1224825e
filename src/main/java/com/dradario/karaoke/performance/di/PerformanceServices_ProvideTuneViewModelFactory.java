/*
 * Supplies the tune screen's TuneContract.ViewModel by collecting sixteen dependencies from
 * injected providers and handing them to PerformanceServices.provideTuneViewModel. The constructor
 * and create() only store the module and the providers, so nothing is resolved until get() is
 * called. get() resolves every provider in a fixed order and passes the values through the static
 * provideTuneViewModel, which rejects a null result. Each get() call asks every provider and the
 * module again, because this class keeps no view model of its own.
 */
package com.dradario.karaoke.performance.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract;
import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService;
import com.dradario.karaoke.performance.tune.TuneContract;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService;
import com.dradario.segmentation.android.background.VideoBackgroundController;
import com.dradario.segmentation.opengl.FiltersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PerformanceServices_ProvideTuneViewModelFactory implements Factory<TuneContract.ViewModel> {
  /**
   * Module instance whose provideTuneViewModel builds the result; the same object is used on every
   * get() call.
   */
  private final PerformanceServices module;

  private final Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider;

  private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

  /**
   * This field and the next share the type Provider<String>, so only their position in the
   * constructor and in get() keeps the swipe hint and the VIP hint apart; swapping the two
   * arguments would still compile and would silently swap the texts.
   */
  private final Provider<String> swipeToChangeEffectHintProvider;

  private final Provider<String> vipEffectIsUsedHintProvider;

  /**
   * The seven Integer providers from here down are unboxed to int when get() passes them on, so
   * one that returns null makes get() throw NullPointerException before the module is reached;
   * they also share one type, so only argument position keeps latency and pitch values apart.
   */
  private final Provider<Integer> latencyAdjustMinProvider;

  private final Provider<Integer> latencyAdjustMaxProvider;

  private final Provider<Integer> latencyAdjustStepProvider;

  private final Provider<Integer> latencyAdjustIncrementProvider;

  private final Provider<Integer> pitchShiftMinProvider;

  private final Provider<Integer> pitchShiftMaxProvider;

  private final Provider<Integer> pitchShiftDefaultProvider;

  private final Provider<PerformancePreferenceService> preferenceServiceProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider;

  private final Provider<VideoBackgroundController.VideoProvider> videoProvider;

  private final Provider<FiltersProvider> filtersProvider;

  public PerformanceServices_ProvideTuneViewModelFactory(PerformanceServices module,
      Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
      Provider<String> swipeToChangeEffectHintProvider,
      Provider<String> vipEffectIsUsedHintProvider,
      Provider<Integer> latencyAdjustMinProvider,
      Provider<Integer> latencyAdjustMaxProvider,
      Provider<Integer> latencyAdjustStepProvider,
      Provider<Integer> latencyAdjustIncrementProvider,
      Provider<Integer> pitchShiftMinProvider,
      Provider<Integer> pitchShiftMaxProvider,
      Provider<Integer> pitchShiftDefaultProvider,
      Provider<PerformancePreferenceService> preferenceServiceProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider) {
    // Each reference is stored without a check, so a null provider shows up only as a
    // NullPointerException on the first get().
    this.module = module;
    this.audioRecordingServiceProvider = audioRecordingServiceProvider;
    this.checkPremiumUseCaseProvider = checkPremiumUseCaseProvider;
    this.swipeToChangeEffectHintProvider = swipeToChangeEffectHintProvider;
    this.vipEffectIsUsedHintProvider = vipEffectIsUsedHintProvider;
    this.latencyAdjustMinProvider = latencyAdjustMinProvider;
    this.latencyAdjustMaxProvider = latencyAdjustMaxProvider;
    this.latencyAdjustStepProvider = latencyAdjustStepProvider;
    this.latencyAdjustIncrementProvider = latencyAdjustIncrementProvider;
    this.pitchShiftMinProvider = pitchShiftMinProvider;
    this.pitchShiftMaxProvider = pitchShiftMaxProvider;
    this.pitchShiftDefaultProvider = pitchShiftDefaultProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.configHelperProvider = configHelperProvider;
    this.performanceAnalyticsProvider = performanceAnalyticsProvider;
    this.videoProvider = videoProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public TuneContract.ViewModel get() {
    // Providers are queried left to right in parameter order before the module runs, so
    // pitchShiftMin, pitchShiftMax and pitchShiftDefault arrive as the ninth to eleventh module
    // arguments; an exception from any provider stops the later ones from being queried.
    return provideTuneViewModel(module, audioRecordingServiceProvider.get(), checkPremiumUseCaseProvider.get(), swipeToChangeEffectHintProvider.get(), vipEffectIsUsedHintProvider.get(), latencyAdjustMinProvider.get(), latencyAdjustMaxProvider.get(), latencyAdjustStepProvider.get(), latencyAdjustIncrementProvider.get(), pitchShiftMinProvider.get(), pitchShiftMaxProvider.get(), pitchShiftDefaultProvider.get(), preferenceServiceProvider.get(), configHelperProvider.get(), performanceAnalyticsProvider.get(), videoProvider.get(), filtersProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seventeen arguments in the same order.
   */
  public static PerformanceServices_ProvideTuneViewModelFactory create(PerformanceServices module,
      Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
      Provider<String> swipeToChangeEffectHintProvider,
      Provider<String> vipEffectIsUsedHintProvider,
      Provider<Integer> latencyAdjustMinProvider,
      Provider<Integer> latencyAdjustMaxProvider,
      Provider<Integer> latencyAdjustStepProvider,
      Provider<Integer> latencyAdjustIncrementProvider,
      Provider<Integer> pitchShiftMinProvider,
      Provider<Integer> pitchShiftMaxProvider,
      Provider<Integer> pitchShiftDefaultProvider,
      Provider<PerformancePreferenceService> preferenceServiceProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider) {
    return new PerformanceServices_ProvideTuneViewModelFactory(module, audioRecordingServiceProvider, checkPremiumUseCaseProvider, swipeToChangeEffectHintProvider, vipEffectIsUsedHintProvider, latencyAdjustMinProvider, latencyAdjustMaxProvider, latencyAdjustStepProvider, latencyAdjustIncrementProvider, pitchShiftMinProvider, pitchShiftMaxProvider, pitchShiftDefaultProvider, preferenceServiceProvider, configHelperProvider, performanceAnalyticsProvider, videoProvider, filtersProvider);
  }

  /**
   * Lets callers that already hold resolved values build the view model without provider objects;
   * get() delegates here, so both paths share the same null check.
   */
  public static TuneContract.ViewModel provideTuneViewModel(PerformanceServices instance,
      SuperpoweredAudioRecordingService audioRecordingService,
      CheckPremiumUseCase checkPremiumUseCase,
      String swipeToChangeEffectHint,
      String vipEffectIsUsedHint,
      int latencyAdjustMin,
      int latencyAdjustMax,
      int latencyAdjustStep,
      int latencyAdjustIncrement,
      int pitchShiftMin,
      int pitchShiftMax,
      int pitchShiftDefault,
      PerformancePreferenceService preferenceService,
      ConfigHelper configHelper,
      PerformanceAnalyticsContract performanceAnalytics,
      VideoBackgroundController.VideoProvider video,
      FiltersProvider filters) {
    // checkNotNullFromProvides returns the module's view model unchanged when it is non-null and
    // throws NullPointerException otherwise, so a null from the module fails here rather than
    // later in the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideTuneViewModel(audioRecordingService, checkPremiumUseCase, swipeToChangeEffectHint, vipEffectIsUsedHint, latencyAdjustMin, latencyAdjustMax, latencyAdjustStep, latencyAdjustIncrement, pitchShiftMin, pitchShiftMax, pitchShiftDefault, preferenceService, configHelper, performanceAnalytics, video, filters));
  }
}
