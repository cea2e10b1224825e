package com.dradario.karaoke.di;
import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.DashboardActivity;
import com.dradario.karaoke.dashboard.DashboardScreen;
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry;
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry_Factory;
import com.dradario.karaoke.dashboard.filter.FilteredCategoryScreen;
import com.dradario.karaoke.dashboard.offline.OfflineScreen;
import com.dradario.karaoke.dashboard.playback.MySongsPlaybackScreen;
import com.dradario.karaoke.dashboard.playback.PlaybackScreen;
import com.dradario.karaoke.dashboard.search.SearchScreen;
import com.dradario.karaoke.dashboard.songbook.SongbookContract;
import com.dradario.karaoke.dashboard.songbook.SongbookListViewModel;
import com.dradario.karaoke.dashboard.songbook.SongbookScreen;
import com.dradario.karaoke.dashboard.songbook.SongbookScreen_MembersInjector;
import com.dradario.karaoke.dashboard.songbook.di.SongbookComponent;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver_ProvidesAdaptersFactory;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver_ProvidesFeaturedModelFactory;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver_ProvidesPromoEventsHandlerFactory;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver_ProvidesSongModelFactory;
import com.dradario.karaoke.dashboard.songbook.di.SongbookServices;
import com.dradario.karaoke.dashboard.songbook.di.SongbookServices_ProvideSongbookPreferencesServiceFactory;
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsContract;
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsScreen;
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsScreen_MembersInjector;
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsComponent;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsContractResolver;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsContractResolver_ProvideAdapterFactory;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsContractResolver_ProvideRepoFactory;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.dashboard.songbook.services.SongbookPreferencesService;
import com.dradario.karaoke.dashboard.songbook.usecase.CheckBannerClickLimitUseCase;
import com.dradario.karaoke.dashboard.songbook.usecase.CheckBannerClickLimitUseCase_Factory;
import com.dradario.karaoke.dashboard.suggest.SuggestScreen;
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase;
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase_Factory;
import com.dradario.karaoke.game.SingNGuessScreen;
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteScreen;
import com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen;
import com.dradario.karaoke.game.chorus.round.ChorusRoundScreen;
import com.dradario.karaoke.game.complete.GameCompleteScreen;
import com.dradario.karaoke.game.di.unlock.UnlockLevelComponent;
import com.dradario.karaoke.game.quiz.QuizScreen;
import com.dradario.karaoke.game.start.GameStartScreen;
import com.dradario.karaoke.game.unlock.UnlockLevelScreen;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase;
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase;
import com.dradario.karaoke.game.usecase.unlock.FindUncompletedGamesUseCase;
import com.dradario.karaoke.game.usecase.unlock.IsLevelCompletedUseCase;
import com.dradario.karaoke.game.usecase.unlock.IsLevelUnlockedUseCase;
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen;
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen;
import com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen;
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen;
import com.dradario.karaoke.moreapps.MoreAppsScreen;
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
import com.dradario.karaoke.profile.avatar.UpdateAvatarScreen;
import com.dradario.karaoke.profile.changepassword.ChangePasswordScreen;
import com.dradario.karaoke.profile.editprofile.EditProfileScreen;
import com.dradario.karaoke.profile.login.EmailLoginScreen;
import com.dradario.karaoke.profile.reset_password.ResetPasswordScreen;
import com.dradario.karaoke.services.DelayedEventService;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.services.db.SongsDbService;
import com.dradario.karaoke.services.network.SongsNetworkService;
import com.dradario.karaoke.splash.SplashActivity;
import com.dradario.karaoke.uploading.UploadingService;
import com.dradario.karaoke.web.WebActivity;
import com.dradario.promo.crosspromo.CrossPromo;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the component tree. Nested components are static classes, so each one is handed its
 * parent components explicitly and reads their provider fields directly instead of holding an
 * implicit outer reference.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {

  /**
   * One instance per SongbookScreen. Providers wrapped in DoubleCheck hold a single instance for
   * the lifetime of this component. The bare factories (premium check, top songs, banner click
   * limit) build a new object on every get().
   */
  private static final class SongbookComponentImpl implements SongbookComponent {

    /**
     * Members are set from the base types down (Screen, then BaseView, then SongbookScreen), so by
     * the time the subclass fields are filled the inherited ones are already present. The view
     * model and presenters come from DoubleCheck providers, so repeated injection hands out the
     * same instances.
     */
    private SongbookScreen injectSongbookScreen(SongbookScreen songbookScreen) {
      Screen_MembersInjector.injectScreenAnalytics(songbookScreen, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(songbookScreen, provideViewModelProvider.get());
      // A fresh child injector is built on each injection. This lets Controllers nested under this
      // screen resolve their own components through this one.
      SongbookScreen_MembersInjector.injectChildrenInjector(songbookScreen, dispatchingAndroidInjectorOfController());
      SongbookScreen_MembersInjector.injectPresenters(songbookScreen, providesAdaptersProvider.get());
      SongbookScreen_MembersInjector.injectScrollListener(songbookScreen, dashboardComponentImpl.provideScrollListenerProvider.get());
      SongbookScreen_MembersInjector.injectAnalyst(songbookScreen, appComponent.provideAnalystProvider.get());
      SongbookScreen_MembersInjector.injectSongRouter(songbookScreen, dashboardComponentImpl.provideSongsRoutingProvider.get());
      return songbookScreen;
    }

    @Override
    public void inject(SongbookScreen songbookScreen) {
      injectSongbookScreen(songbookScreen);
    }

    private final DaggerAppComponent appComponent;

    /**
     * This field initializer runs before the constructor body, so it is already set when
     * initialize() builds the anonymous builder provider that captures it.
     */
    private final SongbookComponentImpl songbookComponentImpl = this;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

    private Provider<TopSongsUseCase> topSongsUseCaseProvider;

    private Provider<SongbookContract.SongbookModel> providesSongModelProvider;

    private Provider<SongbookContract.CarouselModel> providesFeaturedModelProvider;

    private Provider<SongbookContract.PromoEventHandler> providesPromoEventsHandlerProvider;

    private Provider<SongbookPreferencesService> provideSongbookPreferencesServiceProvider;

    private Provider<CheckBannerClickLimitUseCase> checkBannerClickLimitUseCaseProvider;

    private Provider<SongbookContract.ViewModel> provideViewModelProvider;

    private Provider<FilteredSongsComponent.Builder> filteredSongsComponentBuilderProvider;

    private Provider<SongbookContract.Presenters> providesAdaptersProvider;

    /**
     * The parent references must be assigned before initialize(), because initialize() reads
     * provider fields from appComponent and dashboardComponentImpl.
     */
    private SongbookComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl, SongbookServices songbookServices,
        SongbookContractResolver songbookContractResolver, SongbookScreen songbookScreen) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;

      initialize(songbookServices, songbookContractResolver, songbookScreen);
    }

    /**
     * Statement order matters here. Each factory captures the provider objects it is given at
     * create() time. Moving an assignment below a line that uses it would hand that factory a null
     * field. For example, checkPremiumUseCaseProvider must precede both topSongsUseCaseProvider
     * and provideViewModelProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SongbookServices songbookServices,
        final SongbookContractResolver songbookContractResolver,
        final SongbookScreen songbookScreen) {
      // This provider is not wrapped in DoubleCheck, so the songbook model, the view model and
      // FilteredSongsComponentImpl each get their own CheckPremiumUseCase instance when they
      // resolve it.
      this.checkPremiumUseCaseProvider = CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, dashboardComponentImpl.provideAutostartLocalTrialUseCaseProvider);
      this.topSongsUseCaseProvider = TopSongsUseCase_Factory.create(checkPremiumUseCaseProvider, appComponent.provideConfigHelperProvider);
      this.providesSongModelProvider = DoubleCheck.provider(SongbookContractResolver_ProvidesSongModelFactory.create(songbookContractResolver, appComponent.providesSongsDbServiceProvider, appComponent.provideConfigHelperProvider, topSongsUseCaseProvider));
      this.providesFeaturedModelProvider = DoubleCheck.provider(SongbookContractResolver_ProvidesFeaturedModelFactory.create(songbookContractResolver, appComponent.provideConfigHelperProvider));
      this.providesPromoEventsHandlerProvider = DoubleCheck.provider(SongbookContractResolver_ProvidesPromoEventsHandlerFactory.create(songbookContractResolver, appComponent.provideConfigHelperProvider));
      // The preferences service is held once per component. It must be set before the banner click
      // limit use case and the view model, which both receive this same provider.
      this.provideSongbookPreferencesServiceProvider = DoubleCheck.provider(SongbookServices_ProvideSongbookPreferencesServiceFactory.create(songbookServices, appComponent.provideContextProvider));
      this.checkBannerClickLimitUseCaseProvider = CheckBannerClickLimitUseCase_Factory.create(provideSongbookPreferencesServiceProvider);
      // The view model is held once per component. Its sixteen dependencies are passed as
      // providers, not as values, so none of them is resolved until the view model itself is first
      // requested.
      this.provideViewModelProvider = DoubleCheck.provider(SongbookContractResolver_ProvideViewModelFactory.create(songbookContractResolver, providesSongModelProvider, dashboardComponentImpl.providePermissionServiceProvider, providesFeaturedModelProvider, appComponent.provideSongsNetworkServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider, providesPromoEventsHandlerProvider, dashboardComponentImpl.provideFilterRouterProvider, dashboardComponentImpl.provideUrlRouterProvider, checkPremiumUseCaseProvider, checkBannerClickLimitUseCaseProvider, provideSongbookPreferencesServiceProvider, dashboardComponentImpl.provideSearchRouterProvider, appComponent.provideCrossPromoProvider, dashboardComponentImpl.provideDashboardAnalystProvider, appComponent.provideDelayedEventsServiceProvider));
      // Each get() returns a new builder, so every FilteredSongsScreen gets its own
      // FilteredSongsComponentImpl. All of them still share this component's single song model.
      this.filteredSongsComponentBuilderProvider = new Provider<FilteredSongsComponent.Builder>() {
        @Override
        public FilteredSongsComponent.Builder get() {
          return new FilteredSongsComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, songbookComponentImpl);
        }
      };
      this.providesAdaptersProvider = DoubleCheck.provider(SongbookContractResolver_ProvidesAdaptersFactory.create(songbookContractResolver, appComponent.provideContextProvider));
    }

    /**
     * Entries with class keys come from this component and every ancestor. The string-keyed map is
     * always empty here, so lookup is by class only. A Controller whose class is not listed cannot
     * be injected through this injector.
     */
    private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
      return DispatchingAndroidInjector_Factory.<Controller>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * 37 entries: 8 from the app component, 16 from the dashboard component, 12 from the dashboard
     * screen component and 1 from this component. ImmutableMap.Builder rejects duplicate keys at
     * build(), so adding the same class twice fails when the map is built. Each provider is cast
     * to the raw Provider type because a Provider of a specific builder type is not a Provider of
     * AndroidInjector.Factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider).put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider).put(PerformanceActivity.class, (Provider) appComponent.performanceComponentBuilderProvider).put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider).put(UpgradeStatusActivity.class, (Provider) appComponent.upgradeStatusComponentBuilderProvider).put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider).put(LocalTrialActivity.class, (Provider) appComponent.localTrialComponentBuilderProvider).put(UploadingService.class, (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider).put(DashboardScreen.class, (Provider) dashboardComponentImpl.dashboardScreenComponentBuilderProvider).put(SearchScreen.class, (Provider) dashboardComponentImpl.searchComponentBuilderProvider).put(PlaybackScreen.class, (Provider) dashboardComponentImpl.playbackComponentBuilderProvider).put(MySongsPlaybackScreen.class, (Provider) dashboardComponentImpl.mySongsPlaybackComponentBuilderProvider).put(FilteredCategoryScreen.class, (Provider) dashboardComponentImpl.filteredCategoryComponentBuilderProvider).put(OfflineScreen.class, (Provider) dashboardComponentImpl.offlineComponentBuilderProvider).put(SuggestScreen.class, (Provider) dashboardComponentImpl.suggestComponentBuilderProvider).put(GameStartScreen.class, (Provider) dashboardComponentImpl.gameStartComponentBuilderProvider).put(GameCompleteScreen.class, (Provider) dashboardComponentImpl.gameCompleteComponentBuilderProvider).put(ChorusDrumScreen.class, (Provider) dashboardComponentImpl.chorusDrumComponentBuilderProvider).put(ChorusRoundScreen.class, (Provider) dashboardComponentImpl.chorusRoundComponentBuilderProvider).put(VoiceGameScreen.class, (Provider) dashboardComponentImpl.voiceGameComponentBuilderProvider).put(VoiceGameStartScreen.class, (Provider) dashboardComponentImpl.voiceGameStartComponentBuilderProvider).put(VoiceGameChooseScreen.class, (Provider) dashboardComponentImpl.voiceGameChooseComponentBuilderProvider).put(VoiceGameCompleteScreen.class, (Provider) dashboardComponentImpl.voiceGameCompleteComponentBuilderProvider).put(ChorusRoundCompleteScreen.class, (Provider) dashboardComponentImpl.chorusRoundCompleteComponentBuilderProvider).put(SingNGuessScreen.class, (Provider) dashboardScreenComponentImpl.singNGuessComponentBuilderProvider).put(QuizScreen.class, (Provider) dashboardScreenComponentImpl.quizComponentBuilderProvider).put(UnlockLevelScreen.class, (Provider) dashboardScreenComponentImpl.unlockLevelComponentBuilderProvider).put(SongbookScreen.class, (Provider) dashboardScreenComponentImpl.songbookComponentBuilderProvider).put(ProfileScreen.class, (Provider) dashboardScreenComponentImpl.profileComponentBuilderProvider).put(MoreAppsScreen.class, (Provider) dashboardScreenComponentImpl.moreAppsComponentBuilderProvider).put(EmailCreateAccountScreen.class, (Provider) dashboardScreenComponentImpl.emailCreateAccountComponentBuilderProvider).put(EmailLoginScreen.class, (Provider) dashboardScreenComponentImpl.emailLoginComponentBuilderProvider).put(ResetPasswordScreen.class, (Provider) dashboardScreenComponentImpl.resetPasswordComponentBuilderProvider).put(EditProfileScreen.class, (Provider) dashboardScreenComponentImpl.editProfileComponentBuilderProvider).put(UpdateAvatarScreen.class, (Provider) dashboardScreenComponentImpl.updateAvatarComponentBuilderProvider).put(ChangePasswordScreen.class, (Provider) dashboardScreenComponentImpl.changePasswordComponentBuilderProvider).put(FilteredSongsScreen.class, (Provider) filteredSongsComponentBuilderProvider).build();
    }
  }

  /**
   * Child of SongbookComponentImpl. It reuses the songbook component's scoped song model and its
   * premium check factory, rather than creating its own.
   */
  private static final class FilteredSongsComponentImpl implements FilteredSongsComponent {

    /**
     * As in the songbook screen, inherited members are injected before the screen's own adapter.
     */
    private FilteredSongsScreen injectFilteredSongsScreen(FilteredSongsScreen filteredSongsScreen) {
      Screen_MembersInjector.injectScreenAnalytics(filteredSongsScreen, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(filteredSongsScreen, provideViewModelProvider.get());
      FilteredSongsScreen_MembersInjector.injectAdapter(filteredSongsScreen, provideAdapterProvider.get());
      return filteredSongsScreen;
    }

    @Override
    public void inject(FilteredSongsScreen filteredSongsScreen) {
      injectFilteredSongsScreen(filteredSongsScreen);
    }

    private final DaggerAppComponent appComponent;

    private final SongbookComponentImpl songbookComponentImpl;

    private final FilteredSongsComponentImpl filteredSongsComponentImpl = this;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private Provider<FilteredSongsContract.Model> provideRepoProvider;

    private Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider;

    private Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider;

    private Provider<SongbookListViewModel> provideViewModelProvider;

    private Provider<SongListAdapter> provideAdapterProvider;

    /**
     * The parent references are stored before initialize(), which reads provider fields from
     * songbookComponentImpl and dashboardComponentImpl. This relies on the songbook component
     * having finished its own initialize() first. That holds because this constructor is reached
     * only through a builder created after that initialize() has run.
     */
    private FilteredSongsComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        SongbookComponentImpl songbookComponentImpl,
        FilteredSongsContractResolver filteredSongsContractResolver) {
      this.appComponent = appComponent;
      this.songbookComponentImpl = songbookComponentImpl;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;

      initialize(filteredSongsContractResolver);
    }

    private void initialize(final FilteredSongsContractResolver filteredSongsContractResolver) {
      // Wraps the songbook component's DoubleCheck song model. Every filtered list opened from the
      // same songbook therefore reads one shared model instance.
      this.provideRepoProvider = DoubleCheck.provider(FilteredSongsContractResolver_ProvideRepoFactory.create(filteredSongsContractResolver, songbookComponentImpl.providesSongModelProvider));
      // This use case is created anew on each get(). The view model captures this provider when it
      // is first built, and because the view model is held once, its dependencies are resolved
      // only once per component.
      this.startPerformanceUseCaseProvider = StartPerformanceUseCase_Factory.create(dashboardComponentImpl.providePermissionServiceProvider, dashboardComponentImpl.providesUnlockerServiceProvider, songbookComponentImpl.checkPremiumUseCaseProvider, dashboardComponentImpl.provideCheckVipSongUseCaseProvider, dashboardComponentImpl.provideDashboardAnalystProvider);
      this.convertToSongbookEntryProvider = ConvertToSongbookEntry_Factory.create(appComponent.provideConfigHelperProvider);
      // The repo provider and the use case provider must be assigned above this line, because this
      // factory captures them at create() time.
      this.provideViewModelProvider = DoubleCheck.provider(FilteredSongsContractResolver_ProvideViewModelFactory.create(filteredSongsContractResolver, provideRepoProvider, startPerformanceUseCaseProvider, dashboardComponentImpl.provideSongsRoutingProvider, dashboardComponentImpl.provideUrlRouterProvider, dashboardComponentImpl.providePremiumRouterProvider, convertToSongbookEntryProvider, appComponent.providePremiumAnalystProvider));
      // Shares the dashboard component's VIP song check and unlocker service providers with the
      // performance use case above.
      this.provideAdapterProvider = DoubleCheck.provider(FilteredSongsContractResolver_ProvideAdapterFactory.create(filteredSongsContractResolver, dashboardComponentImpl.provideCheckVipSongUseCaseProvider, dashboardComponentImpl.providesUnlockerServiceProvider));
    }
  }

  private static final class UnlockLevelComponentImpl implements UnlockLevelComponent {

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

  }

  private Provider<Context> provideContextProvider;

  private Provider<DelayedEventService> provideDelayedEventsServiceProvider;

  private Provider<ConfigHelper> provideConfigHelperProvider;

  private Provider<SongsDbService> providesSongsDbServiceProvider;

  private Provider<SongsNetworkService> provideSongsNetworkServiceProvider;

  private Provider<NetworkAccessibilityService> provideNetworkAccessibilityServiceProvider;

  private Provider<BillingService> provideBillingServiceProvider;

  private Provider<CrossPromo> provideCrossPromoProvider;

  /**
   * Mirrors the per-component self references in the nested classes. It is available from field
   * initialization onward.
   */
  private final DaggerAppComponent appComponent = this;

}
