package com.dradario.karaoke.di;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;
import com.dradario.karaoke.game.chorus.round.ChorusRoundContract;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundComponent;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundContractResolver;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundContractResolver_ProvidePresentersFactory;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundServices;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundServices_ProvideAudioServiceFactory;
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
import com.dradario.karaoke.game.voice.VoiceGameRouter;
import com.dradario.karaoke.game.voice.di.VoiceGameComponent;
import com.dradario.karaoke.game.voice.di.VoiceGameContractResolver;
import com.dradario.karaoke.game.voice.di.VoiceGameContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.voice.di.VoiceGameServices;
import com.dradario.karaoke.game.voice.di.VoiceGameServices_ProvideAudioPlayerFactory;
import com.dradario.karaoke.game.voice.di.VoiceGameServices_ProvideBackgroundPlayerFactory;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseComponent;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseContractResolver;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteComponent;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteContractResolver;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartComponent;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartContractResolver;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartServices;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartServices_ProvideBackgroundPlayerFactory;
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseContract;
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen;
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen_MembersInjector;
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteContract;
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen;
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen_MembersInjector;
import com.dradario.karaoke.game.voice.ui.game.VoiceGameContract;
import com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen;
import com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen_MembersInjector;
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartContract;
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen;
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen_MembersInjector;
import com.dradario.karaoke.game.voice.usecase.GetGameStarsRangeUseCase;
import com.dradario.karaoke.performance.services.media.usecase.GetVideoFiltersUseCase;
import com.dradario.karaoke.performance.services.media.usecase.GetVideoFiltersUseCase_Factory;
import com.dradario.karaoke.services.audio.NoteDetectService;
import com.dradario.karaoke.services.audio.VoiceGameTrackPlayerService;
import com.dradario.karaoke.usecase.GetNativeAssetFileUseCase;
import com.dradario.karaoke.usecase.GetNativeAssetFileUseCase_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * This self-reference is passed into each nested component, so they can reach the outer
   * providers without a back-pointer to some other object.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Holds the per-round bindings for the chorus round. Providers wrapped in DoubleCheck give one
   * cached instance for the life of this component object. A new component object starts with
   * fresh instances.
   */
  private static final class ChorusRoundComponentImpl implements ChorusRoundComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final ChorusRoundComponentImpl chorusRoundComponentImpl = this;

    private Provider<NoteDetectService> provideAudioServiceProvider;

    private Provider<ChorusRoundContract.ViewModel> provideViewModelProvider;

    private Provider<ChorusRoundContract.Presenters> providePresentersProvider;

    private Provider<GetNativeAssetFileUseCase> getNativeAssetFileUseCaseProvider;

    private Provider<GetVideoFiltersUseCase> getVideoFiltersUseCaseProvider;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    /**
     * The outer component and the dashboard component must be fully initialized before this runs.
     * initialize() reads their provider fields right away.
     */
    private ChorusRoundComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        ChorusRoundContractResolver chorusRoundContractResolverParam,
        ChorusRoundServices chorusRoundServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      initialize(chorusRoundContractResolverParam, chorusRoundServicesParam);

    }

    private void initialize(final ChorusRoundContractResolver chorusRoundContractResolverParam,
        final ChorusRoundServices chorusRoundServicesParam) {
      // Each provider passed to a factory's create() is read at that moment, so it must already be
      // assigned. Every use-case provider below is built before the providers that take it. Moving
      // a line above its inputs would hand a null provider to the factory.
      this.provideAudioServiceProvider = DoubleCheck.provider(ChorusRoundServices_ProvideAudioServiceFactory.create(chorusRoundServicesParam, appComponent.provideContextProvider));
      this.getNativeAssetFileUseCaseProvider = GetNativeAssetFileUseCase_Factory.create(appComponent.provideContextProvider);
      // This is unscoped, so every get() builds a new use case rather than reusing one.
      this.getVideoFiltersUseCaseProvider = GetVideoFiltersUseCase_Factory.create(appComponent.provideContextProvider);
      // The five database use cases all read the outer Realm provider and are unscoped, so each
      // get() creates a new use case object.
      this.saveGameCompletedInDbUseCaseProvider = SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.findUncompletedGamesUseCaseProvider = FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelCompletedUseCaseProvider = IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelUnlockedUseCaseProvider = IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.unlockLevelUseCaseProvider = UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);
      // Unlock check after a game is built from the level use cases above
      this.checkAfterGameCompleteUseCaseProvider = CheckAfterGameCompleteUseCase_Factory.create(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
      this.completeChorusWithZeroPointUseCaseProvider = CompleteChorusWithZeroPointUseCase_Factory.create(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
      // This is built last because it takes the audio service, the two asset and filter use cases,
      // the zero-point completion use case and several dashboard providers. All of them must be
      // set before this line runs.
      this.provideViewModelProvider = DoubleCheck.provider(ChorusRoundContractResolver_ProvideViewModelFactory.create(chorusRoundContractResolverParam, provideAudioServiceProvider, getNativeAssetFileUseCaseProvider, dashboardComponentImpl.providePermissionServiceProvider, getVideoFiltersUseCaseProvider, appComponent.provideChorusRoundsKeeperProvider, dashboardComponentImpl.provideCountDownHandlerProvider, dashboardComponentImpl.provideGameExitDialogProvider, dashboardComponentImpl.provideGameAnalystProvider, completeChorusWithZeroPointUseCaseProvider, dashboardComponentImpl.provideBackPressHandlerProvider));
      // The presenters depend only on the resolver. They are still cached, so each component
      // object keeps a single presenters instance.
      this.providePresentersProvider = DoubleCheck.provider(ChorusRoundContractResolver_ProvidePresentersFactory.create(chorusRoundContractResolverParam));
    }
  }

  /**
   * Holds the bindings for the voice game start screen. The background player and view model are
   * cached once per component object.
   */
  private static final class VoiceGameStartComponentImpl implements VoiceGameStartComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final VoiceGameStartComponentImpl voiceGameStartComponentImpl = this;

    private Provider<BackgroundPlayer> provideBackgroundPlayerProvider;

    private Provider<VoiceGameStartContract.ViewModel> provideViewModelProvider;

    private VoiceGameStartComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        VoiceGameStartContractResolver voiceGameStartContractResolverParam,
        VoiceGameStartServices voiceGameStartServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      initialize(voiceGameStartContractResolverParam, voiceGameStartServicesParam);

    }

    private void initialize(final VoiceGameStartContractResolver voiceGameStartContractResolverParam,
        final VoiceGameStartServices voiceGameStartServicesParam) {
      // This is cached, so the view model and anything else that asks this component get the same
      // background player.
      this.provideBackgroundPlayerProvider = DoubleCheck.provider(VoiceGameStartServices_ProvideBackgroundPlayerFactory.create(voiceGameStartServicesParam, appComponent.provideContextProvider));
      // The view model is cached, so injecting two start screens through one component object
      // would give them the same view model.
      this.provideViewModelProvider = DoubleCheck.provider(VoiceGameStartContractResolver_ProvideViewModelFactory.create(voiceGameStartContractResolverParam, dashboardComponentImpl.provideGamePreferencesProvider, dashboardComponentImpl.providePermissionServiceProvider, provideBackgroundPlayerProvider, dashboardComponentImpl.provideVoiceGameAnalystProvider));
    }

    @Override
    public void inject(VoiceGameStartScreen screen) {
      injectVoiceGameStartScreen(screen);
    }

    /**
     * The base-class members (screen analytics, view model) are injected first, then the
     * start-screen fields.
     */
    private VoiceGameStartScreen injectVoiceGameStartScreen(VoiceGameStartScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      VoiceGameStartScreen_MembersInjector.injectGamePreferences(instance, dashboardComponentImpl.provideGamePreferencesProvider.get());
      // This is fetched on each injection instead of being cached in this component.
      VoiceGameStartScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      VoiceGameStartScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      VoiceGameStartScreen_MembersInjector.injectOnScreenFocusChangeHandler(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // A new router is created on every injection and never shared between screens.
      VoiceGameStartScreen_MembersInjector.injectScreenRouter(instance, new VoiceGameRouter());
      VoiceGameStartScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Holds the bindings for the voice game screen. The background player, track player and view
   * model are each cached once per component object.
   */
  private static final class VoiceGameComponentImpl implements VoiceGameComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final VoiceGameComponentImpl voiceGameComponentImpl = this;

    private Provider<BackgroundPlayer> provideBackgroundPlayerProvider;

    private Provider<VoiceGameTrackPlayerService> provideAudioPlayerProvider;

    private Provider<VoiceGameContract.ViewModel> provideViewModelProvider;

    private VoiceGameComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        VoiceGameContractResolver voiceGameContractResolverParam,
        VoiceGameServices voiceGameServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      initialize(voiceGameContractResolverParam, voiceGameServicesParam);

    }

    private void initialize(final VoiceGameContractResolver voiceGameContractResolverParam,
        final VoiceGameServices voiceGameServicesParam) {
      this.provideBackgroundPlayerProvider = DoubleCheck.provider(VoiceGameServices_ProvideBackgroundPlayerFactory.create(voiceGameServicesParam, appComponent.provideContextProvider));
      // This is cached, so the view model holds the same track player for as long as this
      // component lives.
      this.provideAudioPlayerProvider = DoubleCheck.provider(VoiceGameServices_ProvideAudioPlayerFactory.create(voiceGameServicesParam, appComponent.provideContextProvider));
      // The view model takes the two players assigned just above, so this line must stay after
      // them.
      this.provideViewModelProvider = DoubleCheck.provider(VoiceGameContractResolver_ProvideViewModelFactory.create(voiceGameContractResolverParam, dashboardComponentImpl.provideDashboardAudioServiceProvider, dashboardComponentImpl.provideGamePreferencesProvider, provideBackgroundPlayerProvider, provideAudioPlayerProvider, dashboardComponentImpl.provideVoiceGameAnalystProvider));
    }

    @Override
    public void inject(VoiceGameScreen screen) {
      injectVoiceGameScreen(screen);
    }

    /**
     * The base-class members are injected first, then the game-screen fields.
     */
    private VoiceGameScreen injectVoiceGameScreen(VoiceGameScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      VoiceGameScreen_MembersInjector.injectGamePreferences(instance, dashboardComponentImpl.provideGamePreferencesProvider.get());
      VoiceGameScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      VoiceGameScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      VoiceGameScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      // Each injected game screen gets its own new router.
      VoiceGameScreen_MembersInjector.injectScreenRouter(instance, new VoiceGameRouter());
      VoiceGameScreen_MembersInjector.injectOnScreenFocusChangeHandler(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      VoiceGameScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Holds the bindings for the voice game choose screen. Only the view model is cached.
   */
  private static final class VoiceGameChooseComponentImpl implements VoiceGameChooseComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final VoiceGameChooseComponentImpl voiceGameChooseComponentImpl = this;

    private Provider<VoiceGameChooseContract.ViewModel> provideViewModelProvider;

    private VoiceGameChooseComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        VoiceGameChooseContractResolver voiceGameChooseContractResolverParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      initialize(voiceGameChooseContractResolverParam);

    }

    private void initialize(
        final VoiceGameChooseContractResolver voiceGameChooseContractResolverParam) {
      // The repository and analyst come from the dashboard component. Only the view model itself
      // is cached here.
      this.provideViewModelProvider = DoubleCheck.provider(VoiceGameChooseContractResolver_ProvideViewModelFactory.create(voiceGameChooseContractResolverParam, dashboardComponentImpl.provideVoiceGameRepositoryProvider, dashboardComponentImpl.provideVoiceGameAnalystProvider));
    }

    @Override
    public void inject(VoiceGameChooseScreen screen) {
      injectVoiceGameChooseScreen(screen);
    }

    /**
     * The base-class members are injected first, then the choose-screen fields.
     */
    private VoiceGameChooseScreen injectVoiceGameChooseScreen(VoiceGameChooseScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      VoiceGameChooseScreen_MembersInjector.injectGamePreferences(instance, dashboardComponentImpl.provideGamePreferencesProvider.get());
      VoiceGameChooseScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      VoiceGameChooseScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      VoiceGameChooseScreen_MembersInjector.injectOnScreenFocusChangeHandler(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // Each injected choose screen gets its own new router.
      VoiceGameChooseScreen_MembersInjector.injectScreenRouter(instance, new VoiceGameRouter());
      VoiceGameChooseScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      VoiceGameChooseScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Holds the bindings for the voice game complete screen. The view model is cached once per
   * component object.
   */
  private static final class VoiceGameCompleteComponentImpl implements VoiceGameCompleteComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private Provider<VoiceGameCompleteContract.ViewModel> provideViewModelProvider;

    private VoiceGameCompleteComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        VoiceGameCompleteContractResolver voiceGameCompleteContractResolverParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      initialize(voiceGameCompleteContractResolverParam);

    }

    /**
     * Builds a new use case on every call. It reads the config helper provider at the moment of
     * injection, not when this component is created.
     */
    private GetGameStarsRangeUseCase getGameStarsRangeUseCase() {
      return new GetGameStarsRangeUseCase(appComponent.provideConfigHelperProvider.get());
    }

    private void initialize(
        final VoiceGameCompleteContractResolver voiceGameCompleteContractResolverParam) {
      // The view model takes only the resolver and the outer sound player provider.
      this.provideViewModelProvider = DoubleCheck.provider(VoiceGameCompleteContractResolver_ProvideViewModelFactory.create(voiceGameCompleteContractResolverParam, appComponent.provideSoundPlayerProvider));
    }

    @Override
    public void inject(VoiceGameCompleteScreen screen) {
      injectVoiceGameCompleteScreen(screen);
    }

    /**
     * The base-class members are injected first, then the complete-screen fields.
     */
    private VoiceGameCompleteScreen injectVoiceGameCompleteScreen(VoiceGameCompleteScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      VoiceGameCompleteScreen_MembersInjector.injectScreenRouter(instance, new VoiceGameRouter());
      VoiceGameCompleteScreen_MembersInjector.injectAnalyst(instance, dashboardComponentImpl.provideVoiceGameAnalystProvider.get());
      // Each injection gets a new stars-range use case from the method above.
      VoiceGameCompleteScreen_MembersInjector.injectGetGameStarsRangeUseCase(instance, getGameStarsRangeUseCase());
      VoiceGameCompleteScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }
  }
}
