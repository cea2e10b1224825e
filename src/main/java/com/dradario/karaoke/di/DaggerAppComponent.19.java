package com.dradario.karaoke.di;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase;
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarObservableUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarObservableUseCase_Factory;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarUseCase_Factory;
import com.dradario.karaoke.profile.authentification.domain.ResetPasswordUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase;
import com.dradario.karaoke.profile.authentification.domain.UpdateUserAvatarUseCase;
import com.dradario.karaoke.profile.authentification.domain.UpdateUserNameUseCase;
import com.dradario.karaoke.profile.authentification.domain.UpdateUserPasswordUseCase;
import com.dradario.karaoke.profile.avatar.UpdateAvatarContract;
import com.dradario.karaoke.profile.avatar.UpdateAvatarScreen;
import com.dradario.karaoke.profile.avatar.UpdateAvatarScreen_MembersInjector;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarComponent;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarContractResolver;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarServices;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.avatar.domain.AvatarRepository_Factory;
import com.dradario.karaoke.profile.base.BaseAuthScreen_MembersInjector;
import com.dradario.karaoke.profile.changepassword.ChangePasswordContract;
import com.dradario.karaoke.profile.changepassword.ChangePasswordScreen;
import com.dradario.karaoke.profile.changepassword.ChangePasswordScreen_MembersInjector;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordComponent;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordContractResolver;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordServices;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordServices_ProvideUpdateUserPasswordUseCaseFactory;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.data.repositories.UserRepository;
import com.dradario.karaoke.profile.editprofile.EditProfileContract;
import com.dradario.karaoke.profile.editprofile.EditProfileScreen;
import com.dradario.karaoke.profile.editprofile.EditProfileScreen_MembersInjector;
import com.dradario.karaoke.profile.editprofile.di.EditProfileComponent;
import com.dradario.karaoke.profile.editprofile.di.EditProfileContractResolver;
import com.dradario.karaoke.profile.editprofile.di.EditProfileContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices_ProvideAuthStateFlowableUseCaseFactory;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices_ProvideUpdateUserAvatarUseCaseFactory;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices_ProvideUpdateUserNameUseCaseFactory;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.reset_password.ResetPasswordContract;
import com.dradario.karaoke.profile.reset_password.ResetPasswordScreen;
import com.dradario.karaoke.profile.reset_password.ResetPasswordScreen_MembersInjector;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordComponent;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordContractResolver;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordServices;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordServices_ProvideCheckAccountExistsUseCaseFactory;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordServices_ProvideResetPasswordUseCaseFactory;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.usecase.SetTermsClickableUseCase;
import com.dradario.karaoke.profile.view.ProfileImageLoader;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * App-level component. Each nested implementation keeps a reference to it to reach app-wide
 * providers such as the auth manager, analytics, context and billing service.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Child component for the change-password screen. It reads shared providers from the app,
   * dashboard and dashboard-screen components and owns one view model per instance.
   */
  private static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<UpdateUserPasswordUseCase> provideUpdateUserPasswordUseCaseProvider;

    private Provider<GetUserAvatarObservableUseCase> getUserAvatarObservableUseCaseProvider;

    private Provider<ChangePasswordContract.ViewModel> provideViewModelProvider;

    /**
     * Each create() call keeps the Provider references it is handed, so the order here matters.
     * provideUserRepositoryProvider must be assigned before the sign-in factory reads it, and
     * every use-case provider must be assigned before the view model factory. Moving a line up
     * would pass a field that is still null into a factory.
     */
    private void initialize(final ChangePasswordContractResolver changePasswordContractResolverParam,
        final ChangePasswordServices changePasswordServicesParam) {
      this.provideUserRepositoryProvider = ChangePasswordServices_ProvideUserRepositoryFactory.create(changePasswordServicesParam);
      // The sign-in use case gets this component's own user repository provider, taken from the
      // services module passed to the constructor. The login-provider map and login-type saver
      // come from the dashboard component.
      this.provideSignInUseCaseProvider = ChangePasswordServices_ProvideSignInUseCaseFactory.create(changePasswordServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);
      this.provideUpdateUserPasswordUseCaseProvider = ChangePasswordServices_ProvideUpdateUserPasswordUseCaseFactory.create(changePasswordServicesParam, appComponent.provideAuthManagerProvider);
      // Change password uses the observable avatar use case. It reads from the same auth
      // preferences provider the dashboard component exposes to the other profile screens.
      this.getUserAvatarObservableUseCaseProvider = GetUserAvatarObservableUseCase_Factory.create(dashboardComponentImpl.provideAuthPreferencesProvider);
      // DoubleCheck.provider keeps the first view model it builds, so every screen injected
      // through this component instance gets the same ViewModel. The providers feeding it are not
      // wrapped and make a new object on each get(). Removing the wrapper would give each injected
      // screen its own view model.
      this.provideViewModelProvider = DoubleCheck.provider(ChangePasswordContractResolver_ProvideViewModelFactory.create(changePasswordContractResolverParam, appComponent.provideContextProvider, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider, provideUpdateUserPasswordUseCaseProvider, getUserAvatarObservableUseCaseProvider, appComponent.authAnalyticsProvider));
    }

    private ChangePasswordScreen injectChangePasswordScreen(ChangePasswordScreen instance) {
      // Members are set from the most basic type outward (Screen, BaseView, BaseAuthScreen), then
      // the screen's own fields. The same instance that was passed in is returned.
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      // The first get() on this component builds the view model and its whole dependency chain.
      // Later screens injected through the same component reuse that instance.
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      // A new SetTermsClickableUseCase is created on every injection and is never shared between
      // screens.
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      // Child controllers are injected through the dashboard screen component's dispatching
      // injector, so they see that component's bindings.
      ChangePasswordScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      // A new ProfileImageLoader is created on every injection.
      ChangePasswordScreen_MembersInjector.injectImageLoader(instance, new ProfileImageLoader());
      return instance;
    }

    private ChangePasswordComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        ChangePasswordContractResolver changePasswordContractResolverParam,
        ChangePasswordServices changePasswordServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      // initialize reads appComponent and dashboardComponentImpl, so those fields must be assigned
      // before this call.
      initialize(changePasswordContractResolverParam, changePasswordServicesParam);
    }

    @Override
    public void inject(ChangePasswordScreen screen) {
      injectChangePasswordScreen(screen);
    }
  }

  /**
   * Child component for the update-avatar screen. It holds one view model per instance, and the
   * screen additionally gets its own avatar use case.
   */
  private static final class UpdateAvatarComponentImpl implements UpdateAvatarComponent {
    private final UpdateAvatarComponentImpl updateAvatarComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider;

    private Provider<UpdateAvatarContract.ViewModel> provideViewModelProvider;

    private void initialize(final UpdateAvatarContractResolver updateAvatarContractResolverParam,
        final UpdateAvatarServices updateAvatarServicesParam) {
      this.provideUserRepositoryProvider = UpdateAvatarServices_ProvideUserRepositoryFactory.create(updateAvatarServicesParam);
      this.provideSignInUseCaseProvider = UpdateAvatarServices_ProvideSignInUseCaseFactory.create(updateAvatarServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);
      // This provider is only handed to the view model factory. The screen's own avatar use case
      // comes from getUserAvatarUseCase() instead.
      this.getUserAvatarUseCaseProvider = GetUserAvatarUseCase_Factory.create(dashboardComponentImpl.provideAuthPreferencesProvider);
      // AvatarRepository_Factory.create() takes no arguments, so the avatar repository depends on
      // nothing from the enclosing components.
      this.provideViewModelProvider = DoubleCheck.provider(UpdateAvatarContractResolver_ProvideViewModelFactory.create(updateAvatarContractResolverParam, appComponent.provideContextProvider, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider, AvatarRepository_Factory.create(), getUserAvatarUseCaseProvider));
    }

    /**
     * Builds a fresh use case on each call from the dashboard's current auth preferences.
     */
    private GetUserAvatarUseCase getUserAvatarUseCase() {
      return new GetUserAvatarUseCase(dashboardComponentImpl.authPreferences());
    }

    private UpdateAvatarScreen injectUpdateAvatarScreen(UpdateAvatarScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      UpdateAvatarScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      // This GetUserAvatarUseCase is built directly from authPreferences() and is a separate
      // instance from the one the view model receives through getUserAvatarUseCaseProvider.
      UpdateAvatarScreen_MembersInjector.injectGetAvatarUseCase(instance, getUserAvatarUseCase());
      return instance;
    }

    private UpdateAvatarComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        UpdateAvatarContractResolver updateAvatarContractResolverParam,
        UpdateAvatarServices updateAvatarServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      initialize(updateAvatarContractResolverParam, updateAvatarServicesParam);
    }

    @Override
    public void inject(UpdateAvatarScreen screen) {
      injectUpdateAvatarScreen(screen);
    }
  }

  /**
   * Child component for the edit-profile screen. It wires name and avatar update use cases and the
   * auth state stream into one view model per instance.
   */
  private static final class EditProfileComponentImpl implements EditProfileComponent {
    private final EditProfileComponentImpl editProfileComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<AuthStateFlowableUseCase> provideAuthStateFlowableUseCaseProvider;

    private Provider<UpdateUserNameUseCase> provideUpdateUserNameUseCaseProvider;

    private Provider<UpdateUserAvatarUseCase> provideUpdateUserAvatarUseCaseProvider;

    private Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider;

    private Provider<EditProfileContract.ViewModel> provideViewModelProvider;

    private void initialize(final EditProfileContractResolver editProfileContractResolverParam,
        final EditProfileServices editProfileServicesParam) {
      this.provideUserRepositoryProvider = EditProfileServices_ProvideUserRepositoryFactory.create(editProfileServicesParam);
      this.provideSignInUseCaseProvider = EditProfileServices_ProvideSignInUseCaseFactory.create(editProfileServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);
      this.provideAuthStateFlowableUseCaseProvider = EditProfileServices_ProvideAuthStateFlowableUseCaseFactory.create(editProfileServicesParam, appComponent.provideAuthManagerProvider);
      this.provideUpdateUserNameUseCaseProvider = EditProfileServices_ProvideUpdateUserNameUseCaseFactory.create(editProfileServicesParam, appComponent.provideAuthManagerProvider, provideUserRepositoryProvider);
      this.provideUpdateUserAvatarUseCaseProvider = EditProfileServices_ProvideUpdateUserAvatarUseCaseFactory.create(editProfileServicesParam, appComponent.provideAuthManagerProvider, provideUserRepositoryProvider, dashboardComponentImpl.provideAuthPreferencesProvider);
      this.getUserAvatarUseCaseProvider = GetUserAvatarUseCase_Factory.create(dashboardComponentImpl.provideAuthPreferencesProvider);
      // Of the four view models here, this is the only one that also receives the dashboard's
      // login-type use case provider.
      this.provideViewModelProvider = DoubleCheck.provider(EditProfileContractResolver_ProvideViewModelFactory.create(editProfileContractResolverParam, appComponent.provideContextProvider, appComponent.authAnalyticsProvider, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider, dashboardComponentImpl.getLoginTypeUseCaseProvider, provideAuthStateFlowableUseCaseProvider, provideUpdateUserNameUseCaseProvider, provideUpdateUserAvatarUseCaseProvider, getUserAvatarUseCaseProvider));
    }

    private EditProfileScreen injectEditProfileScreen(EditProfileScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      EditProfileScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      EditProfileScreen_MembersInjector.injectImageLoader(instance, new ProfileImageLoader());
      return instance;
    }

    private EditProfileComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        EditProfileContractResolver editProfileContractResolverParam,
        EditProfileServices editProfileServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      initialize(editProfileContractResolverParam, editProfileServicesParam);
    }

    @Override
    public void inject(EditProfileScreen screen) {
      injectEditProfileScreen(screen);
    }
  }

  /**
   * Child component for the reset-password screen. It wires the reset and account-check use cases
   * into one view model per instance.
   */
  private static final class ResetPasswordComponentImpl implements ResetPasswordComponent {
    private final ResetPasswordComponentImpl resetPasswordComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<ResetPasswordUseCase> provideResetPasswordUseCaseProvider;

    private Provider<CheckAccountExistsUseCase> provideCheckAccountExistsUseCaseProvider;

    private Provider<ResetPasswordContract.ViewModel> provideViewModelProvider;

    private void initialize(final ResetPasswordContractResolver resetPasswordContractResolverParam,
        final ResetPasswordServices resetPasswordServicesParam) {
      this.provideUserRepositoryProvider = ResetPasswordServices_ProvideUserRepositoryFactory.create(resetPasswordServicesParam);
      this.provideSignInUseCaseProvider = ResetPasswordServices_ProvideSignInUseCaseFactory.create(resetPasswordServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);
      this.provideResetPasswordUseCaseProvider = ResetPasswordServices_ProvideResetPasswordUseCaseFactory.create(resetPasswordServicesParam, appComponent.provideAuthManagerProvider);
      this.provideCheckAccountExistsUseCaseProvider = ResetPasswordServices_ProvideCheckAccountExistsUseCaseFactory.create(resetPasswordServicesParam, appComponent.provideAuthManagerProvider);
      this.provideViewModelProvider = DoubleCheck.provider(ResetPasswordContractResolver_ProvideViewModelFactory.create(resetPasswordContractResolverParam, appComponent.provideContextProvider, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider, provideResetPasswordUseCaseProvider, provideCheckAccountExistsUseCaseProvider, appComponent.authAnalyticsProvider));
    }

    private ResetPasswordScreen injectResetPasswordScreen(ResetPasswordScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      // Unlike change-password and edit-profile, this screen gets no image loader.
      ResetPasswordScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    private ResetPasswordComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        ResetPasswordContractResolver resetPasswordContractResolverParam,
        ResetPasswordServices resetPasswordServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      initialize(resetPasswordContractResolverParam, resetPasswordServicesParam);
    }

    @Override
    public void inject(ResetPasswordScreen screen) {
      injectResetPasswordScreen(screen);
    }
  }
}
