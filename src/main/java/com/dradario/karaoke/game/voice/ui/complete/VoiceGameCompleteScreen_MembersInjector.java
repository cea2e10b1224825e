/*
 * Fills in the injectable fields of a VoiceGameCompleteScreen that already exists, taking one
 * value from each of six providers held since construction. The screen analytics and the view
 * model go in through the static helpers of Screen_MembersInjector and BaseView_MembersInjector.
 * After that, the router, analyst, stars-range use case and child-controller injector go in
 * through this class's own static setters. Nothing here checks for null, so a null provider fails
 * at its get() call and a null value is stored as given.
 */
package com.dradario.karaoke.game.voice.ui.complete;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.analytics.VoiceGameAnalyst;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.game.voice.VoiceGameRouter;
import com.dradario.karaoke.game.voice.usecase.GetGameStarsRangeUseCase;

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
public final class VoiceGameCompleteScreen_MembersInjector implements MembersInjector<VoiceGameCompleteScreen> {
  // Providers are kept instead of values, so each injectMembers call asks every one afresh.
  // Whether that returns a new object or a shared one is decided by the binding behind it.
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<VoiceGameCompleteContract.ViewModel> viewModelProvider;

  private final Provider<VoiceGameRouter> screenRouterProvider;

  private final Provider<VoiceGameAnalyst> analystProvider;

  private final Provider<GetGameStarsRangeUseCase> getGameStarsRangeUseCaseProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  public VoiceGameCompleteScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VoiceGameCompleteContract.ViewModel> viewModelProvider,
      Provider<VoiceGameRouter> screenRouterProvider, Provider<VoiceGameAnalyst> analystProvider,
      Provider<GetGameStarsRangeUseCase> getGameStarsRangeUseCaseProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenRouterProvider = screenRouterProvider;
    this.analystProvider = analystProvider;
    this.getGameStarsRangeUseCaseProvider = getGameStarsRangeUseCaseProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
  }

  // Static factory that returns the same injector the constructor builds, taking the providers in
  // the same order.
  public static MembersInjector<VoiceGameCompleteScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VoiceGameCompleteContract.ViewModel> viewModelProvider,
      Provider<VoiceGameRouter> screenRouterProvider, Provider<VoiceGameAnalyst> analystProvider,
      Provider<GetGameStarsRangeUseCase> getGameStarsRangeUseCaseProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
    return new VoiceGameCompleteScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, screenRouterProvider, analystProvider, getGameStarsRangeUseCaseProvider, childrenInjectorProvider);
  }

  @Override
  public void injectMembers(VoiceGameCompleteScreen instance) {
    // Fields are filled strictly in this order. If a get() throws partway, the fields before it
    // stay set and the ones after it stay at their default.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectScreenRouter(instance, screenRouterProvider.get());
    injectAnalyst(instance, analystProvider.get());
    injectGetGameStarsRangeUseCase(instance, getGameStarsRangeUseCaseProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
  }

  // Assigns the field directly, so the screen's field must be reachable from this package and not
  // private. The annotation names the exact field written.
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen.screenRouter")
  public static void injectScreenRouter(VoiceGameCompleteScreen instance,
      VoiceGameRouter screenRouter) {
    instance.screenRouter = screenRouter;
  }

  // Usable on its own, for example in a test, to set just the analyst without building the whole
  // injector.
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen.analyst")
  public static void injectAnalyst(VoiceGameCompleteScreen instance, VoiceGameAnalyst analyst) {
    instance.analyst = analyst;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen.getGameStarsRangeUseCase")
  public static void injectGetGameStarsRangeUseCase(VoiceGameCompleteScreen instance,
      GetGameStarsRangeUseCase getGameStarsRangeUseCase) {
    instance.getGameStarsRangeUseCase = getGameStarsRangeUseCase;
  }

  // The child-controller injector is stored for the screen's own use; this class never calls it.
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen.childrenInjector")
  public static void injectChildrenInjector(VoiceGameCompleteScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }
}
