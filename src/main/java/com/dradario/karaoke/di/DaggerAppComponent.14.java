package com.dradario.karaoke.di;

import com.dradario.karaoke.advt.ads.AdsFacade;
import com.dradario.karaoke.base.BasePurchaseActivity_MembersInjector;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.KaraokeActivity_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.DashboardActivity;
import com.dradario.karaoke.dashboard.DashboardActivity_MembersInjector;
import com.dradario.karaoke.dashboard.DashboardContract;
import com.dradario.karaoke.dashboard.DashboardScreen;
import com.dradario.karaoke.dashboard.di.CoordinatorEventsEmitter;
import com.dradario.karaoke.dashboard.di.DashboardComponent;
import com.dradario.karaoke.dashboard.di.DashboardContractResolver;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule;
import com.dradario.karaoke.dashboard.di.DashboardHierarchyModule;
import com.dradario.karaoke.dashboard.di.DashboardScreenComponent;
import com.dradario.karaoke.dashboard.di.DashboardServices;
import com.dradario.karaoke.dashboard.filter.FilteredCategoryScreen;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryComponent;
import com.dradario.karaoke.dashboard.offline.OfflineScreen;
import com.dradario.karaoke.dashboard.offline.di.OfflineComponent;
import com.dradario.karaoke.dashboard.playback.MySongsPlaybackScreen;
import com.dradario.karaoke.dashboard.playback.PlaybackScreen;
import com.dradario.karaoke.dashboard.playback.di.MySongsPlaybackComponent;
import com.dradario.karaoke.dashboard.playback.di.PlaybackComponent;
import com.dradario.karaoke.dashboard.search.SearchScreen;
import com.dradario.karaoke.dashboard.search.di.SearchComponent;
import com.dradario.karaoke.dashboard.settings.SettingsScreen;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver;
import com.dradario.karaoke.dashboard.suggest.SuggestScreen;
import com.dradario.karaoke.dashboard.suggest.di.SuggestComponent;
import com.dradario.karaoke.dashboard.suggest.usecase.ShouldShowSuggestedSongsUseCase;
import com.dradario.karaoke.dashboard.usecase.EnablePromoInterstitialInterceptorUseCase;
import com.dradario.karaoke.dashboard.usecase.GetIntroSongUseCase;
import com.dradario.karaoke.dashboard.usecase.ShouldShowIntroSongUseCase;
import com.dradario.karaoke.game.base.BaseGameScreen_MembersInjector;
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteContract;
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteScreen;
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteScreen_MembersInjector;
import com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen;
import com.dradario.karaoke.game.chorus.round.ChorusRoundScreen;
import com.dradario.karaoke.game.complete.GameCompleteScreen;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumComponent;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundComponent;
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteComponent;
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteContractResolver;
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.complete.GameCompleteComponent;
import com.dradario.karaoke.game.di.start.GameStartComponent;
import com.dradario.karaoke.game.start.GameStartScreen;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase_Factory;
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase;
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase_Factory;
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase;
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase_Factory;
import com.dradario.karaoke.game.usecase.unlock.FindUncompletedGamesUseCase;
import com.dradario.karaoke.game.usecase.unlock.FindUncompletedGamesUseCase_Factory;
import com.dradario.karaoke.game.usecase.unlock.IsLevelCompletedUseCase;
import com.dradario.karaoke.game.usecase.unlock.IsLevelCompletedUseCase_Factory;
import com.dradario.karaoke.game.usecase.unlock.IsLevelUnlockedUseCase;
import com.dradario.karaoke.game.usecase.unlock.IsLevelUnlockedUseCase_Factory;
import com.dradario.karaoke.game.usecase.unlock.UnlockLevelUseCase;
import com.dradario.karaoke.game.usecase.unlock.UnlockLevelUseCase_Factory;
import com.dradario.karaoke.game.voice.di.VoiceGameComponent;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseComponent;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteComponent;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartComponent;
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen;
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteContract;
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen;
import com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen;
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen;
import com.dradario.karaoke.onboarding.OnboardingActivity;
import com.dradario.karaoke.performance.PerformanceActivity;
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.LocalTrialActivity;
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity;
import com.dradario.karaoke.profile.authentification.LoginProvider;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.splash.SplashActivity;
import com.dradario.karaoke.uploading.UploadingService;
import com.dradario.karaoke.uploading.usecase.IsSynchronizationPendingUseCase;
import com.dradario.karaoke.uploading.usecase.IsSynchronizationRequiredUseCase;
import com.dradario.karaoke.uploading.usecase.ReSynchronizeUseCase;
import com.dradario.karaoke.web.WebActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponents receive this reference so they can read the application-level providers, such as
   * the realm, sound player and screen analytics providers.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for one ChorusRoundCompleteScreen. It combines application-level providers with
   * dashboard-level ones (exit dialog, game analyst, back press handler, focus listener) and adds
   * its own use case chain on top.
   */
  private static final class ChorusRoundCompleteComponentImpl
      implements ChorusRoundCompleteComponent {
    private final ChorusRoundCompleteComponentImpl chorusRoundCompleteComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase>
        completeChorusWithZeroPointUseCaseProvider;

    private Provider<ChorusRoundCompleteContract.ViewModel> provideViewModelProvider;

    private ChorusRoundCompleteComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        ChorusRoundCompleteContractResolver chorusRoundCompleteContractResolverParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;

      initialize(chorusRoundCompleteContractResolverParam);
    }

    /**
     * Order matters here. Each create call captures the provider values as they are at that
     * moment, so every provider must be assigned before a later factory uses it. Moving a line
     * below its consumer would hand that factory a null provider.
     */
    private void initialize(
        final ChorusRoundCompleteContractResolver chorusRoundCompleteContractResolverParam) {
      // These five factories are unscoped, so every get() builds a new use case. All of them share
      // the application's realm provider.
      this.saveGameCompletedInDbUseCaseProvider =
          SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);

      this.findUncompletedGamesUseCaseProvider =
          FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);

      this.isLevelCompletedUseCaseProvider =
          IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);

      this.isLevelUnlockedUseCaseProvider =
          IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);

      this.unlockLevelUseCaseProvider =
          UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);

      // This factory depends on the four providers above. Do not assign it before them.
      this.checkAfterGameCompleteUseCaseProvider =
          CheckAfterGameCompleteUseCase_Factory.create(
              findUncompletedGamesUseCaseProvider,
              isLevelCompletedUseCaseProvider,
              isLevelUnlockedUseCaseProvider,
              unlockLevelUseCaseProvider);

      // This factory needs both the save provider and the check-after-complete provider. It must
      // stay after both.
      this.completeChorusWithZeroPointUseCaseProvider =
          CompleteChorusWithZeroPointUseCase_Factory.create(
              saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);

      // DoubleCheck memoizes the first get() for the life of this subcomponent. As a result, the
      // screen and anything else asking here see one ViewModel per component instance. The
      // resolver passed in at construction supplies the module instance.
      this.provideViewModelProvider =
          DoubleCheck.provider(
              ChorusRoundCompleteContractResolver_ProvideViewModelFactory.create(
                  chorusRoundCompleteContractResolverParam,
                  appComponent.provideSoundPlayerProvider,
                  dashboardComponentImpl.provideGameExitDialogProvider,
                  dashboardComponentImpl.provideGameAnalystProvider,
                  appComponent.provideChorusRoundsKeeperProvider,
                  completeChorusWithZeroPointUseCaseProvider,
                  dashboardComponentImpl.provideBackPressHandlerProvider));
    }

    /**
     * Members are set from the most general supertype (Screen, BaseView, BaseGameScreen) down to
     * ChorusRoundCompleteScreen.
     */
    private ChorusRoundCompleteScreen injectChorusRoundCompleteScreen(
        ChorusRoundCompleteScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(
          instance, appComponent.provideScreenAnalyticsProvider.get());
      // Because the provider is memoized, repeated injection into the same component returns the
      // same ViewModel.
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(
          instance, appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(
          instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // Children of this screen are injected through the dashboard's dispatching injector, not one
      // owned by this subcomponent.
      ChorusRoundCompleteScreen_MembersInjector.injectChildrenInjector(
          instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      ChorusRoundCompleteScreen_MembersInjector.injectRoundsKeeper(
          instance, appComponent.provideChorusRoundsKeeperProvider.get());
      return instance;
    }

    @Override
    public void inject(ChorusRoundCompleteScreen screen) {
      injectChorusRoundCompleteScreen(screen);
    }
  }

  private static final class VoiceGameCompleteComponentImpl implements VoiceGameCompleteComponent {
    private final VoiceGameCompleteComponentImpl voiceGameCompleteComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<VoiceGameCompleteContract.ViewModel> provideViewModelProvider;
  }

  /**
   * Dashboard-level subcomponent. It owns the builders for every dashboard screen subcomponent and
   * injects DashboardActivity.
   */
  private static final class DashboardComponentImpl implements DashboardComponent {
    private final DaggerAppComponent appComponent;

    private final SettingsContractResolver settingsContractResolver;

    private Provider<DashboardScreenComponent.Builder> dashboardScreenComponentBuilderProvider;

    private Provider<SearchComponent.Builder> searchComponentBuilderProvider;

    private Provider<PlaybackComponent.Builder> playbackComponentBuilderProvider;

    private Provider<MySongsPlaybackComponent.Builder> mySongsPlaybackComponentBuilderProvider;

    private Provider<FilteredCategoryComponent.Builder> filteredCategoryComponentBuilderProvider;

    private Provider<OfflineComponent.Builder> offlineComponentBuilderProvider;

    private Provider<SuggestComponent.Builder> suggestComponentBuilderProvider;

    private Provider<GameStartComponent.Builder> gameStartComponentBuilderProvider;

    private Provider<GameCompleteComponent.Builder> gameCompleteComponentBuilderProvider;

    private Provider<ChorusDrumComponent.Builder> chorusDrumComponentBuilderProvider;

    private Provider<ChorusRoundComponent.Builder> chorusRoundComponentBuilderProvider;

    private Provider<VoiceGameComponent.Builder> voiceGameComponentBuilderProvider;

    private Provider<VoiceGameStartComponent.Builder> voiceGameStartComponentBuilderProvider;

    private Provider<VoiceGameChooseComponent.Builder> voiceGameChooseComponentBuilderProvider;

    private Provider<VoiceGameCompleteComponent.Builder> voiceGameCompleteComponentBuilderProvider;

    private Provider<ChorusRoundCompleteComponent.Builder>
        chorusRoundCompleteComponentBuilderProvider;

    private Provider<DashboardContract.ViewModel> provideViewModelProvider;

    private Provider<CoordinatorEventsEmitter> provideScrollProvider;

    private Provider<PerformanceAnalyticsContract> providePerformanceAnalyticsProvider;

    private Provider<SettingsScreen> provideSettingsScreenProvider;

    private Provider<EnablePromoInterstitialInterceptorUseCase>
        provideEnablePromoInterstitialInterceptorUseCaseProvider;

    private Provider<AdsFacade> provideAdsFacadeProvider;

    private Provider<LoginProvider> provideGoogleLoginProvider;

    private Provider<LoginProvider> provideEmailLoginProvider;

    private Provider<LoginProvider> provideFacebookLoginProvider;

    private Provider<Map<String, LoginProvider>> mapOfStringAndLoginProvider;

    private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

    private DashboardComponentImpl(DaggerAppComponent appComponent,
        DashboardCoordinatorModule dashboardCoordinatorModuleParam,
        DashboardServices dashboardServicesParam,
        DashboardContractResolver dashboardContractResolverParam,
        DashboardHierarchyModule dashboardHierarchyModuleParam,
        SettingsContractResolver settingsContractResolverParam) {
      this.appComponent = appComponent;
      this.settingsContractResolver = settingsContractResolverParam;

      initialize(dashboardCoordinatorModuleParam, dashboardServicesParam,
          dashboardContractResolverParam, dashboardHierarchyModuleParam,
          settingsContractResolverParam);
    }

    /**
     * This is not cached, so each call builds a fresh use case from the current preference and
     * config services.
     */
    private ShouldShowIntroSongUseCase shouldShowIntroSongUseCase() {
      return new ShouldShowIntroSongUseCase(appComponent.providePreferenceServiceProvider.get(),
          appComponent.provideConfigHelperProvider.get());
    }

    private ShouldShowSuggestedSongsUseCase shouldShowSuggestedSongsUseCase() {
      return new ShouldShowSuggestedSongsUseCase(appComponent.providesSongsDbServiceProvider.get());
    }

    /**
     * One injector map covers both the application-level activities and service (first 8 entries)
     * and the dashboard screens (next 16). That is why the expected size is 24. The size is only a
     * sizing hint, so adding an entry still works. A duplicate key makes build() throw
     * IllegalArgumentException. The raw Provider casts let each typed Builder provider fit the
     * shared AndroidInjector.Factory value type. The check is unchecked, so a mismatched builder
     * would only fail when it is used.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(24)
          .put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider)
          .put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider)
          .put(PerformanceActivity.class,
              (Provider) appComponent.performanceComponentBuilderProvider)
          .put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider)
          .put(UpgradeStatusActivity.class,
              (Provider) appComponent.upgradeStatusComponentBuilderProvider)
          .put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider)
          .put(LocalTrialActivity.class,
              (Provider) appComponent.localTrialComponentBuilderProvider)
          .put(UploadingService.class,
              (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider)
          .put(DashboardScreen.class,
              (Provider) dashboardScreenComponentBuilderProvider)
          .put(SearchScreen.class, (Provider) searchComponentBuilderProvider)
          .put(PlaybackScreen.class, (Provider) playbackComponentBuilderProvider)
          .put(MySongsPlaybackScreen.class,
              (Provider) mySongsPlaybackComponentBuilderProvider)
          .put(FilteredCategoryScreen.class,
              (Provider) filteredCategoryComponentBuilderProvider)
          .put(OfflineScreen.class, (Provider) offlineComponentBuilderProvider)
          .put(SuggestScreen.class, (Provider) suggestComponentBuilderProvider)
          .put(GameStartScreen.class, (Provider) gameStartComponentBuilderProvider)
          .put(GameCompleteScreen.class,
              (Provider) gameCompleteComponentBuilderProvider)
          .put(ChorusDrumScreen.class, (Provider) chorusDrumComponentBuilderProvider)
          .put(ChorusRoundScreen.class, (Provider) chorusRoundComponentBuilderProvider)
          .put(VoiceGameScreen.class, (Provider) voiceGameComponentBuilderProvider)
          .put(VoiceGameStartScreen.class,
              (Provider) voiceGameStartComponentBuilderProvider)
          .put(VoiceGameChooseScreen.class,
              (Provider) voiceGameChooseComponentBuilderProvider)
          .put(VoiceGameCompleteScreen.class,
              (Provider) voiceGameCompleteComponentBuilderProvider)
          .put(ChorusRoundCompleteScreen.class,
              (Provider) chorusRoundCompleteComponentBuilderProvider)
          .build();
    }

    /**
     * Each call invokes get() on all three login providers right away and builds a new map.
     * Callers look up entries by these exact string keys. ImmutableMap rejects a null value with a
     * NullPointerException, so every provider must return non-null.
     */
    private Map<String, LoginProvider> mapOfStringAndLoginProvider() {
      return ImmutableMap.<String, LoginProvider>of(
          "googleProvider", provideGoogleLoginProvider.get(),
          "emailProvider", provideEmailLoginProvider.get(),
          "facebookProvider", provideFacebookLoginProvider.get());
    }

    /**
     * Builds fresh pending and required checks on every call. Only the synchronize use case comes
     * from an application-level provider.
     */
    private ReSynchronizeUseCase reSynchronizeUseCase() {
      return new ReSynchronizeUseCase(isSynchronizationPendingUseCase(),
          isSynchronizationRequiredUseCase(), appComponent.provideSynchronizeUseCaseProvider.get());
    }

    private IsSynchronizationPendingUseCase isSynchronizationPendingUseCase() {
      return new IsSynchronizationPendingUseCase(appComponent.provideContextProvider.get());
    }

    private IsSynchronizationRequiredUseCase isSynchronizationRequiredUseCase() {
      return new IsSynchronizationRequiredUseCase(appComponent.provideUploadingDbServiceProvider
          .get());
    }

    /**
     * Injection runs from supertype to subtype: KaraokeActivity members first, then
     * BasePurchaseActivity, then DashboardActivity. Values that the base classes read later are
     * therefore set regardless of the order in which the subclass fields are filled.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      KaraokeActivity_MembersInjector.injectAppPreferencesService(
          instance, appComponent.providePreferenceServiceProvider.get());
      KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.
          get());
      KaraokeActivity_MembersInjector.injectScreenService(
          instance, appComponent.provideScreenActiveServiceProvider.get());
      // Controllers (screens) and other objects use separate dispatching injectors. Both are built
      // from this component's map.
      KaraokeActivity_MembersInjector.injectControllerInjector(instance,
          dispatchingAndroidInjectorOfController());
      KaraokeActivity_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      BasePurchaseActivity_MembersInjector.injectBillingService(
          instance, appComponent.provideBillingServiceProvider.get());
      BasePurchaseActivity_MembersInjector.injectPremiumAnalytics(
          instance, appComponent.providePremiumAnalystProvider.get());
      DashboardActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      DashboardActivity_MembersInjector.injectScrollEventsEmitter(instance,
          provideScrollProvider.get());
      DashboardActivity_MembersInjector.injectPerformanceAnalytics(instance,
          providePerformanceAnalyticsProvider.get());
      // Lazy postpones creating the settings screen until the first get() on it. Later calls on
      // that Lazy return the same instance.
      DashboardActivity_MembersInjector.injectSettingsScreen(
          instance, DoubleCheck.lazy(provideSettingsScreenProvider));
      // The three use cases on these lines are built new for each injection, not shared.
      DashboardActivity_MembersInjector.injectUploadingReSynchronizeUseCase(instance,
          reSynchronizeUseCase());
      DashboardActivity_MembersInjector.injectShouldShowSuggestedSongsUseCase(instance,
          shouldShowSuggestedSongsUseCase());
      DashboardActivity_MembersInjector.injectShouldShowIntroSongUseCase(instance,
          shouldShowIntroSongUseCase());
      // GetIntroSongUseCase is built directly with no dependencies, so every injection gets its
      // own instance.
      DashboardActivity_MembersInjector.injectGetIntroSongUseCase(instance, new GetIntroSongUseCase());
      DashboardActivity_MembersInjector.injectSpecialOfferUseCase(instance,
          appComponent.providesSpecialOfferUseCaseProvider.get());
      DashboardActivity_MembersInjector.injectEnablePromoInterstitialInterceptorUseCase(instance,
          provideEnablePromoInterstitialInterceptorUseCaseProvider.get());
      DashboardActivity_MembersInjector.injectAdsFacade(instance, provideAdsFacadeProvider.get());
      // The login map is rebuilt per injection from the three login providers.
      DashboardActivity_MembersInjector.injectProviders(instance, mapOfStringAndLoginProvider());
      return instance;
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }
  }
}
