package com.dradario.karaoke.di;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.DashboardActivity;
import com.dradario.karaoke.dashboard.DashboardScreen;
import com.dradario.karaoke.dashboard.DashboardScreen_MembersInjector;
import com.dradario.karaoke.dashboard.di.DashboardScreenComponent;
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry;
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry_Factory;
import com.dradario.karaoke.dashboard.filter.FilteredCategoryScreen;
import com.dradario.karaoke.dashboard.offline.OfflineScreen;
import com.dradario.karaoke.dashboard.playback.MySongsPlaybackScreen;
import com.dradario.karaoke.dashboard.playback.PlaybackScreen;
import com.dradario.karaoke.dashboard.search.SearchContract;
import com.dradario.karaoke.dashboard.search.SearchScreen;
import com.dradario.karaoke.dashboard.search.SearchScreen_MembersInjector;
import com.dradario.karaoke.dashboard.search.di.SearchComponent;
import com.dradario.karaoke.dashboard.search.di.SearchContractResolver;
import com.dradario.karaoke.dashboard.search.di.SearchContractResolver_ProvideAdapterFactory;
import com.dradario.karaoke.dashboard.search.di.SearchContractResolver_ProvideModelFactory;
import com.dradario.karaoke.dashboard.search.di.SearchContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.dashboard.search.di.SearchServices;
import com.dradario.karaoke.dashboard.search.di.SearchServices_ProvideSpeechRecognitionServiceFactory;
import com.dradario.karaoke.dashboard.search.services.ISpeechRecognitionService;
import com.dradario.karaoke.dashboard.songbook.SongbookScreen;
import com.dradario.karaoke.dashboard.songbook.di.SongbookComponent;
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter;
import com.dradario.karaoke.dashboard.suggest.SuggestScreen;
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase;
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase_Factory;
import com.dradario.karaoke.game.SingNGuessScreen;
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteScreen;
import com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen;
import com.dradario.karaoke.game.chorus.round.ChorusRoundScreen;
import com.dradario.karaoke.game.complete.GameCompleteScreen;
import com.dradario.karaoke.game.di.SingNGuessComponent;
import com.dradario.karaoke.game.di.quiz.QuizComponent;
import com.dradario.karaoke.game.di.unlock.UnlockLevelComponent;
import com.dradario.karaoke.game.quiz.QuizScreen;
import com.dradario.karaoke.game.start.GameStartScreen;
import com.dradario.karaoke.game.unlock.UnlockLevelScreen;
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen;
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen;
import com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen;
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen;
import com.dradario.karaoke.moreapps.MoreAppsScreen;
import com.dradario.karaoke.moreapps.di.MoreAppsComponent;
import com.dradario.karaoke.onboarding.OnboardingActivity;
import com.dradario.karaoke.performance.PerformanceActivity;
import com.dradario.karaoke.premium.localtrial.LocalTrialActivity;
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase_Factory;
import com.dradario.karaoke.premium.usecase.TopSongsUseCase;
import com.dradario.karaoke.premium.usecase.TopSongsUseCase_Factory;
import com.dradario.karaoke.profile.ProfileScreen;
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountScreen;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountComponent;
import com.dradario.karaoke.profile.avatar.UpdateAvatarScreen;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarComponent;
import com.dradario.karaoke.profile.changepassword.ChangePasswordScreen;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordComponent;
import com.dradario.karaoke.profile.di.ProfileComponent;
import com.dradario.karaoke.profile.editprofile.EditProfileScreen;
import com.dradario.karaoke.profile.editprofile.di.EditProfileComponent;
import com.dradario.karaoke.profile.login.EmailLoginScreen;
import com.dradario.karaoke.profile.login.di.EmailLoginComponent;
import com.dradario.karaoke.profile.reset_password.ResetPasswordScreen;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordComponent;
import com.dradario.karaoke.splash.SplashActivity;
import com.dradario.karaoke.uploading.UploadingService;
import com.dradario.karaoke.web.WebActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Nested components keep a reference to it so they can read its providers
 * directly, for example the screen analytics and config helper providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Handed to every nested component and builder as the root they resolve app-wide bindings from.
  private final DaggerAppComponent appComponent = this;

  // Component for a single DashboardScreen. It sits under DashboardComponentImpl, which sits under
  // the root, and it owns the builder providers for the screens that are only reachable from the
  // dashboard.
  private static final class DashboardScreenComponentImpl implements DashboardScreenComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    /**
     * Passed on to the nested builders so that their components can reach this level's providers
     * as well as the two levels above.
     */
    private final DashboardScreenComponentImpl dashboardScreenComponentImpl = this;

    private Provider<SingNGuessComponent.Builder> singNGuessComponentBuilderProvider;

    private Provider<QuizComponent.Builder> quizComponentBuilderProvider;

    private Provider<UnlockLevelComponent.Builder> unlockLevelComponentBuilderProvider;

    private Provider<SongbookComponent.Builder> songbookComponentBuilderProvider;

    private Provider<ProfileComponent.Builder> profileComponentBuilderProvider;

    private Provider<MoreAppsComponent.Builder> moreAppsComponentBuilderProvider;

    private Provider<EmailCreateAccountComponent.Builder> emailCreateAccountComponentBuilderProvider;

    private Provider<EmailLoginComponent.Builder> emailLoginComponentBuilderProvider;

    private Provider<ResetPasswordComponent.Builder> resetPasswordComponentBuilderProvider;

    private Provider<EditProfileComponent.Builder> editProfileComponentBuilderProvider;

    private Provider<UpdateAvatarComponent.Builder> updateAvatarComponentBuilderProvider;

    private Provider<ChangePasswordComponent.Builder> changePasswordComponentBuilderProvider;

    /**
     * The parents are stored before initialize runs because the providers it creates read
     * appComponent and dashboardComponentImpl.
     */
    private DashboardScreenComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl, DashboardScreen dashboardScreen) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;

      initialize(dashboardScreen);

    }

    /**
     * A new injector and a new class map are built on every call. The String-keyed map is always
     * empty, so children are matched only by their concrete class.
     */
    private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardScreen dashboardScreen) {
      // Every get() returns a new builder, so each child screen that is injected gets its own
      // subcomponent rather than a shared one.
      this.singNGuessComponentBuilderProvider = new Provider<SingNGuessComponent.Builder>() {
        @Override
        public SingNGuessComponent.Builder get() {
          return new SingNGuessComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.quizComponentBuilderProvider = new Provider<QuizComponent.Builder>() {
        @Override
        public QuizComponent.Builder get() {
          return new QuizComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.unlockLevelComponentBuilderProvider = new Provider<UnlockLevelComponent.Builder>() {
        @Override
        public UnlockLevelComponent.Builder get() {
          return new UnlockLevelComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.songbookComponentBuilderProvider = new Provider<SongbookComponent.Builder>() {
        @Override
        public SongbookComponent.Builder get() {
          return new SongbookComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.profileComponentBuilderProvider = new Provider<ProfileComponent.Builder>() {
        @Override
        public ProfileComponent.Builder get() {
          return new ProfileComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.moreAppsComponentBuilderProvider = new Provider<MoreAppsComponent.Builder>() {
        @Override
        public MoreAppsComponent.Builder get() {
          return new MoreAppsComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.emailCreateAccountComponentBuilderProvider = new Provider<EmailCreateAccountComponent.Builder>() {
        @Override
        public EmailCreateAccountComponent.Builder get() {
          return new EmailCreateAccountComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.emailLoginComponentBuilderProvider = new Provider<EmailLoginComponent.Builder>() {
        @Override
        public EmailLoginComponent.Builder get() {
          return new EmailLoginComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.resetPasswordComponentBuilderProvider = new Provider<ResetPasswordComponent.Builder>() {
        @Override
        public ResetPasswordComponent.Builder get() {
          return new ResetPasswordComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.editProfileComponentBuilderProvider = new Provider<EditProfileComponent.Builder>() {
        @Override
        public EditProfileComponent.Builder get() {
          return new EditProfileComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.updateAvatarComponentBuilderProvider = new Provider<UpdateAvatarComponent.Builder>() {
        @Override
        public UpdateAvatarComponent.Builder get() {
          return new UpdateAvatarComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.changePasswordComponentBuilderProvider = new Provider<ChangePasswordComponent.Builder>() {
        @Override
        public ChangePasswordComponent.Builder get() {
          return new ChangePasswordComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
    }

    @Override
    public void inject(DashboardScreen screen) {
      injectDashboardScreen(screen);
    }

    /**
     * Injection order follows the class hierarchy: Screen members first, then BaseView, then
     * DashboardScreen. Each value comes from a get() call made at injection time.
     */
    private DashboardScreen injectDashboardScreen(DashboardScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, dashboardComponentImpl.provideViewModelProvider.get());
      DashboardScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      // The children injector is rebuilt for each injection and covers every class in the map
      // below.
      DashboardScreen_MembersInjector.injectChildrenInjector(instance, dispatchingAndroidInjectorOfController());
      DashboardScreen_MembersInjector.injectPresenters(instance, dashboardComponentImpl.providePresentersProvider.get());
      DashboardScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      DashboardScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      DashboardScreen_MembersInjector.injectAnalyst(instance, appComponent.provideAnalystProvider.get());
      return instance;
    }

    /**
     * Maps each injectable Activity, Service or Controller class to the provider of its injector
     * factory. It merges three levels: the root (the first 8 entries), the dashboard (the next 16)
     * and this screen (the last 12), for 36 in total. That total matches the size hint of 36. If a
     * class is added at any level, the hint should be raised to match. ImmutableMap rejects
     * duplicate keys when build() is called, so a class can appear only once. The raw Provider
     * casts are there because each field is typed by its own concrete builder, not by
     * AndroidInjector.Factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(36).put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider).put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider).put(PerformanceActivity.class, (Provider) appComponent.performanceComponentBuilderProvider).put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider).put(UpgradeStatusActivity.class, (Provider) appComponent.upgradeStatusComponentBuilderProvider).put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider).put(LocalTrialActivity.class, (Provider) appComponent.localTrialComponentBuilderProvider).put(UploadingService.class, (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider).put(DashboardScreen.class, (Provider) dashboardComponentImpl.dashboardScreenComponentBuilderProvider).put(SearchScreen.class, (Provider) dashboardComponentImpl.searchComponentBuilderProvider).put(PlaybackScreen.class, (Provider) dashboardComponentImpl.playbackComponentBuilderProvider).put(MySongsPlaybackScreen.class, (Provider) dashboardComponentImpl.mySongsPlaybackComponentBuilderProvider).put(FilteredCategoryScreen.class, (Provider) dashboardComponentImpl.filteredCategoryComponentBuilderProvider).put(OfflineScreen.class, (Provider) dashboardComponentImpl.offlineComponentBuilderProvider).put(SuggestScreen.class, (Provider) dashboardComponentImpl.suggestComponentBuilderProvider).put(GameStartScreen.class, (Provider) dashboardComponentImpl.gameStartComponentBuilderProvider).put(GameCompleteScreen.class, (Provider) dashboardComponentImpl.gameCompleteComponentBuilderProvider).put(ChorusDrumScreen.class, (Provider) dashboardComponentImpl.chorusDrumComponentBuilderProvider).put(ChorusRoundScreen.class, (Provider) dashboardComponentImpl.chorusRoundComponentBuilderProvider).put(VoiceGameScreen.class, (Provider) dashboardComponentImpl.voiceGameComponentBuilderProvider).put(VoiceGameStartScreen.class, (Provider) dashboardComponentImpl.voiceGameStartComponentBuilderProvider).put(VoiceGameChooseScreen.class, (Provider) dashboardComponentImpl.voiceGameChooseComponentBuilderProvider).put(VoiceGameCompleteScreen.class, (Provider) dashboardComponentImpl.voiceGameCompleteComponentBuilderProvider).put(ChorusRoundCompleteScreen.class, (Provider) dashboardComponentImpl.chorusRoundCompleteComponentBuilderProvider).put(SingNGuessScreen.class, (Provider) singNGuessComponentBuilderProvider).put(QuizScreen.class, (Provider) quizComponentBuilderProvider).put(UnlockLevelScreen.class, (Provider) unlockLevelComponentBuilderProvider).put(SongbookScreen.class, (Provider) songbookComponentBuilderProvider).put(ProfileScreen.class, (Provider) profileComponentBuilderProvider).put(MoreAppsScreen.class, (Provider) moreAppsComponentBuilderProvider).put(EmailCreateAccountScreen.class, (Provider) emailCreateAccountComponentBuilderProvider).put(EmailLoginScreen.class, (Provider) emailLoginComponentBuilderProvider).put(ResetPasswordScreen.class, (Provider) resetPasswordComponentBuilderProvider).put(EditProfileScreen.class, (Provider) editProfileComponentBuilderProvider).put(UpdateAvatarScreen.class, (Provider) updateAvatarComponentBuilderProvider).put(ChangePasswordScreen.class, (Provider) changePasswordComponentBuilderProvider).build();
    }
  }

  // Component for SearchScreen under the dashboard. It wires the search model, view model and
  // adapter from SearchContractResolver, and the speech service from SearchServices.
  private static final class SearchComponentImpl implements SearchComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final SearchComponentImpl searchComponentImpl = this;

    private Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider;

    private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

    private Provider<TopSongsUseCase> topSongsUseCaseProvider;

    private Provider<SearchContract.Model> provideModelProvider;

    private Provider<ISpeechRecognitionService> provideSpeechRecognitionServiceProvider;

    private Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider;

    private Provider<SearchContract.ViewModel> providesViewModelProvider;

    private Provider<SongListAdapter> provideAdapterProvider;

    /**
     * Both modules are consumed only inside initialize. They are not kept as fields.
     */
    private SearchComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl, SearchServices searchServices,
        SearchContractResolver searchContractResolver) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;

      initialize(searchServices, searchContractResolver);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchServices searchServices,
        final SearchContractResolver searchContractResolver) {
      // The order here follows dependencies, not field order. Each factory captures the provider
      // fields as they stand at creation time. If a provider were created before a field it uses
      // is assigned, it would hold null. For that reason checkPremium must come before topSongs
      // and startPerformance, and every input to providesViewModel must be set before it.
      this.checkPremiumUseCaseProvider = CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, dashboardComponentImpl.provideAutostartLocalTrialUseCaseProvider);
      // This provider is not wrapped in DoubleCheck, so each get() yields a new TopSongsUseCase
      // with a new CheckPremiumUseCase.
      this.topSongsUseCaseProvider = TopSongsUseCase_Factory.create(checkPremiumUseCaseProvider, appComponent.provideConfigHelperProvider);
      // DoubleCheck keeps one Model per SearchComponentImpl. The view model below receives this
      // same instance.
      this.provideModelProvider = DoubleCheck.provider(SearchContractResolver_ProvideModelFactory.create(searchContractResolver, appComponent.providesSongsDbServiceProvider, topSongsUseCaseProvider));
      // One speech recognition service per component, shared by every view model get() from it.
      this.provideSpeechRecognitionServiceProvider = DoubleCheck.provider(SearchServices_ProvideSpeechRecognitionServiceFactory.create(searchServices));
      this.convertToSongbookEntryProvider = ConvertToSongbookEntry_Factory.create(appComponent.provideConfigHelperProvider);
      // Also unwrapped, so this gets its own CheckPremiumUseCase, separate from the one inside
      // topSongs.
      this.startPerformanceUseCaseProvider = StartPerformanceUseCase_Factory.create(dashboardComponentImpl.providePermissionServiceProvider, dashboardComponentImpl.providesUnlockerServiceProvider, checkPremiumUseCaseProvider, dashboardComponentImpl.provideCheckVipSongUseCaseProvider, dashboardComponentImpl.provideDashboardAnalystProvider);
      // Cached per component. Repeated injections through the same SearchComponentImpl receive the
      // same view model.
      this.providesViewModelProvider = DoubleCheck.provider(SearchContractResolver_ProvidesViewModelFactory.create(searchContractResolver, provideModelProvider, dashboardComponentImpl.providePreferencesServiceProvider, provideSpeechRecognitionServiceProvider, convertToSongbookEntryProvider, startPerformanceUseCaseProvider, dashboardComponentImpl.provideSongsRoutingProvider, dashboardComponentImpl.provideUrlRouterProvider, dashboardComponentImpl.providePremiumRouterProvider, appComponent.providePremiumAnalystProvider, dashboardComponentImpl.provideDashboardAnalystProvider, appComponent.provideDelayedEventsServiceProvider));
      // The adapter is cached per component the same way. It shares the VIP check and unlocker
      // providers with the dashboard level.
      this.provideAdapterProvider = DoubleCheck.provider(SearchContractResolver_ProvideAdapterFactory.create(searchContractResolver, dashboardComponentImpl.provideCheckVipSongUseCaseProvider, dashboardComponentImpl.providesUnlockerServiceProvider));
    }

    @Override
    public void inject(SearchScreen screen) {
      injectSearchScreen(screen);
    }

    /**
     * Screen analytics come from the root. The view model and adapter come from this component's
     * cached providers, so the screen and the adapter see a consistent model.
     */
    private SearchScreen injectSearchScreen(SearchScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
      SearchScreen_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
      return instance;
    }
  }
}
