/*
 * Fills the injectable fields of a BaseAuthScreen after the screen object already exists. One
 * provider is held for each field. injectMembers pulls a value from each provider and hands it to
 * a static setter. The analytics and view-model fields go through setters owned by the screen's
 * parent types. The setters for the four fields declared on BaseAuthScreen are public static, so
 * injectors for subclasses can call them instead of repeating the assignments.
 */
package com.dradario.karaoke.profile.base;

import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.ExitDialogHandler;
import com.dradario.karaoke.dashboard.TabBarHandler;
import com.dradario.karaoke.profile.usecase.SetTermsClickableUseCase;
import com.dradario.karaoke.views.BackPressedHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAuthScreen_MembersInjector<VM extends BaseAuthViewModel> implements MembersInjector<BaseAuthScreen<VM>> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  // Typed by VM, so the value handed to BaseView's setter is the concrete BaseAuthViewModel
  // subtype the screen was declared with.
  private final Provider<VM> viewModelProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  private final Provider<ExitDialogHandler> exitDialogHandlerProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  private final Provider<SetTermsClickableUseCase> termsPresenterProvider;

  public BaseAuthScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VM> viewModelProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
    this.exitDialogHandlerProvider = exitDialogHandlerProvider;
    this.tabBarHandlerProvider = tabBarHandlerProvider;
    this.termsPresenterProvider = termsPresenterProvider;
  }

  // Only stores the six providers and asks none of them for a value; values are fetched later, in
  // injectMembers.
  public static <VM extends BaseAuthViewModel> MembersInjector<BaseAuthScreen<VM>> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VM> viewModelProvider, Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider) {
    return new BaseAuthScreen_MembersInjector<VM>(screenAnalyticsProvider, viewModelProvider, backPressedHandlerProvider, exitDialogHandlerProvider, tabBarHandlerProvider, termsPresenterProvider);
  }

  // Each call asks every provider again, so whether screens share collaborators or get new ones
  // depends on how each provider is scoped. Fields are written in a fixed order: screen analytics
  // and view model first, then the four BaseAuthScreen fields. If a provider throws, every field
  // after it stays unset.
  @Override
  public void injectMembers(BaseAuthScreen<VM> instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    injectExitDialogHandler(instance, exitDialogHandlerProvider.get());
    injectTabBarHandler(instance, tabBarHandlerProvider.get());
    injectTermsPresenter(instance, termsPresenterProvider.get());
  }

  // Assigns the field directly, so backPressedHandler must stay visible to this package. The
  // annotation names the exact field this setter writes.
  @InjectedFieldSignature("com.dradario.karaoke.profile.base.BaseAuthScreen.backPressedHandler")
  public static <VM extends BaseAuthViewModel> void injectBackPressedHandler(
      BaseAuthScreen<VM> instance, BackPressedHandler backPressedHandler) {
    instance.backPressedHandler = backPressedHandler;
  }

  // Same direct assignment as the other setters; a subclass injector calls this to set the
  // inherited exitDialogHandler field.
  @InjectedFieldSignature("com.dradario.karaoke.profile.base.BaseAuthScreen.exitDialogHandler")
  public static <VM extends BaseAuthViewModel> void injectExitDialogHandler(
      BaseAuthScreen<VM> instance, ExitDialogHandler exitDialogHandler) {
    instance.exitDialogHandler = exitDialogHandler;
  }

  @InjectedFieldSignature("com.dradario.karaoke.profile.base.BaseAuthScreen.tabBarHandler")
  public static <VM extends BaseAuthViewModel> void injectTabBarHandler(
      BaseAuthScreen<VM> instance, TabBarHandler tabBarHandler) {
    instance.tabBarHandler = tabBarHandler;
  }

  // Writes the SetTermsClickableUseCase into the field named termsPresenter; the field name and
  // the type differ, and the annotation records the field name.
  @InjectedFieldSignature("com.dradario.karaoke.profile.base.BaseAuthScreen.termsPresenter")
  public static <VM extends BaseAuthViewModel> void injectTermsPresenter(
      BaseAuthScreen<VM> instance, SetTermsClickableUseCase termsPresenter) {
    instance.termsPresenter = termsPresenter;
  }
}
