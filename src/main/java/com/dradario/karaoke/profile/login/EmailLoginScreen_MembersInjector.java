/*
 * Fills the injectable fields of an EmailLoginScreen after the screen object already exists. The
 * seven providers are stored at construction, and injectMembers pulls one value from each. Six
 * values go to the injectors of the screen's base types, and the last, the child Controller
 * injector, is written directly to the screen's own field. The order runs from the most general
 * base type down: Screen analytics first, then the BaseView view model, then the four
 * BaseAuthScreen handlers, and the screen's own field last.
 */
package com.dradario.karaoke.profile.login;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailLoginScreen_MembersInjector implements MembersInjector<EmailLoginScreen> {
  // One provider per injected field; none is resolved when this injector is built, only inside
  // injectMembers, so the dependencies are fetched separately for each screen instance.
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<EmailLoginContract.ViewModel> viewModelProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  private final Provider<ExitDialogHandler> exitDialogHandlerProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  private final Provider<SetTermsClickableUseCase> termsPresenterProvider;

  // Supplies a DispatchingAndroidInjector for Conductor Controller instances; it is the only
  // dependency this class assigns itself rather than through a base-type injector.
  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  public EmailLoginScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<EmailLoginContract.ViewModel> viewModelProvider,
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

  public static MembersInjector<EmailLoginScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<EmailLoginContract.ViewModel> viewModelProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
    return new EmailLoginScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, backPressedHandlerProvider, exitDialogHandlerProvider, tabBarHandlerProvider, termsPresenterProvider, childrenInjectorProvider);
  }

  // Every provider is resolved on each call, so two screens get whatever their providers return,
  // possibly separate view models. Calling this again on the same screen overwrites all seven
  // fields.
  @Override
  public void injectMembers(EmailLoginScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, exitDialogHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, tabBarHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, termsPresenterProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
  }

  // Assigns the field directly, so childrenInjector must stay visible to this package, or this
  // assignment no longer compiles. The annotation records the field's fully qualified name.
  @InjectedFieldSignature("com.dradario.karaoke.profile.login.EmailLoginScreen.childrenInjector")
  public static void injectChildrenInjector(EmailLoginScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }
}
