/*
 * Fills the injectable fields of a ResetPasswordScreen after the screen has been constructed. The
 * constructor stores seven providers. injectMembers then pulls one value from each provider and
 * hands it to the injector of the type that declares the field: first Screen, then BaseView, then
 * BaseAuthScreen, and finally the screen's own childrenInjector field. Nothing is set until
 * injectMembers runs, so the screen cannot rely on these fields before that call.
 */
package com.dradario.karaoke.profile.reset_password;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.ExitDialogHandler;
import com.dradario.karaoke.dashboard.TabBarHandler;
import com.dradario.karaoke.profile.base.BaseAuthScreen_MembersInjector;
import com.dradario.karaoke.profile.usecase.SetTermsClickableUseCase;
import com.dradario.karaoke.views.BackPressedHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordScreen_MembersInjector
    implements MembersInjector<ResetPasswordScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<ResetPasswordContract.ViewModel> viewModelProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  private final Provider<ExitDialogHandler> exitDialogHandlerProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  private final Provider<SetTermsClickableUseCase> termsPresenterProvider;

  /**
   * Yields an injector for Controller instances, which the screen keeps in childrenInjector. It is
   * the only field this class assigns itself rather than through a parent type's injector.
   */
  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  /**
   * Only stores the providers and calls none of them, so building this injector resolves no
   * dependency. Values are fetched only when injectMembers runs.
   */
  public ResetPasswordScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ResetPasswordContract.ViewModel> viewModelProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
    this.exitDialogHandlerProvider = exitDialogHandlerProvider;
    this.tabBarHandlerProvider = tabBarHandlerProvider;
    this.termsPresenterProvider = termsPresenterProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ResetPasswordScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ResetPasswordContract.ViewModel> viewModelProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
    return new ResetPasswordScreen_MembersInjector(
        screenAnalyticsProvider,
        viewModelProvider,
        backPressedHandlerProvider,
        exitDialogHandlerProvider,
        tabBarHandlerProvider,
        termsPresenterProvider,
        childrenInjectorProvider);
  }

  @Override
  public void injectMembers(ResetPasswordScreen instance) {
    // get() runs again on every injectMembers call. Whether two screens share an instance
    // therefore depends on how each provider is bound, not on this class.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The four BaseAuthScreen fields are set one after another. If a provider throws here, the
    // later fields, including childrenInjector, stay unset.
    BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, exitDialogHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, tabBarHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, termsPresenterProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
  }

  /**
   * Assigns the field directly, so childrenInjector must be visible from this package. The
   * annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.dradario.karaoke.profile.reset_password.ResetPasswordScreen.childrenInjector")
  public static void injectChildrenInjector(
      ResetPasswordScreen instance, DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }
}
