/*
 * Fills the dependency fields of ChorusRoundScreen from nine providers, the most of the injectors
 * here. injectMembers first runs the shared ancestor steps: analytics, view model, screen service
 * and focus-change handler. It then sets five fields of ChorusRoundScreen: the child-controller
 * dispatcher, the presenters bundle, the rounds keeper, the video source for the background
 * controller and the filters provider. The fields, the constructor, create and injectMembers all
 * keep the same order.
 */
package com.dradario.karaoke.game.chorus.round;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.game.base.BaseGameScreen_MembersInjector;
import com.dradario.karaoke.game.chorus.RoundsKeeper;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.util.OnScreenFocusChangeHandler;
import com.dradario.segmentation.android.background.VideoBackgroundController;
import com.dradario.segmentation.opengl.FiltersProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChorusRoundScreen_MembersInjector implements MembersInjector<ChorusRoundScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<ChorusRoundContract.ViewModel> viewModelProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  // Typed to the contract's Presenters type. What that type groups is decided by its binding, and
  // this injector only hands it over.
  private final Provider<ChorusRoundContract.Presenters> presentersProvider;

  private final Provider<RoundsKeeper> roundsKeeperProvider;

  // Provides a VideoBackgroundController.VideoProvider from the segmentation library. Unlike the
  // other fields, its name drops the Provider suffix, so videoProvider here is the javax Provider
  // wrapping that VideoProvider.
  private final Provider<VideoBackgroundController.VideoProvider> videoProvider;

  // Provides the segmentation library's FiltersProvider from its opengl package, so this is again
  // a javax Provider around a type that is itself named as a provider.
  private final Provider<FiltersProvider> filtersProvider;

  public ChorusRoundScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ChorusRoundContract.ViewModel> viewModelProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ChorusRoundContract.Presenters> presentersProvider,
      Provider<RoundsKeeper> roundsKeeperProvider, Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.onScreenFocusChangeListenerProvider = onScreenFocusChangeListenerProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
    this.presentersProvider = presentersProvider;
    this.roundsKeeperProvider = roundsKeeperProvider;
    this.videoProvider = videoProvider;
    this.filtersProvider = filtersProvider;
  }

  public static MembersInjector<ChorusRoundScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ChorusRoundContract.ViewModel> viewModelProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ChorusRoundContract.Presenters> presentersProvider,
      Provider<RoundsKeeper> roundsKeeperProvider, Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider) {
    return new ChorusRoundScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, screenServiceProvider, onScreenFocusChangeListenerProvider, childrenInjectorProvider, presentersProvider, roundsKeeperProvider, videoProvider, filtersProvider);
  }

  @Override
  public void injectMembers(ChorusRoundScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseGameScreen_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
    BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, onScreenFocusChangeListenerProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectPresenters(instance, presentersProvider.get());
    injectRoundsKeeper(instance, roundsKeeperProvider.get());
    // This passes the resolved VideoProvider, not the javax Provider, so the screen holds one
    // value rather than a factory.
    injectVideoProvider(instance, videoProvider.get());
    injectFiltersProvider(instance, filtersProvider.get());
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.chorus.round.ChorusRoundScreen.childrenInjector")
  public static void injectChildrenInjector(ChorusRoundScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.chorus.round.ChorusRoundScreen.presenters")
  public static void injectPresenters(ChorusRoundScreen instance,
      ChorusRoundContract.Presenters presenters) {
    instance.presenters = presenters;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.chorus.round.ChorusRoundScreen.roundsKeeper")
  public static void injectRoundsKeeper(ChorusRoundScreen instance, RoundsKeeper roundsKeeper) {
    // ChorusRoundCompleteScreen's injector also writes a rounds keeper into that screen.
    instance.roundsKeeper = roundsKeeper;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.chorus.round.ChorusRoundScreen.videoProvider")
  public static void injectVideoProvider(ChorusRoundScreen instance, VideoBackgroundController.VideoProvider videoProvider) {
    // This is a direct field write from the same package, so the screen's field cannot be private.
    instance.videoProvider = videoProvider;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.chorus.round.ChorusRoundScreen.filtersProvider")
  public static void injectFiltersProvider(ChorusRoundScreen instance,
      FiltersProvider filtersProvider) {
    // This is the last step of injectMembers. The screen has all nine fields set only after this
    // line returns with no provider having failed.
    instance.filtersProvider = filtersProvider;
  }
}
