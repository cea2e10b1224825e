/*
 * Fills the dependency fields of ChorusRoundCompleteScreen from six providers. injectMembers walks
 * the class chain from the top: Screen sets analytics, BaseView sets the view model, and
 * BaseGameScreen's static setters set the screen service and focus-change handler. This class then
 * sets the child-controller injector and the rounds keeper. The constructor and create take the
 * providers in that same order, so callers must pass them to match.
 */
package com.dradario.karaoke.game.chorus.complete;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.game.base.BaseGameScreen_MembersInjector;
import com.dradario.karaoke.game.chorus.RoundsKeeper;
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
public final class ChorusRoundCompleteScreen_MembersInjector implements MembersInjector<ChorusRoundCompleteScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  // Typed to the contract's ViewModel interface, this is passed to BaseView's setter as the
  // screen's view model.
  private final Provider<ChorusRoundCompleteContract.ViewModel> viewModelProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider;

  // This is a dagger-android dispatcher typed for Conductor's Controller, which routes injection
  // requests to per-controller injectors. It ends up in the screen's childrenInjector field.
  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  private final Provider<RoundsKeeper> roundsKeeperProvider;

  public ChorusRoundCompleteScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ChorusRoundCompleteContract.ViewModel> viewModelProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<RoundsKeeper> roundsKeeperProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.onScreenFocusChangeListenerProvider = onScreenFocusChangeListenerProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
    this.roundsKeeperProvider = roundsKeeperProvider;
  }

  public static MembersInjector<ChorusRoundCompleteScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ChorusRoundCompleteContract.ViewModel> viewModelProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<RoundsKeeper> roundsKeeperProvider) {
    return new ChorusRoundCompleteScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, screenServiceProvider, onScreenFocusChangeListenerProvider, childrenInjectorProvider, roundsKeeperProvider);
  }

  @Override
  public void injectMembers(ChorusRoundCompleteScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseGameScreen_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
    BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, onScreenFocusChangeListenerProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectRoundsKeeper(instance, roundsKeeperProvider.get());
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteScreen.childrenInjector")
  public static void injectChildrenInjector(ChorusRoundCompleteScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    // This is a plain assignment with no null check, so a null returned by the provider is stored
    // as is.
    instance.childrenInjector = childrenInjector;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteScreen.roundsKeeper")
  public static void injectRoundsKeeper(ChorusRoundCompleteScreen instance,
      RoundsKeeper roundsKeeper) {
    // ChorusRoundScreen's injector also injects the RoundsKeeper type. Whether both screens
    // receive one instance depends on the binding's scope, not on this code.
    instance.roundsKeeper = roundsKeeper;
  }
}
