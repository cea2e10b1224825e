/*
 * Fills in the injectable fields of a VoiceGameStartScreen that already exists, from eight
 * providers supplied at construction. injectMembers sets the screen analytics and view model
 * through the Screen_MembersInjector and BaseView_MembersInjector helpers. It then sets the game
 * preferences, child-controller injector, screen service, focus-change handler, router and tab bar
 * handler through the static setters in this class. Values are assigned as returned, with no null
 * checks, and each provider is asked once per call.
 */
package com.dradario.karaoke.game.voice.ui.start;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.TabBarHandler;
import com.dradario.karaoke.game.voice.VoiceGameRouter;
import com.dradario.karaoke.prefs.GamePreferences;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.util.OnScreenFocusChangeHandler;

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
public final class VoiceGameStartScreen_MembersInjector implements MembersInjector<VoiceGameStartScreen> {
  // Providers are stored instead of resolved values, so each injection asks for a value at that
  // moment. Whether the value is new or shared depends on the provider's binding.
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<VoiceGameStartContract.ViewModel> viewModelProvider;

  private final Provider<GamePreferences> gamePreferencesProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<OnScreenFocusChangeHandler> onScreenFocusChangeHandlerProvider;

  private final Provider<VoiceGameRouter> screenRouterProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  // Unlike the game screen's injector, the focus-change handler comes before the router and the
  // tab bar handler comes last. Keep callers in step with this order.
  public VoiceGameStartScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VoiceGameStartContract.ViewModel> viewModelProvider,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeHandlerProvider,
      Provider<VoiceGameRouter> screenRouterProvider, Provider<TabBarHandler> tabBarHandlerProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.gamePreferencesProvider = gamePreferencesProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.onScreenFocusChangeHandlerProvider = onScreenFocusChangeHandlerProvider;
    this.screenRouterProvider = screenRouterProvider;
    this.tabBarHandlerProvider = tabBarHandlerProvider;
  }

  // Static factory that returns the same injector the constructor would, with identical parameter
  // order.
  public static MembersInjector<VoiceGameStartScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VoiceGameStartContract.ViewModel> viewModelProvider,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeHandlerProvider,
      Provider<VoiceGameRouter> screenRouterProvider,
      Provider<TabBarHandler> tabBarHandlerProvider) {
    return new VoiceGameStartScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, gamePreferencesProvider, childrenInjectorProvider, screenServiceProvider, onScreenFocusChangeHandlerProvider, screenRouterProvider, tabBarHandlerProvider);
  }

  @Override
  public void injectMembers(VoiceGameStartScreen instance) {
    // Analytics and view model are set first, then the remaining fields follow the constructor's
    // order. If a get() throws, only the fields before it have been written.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectGamePreferences(instance, gamePreferencesProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectScreenService(instance, screenServiceProvider.get());
    injectOnScreenFocusChangeHandler(instance, onScreenFocusChangeHandlerProvider.get());
    injectScreenRouter(instance, screenRouterProvider.get());
    injectTabBarHandler(instance, tabBarHandlerProvider.get());
  }

  // Assigns straight into the screen's field, so that field must be accessible from this package.
  // The annotation ties this setter to the named field.
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen.gamePreferences")
  public static void injectGamePreferences(VoiceGameStartScreen instance,
      GamePreferences gamePreferences) {
    instance.gamePreferences = gamePreferences;
  }

  // The child-controller injector is kept on the screen; this class does not use it.
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen.childrenInjector")
  public static void injectChildrenInjector(VoiceGameStartScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen.screenService")
  public static void injectScreenService(VoiceGameStartScreen instance,
      ScreenService screenService) {
    instance.screenService = screenService;
  }

  // Callable on its own to set only the focus-change handler, with no provider involved.
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen.onScreenFocusChangeHandler")
  public static void injectOnScreenFocusChangeHandler(VoiceGameStartScreen instance,
      OnScreenFocusChangeHandler onScreenFocusChangeHandler) {
    instance.onScreenFocusChangeHandler = onScreenFocusChangeHandler;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen.screenRouter")
  public static void injectScreenRouter(VoiceGameStartScreen instance,
      VoiceGameRouter screenRouter) {
    instance.screenRouter = screenRouter;
  }

  // Final setter run by injectMembers, so the tab bar handler is set only after all seven earlier
  // values were obtained.
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen.tabBarHandler")
  public static void injectTabBarHandler(VoiceGameStartScreen instance, TabBarHandler tabBarHandler) {
    instance.tabBarHandler = tabBarHandler;
  }
}
