/*
 * Fills the injectable fields of an EditProfileScreen from eight providers. injectMembers first
 * sets the fields owned by the Screen, BaseView and BaseAuthScreen injectors, then the two fields
 * EditProfileScreen declares itself: childrenInjector and imageLoader. Each provider is asked once
 * per injectMembers call, so two screens get separate get() results unless a provider hands out a
 * shared instance. The static inject methods assign the fields directly, so those fields must stay
 * reachable from this package.
 */
package com.dradario.karaoke.profile.editprofile;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileScreen_MembersInjector implements MembersInjector<EditProfileScreen> {
  // Providers are stored instead of values so that every lookup happens when injectMembers runs,
  // not when this injector is built.
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<EditProfileContract.ViewModel> viewModelProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  private final Provider<ExitDialogHandler> exitDialogHandlerProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  // Its value fills the termsPresenter field through BaseAuthScreen_MembersInjector; the type
  // supplied is SetTermsClickableUseCase.
  private final Provider<SetTermsClickableUseCase> termsPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  private final Provider<ProfileImageLoader> imageLoaderProvider;

  public EditProfileScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<EditProfileContract.ViewModel> viewModelProvider,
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

  // Returns the MembersInjector interface so callers depend only on injectMembers; otherwise it is
  // the same as calling the constructor.
  public static MembersInjector<EditProfileScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<EditProfileContract.ViewModel> viewModelProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<ProfileImageLoader> imageLoaderProvider) {
    return new EditProfileScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, backPressedHandlerProvider, exitDialogHandlerProvider, tabBarHandlerProvider, termsPresenterProvider, childrenInjectorProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(EditProfileScreen instance) {
    // Assignments run in this fixed sequence; if any provider throws, every later field, including
    // childrenInjector and imageLoader, stays unset on the screen.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, exitDialogHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, tabBarHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, termsPresenterProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // The annotation records which field this method writes; the plain assignment below needs
  // childrenInjector to be non-private.
  @InjectedFieldSignature("com.dradario.karaoke.profile.editprofile.EditProfileScreen.childrenInjector")
  public static void injectChildrenInjector(EditProfileScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }

  @InjectedFieldSignature("com.dradario.karaoke.profile.editprofile.EditProfileScreen.imageLoader")
  public static void injectImageLoader(EditProfileScreen instance, ProfileImageLoader imageLoader) {
    // Overwrites any earlier value, so injecting the same screen twice replaces its loader with
    // the second provider result.
    instance.imageLoader = imageLoader;
  }
}
