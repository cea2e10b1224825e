/*
 * Fills the injectable fields of an already constructed QuizScreen instead of creating one. It
 * holds five providers, and injectMembers resolves each in turn. Four values are written through
 * the static helpers of Screen_MembersInjector, BaseView_MembersInjector and
 * BaseGameScreen_MembersInjector, and the last sets QuizScreen's own childrenInjector. Each call
 * resolves every provider afresh.
 */
package com.dradario.karaoke.game.quiz;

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
public final class QuizScreen_MembersInjector implements MembersInjector<QuizScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  /**
   * Any Provider of QuizContract.ViewModel fits here, including the quiz factory, which implements
   * Factory of that type.
   */
  private final Provider<QuizContract.ViewModel> viewModelProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  /**
   * Only stores the providers; a null one surfaces as a NullPointerException when injectMembers
   * calls it.
   */
  public QuizScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<QuizContract.ViewModel> viewModelProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.onScreenFocusChangeListenerProvider = onScreenFocusChangeListenerProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
  }

  public static MembersInjector<QuizScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<QuizContract.ViewModel> viewModelProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
    return new QuizScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, screenServiceProvider, onScreenFocusChangeListenerProvider, childrenInjectorProvider);
  }

  @Override
  public void injectMembers(QuizScreen instance) {
    // Fields reached through the other injectors' helpers are set first, in a fixed order, before
    // QuizScreen's own field.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseGameScreen_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
    BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, onScreenFocusChangeListenerProvider.get());
    // Set last; if an earlier provider throws, this field and the ones after the failure stay
    // unassigned.
    injectChildrenInjector(instance, childrenInjectorProvider.get());
  }

  /**
   * The annotation names the field this method writes. The assignment is direct, so
   * childrenInjector must stay visible from this package, and making it private breaks compilation
   * here.
   */
  @InjectedFieldSignature("com.dradario.karaoke.game.quiz.QuizScreen.childrenInjector")
  public static void injectChildrenInjector(QuizScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }
}
