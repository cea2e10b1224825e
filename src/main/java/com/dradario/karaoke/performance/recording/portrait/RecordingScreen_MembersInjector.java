/*
 * Fills the injectable fields of a portrait RecordingScreen from nine providers. Its path matches
 * the landscape injector, but it sets the tune view model, the video provider and the filters
 * provider instead of a back-pressed handler and a camera-setup router. The constructor and create
 * store the providers, and injectMembers later calls get on each one and passes the results to the
 * Screen and BaseView injectors and then to this class's static setters.
 */
package com.dradario.karaoke.performance.recording.portrait;

import com.dradario.analytics.IAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.performance.recording.Model;
import com.dradario.karaoke.performance.recording.Presenters;
import com.dradario.karaoke.performance.tune.TuneContract;
import com.dradario.segmentation.android.background.VideoBackgroundController;
import com.dradario.segmentation.opengl.FiltersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingScreen_MembersInjector implements MembersInjector<RecordingScreen> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call asks it again,
   * and a second call overwrites all nine fields.
   */
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<RecordingContract.ViewModel> viewModelProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<Presenters> presentersProvider;

  private final Provider<TuneContract.ViewModel> tuneViewModelProvider;

  private final Provider<VideoBackgroundController.VideoProvider> videoProvider;

  private final Provider<FiltersProvider> filtersProvider;

  private final Provider<Model> modelProvider;

  /**
   * Only assigns the nine providers, and none is called here.
   */
  public RecordingScreen_MembersInjector(Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<RecordingContract.ViewModel> viewModelProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<IAnalyst> analystProvider, Provider<Presenters> presentersProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider, Provider<Model> modelProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.configHelperProvider = configHelperProvider;
    this.analystProvider = analystProvider;
    this.presentersProvider = presentersProvider;
    this.tuneViewModelProvider = tuneViewModelProvider;
    this.videoProvider = videoProvider;
    this.filtersProvider = filtersProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Static form of the constructor with the same nine arguments in the same order.
   */
  public static MembersInjector<RecordingScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<RecordingContract.ViewModel> viewModelProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<IAnalyst> analystProvider, Provider<Presenters> presentersProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider, Provider<Model> modelProvider) {
    return new RecordingScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, configHelperProvider, analystProvider, presentersProvider, tuneViewModelProvider, videoProvider, filtersProvider, modelProvider);
  }

  @Override
  public void injectMembers(RecordingScreen instance) {
    // Screen analytics and the view model are set through the Screen and BaseView injectors,
    // before the screen's own fields. The setters are plain assignments that don't depend on each
    // other, so the order matters only when a provider's get has side effects or throws, and in
    // the throwing case the later fields are left unset.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectAnalyst(instance, analystProvider.get());
    injectPresenters(instance, presentersProvider.get());
    // The tune view model is a separate provider from the RecordingContract view model set above,
    // so the screen receives two distinct view model fields.
    injectTuneViewModel(instance, tuneViewModelProvider.get());
    injectVideoProvider(instance, videoProvider.get());
    injectFiltersProvider(instance, filtersProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Writes the field named in the annotation directly, with no null check, so this package must be
   * able to see that field.
   */
  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.portrait.RecordingScreen.configHelper")
  public static void injectConfigHelper(RecordingScreen instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.portrait.RecordingScreen.analyst")
  public static void injectAnalyst(RecordingScreen instance, IAnalyst analyst) {
    instance.analyst = analyst;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.portrait.RecordingScreen.presenters")
  public static void injectPresenters(RecordingScreen instance, Presenters presenters) {
    instance.presenters = presenters;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.portrait.RecordingScreen.tuneViewModel")
  public static void injectTuneViewModel(RecordingScreen instance,
      TuneContract.ViewModel tuneViewModel) {
    instance.tuneViewModel = tuneViewModel;
  }

  /**
   * The value is a VideoBackgroundController.VideoProvider, the nested type, which is distinct
   * from the javax Provider that produces it.
   */
  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.portrait.RecordingScreen.videoProvider")
  public static void injectVideoProvider(RecordingScreen instance,
      VideoBackgroundController.VideoProvider videoProvider) {
    instance.videoProvider = videoProvider;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.portrait.RecordingScreen.filtersProvider")
  public static void injectFiltersProvider(RecordingScreen instance,
      FiltersProvider filtersProvider) {
    instance.filtersProvider = filtersProvider;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.portrait.RecordingScreen.model")
  public static void injectModel(RecordingScreen instance, Model model) {
    instance.model = model;
  }
}
