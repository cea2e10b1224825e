/*
 * Fills the injectable fields of a GameCompleteScreen from six Dagger providers that the injector
 * holds from construction. The providers are stored unresolved. injectMembers calls each
 * provider's get() once per screen it injects and passes the value to a static setter. Inherited
 * fields go through the Screen, BaseView and BaseGameScreen injectors, and the screen's own router
 * and child injector go through the two local setters. The static create method and the
 * constructor are two equal ways to build the injector.
 */
package com.dradario.karaoke.game.complete;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.game.GameStartScreenRouter;
import com.dradario.karaoke.game.base.BaseGameScreen_MembersInjector;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.util.OnScreenFocusChangeHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GameCompleteScreen_MembersInjector implements MembersInjector<GameCompleteScreen> {
  /**
   * Held unresolved and queried only inside injectMembers, so the binding's scope decides whether
   * separate screens share one analytics instance.
   */
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<GameCompleteContract.ViewModel> viewModelProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider;

  private final Provider<GameStartScreenRouter> gameStartScreenRouterProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  public GameCompleteScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<GameCompleteContract.ViewModel> viewModelProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
      Provider<GameStartScreenRouter> gameStartScreenRouterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.onScreenFocusChangeListenerProvider = onScreenFocusChangeListenerProvider;
    this.gameStartScreenRouterProvider = gameStartScreenRouterProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
  }

  /**
   * Static entry point that forwards its six providers unchanged to the constructor and returns
   * the injector through the MembersInjector interface.
   */
  public static MembersInjector<GameCompleteScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<GameCompleteContract.ViewModel> viewModelProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
      Provider<GameStartScreenRouter> gameStartScreenRouterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
    return new GameCompleteScreen_MembersInjector(
        screenAnalyticsProvider,
        viewModelProvider,
        screenServiceProvider,
        onScreenFocusChangeListenerProvider,
        gameStartScreenRouterProvider,
        childrenInjectorProvider);
  }

  /**
   * Writes the field directly, so GameCompleteScreen.childrenInjector must not be private and must
   * stay visible to this package. The annotation names that field so Dagger can match this setter
   * to it.
   */
  @InjectedFieldSignature("com.dradario.karaoke.game.complete.GameCompleteScreen.childrenInjector")
  public static void injectChildrenInjector(GameCompleteScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }

  /**
   * Same direct field write as injectChildrenInjector, aimed at gameStartScreenRouter. It is
   * public and static so other injectors can reuse it.
   */
  @InjectedFieldSignature("com.dradario.karaoke.game.complete.GameCompleteScreen.gameStartScreenRouter")
  public static void injectGameStartScreenRouter(GameCompleteScreen instance,
      GameStartScreenRouter gameStartScreenRouter) {
    instance.gameStartScreenRouter = gameStartScreenRouter;
  }

  /**
   * Inherited fields are filled before the screen's own, in this order: analytics, view model,
   * screen service, focus handler, then router and children injector. Each provider is resolved
   * just before its assignment. If one get() throws, the earlier fields stay set and the later
   * ones stay untouched.
   */
  @Override
  public void injectMembers(GameCompleteScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseGameScreen_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
    BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, onScreenFocusChangeListenerProvider.get());
    injectGameStartScreenRouter(instance, gameStartScreenRouterProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
  }
}
