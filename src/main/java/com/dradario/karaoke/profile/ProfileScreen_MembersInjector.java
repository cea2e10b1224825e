/*
 * Fills the injectable fields of a ProfileScreen when injectMembers is called on it, taking each
 * value from a javax.inject Provider. The eleven providers are handed in once, through the
 * constructor or the static create method, and stored unresolved. Nothing is fetched until
 * injectMembers runs; it then calls get on every provider in a fixed order. Fields declared higher
 * in the screen's type chain are set through Screen_MembersInjector, BaseView_MembersInjector and
 * BaseAuthScreen_MembersInjector, and the five ProfileScreen fields through the static setters at
 * the bottom of this class.
 */
package com.dradario.karaoke.profile;

import com.bluelinelabs.conductor.Controller;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.DashboardSettingsHandler;
import com.dradario.karaoke.dashboard.ExitDialogHandler;
import com.dradario.karaoke.dashboard.TabBarHandler;
import com.dradario.karaoke.profile.analyst.AuthAnalytics;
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
public final class ProfileScreen_MembersInjector implements MembersInjector<ProfileScreen> {
  /**
   * Each provider field is kept as a Provider rather than a value, so a fresh get happens for
   * every screen that is injected and none happens while the injector is being built.
   */
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  /**
   * Typed to the profile-specific ProfileContract.ViewModel, which is the value
   * BaseView_MembersInjector.injectViewModel receives for this screen.
   */
  private final Provider<ProfileContract.ViewModel> viewModelProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  private final Provider<ExitDialogHandler> exitDialogHandlerProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  /**
   * Its value goes to BaseAuthScreen_MembersInjector.injectTermsPresenter, so its type has to
   * match what that setter accepts.
   */
  private final Provider<SetTermsClickableUseCase> termsPresenterProvider;

  /**
   * Supplies the DispatchingAndroidInjector for Controller that is stored on ProfileScreen itself,
   * not on a parent type.
   */
  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  private final Provider<DashboardSettingsHandler> settingsHandlerProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<ProfileImageLoader> imageLoaderProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  /**
   * Only stores references and calls no get, so a provider whose own dependencies are not ready
   * yet can still be passed in here.
   */
  public ProfileScreen_MembersInjector(Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ProfileContract.ViewModel> viewModelProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<DashboardSettingsHandler> settingsHandlerProvider,
      Provider<AuthAnalytics> authAnalyticsProvider, Provider<ProfileImageLoader> imageLoaderProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
    this.exitDialogHandlerProvider = exitDialogHandlerProvider;
    this.tabBarHandlerProvider = tabBarHandlerProvider;
    this.termsPresenterProvider = termsPresenterProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.configHelperProvider = configHelperProvider;
  }

  /**
   * Static entry point taking the same eleven providers in the same order as the constructor,
   * which it calls directly.
   */
  public static MembersInjector<ProfileScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ProfileContract.ViewModel> viewModelProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<DashboardSettingsHandler> settingsHandlerProvider,
      Provider<AuthAnalytics> authAnalyticsProvider, Provider<ProfileImageLoader> imageLoaderProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new ProfileScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, backPressedHandlerProvider, exitDialogHandlerProvider, tabBarHandlerProvider, termsPresenterProvider, childrenInjectorProvider, settingsHandlerProvider, authAnalyticsProvider, imageLoaderProvider, configHelperProvider);
  }

  /**
   * Calls get on each provider and passes the result straight to a setter, starting with the
   * parent-type fields and ending with ProfileScreen's own. If a get throws, the fields before it
   * stay assigned and the ones after it stay untouched, leaving the screen partly injected.
   */
  @Override
  public void injectMembers(ProfileScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, exitDialogHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, tabBarHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, termsPresenterProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectSettingsHandler(instance, settingsHandlerProvider.get());
    injectAuthAnalytics(instance, authAnalyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
  }

  /**
   * Writes the field directly instead of going through a method, so ProfileScreen.childrenInjector
   * must be visible to this class in the same package. The annotation names the exact field being
   * written.
   */
  @InjectedFieldSignature("com.dradario.karaoke.profile.ProfileScreen.childrenInjector")
  public static void injectChildrenInjector(ProfileScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }

  /**
   * Direct field write like the other static setters here; it can also be called on its own to set
   * just this one field, for example in a test.
   */
  @InjectedFieldSignature("com.dradario.karaoke.profile.ProfileScreen.settingsHandler")
  public static void injectSettingsHandler(ProfileScreen instance,
      DashboardSettingsHandler settingsHandler) {
    instance.settingsHandler = settingsHandler;
  }

  /**
   * Stores the AuthAnalytics instance on the screen with a plain assignment and no null check.
   */
  @InjectedFieldSignature("com.dradario.karaoke.profile.ProfileScreen.authAnalytics")
  public static void injectAuthAnalytics(ProfileScreen instance, AuthAnalytics authAnalytics) {
    instance.authAnalytics = authAnalytics;
  }

  /**
   * Assigns the ProfileImageLoader field; the value passed in is stored exactly as given.
   */
  @InjectedFieldSignature("com.dradario.karaoke.profile.ProfileScreen.imageLoader")
  public static void injectImageLoader(ProfileScreen instance, ProfileImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The last field that injectMembers sets; a plain assignment with no validation.
   */
  @InjectedFieldSignature("com.dradario.karaoke.profile.ProfileScreen.configHelper")
  public static void injectConfigHelper(ProfileScreen instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }
}
