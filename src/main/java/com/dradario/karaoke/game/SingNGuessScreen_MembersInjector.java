/*
 * Fills the injected fields of a SingNGuessScreen. injectMembers first delegates the two fields it
 * inherits: screen analytics goes through Screen_MembersInjector and the view model through
 * BaseView_MembersInjector. It then assigns the screen's own six fields through the static inject
 * methods below. Each provider is asked once per injectMembers call and nothing here keeps the
 * resolved values. The static methods write the screen's fields directly, so those fields must
 * stay visible to this class within its package.
 */
package com.dradario.karaoke.game;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.prefs.GamePreferences;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.util.OnScreenFocusChangeHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SingNGuessScreen_MembersInjector implements MembersInjector<SingNGuessScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<SingNGuessContract.ViewModel> viewModelProvider;

  private final Provider<GamePreferences> gamePreferencesProvider;

  /**
   * An injector that dispatches by Controller class, stored on the screen as childrenInjector.
   */
  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<OnScreenFocusChangeHandler> onScreenFocusChangeHandlerProvider;

  private final Provider<GameStartScreenRouter> gameStartScreenRouterProvider;

  private final Provider<SingNGuessAnalyst> singNGuessAnalystProvider;

  /**
   * Only the providers are kept here, and no dependency is resolved until injectMembers runs.
   */
  public SingNGuessScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<SingNGuessContract.ViewModel> viewModelProvider,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeHandlerProvider,
      Provider<GameStartScreenRouter> gameStartScreenRouterProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.gamePreferencesProvider = gamePreferencesProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.onScreenFocusChangeHandlerProvider = onScreenFocusChangeHandlerProvider;
    this.gameStartScreenRouterProvider = gameStartScreenRouterProvider;
    this.singNGuessAnalystProvider = singNGuessAnalystProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface, and each call builds a new, separate
   * injector.
   */
  public static MembersInjector<SingNGuessScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<SingNGuessContract.ViewModel> viewModelProvider,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeHandlerProvider,
      Provider<GameStartScreenRouter> gameStartScreenRouterProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider) {
    return new SingNGuessScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, gamePreferencesProvider, childrenInjectorProvider, screenServiceProvider, onScreenFocusChangeHandlerProvider, gameStartScreenRouterProvider, singNGuessAnalystProvider);
  }

  @Override
  public void injectMembers(SingNGuessScreen instance) {
    // Inherited fields go first, so values from the base injectors are in place before the
    // screen's own fields. Both base calls are static and receive this same instance.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The screen's own fields follow in this fixed order. A provider that throws stops injection
    // partway, so later fields such as singNGuessAnalyst are left unset.
    injectGamePreferences(instance, gamePreferencesProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectScreenService(instance, screenServiceProvider.get());
    injectOnScreenFocusChangeHandler(instance, onScreenFocusChangeHandlerProvider.get());
    // Each provider get() can hand over a new router: GameStartScreenRouter_Factory.get(), for
    // example, builds a fresh one every time.
    injectGameStartScreenRouter(instance, gameStartScreenRouterProvider.get());
    injectSingNGuessAnalyst(instance, singNGuessAnalystProvider.get());
  }

  /**
   * Each static inject method writes exactly one field and can be called on its own. The
   * annotation records the fully qualified name of the field it writes.
   */
  @InjectedFieldSignature("com.dradario.karaoke.game.SingNGuessScreen.childrenInjector")
  public static void injectChildrenInjector(SingNGuessScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.SingNGuessScreen.gamePreferences")
  public static void injectGamePreferences(SingNGuessScreen instance,
      GamePreferences gamePreferences) {
    instance.gamePreferences = gamePreferences;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.SingNGuessScreen.gameStartScreenRouter")
  public static void injectGameStartScreenRouter(SingNGuessScreen instance,
      GameStartScreenRouter gameStartScreenRouter) {
    instance.gameStartScreenRouter = gameStartScreenRouter;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.SingNGuessScreen.onScreenFocusChangeHandler")
  public static void injectOnScreenFocusChangeHandler(SingNGuessScreen instance,
      OnScreenFocusChangeHandler onScreenFocusChangeHandler) {
    instance.onScreenFocusChangeHandler = onScreenFocusChangeHandler;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.SingNGuessScreen.screenService")
  public static void injectScreenService(SingNGuessScreen instance, ScreenService screenService) {
    instance.screenService = screenService;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.SingNGuessScreen.singNGuessAnalyst")
  public static void injectSingNGuessAnalyst(SingNGuessScreen instance,
      SingNGuessAnalyst singNGuessAnalyst) {
    instance.singNGuessAnalyst = singNGuessAnalyst;
  }
}
