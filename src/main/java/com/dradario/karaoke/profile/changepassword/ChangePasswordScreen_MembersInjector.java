/*
 * Fills the injectable fields of a ChangePasswordScreen after the screen object is built. The
 * inherited fields are written through the static setters of the Screen, BaseView and
 * BaseAuthScreen injectors, which accept this screen because it is a BaseAuthScreen. Only the two
 * fields declared on ChangePasswordScreen itself are set by setters in this class. Eight
 * providers, one per field, are captured at construction and queried on every injectMembers call.
 */
package com.dradario.karaoke.profile.changepassword;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.ExitDialogHandler;
import com.dradario.karaoke.dashboard.TabBarHandler;
import com.dradario.karaoke.profile.base.BaseAuthScreen_MembersInjector;
import com.dradario.karaoke.profile.usecase.SetTermsClickableUseCase;
import com.dradario.karaoke.profile.view.ProfileImageLoader;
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
public final class ChangePasswordScreen_MembersInjector implements MembersInjector<ChangePasswordScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  // Bound to the ChangePasswordContract.ViewModel interface; the concrete class is chosen by the
  // component's binding, not here.
  private final Provider<ChangePasswordContract.ViewModel> viewModelProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  private final Provider<ExitDialogHandler> exitDialogHandlerProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  private final Provider<SetTermsClickableUseCase> termsPresenterProvider;

  // Supplies a DispatchingAndroidInjector keyed on Conductor Controller types, stored on the
  // screen as childrenInjector.
  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  private final Provider<ProfileImageLoader> imageLoaderProvider;

  public ChangePasswordScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ChangePasswordContract.ViewModel> viewModelProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ProfileImageLoader> imageLoaderProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
    this.exitDialogHandlerProvider = exitDialogHandlerProvider;
    this.tabBarHandlerProvider = tabBarHandlerProvider;
    this.termsPresenterProvider = termsPresenterProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // Only wires the eight providers into a new injector; no provider is asked for a value until
  // injectMembers runs.
  public static MembersInjector<ChangePasswordScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ChangePasswordContract.ViewModel> viewModelProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ProfileImageLoader> imageLoaderProvider) {
    return new ChangePasswordScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, backPressedHandlerProvider, exitDialogHandlerProvider, tabBarHandlerProvider, termsPresenterProvider, childrenInjectorProvider, imageLoaderProvider);
  }

  // The order follows the class hierarchy: the two base-view fields, then the four BaseAuthScreen
  // fields, then this screen's own two. Providers are asked in that order, so an exception from
  // one leaves every later field unset. Because each field gets a fresh get, provider scoping
  // alone decides whether values are shared between screens.
  @Override
  public void injectMembers(ChangePasswordScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // Reuses the BaseAuthScreen setters instead of duplicating the assignments. A field renamed or
    // retyped in BaseAuthScreen therefore changes these calls too.
    BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, exitDialogHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, tabBarHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, termsPresenterProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Assigns the screen's field directly, so childrenInjector must stay visible to this package.
  // The annotation names the exact field this setter targets.
  @InjectedFieldSignature("com.dradario.karaoke.profile.changepassword.ChangePasswordScreen.childrenInjector")
  public static void injectChildrenInjector(ChangePasswordScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }

  // Writes the ProfileImageLoader into the screen's imageLoader field. It is set last, after all
  // inherited fields are in place.
  @InjectedFieldSignature("com.dradario.karaoke.profile.changepassword.ChangePasswordScreen.imageLoader")
  public static void injectImageLoader(ChangePasswordScreen instance, ProfileImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
