/*
 * Fills the injectable fields of an already constructed UpdateAvatarScreen from eight providers.
 * injectMembers calls get() on each provider once per screen and writes the result: the analytics,
 * the view model and the four auth-screen fields go through static setters on the Screen, BaseView
 * and BaseAuthScreen injectors, while the children injector and the avatar use case are set by the
 * two setters declared here. Code in the screen that runs before injectMembers cannot rely on any
 * of these fields.
 */
package com.dradario.karaoke.profile.avatar;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.ExitDialogHandler;
import com.dradario.karaoke.dashboard.TabBarHandler;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarUseCase;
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
    "rawtypes"
})
public final class UpdateAvatarScreen_MembersInjector implements MembersInjector<UpdateAvatarScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<UpdateAvatarContract.ViewModel> viewModelProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  private final Provider<ExitDialogHandler> exitDialogHandlerProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  private final Provider<SetTermsClickableUseCase> termsPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  private final Provider<GetUserAvatarUseCase> getAvatarUseCaseProvider;

  // Keeps only the providers, so no dependency is built until injectMembers runs for a screen.
  public UpdateAvatarScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<UpdateAvatarContract.ViewModel> viewModelProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<GetUserAvatarUseCase> getAvatarUseCaseProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
    this.exitDialogHandlerProvider = exitDialogHandlerProvider;
    this.tabBarHandlerProvider = tabBarHandlerProvider;
    this.termsPresenterProvider = termsPresenterProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
    this.getAvatarUseCaseProvider = getAvatarUseCaseProvider;
  }

  public static MembersInjector<UpdateAvatarScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<UpdateAvatarContract.ViewModel> viewModelProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<ExitDialogHandler> exitDialogHandlerProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<SetTermsClickableUseCase> termsPresenterProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<GetUserAvatarUseCase> getAvatarUseCaseProvider) {
    // Arguments are passed by position, so their order must stay in step with the constructor's
    // parameter list.
    return new UpdateAvatarScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, backPressedHandlerProvider, exitDialogHandlerProvider, tabBarHandlerProvider, termsPresenterProvider, childrenInjectorProvider, getAvatarUseCaseProvider);
  }

  @Override
  public void injectMembers(UpdateAvatarScreen instance) {
    // Fields belonging to Screen, BaseView and BaseAuthScreen are written first through their
    // injectors, then the two fields owned by UpdateAvatarScreen.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The four BaseAuthScreen fields are set one after another; if a provider throws, the fields
    // after it stay unset, since nothing here catches the failure.
    BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, exitDialogHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, tabBarHandlerProvider.get());
    BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, termsPresenterProvider.get());
    // Each provider is asked once per screen, so a binding that yields a new object per call gives
    // each screen its own instance.
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectGetAvatarUseCase(instance, getAvatarUseCaseProvider.get());
  }

  // The setter writes the field by name from outside the class, so the field cannot be private and
  // must keep this name; there is no null check, so a null argument leaves the field null.
  @InjectedFieldSignature("com.dradario.karaoke.profile.avatar.UpdateAvatarScreen.childrenInjector")
  public static void injectChildrenInjector(UpdateAvatarScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }

  // Same direct assignment for the avatar use case, again with no null check on the argument.
  @InjectedFieldSignature("com.dradario.karaoke.profile.avatar.UpdateAvatarScreen.getAvatarUseCase")
  public static void injectGetAvatarUseCase(UpdateAvatarScreen instance,
      GetUserAvatarUseCase getAvatarUseCase) {
    instance.getAvatarUseCase = getAvatarUseCase;
  }
}
