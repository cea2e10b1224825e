package com.dradario.karaoke.di;

import android.content.Context;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.suggest.SuggestContract;
import com.dradario.karaoke.dashboard.suggest.di.SuggestComponent;
import com.dradario.karaoke.dashboard.suggest.di.SuggestContractResolver;
import com.dradario.karaoke.dashboard.suggest.di.SuggestContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.dashboard.suggest.usecase.GetSuggestedSongsUseCase;
import com.dradario.karaoke.dashboard.suggest.usecase.GetSuggestedSongsUseCase_Factory;
import com.dradario.karaoke.game.GameStartScreenRouter;
import com.dradario.karaoke.game.base.BaseGameScreen_MembersInjector;
import com.dradario.karaoke.game.chorus.RoundsKeeper;
import com.dradario.karaoke.game.chorus.drum.ChorusDrumContract;
import com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen;
import com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen_MembersInjector;
import com.dradario.karaoke.game.chorus.round.ChorusRoundContract;
import com.dradario.karaoke.game.chorus.round.ChorusRoundScreen;
import com.dradario.karaoke.game.chorus.round.ChorusRoundScreen_MembersInjector;
import com.dradario.karaoke.game.complete.GameCompleteContract;
import com.dradario.karaoke.game.complete.GameCompleteScreen;
import com.dradario.karaoke.game.complete.GameCompleteScreen_MembersInjector;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumComponent;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumContractResolver;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundComponent;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundContractResolver;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundServices;
import com.dradario.karaoke.game.di.complete.GameCompleteComponent;
import com.dradario.karaoke.game.di.complete.GameCompleteContractResolver;
import com.dradario.karaoke.game.di.complete.GameCompleteContractResolver_ProvideGetGameValueConfigUseCaseFactory;
import com.dradario.karaoke.game.di.complete.GameCompleteContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.start.GameStartComponent;
import com.dradario.karaoke.game.di.start.GameStartContractResolver;
import com.dradario.karaoke.game.di.start.GameStartContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.start.GameStartContract;
import com.dradario.karaoke.game.start.GameStartScreen;
import com.dradario.karaoke.game.start.GameStartScreen_MembersInjector;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase_Factory;
import com.dradario.karaoke.game.usecase.GetGameValueConfigUseCase;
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
import com.dradario.karaoke.prefs.GamePreferences;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.usecase.GetBlurredDrawableUseCase;
import com.dradario.karaoke.util.OnScreenFocusChangeHandler;
import com.dradario.segmentation.android.background.VideoBackgroundController;
import com.dradario.segmentation.opengl.FiltersProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * App-wide component. Each nested implementation below keeps a reference to it and to the
 * dashboard component, so screens receive bindings from three levels. A screen's own component
 * supplies its view model and use cases. The dashboard supplies dialogs, analysts and handlers.
 * The app component supplies the realm, the rounds keeper, sound and screen services.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for one chorus round screen. The rounds keeper, video provider and filters
   * provider it injects come from the app component, so every round screen shares those instances.
   */
  private static final class ChorusRoundComponentImpl implements ChorusRoundComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private Provider<ChorusRoundContract.Presenters> providePresentersProvider;

    private Provider<ChorusRoundContract.ViewModel> provideViewModelProvider;

    private ChorusRoundComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        ChorusRoundContractResolver chorusRoundContractResolverParam,
        ChorusRoundServices chorusRoundServicesParam) {
      // Both parent references must be assigned before initialize runs, because the provider
      // wiring reads fields of both parents.
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;


      initialize(chorusRoundContractResolverParam, chorusRoundServicesParam);

    }

    /**
     * Members are set base class first (Screen, BaseView, BaseGameScreen), then the round screen's
     * own fields. Each cast narrows a provider result to the type its injector expects. A binding
     * that yields another type fails with a ClassCastException here, at inject time, not at build
     * time.
     */
    private ChorusRoundScreen injectChorusRoundScreen(ChorusRoundScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, (ScreenAnalyticsContract) appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, (ChorusRoundContract.ViewModel) provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(instance, (ScreenService) appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, (OnScreenFocusChangeHandler) dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      ChorusRoundScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      // The presenters are taken from this component's provider, not the app or dashboard one.
      // Their lifetime is tied to this subcomponent instance.
      ChorusRoundScreen_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      ChorusRoundScreen_MembersInjector.injectRoundsKeeper(instance, (RoundsKeeper) appComponent.provideChorusRoundsKeeperProvider.get());
      ChorusRoundScreen_MembersInjector.injectVideoProvider(instance, (VideoBackgroundController.VideoProvider) appComponent.provideBackgroundVideoRepositoryProvider.get());
      ChorusRoundScreen_MembersInjector.injectFiltersProvider(instance, (FiltersProvider) appComponent.provideFiltersRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ChorusRoundScreen instance) {
      injectChorusRoundScreen(instance);
    }
  }

  /**
   * Subcomponent for the chorus drum screen. Its use-case chain is built here, so it is separate
   * from the chains in the game start and game complete components.
   */
  private static final class ChorusDrumComponentImpl implements ChorusDrumComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final ChorusDrumComponentImpl chorusDrumComponentImpl = this;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    private Provider<ChorusDrumContract.ViewModel> provideViewModelProvider;

    private ChorusDrumComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        ChorusDrumContractResolver chorusDrumContractResolverParam) {
      // Parents are assigned before initialize, which reads appComponent and
      // dashboardComponentImpl fields.
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;


      initialize(chorusDrumContractResolverParam);

    }

    /**
     * Order matters. A factory's create takes the Provider objects as they are at that moment, so
     * each provider must be assigned before the line that passes it on. Moving
     * checkAfterGameCompleteUseCaseProvider below completeChorusWithZeroPointUseCaseProvider would
     * hand that factory a null provider.
     */
    private void initialize(final ChorusDrumContractResolver chorusDrumContractResolverParam) {
      // The five realm-backed use-case providers have no DoubleCheck wrapper, so every get()
      // builds a new use case.
      this.saveGameCompletedInDbUseCaseProvider = SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.findUncompletedGamesUseCaseProvider = FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelCompletedUseCaseProvider = IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelUnlockedUseCaseProvider = IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.unlockLevelUseCaseProvider = UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);
      this.checkAfterGameCompleteUseCaseProvider = CheckAfterGameCompleteUseCase_Factory.create(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
      this.completeChorusWithZeroPointUseCaseProvider = CompleteChorusWithZeroPointUseCase_Factory.create(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
      // DoubleCheck makes the view model a single instance per subcomponent. Repeated injections
      // through the same component get the same view model, while a new component gets a new one.
      this.provideViewModelProvider = DoubleCheck.provider(ChorusDrumContractResolver_ProvideViewModelFactory.create(chorusDrumContractResolverParam, appComponent.provideChorusRoundsKeeperProvider, dashboardComponentImpl.provideCountDownHandlerProvider, dashboardComponentImpl.provideGameExitDialogProvider, dashboardComponentImpl.provideGameAnalystProvider, completeChorusWithZeroPointUseCaseProvider, dashboardComponentImpl.provideBackPressHandlerProvider));
    }

    private ChorusDrumScreen injectChorusDrumScreen(ChorusDrumScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, (ScreenAnalyticsContract) appComponent.provideScreenAnalyticsProvider.get());
      // Same inject order as the other game screens: base class members first, then the drum
      // screen's children injector.
      BaseView_MembersInjector.injectViewModel(instance, (ChorusDrumContract.ViewModel) provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(instance, (ScreenService) appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, (OnScreenFocusChangeHandler) dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      ChorusDrumScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(ChorusDrumScreen instance) {
      injectChorusDrumScreen(instance);
    }
  }

  /**
   * Subcomponent for the game complete screen. Besides the shared use-case chain, it adds a scoped
   * game value config use case built from the app's config helper and rounds keeper.
   */
  private static final class GameCompleteComponentImpl implements GameCompleteComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final GameCompleteComponentImpl gameCompleteComponentImpl = this;

    private Provider<GetGameValueConfigUseCase> provideGetGameValueConfigUseCaseProvider;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    private Provider<GameCompleteContract.ViewModel> provideViewModelProvider;

    private GameCompleteComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        GameCompleteContractResolver gameCompleteContractResolverParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;


      initialize(gameCompleteContractResolverParam);

    }

    private void initialize(final GameCompleteContractResolver gameCompleteContractResolverParam) {
      // Wrapped in DoubleCheck, so the config use case is created once per subcomponent and reused
      // by the view model provider below.
      this.provideGetGameValueConfigUseCaseProvider = DoubleCheck.provider(GameCompleteContractResolver_ProvideGetGameValueConfigUseCaseFactory.create(gameCompleteContractResolverParam, appComponent.provideConfigHelperProvider, appComponent.provideChorusRoundsKeeperProvider));
      // Unscoped. The view model receives saveGameCompletedInDbUseCaseProvider and
      // checkAfterGameCompleteUseCaseProvider both directly and again inside
      // completeChorusWithZeroPointUseCaseProvider. Each get() on them yields its own instance.
      this.saveGameCompletedInDbUseCaseProvider = SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.findUncompletedGamesUseCaseProvider = FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelCompletedUseCaseProvider = IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelUnlockedUseCaseProvider = IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.unlockLevelUseCaseProvider = UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);
      // Must follow the four unlock-related providers it consumes; see the ordering rule in
      // ChorusDrumComponentImpl.initialize.
      this.checkAfterGameCompleteUseCaseProvider = CheckAfterGameCompleteUseCase_Factory.create(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
      this.completeChorusWithZeroPointUseCaseProvider = CompleteChorusWithZeroPointUseCase_Factory.create(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
      // Eleven providers in positional order. The argument order has to match the factory's create
      // signature, and several share nearby types, so a swap may still compile while wiring the
      // wrong dependency.
      this.provideViewModelProvider = DoubleCheck.provider(GameCompleteContractResolver_ProvideViewModelFactory.create(gameCompleteContractResolverParam, appComponent.provideSoundPlayerProvider, provideGetGameValueConfigUseCaseProvider, saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider, dashboardComponentImpl.provideGameExitDialogProvider, dashboardComponentImpl.provideGameAnalystProvider, appComponent.provideChorusRoundsKeeperProvider, completeChorusWithZeroPointUseCaseProvider, dashboardComponentImpl.provideBackPressHandlerProvider, dashboardComponentImpl.provideIntroFinishHandlerProvider));
    }

    private GameCompleteScreen injectGameCompleteScreen(GameCompleteScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, (ScreenAnalyticsContract) appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, (GameCompleteContract.ViewModel) provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(instance, (ScreenService) appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, (OnScreenFocusChangeHandler) dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // A new router is created on every injection and is not shared with any other screen.
      GameCompleteScreen_MembersInjector.injectGameStartScreenRouter(instance, new GameStartScreenRouter());
      GameCompleteScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(GameCompleteScreen instance) {
      injectGameCompleteScreen(instance);
    }
  }

  /**
   * Subcomponent for the game start screen. Its view model additionally depends on the dashboard's
   * permission service.
   */
  private static final class GameStartComponentImpl implements GameStartComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final GameStartComponentImpl gameStartComponentImpl = this;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    private Provider<GameStartContract.ViewModel> provideViewModelProvider;

    private GameStartComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        GameStartContractResolver gameStartContractResolverParam) {
      // Parents first, because initialize reads both.
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;


      initialize(gameStartContractResolverParam);

    }

    /**
     * Same dependency order as the other game components. Unlock use cases come first, then the
     * check that combines them, then the zero-point completion that depends on save and check.
     */
    private void initialize(final GameStartContractResolver gameStartContractResolverParam) {
      this.saveGameCompletedInDbUseCaseProvider = SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.findUncompletedGamesUseCaseProvider = FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelCompletedUseCaseProvider = IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelUnlockedUseCaseProvider = IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.unlockLevelUseCaseProvider = UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);
      this.checkAfterGameCompleteUseCaseProvider = CheckAfterGameCompleteUseCase_Factory.create(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
      this.completeChorusWithZeroPointUseCaseProvider = CompleteChorusWithZeroPointUseCase_Factory.create(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
      // Scoped per subcomponent by DoubleCheck, like the other screen view models.
      this.provideViewModelProvider = DoubleCheck.provider(GameStartContractResolver_ProvideViewModelFactory.create(gameStartContractResolverParam, appComponent.provideSoundPlayerProvider, dashboardComponentImpl.providePermissionServiceProvider, appComponent.provideChorusRoundsKeeperProvider, dashboardComponentImpl.provideGameExitDialogProvider, dashboardComponentImpl.provideGameAnalystProvider, completeChorusWithZeroPointUseCaseProvider, dashboardComponentImpl.provideBackPressHandlerProvider));
    }

    private GameStartScreen injectGameStartScreen(GameStartScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, (ScreenAnalyticsContract) appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, (GameStartContract.ViewModel) provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(instance, (ScreenService) appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, (OnScreenFocusChangeHandler) dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // Game preferences come from the dashboard component, not the app component. Screens under
      // different dashboard instances may therefore see different preference objects.
      GameStartScreen_MembersInjector.injectGamePreferences(instance, (GamePreferences) dashboardComponentImpl.provideGamePreferencesProvider.get());
      GameStartScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(GameStartScreen instance) {
      injectGameStartScreen(instance);
    }
  }

  /**
   * Subcomponent for the suggest screen on the dashboard. Its view model mixes app-level billing
   * and song database bindings with dashboard-level routing, analytics and trial checks.
   */
  private static final class SuggestComponentImpl implements SuggestComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final SuggestComponentImpl suggestComponentImpl = this;

    private Provider<GetSuggestedSongsUseCase> getSuggestedSongsUseCaseProvider;

    private Provider<SuggestContract.ViewModel> providesViewModelProvider;

    private SuggestComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        SuggestContractResolver suggestContractResolverParam) {
      // Parents must be set before initialize, which reads fields of both.
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;


      initialize(suggestContractResolverParam);

    }

    /**
     * Builds a new use case on every call from the app component's Context. Nothing here caches
     * it.
     */
    private GetBlurredDrawableUseCase getBlurredDrawableUseCase() {
      return new GetBlurredDrawableUseCase((Context) appComponent.provideContextProvider.get());
    }

    /**
     * getSuggestedSongsUseCaseProvider is assigned first because the view model factory captures
     * it when create runs.
     */
    private void initialize(final SuggestContractResolver suggestContractResolverParam) {
      this.getSuggestedSongsUseCaseProvider = GetSuggestedSongsUseCase_Factory.create(appComponent.providesSongsDbServiceProvider);
      // The view model is scoped per subcomponent. The song use case provider it receives is
      // unscoped, so each get() inside the view model makes a new use case.
      this.providesViewModelProvider = DoubleCheck.provider(SuggestContractResolver_ProvidesViewModelFactory.create(suggestContractResolverParam, getSuggestedSongsUseCaseProvider, dashboardComponentImpl.provideSongsRoutingProvider, dashboardComponentImpl.providePremiumRouterProvider, appComponent.provideBillingServiceProvider, dashboardComponentImpl.provideDashboardAnalystProvider, dashboardComponentImpl.checkLocalTrialUseCaseProvider));
    }
  }
}
