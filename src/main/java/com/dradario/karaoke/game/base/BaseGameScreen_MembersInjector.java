/*
 * Fills the dependency fields of a BaseGameScreen by taking one value from each of four providers
 * and writing it into the screen. injectMembers hands the analytics and view-model fields to the
 * Screen and BaseView injectors, then writes screenService and onScreenFocusChangeListener itself.
 * The two static setters are public so that injectors for subclasses in other packages can reuse
 * them instead of touching the fields directly.
 */
package com.dradario.karaoke.game.base;

import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.util.OnScreenFocusChangeHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseGameScreen_MembersInjector<VM extends BaseGameViewModel> implements MembersInjector<BaseGameScreen<VM>> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<VM> viewModelProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider;

  public BaseGameScreen_MembersInjector(Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VM> viewModelProvider, Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.onScreenFocusChangeListenerProvider = onScreenFocusChangeListenerProvider;
  }

  public static <VM extends BaseGameViewModel> MembersInjector<BaseGameScreen<VM>> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VM> viewModelProvider, Provider<ScreenService> screenServiceProvider, Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider) {
    return new BaseGameScreen_MembersInjector<VM>(screenAnalyticsProvider, viewModelProvider, screenServiceProvider, onScreenFocusChangeListenerProvider);
  }

  @Override
  public void injectMembers(BaseGameScreen<VM> instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectScreenService(instance, screenServiceProvider.get());
    injectOnScreenFocusChangeListener(instance, onScreenFocusChangeListenerProvider.get());
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.base.BaseGameScreen.screenService")
  public static <VM extends BaseGameViewModel> void injectScreenService(BaseGameScreen<VM> instance,
      ScreenService screenService) {
    instance.screenService = screenService;
  }

  @InjectedFieldSignature("com.dradario.karaoke.game.base.BaseGameScreen.onScreenFocusChangeListener")
  public static <VM extends BaseGameViewModel> void injectOnScreenFocusChangeListener(
      BaseGameScreen<VM> instance, OnScreenFocusChangeHandler onScreenFocusChangeListener) {
    instance.onScreenFocusChangeListener = onScreenFocusChangeListener;
  }
}
