package com.dradario.karaoke.di;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.game.GameStartScreenRouter;
import com.dradario.karaoke.game.SingNGuessContract;
import com.dradario.karaoke.game.SingNGuessScreen;
import com.dradario.karaoke.game.SingNGuessScreen_MembersInjector;
import com.dradario.karaoke.game.base.BaseGameScreen_MembersInjector;
import com.dradario.karaoke.game.di.SingNGuessComponent;
import com.dradario.karaoke.game.di.SingNGuessContractResolver;
import com.dradario.karaoke.game.di.SingNGuessContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.quiz.QuizComponent;
import com.dradario.karaoke.game.di.quiz.QuizContractResolver;
import com.dradario.karaoke.game.di.quiz.QuizContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.unlock.UnlockLevelComponent;
import com.dradario.karaoke.game.di.unlock.UnlockLevelContractResolver;
import com.dradario.karaoke.game.di.unlock.UnlockLevelContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.quiz.QuizContract;
import com.dradario.karaoke.game.quiz.QuizScreen;
import com.dradario.karaoke.game.quiz.QuizScreen_MembersInjector;
import com.dradario.karaoke.game.unlock.UnlockLevelContract;
import com.dradario.karaoke.game.unlock.UnlockLevelScreen;
import com.dradario.karaoke.game.unlock.UnlockLevelScreen_MembersInjector;
import com.dradario.karaoke.game.usecase.CheckVersionAndGetGameMapConfigUseCase;
import com.dradario.karaoke.game.usecase.CheckVersionAndGetGameMapConfigUseCase_Factory;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase_Factory;
import com.dradario.karaoke.game.usecase.GetFromDbGameMapConfigUseCase;
import com.dradario.karaoke.game.usecase.GetFromDbGameMapConfigUseCase_Factory;
import com.dradario.karaoke.game.usecase.ParseGameMapConfigUseCase;
import com.dradario.karaoke.game.usecase.ParseGameMapConfigUseCase_Factory;
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase;
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase_Factory;
import com.dradario.karaoke.game.usecase.SaveGameMapConfigInDbUseCase;
import com.dradario.karaoke.game.usecase.SaveGameMapConfigInDbUseCase_Factory;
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
import com.dradario.karaoke.onboarding.di.OnboardingComponent;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase;
import com.dradario.karaoke.premium.type1.di.PremiumComponentType1;
import com.dradario.karaoke.premium.type2.di.PremiumComponentType2;
import com.dradario.karaoke.premium.type3.di.PremiumComponentType3;
import com.dradario.karaoke.premium.type4.di.PremiumComponentType4;
import com.dradario.karaoke.premium.type5.di.PremiumComponentType5;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase;
import com.dradario.karaoke.premium.usecase.GetPremiumModelUseCase;
import com.dradario.karaoke.premium.usecase.GetPremiumScreenUseCase;
import com.dradario.karaoke.premium.usecase.GetTrialPriceUseCase;
import com.dradario.karaoke.promos.CanShowSubscriptionPromoUseCase;
import com.dradario.karaoke.promos.CustomPromosInterceptor;
import com.dradario.karaoke.promos.RateUsInterceptor;
import com.dradario.karaoke.promos.RateUsWithNativeInterceptor;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root object graph. Each nested component keeps an explicit reference to it because the nested
 * classes are static and have no implicit outer instance.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference so nested components can be handed the root with the same parameter shape they
   * use for one another.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subgraph for UnlockLevelScreen. It reads app-wide providers from the root and game-wide
   * providers (analyst, exit dialog, back press, focus listener) from the dashboard component
   * passed in.
   */
  private static final class UnlockLevelComponentImpl implements UnlockLevelComponent {
    private final UnlockLevelComponentImpl unlockLevelComponentImpl = this;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    private Provider<UnlockLevelContract.ViewModel> provideViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private UnlockLevelComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        UnlockLevelContractResolver unlockLevelContractResolverParam) {
      // The parent references must be assigned before initialize runs, because initialize reads
      // providers from appComponent and dashboardComponentImpl and would hit null otherwise.
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      initialize(unlockLevelContractResolverParam);

    }

    private void initialize(final UnlockLevelContractResolver unlockLevelContractResolverParam) {
      // The use-case providers here are not wrapped in DoubleCheck, so every get() builds a fresh
      // use case over the shared Realm provider.
      this.findUncompletedGamesUseCaseProvider = FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);
      this.saveGameCompletedInDbUseCaseProvider = SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelCompletedUseCaseProvider = IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelUnlockedUseCaseProvider = IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.unlockLevelUseCaseProvider = UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);
      // Composite use case built from the four unlock-related providers above. All four must
      // already be set.
      this.checkAfterGameCompleteUseCaseProvider = CheckAfterGameCompleteUseCase_Factory.create(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
      this.completeChorusWithZeroPointUseCaseProvider = CompleteChorusWithZeroPointUseCase_Factory.create(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
      // DoubleCheck memoizes the first result. Every get() on this component, and so every screen
      // injected through it, receives the same ViewModel instance.
      this.provideViewModelProvider = DoubleCheck.provider(UnlockLevelContractResolver_ProvideViewModelFactory.create(unlockLevelContractResolverParam, appComponent.provideSoundPlayerProvider, findUncompletedGamesUseCaseProvider, dashboardComponentImpl.provideGameAnalystProvider, dashboardComponentImpl.provideGameExitDialogProvider, completeChorusWithZeroPointUseCaseProvider, dashboardComponentImpl.provideBackPressHandlerProvider));
    }

    /**
     * Fields are filled in supertype order: Screen, then BaseView, then BaseGameScreen, then
     * UnlockLevelScreen's own. Each value is resolved at the moment it is injected, and the passed
     * instance is returned unchanged.
     */
    private UnlockLevelScreen injectUnlockLevelScreen(UnlockLevelScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // A new router object is created on every injection and is never shared between screens.
      UnlockLevelScreen_MembersInjector.injectGameStartScreenRouter(instance, new GameStartScreenRouter());
      UnlockLevelScreen_MembersInjector.injectSingNGuessAnalyst(instance, dashboardComponentImpl.provideGameAnalystProvider.get());
      // Gives the screen an injector for its child controllers, taken from the enclosing dashboard
      // screen component.
      UnlockLevelScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(UnlockLevelScreen screen) {
      // The return value of the helper is discarded, because the caller already holds the screen.
      injectUnlockLevelScreen(screen);
    }
  }

  /**
   * Subgraph for QuizScreen. Its use-case wiring matches the unlock component, but it keeps
   * separate provider objects, so nothing is shared between the two subgraphs except the root and
   * dashboard providers.
   */
  private static final class QuizComponentImpl implements QuizComponent {
    private final QuizComponentImpl quizComponentImpl = this;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    private Provider<QuizContract.ViewModel> provideViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private QuizComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        QuizContractResolver quizContractResolverParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      initialize(quizContractResolverParam);

    }

    private void initialize(final QuizContractResolver quizContractResolverParam) {
      this.saveGameCompletedInDbUseCaseProvider = SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.findUncompletedGamesUseCaseProvider = FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);
      this.unlockLevelUseCaseProvider = UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelCompletedUseCaseProvider = IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelUnlockedUseCaseProvider = IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.checkAfterGameCompleteUseCaseProvider = CheckAfterGameCompleteUseCase_Factory.create(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
      this.completeChorusWithZeroPointUseCaseProvider = CompleteChorusWithZeroPointUseCase_Factory.create(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
      this.provideViewModelProvider = DoubleCheck.provider(QuizContractResolver_ProvideViewModelFactory.create(quizContractResolverParam, appComponent.provideSoundPlayerProvider, appComponent.provideVibrationServiceProvider, dashboardComponentImpl.provideGameExitDialogProvider, dashboardComponentImpl.provideGameAnalystProvider, completeChorusWithZeroPointUseCaseProvider, dashboardComponentImpl.provideBackPressHandlerProvider));
    }

    /**
     * QuizScreen gets no router or analyst of its own. Only the child injector is added on top of
     * the base-class fields.
     */
    private QuizScreen injectQuizScreen(QuizScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      QuizScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(QuizScreen screen) {
      injectQuizScreen(screen);
    }
  }

  /**
   * Subgraph for SingNGuessScreen. It loads the game map config rather than handling unlock or
   * completion.
   */
  private static final class SingNGuessComponentImpl implements SingNGuessComponent {
    private final SingNGuessComponentImpl singNGuessComponentImpl = this;

    private Provider<ParseGameMapConfigUseCase> parseGameMapConfigUseCaseProvider;

    private Provider<GetFromDbGameMapConfigUseCase> getFromDbGameMapConfigUseCaseProvider;

    private Provider<SaveGameMapConfigInDbUseCase> saveGameMapConfigInDbUseCaseProvider;

    private Provider<CheckVersionAndGetGameMapConfigUseCase> checkVersionAndGetGameMapConfigUseCaseProvider;

    private Provider<SingNGuessContract.ViewModel> provideViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private SingNGuessComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        SingNGuessContractResolver singNGuessContractResolverParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      initialize(singNGuessContractResolverParam);

    }

    private void initialize(final SingNGuessContractResolver singNGuessContractResolverParam) {
      // The only provider here that needs Context. The other two use the shared Realm provider.
      this.parseGameMapConfigUseCaseProvider = ParseGameMapConfigUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider);
      this.getFromDbGameMapConfigUseCaseProvider = GetFromDbGameMapConfigUseCase_Factory.create(appComponent.providesRealmProvider);
      this.saveGameMapConfigInDbUseCaseProvider = SaveGameMapConfigInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.checkVersionAndGetGameMapConfigUseCaseProvider = CheckVersionAndGetGameMapConfigUseCase_Factory.create(parseGameMapConfigUseCaseProvider, getFromDbGameMapConfigUseCaseProvider, saveGameMapConfigInDbUseCaseProvider);
      // Memoized, so one ViewModel per component instance.
      this.provideViewModelProvider = DoubleCheck.provider(SingNGuessContractResolver_ProvideViewModelFactory.create(singNGuessContractResolverParam, checkVersionAndGetGameMapConfigUseCaseProvider, appComponent.provideConfigHelperProvider));
    }

    /**
     * No BaseGameScreen injector runs here. The screen service and focus handler are set through
     * SingNGuessScreen's own injector instead, after the preferences and child injector.
     */
    private SingNGuessScreen injectSingNGuessScreen(SingNGuessScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      SingNGuessScreen_MembersInjector.injectGamePreferences(instance, dashboardComponentImpl.provideGamePreferencesProvider.get());
      SingNGuessScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      SingNGuessScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      SingNGuessScreen_MembersInjector.injectOnScreenFocusChangeHandler(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // A fresh router is created per injection, as in the unlock component.
      SingNGuessScreen_MembersInjector.injectGameStartScreenRouter(instance, new GameStartScreenRouter());
      SingNGuessScreen_MembersInjector.injectSingNGuessAnalyst(instance, dashboardComponentImpl.provideGameAnalystProvider.get());
      return instance;
    }

    @Override
    public void inject(SingNGuessScreen screen) {
      injectSingNGuessScreen(screen);
    }
  }

  /**
   * Onboarding subgraph. Its helper methods construct new objects on every call instead of caching
   * them.
   */
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

    private Provider<RateUsInterceptor> rateUsInterceptorProvider;

    private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

    private Provider<IPermissionService> providePermissionServiceProvider;

    private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

    private Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider;

    private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

    private Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider;

    private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

    private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

    private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

    private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

    private Provider<PremiumComponentType1.Builder> premiumComponentType1BuilderProvider;

    private Provider<PremiumComponentType2.Builder> premiumComponentType2BuilderProvider;

    private Provider<PremiumComponentType3.Builder> premiumComponentType3BuilderProvider;

    private Provider<PremiumComponentType4.Builder> premiumComponentType4BuilderProvider;

    private Provider<PremiumComponentType5.Builder> premiumComponentType5BuilderProvider;

    private final DaggerAppComponent appComponent;

    /**
     * Builds a new CheckPremiumUseCase on each call, using the current billing service and
     * local-trial use case.
     */
    private CheckPremiumUseCase checkPremiumUseCase() {
      return new CheckPremiumUseCase(appComponent.provideBillingServiceProvider.get(), provideAutostartLocalTrialUseCaseProvider.get());
    }

    /**
     * Both injectors built here use the same class-keyed factory map and an empty string-keyed
     * map. Each call returns a new injector.
     */
    private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Same map contents as the Controller variant. Only the generic type differs.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private GetNoTrialPriceUseCase getNoTrialPriceUseCase() {
      return new GetNoTrialPriceUseCase(appComponent.provideBillingServiceProvider.get());
    }

    /**
     * Each call also builds a new purchase model and a new local-trial preference service through
     * the helper calls.
     */
    private GetPremiumModelUseCase getPremiumModelUseCase() {
      return new GetPremiumModelUseCase(appComponent.provideConfigHelperProvider.get(), localTrialPreferenceService(), karaokePurchaseModel());
    }

    /**
     * Creates a new GetPremiumModelUseCase on every call, so the result carries no state from
     * earlier calls.
     */
    private GetPremiumScreenUseCase getPremiumScreenUseCase() {
      return new GetPremiumScreenUseCase(getPremiumModelUseCase(), appComponent.provideConfigHelperProvider.get());
    }

    private GetTrialPriceUseCase getTrialPriceUseCase() {
      return new GetTrialPriceUseCase(appComponent.provideBillingServiceProvider.get());
    }
  }
}
