/*
 * Fills the dependency fields of ChorusDrumScreen from five providers. It follows the same chain
 * as the other game-screen injectors. Analytics and the view model are set through the Screen and
 * BaseView injectors, and the screen service and focus-change handler through BaseGameScreen's
 * public setters. Last comes the childrenInjector field declared on ChorusDrumScreen itself.
 * Unlike the round screens, it takes no rounds keeper.
 */
package com.dradario.karaoke.game.chorus.drum;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.game.base.BaseGameScreen_MembersInjector;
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
public final class ChorusDrumScreen_MembersInjector implements MembersInjector<ChorusDrumScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  // Provides the drum contract's ViewModel, which is passed to BaseView's setter rather than
  // stored by a setter in this class.
  private final Provider<ChorusDrumContract.ViewModel> viewModelProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  public ChorusDrumScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ChorusDrumContract.ViewModel> viewModelProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.onScreenFocusChangeListenerProvider = onScreenFocusChangeListenerProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
  }

  // Returns the injector typed only as MembersInjector<ChorusDrumScreen>, so callers depend on the
  // Dagger interface rather than this class.
  public static MembersInjector<ChorusDrumScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ChorusDrumContract.ViewModel> viewModelProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
    return new ChorusDrumScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, screenServiceProvider, onScreenFocusChangeListenerProvider, childrenInjectorProvider);
  }

  @Override
  public void injectMembers(ChorusDrumScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseGameScreen_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
    BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, onScreenFocusChangeListenerProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen.childrenInjector")
  public static void injectChildrenInjector(ChorusDrumScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    // This writes the field directly from the same package. The signature string above names the
    // field by its qualified name and does not follow a rename on its own.
    instance.childrenInjector = childrenInjector;
  }
}
