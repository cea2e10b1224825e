/*
 * Fills the injectable fields of a CompletionScreen from seven providers. injectMembers first sets
 * the fields that CompletionScreen inherits, through Screen_MembersInjector and
 * BaseView_MembersInjector. It then sets five fields of its own through static inject methods that
 * each assign one field directly. Those static methods can also set a single field without
 * building the injector.
 */
package com.dradario.karaoke.performance.completion;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.performance.tune.TuneContract;
import com.dradario.segmentation.android.background.VideoBackgroundController;
import com.dradario.segmentation.opengl.FiltersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CompletionScreen_MembersInjector implements MembersInjector<CompletionScreen> {
  /**
   * Feeds the analytics field that Screen_MembersInjector sets, not a field declared on
   * CompletionScreen itself.
   */
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  /**
   * Feeds the view model field that BaseView_MembersInjector sets on the inherited view part of
   * the screen.
   */
  private final Provider<CompletionContract.ViewModel> viewModelProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<CompletionContract.Presenters> presentersProvider;

  private final Provider<TuneContract.ViewModel> tuneViewModelProvider;

  private final Provider<VideoBackgroundController.VideoProvider> videoProvider;

  private final Provider<FiltersProvider> filtersProvider;

  public CompletionScreen_MembersInjector(Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<CompletionContract.ViewModel> viewModelProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<CompletionContract.Presenters> presentersProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.configHelperProvider = configHelperProvider;
    this.presentersProvider = presentersProvider;
    this.tuneViewModelProvider = tuneViewModelProvider;
    this.videoProvider = videoProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public void injectMembers(CompletionScreen instance) {
    // The two inherited fields are set before the screen's own, and each provider is read at the
    // moment its field is assigned. If a provider throws partway, the fields assigned earlier keep
    // their new values and the later ones stay untouched.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectPresenters(instance, presentersProvider.get());
    injectTuneViewModel(instance, tuneViewModelProvider.get());
    injectVideoProvider(instance, videoProvider.get());
    injectFiltersProvider(instance, filtersProvider.get());
  }

  /**
   * Declared to return the MembersInjector interface, so callers depend only on injectMembers and
   * not on this class.
   */
  public static MembersInjector<CompletionScreen> create(Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<CompletionContract.ViewModel> viewModelProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<CompletionContract.Presenters> presentersProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider) {
    return new CompletionScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, configHelperProvider, presentersProvider, tuneViewModelProvider, videoProvider, filtersProvider);
  }

  /**
   * The annotation records the fully qualified field this method writes, and the assignment
   * reaches the field directly because CompletionScreen lives in the same package.
   */
  @InjectedFieldSignature("com.dradario.karaoke.performance.completion.CompletionScreen.configHelper")
  public static void injectConfigHelper(CompletionScreen instance,
      ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  /**
   * Stores the presenters object as given; no null check is made, so a null from the provider
   * lands in the field unchanged.
   */
  @InjectedFieldSignature("com.dradario.karaoke.performance.completion.CompletionScreen.presenters")
  public static void injectPresenters(CompletionScreen instance,
      CompletionContract.Presenters presenters) {
    instance.presenters = presenters;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.completion.CompletionScreen.tuneViewModel")
  public static void injectTuneViewModel(CompletionScreen instance,
      TuneContract.ViewModel tuneViewModel) {
    instance.tuneViewModel = tuneViewModel;
  }

  /**
   * Sets the screen's video provider, the same VideoBackgroundController.VideoProvider type that
   * the camera setup view model receives.
   */
  @InjectedFieldSignature("com.dradario.karaoke.performance.completion.CompletionScreen.videoProvider")
  public static void injectVideoProvider(CompletionScreen instance,
      VideoBackgroundController.VideoProvider videoProvider) {
    instance.videoProvider = videoProvider;
  }

  /**
   * Runs last in injectMembers, so once it returns, every injected field of the screen has been
   * set.
   */
  @InjectedFieldSignature("com.dradario.karaoke.performance.completion.CompletionScreen.filtersProvider")
  public static void injectFiltersProvider(CompletionScreen instance,
      FiltersProvider filtersProvider) {
    instance.filtersProvider = filtersProvider;
  }
}
