package com.dradario.karaoke.di;

import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.songbook.SongbookContract;
import com.dradario.karaoke.dashboard.songbook.di.SongbookComponent;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsComponent;
import com.dradario.karaoke.dashboard.songbook.services.SongbookPreferencesService;
import com.dradario.karaoke.dashboard.songbook.usecase.CheckBannerClickLimitUseCase;
import com.dradario.karaoke.game.usecase.MaxUnlockedLevelUseCase;
import com.dradario.karaoke.game.usecase.MaxUnlockedLevelUseCase_Factory;
import com.dradario.karaoke.game.usecase.TotalScoreUseCase;
import com.dradario.karaoke.game.usecase.TotalScoreUseCase_Factory;
import com.dradario.karaoke.moreapps.MoreAppsScreen;
import com.dradario.karaoke.moreapps.MoreAppsScreen_MembersInjector;
import com.dradario.karaoke.moreapps.di.MoreAppsComponent;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.profile.ProfileContract;
import com.dradario.karaoke.profile.ProfileScreen;
import com.dradario.karaoke.profile.ProfileScreen_MembersInjector;
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountContract;
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountScreen;
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountScreen_MembersInjector;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountComponent;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountContractResolver;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountServices;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountServices_ProvideCheckAccountExistsUseCaseFactory;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase;
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarObservableUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarObservableUseCase_Factory;
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase;
import com.dradario.karaoke.profile.base.BaseAuthScreen_MembersInjector;
import com.dradario.karaoke.profile.data.repositories.UserRepository;
import com.dradario.karaoke.profile.di.ProfileComponent;
import com.dradario.karaoke.profile.di.ProfileContractResolver;
import com.dradario.karaoke.profile.di.ProfileContractResolver_ProvideModelFactory;
import com.dradario.karaoke.profile.di.ProfileContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.di.ProfileServices;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideAuthStateFlowableUseCaseFactory;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideCheckLocalFileUseCaseFactory;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideShareServiceFactory;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideUploadingAllowedUseCaseFactory;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideUploadingNetworkApiFactory;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.login.EmailLoginContract;
import com.dradario.karaoke.profile.login.EmailLoginScreen;
import com.dradario.karaoke.profile.login.EmailLoginScreen_MembersInjector;
import com.dradario.karaoke.profile.login.di.EmailLoginComponent;
import com.dradario.karaoke.profile.login.di.EmailLoginContractResolver;
import com.dradario.karaoke.profile.login.di.EmailLoginContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.login.di.EmailLoginServices;
import com.dradario.karaoke.profile.login.di.EmailLoginServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.login.di.EmailLoginServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.mysongs.MySongsModel;
import com.dradario.karaoke.profile.reset_password.ResetPasswordScreen;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordComponent;
import com.dradario.karaoke.profile.usecase.SetTermsClickableUseCase;
import com.dradario.karaoke.profile.view.ProfileImageLoader;
import com.dradario.karaoke.uploading.SyncUploadingController;
import com.dradario.karaoke.uploading.SyncUploadingController_Factory;
import com.dradario.karaoke.uploading.api.UploadingNetworkApi;
import com.dradario.karaoke.uploading.service.ShareService;
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase;
import com.dradario.karaoke.usecase.CheckLocalFileUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import io.reactivex.Single;

import javax.inject.Provider;

/**
 * Root component of the injection graph. Child components below keep references to it and to the
 * dashboard components so they can build their own objects from those parent providers. A child
 * therefore cannot be created without its parents.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  private static final class ResetPasswordComponentImpl implements ResetPasswordComponent {

    @Override
    public void inject(ResetPasswordScreen instance) {
      injectResetPasswordScreen(instance);
    }
  }

  /**
   * Child component for the email login screen. Each instance holds its own providers, so objects
   * cached here are shared only by screens injected through this same instance.
   */
  private static final class EmailLoginComponentImpl implements EmailLoginComponent {
    private Provider<EmailLoginContract.ViewModel> provideViewModelProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private final EmailLoginComponentImpl emailLoginComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    /**
     * The resolver and services arguments are not kept as fields. The factories built in
     * initialize hold them, so they must be non-null and ready before construction.
     */
    private EmailLoginComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        EmailLoginContractResolver emailLoginContractResolverParam,
        EmailLoginServices emailLoginServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;

      initialize(emailLoginContractResolverParam, emailLoginServicesParam);

    }

    /**
     * Order matters here. Each factory receives the provider fields by value, so a provider has to
     * be assigned before any later factory that takes it. The user repository comes first because
     * sign-in depends on it. If this order were swapped, the sign-in factory would get null.
     */
    private void initialize(final EmailLoginContractResolver emailLoginContractResolverParam,
        final EmailLoginServices emailLoginServicesParam) {
      this.provideUserRepositoryProvider = EmailLoginServices_ProvideUserRepositoryFactory.create(emailLoginServicesParam);

      // This provider is not cached, so every get() builds a new sign-in use case. The parent
      // providers supply the login map, the auth manager, analytics and the save-login-type use
      // case.
      this.provideSignInUseCaseProvider = EmailLoginServices_ProvideSignInUseCaseFactory.create(emailLoginServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);

      // DoubleCheck caches the first view model it returns. Later screens injected through this
      // component receive that same instance, which outlives a single screen while the component
      // exists.
      this.provideViewModelProvider = DoubleCheck.provider(EmailLoginContractResolver_ProvideViewModelFactory.create(emailLoginContractResolverParam, appComponent.provideContextProvider, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider));
    }

    /**
     * Dependencies are resolved with get() when injection happens, not when the component is
     * built. Providers from the app and dashboard components are read at that moment.
     */
    private EmailLoginScreen injectEmailLoginScreen(EmailLoginScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      // A new terms use case is created on every injection and is never shared between screens.
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      // Child controllers of this screen are dispatched through the dashboard screen component's
      // injector, so they resolve against that parent graph.
      EmailLoginScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(EmailLoginScreen emailLoginScreen) {
      injectEmailLoginScreen(emailLoginScreen);
    }
  }

  /**
   * Child component for the create-account screen. It is wired like the login component and adds a
   * check for whether an account already exists.
   */
  private static final class EmailCreateAccountComponentImpl implements EmailCreateAccountComponent {
    private Provider<EmailCreateAccountContract.ViewModel> provideViewModelProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<CheckAccountExistsUseCase> provideCheckAccountExistsUseCaseProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private final EmailCreateAccountComponentImpl emailCreateAccountComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private EmailCreateAccountComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        EmailCreateAccountContractResolver emailCreateAccountContractResolverParam,
        EmailCreateAccountServices emailCreateAccountServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;

      initialize(emailCreateAccountContractResolverParam, emailCreateAccountServicesParam);

    }

    /**
     * The same ordering rule applies as in the login component: the user repository is assigned
     * before sign-in, and both are assigned before the cached view model that takes them.
     */
    private void initialize(
        final EmailCreateAccountContractResolver emailCreateAccountContractResolverParam,
        final EmailCreateAccountServices emailCreateAccountServicesParam) {
      this.provideUserRepositoryProvider = EmailCreateAccountServices_ProvideUserRepositoryFactory.create(emailCreateAccountServicesParam);

      this.provideSignInUseCaseProvider = EmailCreateAccountServices_ProvideSignInUseCaseFactory.create(emailCreateAccountServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);

      // The existence check needs only these services and the app-wide auth manager.
      this.provideCheckAccountExistsUseCaseProvider = EmailCreateAccountServices_ProvideCheckAccountExistsUseCaseFactory.create(emailCreateAccountServicesParam, appComponent.provideAuthManagerProvider);

      // The view model is cached per component instance. It is the only object here built with the
      // account-exists check.
      this.provideViewModelProvider = DoubleCheck.provider(EmailCreateAccountContractResolver_ProvideViewModelFactory.create(emailCreateAccountContractResolverParam, appComponent.provideContextProvider, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider, provideCheckAccountExistsUseCaseProvider));
    }

    private EmailCreateAccountScreen injectEmailCreateAccountScreen(
        EmailCreateAccountScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      EmailCreateAccountScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(EmailCreateAccountScreen emailCreateAccountScreen) {
      injectEmailCreateAccountScreen(emailCreateAccountScreen);
    }
  }

  /**
   * Child component for the more-apps screen. It has no providers of its own, and every dependency
   * comes from the app component.
   */
  private static final class MoreAppsComponentImpl implements MoreAppsComponent {
    private final MoreAppsComponentImpl moreAppsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private MoreAppsComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;

    }

    /**
     * Only screen analytics and the config, cross-promo and analyst objects from the app component
     * are set on this screen.
     */
    private MoreAppsScreen injectMoreAppsScreen(MoreAppsScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      MoreAppsScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      MoreAppsScreen_MembersInjector.injectCrossPromo(instance, appComponent.provideCrossPromoProvider.get());
      MoreAppsScreen_MembersInjector.injectAnalyst(instance, appComponent.provideAnalystProvider.get());
      return instance;
    }

    @Override
    public void inject(MoreAppsScreen moreAppsScreen) {
      injectMoreAppsScreen(moreAppsScreen);
    }
  }

  /**
   * Child component for the profile screen. Its view model depends on most of the providers below,
   * so that view model is built last.
   */
  private static final class ProfileComponentImpl implements ProfileComponent {
    private Provider<ProfileContract.ViewModel> provideViewModelProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<AuthStateFlowableUseCase> provideAuthStateFlowableUseCaseProvider;

    private Provider<MaxUnlockedLevelUseCase> maxUnlockedLevelUseCaseProvider;

    private Provider<TotalScoreUseCase> totalScoreUseCaseProvider;

    private Provider<GetUserAvatarObservableUseCase> getUserAvatarObservableUseCaseProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<MySongsModel> provideModelProvider;

    private Provider<CheckLocalFileUseCase> provideCheckLocalFileUseCaseProvider;

    private Provider<UploadingAllowedUseCase> provideUploadingAllowedUseCaseProvider;

    private Provider<Single<UploadingNetworkApi>> provideUploadingNetworkApiProvider;

    private Provider<SyncUploadingController> syncUploadingControllerProvider;

    private Provider<ShareService> provideShareServiceProvider;

    private final ProfileComponentImpl profileComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private ProfileComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        ProfileContractResolver profileContractResolverParam,
        ProfileServices profileServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;

      initialize(profileContractResolverParam, profileServicesParam);

    }

    /**
     * Assignment order follows the dependencies. The user repository comes before sign-in. The
     * file check, the uploading permission and the network API come before the sync controller.
     * The sync controller comes before the share service. All of these come before the view model.
     */
    private void initialize(final ProfileContractResolver profileContractResolverParam,
        final ProfileServices profileServicesParam) {
      this.provideUserRepositoryProvider = ProfileServices_ProvideUserRepositoryFactory.create(profileServicesParam);

      this.provideSignInUseCaseProvider = ProfileServices_ProvideSignInUseCaseFactory.create(profileServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);

      this.provideAuthStateFlowableUseCaseProvider = ProfileServices_ProvideAuthStateFlowableUseCaseFactory.create(profileServicesParam, appComponent.provideAuthManagerProvider);

      // The level and score use cases are both built from the same app-level Realm provider.
      this.maxUnlockedLevelUseCaseProvider = MaxUnlockedLevelUseCase_Factory.create(appComponent.providesRealmProvider);

      this.totalScoreUseCaseProvider = TotalScoreUseCase_Factory.create(appComponent.providesRealmProvider);

      // The avatar use case reads from the dashboard's auth preferences, not from the user
      // repository.
      this.getUserAvatarObservableUseCaseProvider = GetUserAvatarObservableUseCase_Factory.create(dashboardComponentImpl.provideAuthPreferencesProvider);

      // The songs model is cached per component instance and backed by the app's records database
      // and files services.
      this.provideModelProvider = DoubleCheck.provider(ProfileContractResolver_ProvideModelFactory.create(profileContractResolverParam, appComponent.provideRecordsDbServiceProvider, appComponent.provideFilesServiceProvider));

      // This provider is passed both to the sync controller and to the view model. Because it is
      // not cached, each of them gets its own instance.
      this.provideCheckLocalFileUseCaseProvider = ProfileServices_ProvideCheckLocalFileUseCaseFactory.create(profileServicesParam);

      this.provideUploadingAllowedUseCaseProvider = ProfileServices_ProvideUploadingAllowedUseCaseFactory.create(profileServicesParam, dashboardComponentImpl.uploadingPreferencesServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);

      // The network API is provided wrapped in a Single built from the app's Retrofit provider.
      this.provideUploadingNetworkApiProvider = ProfileServices_ProvideUploadingNetworkApiFactory.create(profileServicesParam, appComponent.provideRetrofitProvider);

      // The sync controller is not cached here, so each get() from the share service factory may
      // build a new one. It combines the uploading database, the file check, the uploading
      // permission, the API and the clock.
      this.syncUploadingControllerProvider = SyncUploadingController_Factory.create(appComponent.provideUploadingDbServiceProvider, provideCheckLocalFileUseCaseProvider, provideUploadingAllowedUseCaseProvider, provideUploadingNetworkApiProvider, appComponent.provideClockServiceProvider);

      // The share service depends on the sync controller and on the dashboard's no-wifi dialog use
      // case. Both must already be assigned at this point.
      this.provideShareServiceProvider = ProfileServices_ProvideShareServiceFactory.create(profileServicesParam, appComponent.provideContextProvider, syncUploadingControllerProvider, dashboardComponentImpl.provideShowNoWifiDialogUseCaseProvider);

      // The view model is cached and takes twelve providers. Changing the parameter order of its
      // factory requires matching this argument list.
      this.provideViewModelProvider = DoubleCheck.provider(ProfileContractResolver_ProvideViewModelFactory.create(profileContractResolverParam, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideContextProvider, provideAuthStateFlowableUseCaseProvider, maxUnlockedLevelUseCaseProvider, totalScoreUseCaseProvider, getUserAvatarObservableUseCaseProvider, provideModelProvider, provideShareServiceProvider, provideCheckLocalFileUseCaseProvider, appComponent.provideConfigHelperProvider));
    }

    /**
     * Analytics, the view model and the auth handlers are set through the shared injectors before
     * the profile-specific members.
     */
    private ProfileScreen injectProfileScreen(ProfileScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      ProfileScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      ProfileScreen_MembersInjector.injectSettingsHandler(instance, dashboardComponentImpl.provideSettingsHandlerProvider.get());
      // Auth analytics comes from a method on the app component rather than from a provider field.
      ProfileScreen_MembersInjector.injectAuthAnalytics(instance, appComponent.authAnalytics());
      // A new image loader is created on every injection of a profile screen.
      ProfileScreen_MembersInjector.injectImageLoader(instance, new ProfileImageLoader());
      ProfileScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileScreen profileScreen) {
      injectProfileScreen(profileScreen);
    }
  }

  /**
   * Child component for the songbook. Its providers are declared here, and the builder provider
   * gives access to the filtered-songs child component.
   */
  private static final class SongbookComponentImpl implements SongbookComponent {
    private Provider<CheckBannerClickLimitUseCase> checkBannerClickLimitUseCaseProvider;

    private Provider<SongbookPreferencesService> provideSongbookPreferencesServiceProvider;

    private Provider<SongbookContract.PromoEventHandler> providesPromoEventsHandlerProvider;

    private Provider<SongbookContract.ViewModel> provideViewModelProvider;

    private Provider<SongbookContract.CarouselModel> providesFeaturedModelProvider;

    private Provider<SongbookContract.SongbookModel> providesSongModelProvider;

    private Provider<SongbookContract.Presenters> providesAdaptersProvider;

    private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

    private Provider<FilteredSongsComponent.Builder> filteredSongsComponentBuilderProvider;
  }
}
