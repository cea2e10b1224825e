/*
 * Fills the injectable fields of a VoiceGameChooseScreen from nine providers. injectMembers first
 * sets the screen analytics and the view model through the shared Screen and BaseView injectors.
 * It then assigns the seven fields declared on this screen type, each through its own static
 * inject method. Those static methods write straight into package-visible fields with no checks,
 * so they can also set a single field in isolation. Every injectMembers call asks all nine
 * providers again, so re-injecting an instance may replace any of its fields.
 */
package com.dradario.karaoke.game.voice.ui.choose;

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
public final class VoiceGameChooseScreen_MembersInjector implements MembersInjector<VoiceGameChooseScreen> {
  /**
   * Feeds the analytics field declared on the Screen level, which is set through
   * Screen_MembersInjector rather than a method of this class.
   */
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  /**
   * Feeds the view model field from the BaseView level; its provider is whatever binding the graph
   * has for VoiceGameChooseContract.ViewModel.
   */
  private final Provider<VoiceGameChooseContract.ViewModel> viewModelProvider;

  private final Provider<GamePreferences> gamePreferencesProvider;

  /**
   * Provides the DispatchingAndroidInjector for Controller children, stored on the screen as
   * childrenInjector.
   */
  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<OnScreenFocusChangeHandler> onScreenFocusChangeHandlerProvider;

  private final Provider<VoiceGameRouter> screenRouterProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  public VoiceGameChooseScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VoiceGameChooseContract.ViewModel> viewModelProvider,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeHandlerProvider,
      Provider<VoiceGameRouter> screenRouterProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.gamePreferencesProvider = gamePreferencesProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.onScreenFocusChangeHandlerProvider = onScreenFocusChangeHandlerProvider;
    this.screenRouterProvider = screenRouterProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
    this.tabBarHandlerProvider = tabBarHandlerProvider;
  }

  @Override
  public void injectMembers(VoiceGameChooseScreen instance) {
    // Inherited members are set first, analytics and then the view model, before any field
    // declared on VoiceGameChooseScreen. Each provider's get runs at the moment its field is
    // assigned, so providers are queried in this exact order.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The remaining seven assignments go through this class's static methods. The values are
    // stored exactly as the providers return them, with no null checks.
    injectGamePreferences(instance, gamePreferencesProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectScreenService(instance, screenServiceProvider.get());
    injectOnScreenFocusChangeHandler(instance, onScreenFocusChangeHandlerProvider.get());
    injectScreenRouter(instance, screenRouterProvider.get());
    injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    injectTabBarHandler(instance, tabBarHandlerProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
   * on this concrete class.
   */
  public static MembersInjector<VoiceGameChooseScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VoiceGameChooseContract.ViewModel> viewModelProvider,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeHandlerProvider,
      Provider<VoiceGameRouter> screenRouterProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider) {
    return new VoiceGameChooseScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, gamePreferencesProvider, childrenInjectorProvider, screenServiceProvider, onScreenFocusChangeHandlerProvider, screenRouterProvider, backPressedHandlerProvider, tabBarHandlerProvider);
  }

  /**
   * The annotation names the field this method writes. Each static inject method assigns one field
   * directly, so that field must not be private and must stay visible to this package.
   */
  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen.backPressedHandler")
  public static void injectBackPressedHandler(VoiceGameChooseScreen instance,
      BackPressedHandler backPressedHandler) {
    // A plain assignment, with no null check, that overwrites any earlier value.
    instance.backPressedHandler = backPressedHandler;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen.childrenInjector")
  public static void injectChildrenInjector(VoiceGameChooseScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    // Stores the injector used to inject child Controllers of this screen.
    instance.childrenInjector = childrenInjector;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen.gamePreferences")
  public static void injectGamePreferences(VoiceGameChooseScreen instance,
      GamePreferences gamePreferences) {
    instance.gamePreferences = gamePreferences;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen.onScreenFocusChangeHandler")
  public static void injectOnScreenFocusChangeHandler(VoiceGameChooseScreen instance,
      OnScreenFocusChangeHandler onScreenFocusChangeHandler) {
    instance.onScreenFocusChangeHandler = onScreenFocusChangeHandler;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen.screenRouter")
  public static void injectScreenRouter(VoiceGameChooseScreen instance,
      VoiceGameRouter screenRouter) {
    // The router field is typed as VoiceGameRouter, so the provider must supply that type or a
    // subtype of it.
    instance.screenRouter = screenRouter;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen.screenService")
  public static void injectScreenService(VoiceGameChooseScreen instance,
      ScreenService screenService) {
    instance.screenService = screenService;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen.tabBarHandler")
  public static void injectTabBarHandler(VoiceGameChooseScreen instance,
      TabBarHandler tabBarHandler) {
    // The last field set by injectMembers; after this, every field that injectMembers fills is
    // assigned.
    instance.tabBarHandler = tabBarHandler;
  }
}
