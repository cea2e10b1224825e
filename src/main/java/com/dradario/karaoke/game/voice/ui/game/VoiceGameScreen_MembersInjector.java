/*
 * Fills in the injectable fields of a VoiceGameScreen that already exists, using nine providers
 * given to the constructor or to create. injectMembers first sets the screen analytics and view
 * model through the Screen_MembersInjector and BaseView_MembersInjector helpers. It then sets the
 * game preferences, tab bar handler, child-controller injector, screen service, router,
 * focus-change handler and back-press handler through the static setters below. Each provider is
 * read once per call and its value is assigned without checks, so a null provider throws at get()
 * and a null value is stored as is.
 */
package com.dradario.karaoke.game.voice.ui.game;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.TabBarHandler;
import com.dradario.karaoke.game.voice.VoiceGameRouter;
import com.dradario.karaoke.prefs.GamePreferences;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.util.OnScreenFocusChangeHandler;
import com.dradario.karaoke.views.BackPressedHandler;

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
public final class VoiceGameScreen_MembersInjector implements MembersInjector<VoiceGameScreen> {
  // Every field holds a provider and not a value, so repeated injectMembers calls may hand out
  // fresh or shared objects, depending on how each type is bound.
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<VoiceGameContract.ViewModel> viewModelProvider;

  private final Provider<GamePreferences> gamePreferencesProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<VoiceGameRouter> screenRouterProvider;

  private final Provider<OnScreenFocusChangeHandler> onScreenFocusChangeHandlerProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  // Parameter order differs from VoiceGameStartScreen_MembersInjector even where the types match,
  // so callers must follow this signature exactly.
  public VoiceGameScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VoiceGameContract.ViewModel> viewModelProvider,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<VoiceGameRouter> screenRouterProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeHandlerProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.gamePreferencesProvider = gamePreferencesProvider;
    this.tabBarHandlerProvider = tabBarHandlerProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.screenRouterProvider = screenRouterProvider;
    this.onScreenFocusChangeHandlerProvider = onScreenFocusChangeHandlerProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
  }

  // Equivalent to calling the constructor; it exists so callers can obtain the injector through a
  // static factory.
  public static MembersInjector<VoiceGameScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VoiceGameContract.ViewModel> viewModelProvider,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<VoiceGameRouter> screenRouterProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeHandlerProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    return new VoiceGameScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, gamePreferencesProvider, tabBarHandlerProvider, childrenInjectorProvider, screenServiceProvider, screenRouterProvider, onScreenFocusChangeHandlerProvider, backPressedHandlerProvider);
  }

  @Override
  public void injectMembers(VoiceGameScreen instance) {
    // Analytics and view model come first, then this screen's own fields in declaration order. An
    // exception from any get() leaves the later fields at their default values.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectGamePreferences(instance, gamePreferencesProvider.get());
    injectTabBarHandler(instance, tabBarHandlerProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectScreenService(instance, screenServiceProvider.get());
    injectScreenRouter(instance, screenRouterProvider.get());
    injectOnScreenFocusChangeHandler(instance, onScreenFocusChangeHandlerProvider.get());
    injectBackPressedHandler(instance, backPressedHandlerProvider.get());
  }

  // Writes the field directly, which requires it to be visible from this package. The annotation
  // records which field of VoiceGameScreen this setter fills.
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen.gamePreferences")
  public static void injectGamePreferences(VoiceGameScreen instance,
      GamePreferences gamePreferences) {
    instance.gamePreferences = gamePreferences;
  }

  // Can be called without any provider, for example to swap in a different tab bar handler on a
  // screen built by hand.
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen.tabBarHandler")
  public static void injectTabBarHandler(VoiceGameScreen instance, TabBarHandler tabBarHandler) {
    instance.tabBarHandler = tabBarHandler;
  }

  // The injector is only stored here; it is not used by this class.
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen.childrenInjector")
  public static void injectChildrenInjector(VoiceGameScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen.screenService")
  public static void injectScreenService(VoiceGameScreen instance, ScreenService screenService) {
    instance.screenService = screenService;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen.screenRouter")
  public static void injectScreenRouter(VoiceGameScreen instance, VoiceGameRouter screenRouter) {
    instance.screenRouter = screenRouter;
  }

  // Sets the handler that the screen reads for focus changes; the value is passed through
  // untouched.
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen.onScreenFocusChangeHandler")
  public static void injectOnScreenFocusChangeHandler(VoiceGameScreen instance,
      OnScreenFocusChangeHandler onScreenFocusChangeHandler) {
    instance.onScreenFocusChangeHandler = onScreenFocusChangeHandler;
  }

  // Last step of injectMembers, so the back-press handler is set only if every earlier provider
  // returned without throwing.
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen.backPressedHandler")
  public static void injectBackPressedHandler(VoiceGameScreen instance,
      BackPressedHandler backPressedHandler) {
    instance.backPressedHandler = backPressedHandler;
  }
}
