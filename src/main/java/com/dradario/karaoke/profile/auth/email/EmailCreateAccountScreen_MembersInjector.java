/*
 * Fills the injectable fields of an EmailCreateAccountScreen when injectMembers is called, using
 * seven stored providers. Six of them feed setters of parent types: screen analytics, the view
 * model, and four BaseAuthScreen fields, the same four that the profile screen injector sets. The
 * seventh feeds this screen's own childrenInjector field. Values are fetched only inside
 * injectMembers and in a fixed order, so constructing the injector by itself creates nothing.
 */
package com.dradario.karaoke.profile.auth.email;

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
public final class EmailCreateAccountScreen_MembersInjector implements MembersInjector<EmailCreateAccountScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  /**
   * Typed to EmailCreateAccountContract.ViewModel, which is the object
   * BaseView_MembersInjector.injectViewModel installs on this screen.
   */
  private final Provider<EmailCreateAccountContract.ViewModel> viewModelProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  private final Provider<ExitDialogHandler> exitDialogHandlerProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  private final Provider<SetTermsClickableUseCase> termsPresenterProvider;

  /**
   * The only provider whose value lands on a field declared by EmailCreateAccountScreen itself.
   */
  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  /**
   * Keeps all seven providers unresolved, so building this injector triggers no dependency
   * creation.
   */
  public EmailCreateAccountScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<EmailCreateAccountContract.ViewModel> viewModelProvider,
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

  public static MembersInjector<EmailCreateAccountScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<EmailCreateAccountContract.ViewModel> viewModelProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
    return new EmailCreateAccountScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, backPressedHandlerProvider, exitDialogHandlerProvider, tabBarHandlerProvider, termsPresenterProvider, childrenInjectorProvider);
  }

  /**
   * Resolves each provider once per call, parent-type fields first and the screen's own field
   * last. A get that throws leaves the earlier fields set and the later ones still unset.
   */
  @Override
  public void injectMembers(EmailCreateAccountScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, exitDialogHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, tabBarHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, termsPresenterProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
  }

  /**
   * Assigns the field directly, so EmailCreateAccountScreen.childrenInjector must be accessible
   * from this class in the same package. The annotation names that field.
   */
  @InjectedFieldSignature("com.dradario.karaoke.profile.auth.email.EmailCreateAccountScreen.childrenInjector")
  public static void injectChildrenInjector(EmailCreateAccountScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }
}
