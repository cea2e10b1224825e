/*
 * Fills an UnlockLevelScreen with seven dependencies held as providers. injectMembers takes one
 * value from each provider and writes them in turn. The first four go through the static helpers
 * of the Screen, BaseView and BaseGameScreen injectors, and the rest go straight into the screen's
 * gameStartScreenRouter, singNGuessAnalyst and childrenInjector fields. create() and the
 * constructor only store the providers. The three static inject methods each set a single field
 * from a value the caller already holds, without touching any provider.
 */
package com.dradario.karaoke.game.unlock;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.game.GameStartScreenRouter;
import com.dradario.karaoke.game.base.BaseGameScreen_MembersInjector;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.util.OnScreenFocusChangeHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UnlockLevelScreen_MembersInjector implements MembersInjector<UnlockLevelScreen> {
    /**
     * Values are fetched at injection time, not when this injector is built. Whether repeated
     * get() calls return the same object is not decided in this class.
     */
    private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

    /**
     * Typed to UnlockLevelContract.ViewModel, so the unlock screen receives its own contract's
     * view model through the shared BaseView helper.
     */
    private final Provider<UnlockLevelContract.ViewModel> viewModelProvider;

    private final Provider<ScreenService> screenServiceProvider;

    private final Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider;

    private final Provider<GameStartScreenRouter> gameStartScreenRouterProvider;

    private final Provider<SingNGuessAnalyst> singNGuessAnalystProvider;

    private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

    /**
     * All seven parameters have distinct types, so a misordered argument is a compile error rather
     * than a wrong injection.
     */
    public UnlockLevelScreen_MembersInjector(
            Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
            Provider<UnlockLevelContract.ViewModel> viewModelProvider,
            Provider<ScreenService> screenServiceProvider,
            Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
            Provider<GameStartScreenRouter> gameStartScreenRouterProvider,
            Provider<SingNGuessAnalyst> singNGuessAnalystProvider,
            Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
        this.screenAnalyticsProvider = screenAnalyticsProvider;
        this.viewModelProvider = viewModelProvider;
        this.screenServiceProvider = screenServiceProvider;
        this.onScreenFocusChangeListenerProvider = onScreenFocusChangeListenerProvider;
        this.gameStartScreenRouterProvider = gameStartScreenRouterProvider;
        this.singNGuessAnalystProvider = singNGuessAnalystProvider;
        this.childrenInjectorProvider = childrenInjectorProvider;
    }

    /**
     * Returns the concrete injector behind the MembersInjector interface, so callers depend only
     * on that interface.
     */
    public static MembersInjector<UnlockLevelScreen> create(
            Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
            Provider<UnlockLevelContract.ViewModel> viewModelProvider,
            Provider<ScreenService> screenServiceProvider,
            Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
            Provider<GameStartScreenRouter> gameStartScreenRouterProvider,
            Provider<SingNGuessAnalyst> singNGuessAnalystProvider,
            Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
        return new UnlockLevelScreen_MembersInjector(
                screenAnalyticsProvider,
                viewModelProvider,
                screenServiceProvider,
                onScreenFocusChangeListenerProvider,
                gameStartScreenRouterProvider,
                singNGuessAnalystProvider,
                childrenInjectorProvider);
    }

    @Override
    public void injectMembers(UnlockLevelScreen instance) {
        Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
        BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        BaseGameScreen_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
        BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(
                instance, onScreenFocusChangeListenerProvider.get());
        // Plain assignments require these three fields to be visible to this package; a private
        // field here would not compile.
        instance.gameStartScreenRouter = gameStartScreenRouterProvider.get();
        instance.singNGuessAnalyst = singNGuessAnalystProvider.get();
        instance.childrenInjector = childrenInjectorProvider.get();
    }

    /**
     * The annotation string names the exact field written, so it must stay matching if the field
     * is renamed or moved to another class.
     */
    @InjectedFieldSignature("com.dradario.karaoke.game.unlock.UnlockLevelScreen.gameStartScreenRouter")
    public static void injectGameStartScreenRouter(
            UnlockLevelScreen instance, GameStartScreenRouter gameStartScreenRouter) {
        instance.gameStartScreenRouter = gameStartScreenRouter;
    }

    /**
     * Sets singNGuessAnalyst alone; every other member of the screen keeps its current value.
     */
    @InjectedFieldSignature("com.dradario.karaoke.game.unlock.UnlockLevelScreen.singNGuessAnalyst")
    public static void injectSingNGuessAnalyst(
            UnlockLevelScreen instance, SingNGuessAnalyst singNGuessAnalyst) {
        instance.singNGuessAnalyst = singNGuessAnalyst;
    }

    /**
     * The same direct write as in injectMembers, for callers that already hold a
     * DispatchingAndroidInjector<Controller>.
     */
    @InjectedFieldSignature("com.dradario.karaoke.game.unlock.UnlockLevelScreen.childrenInjector")
    public static void injectChildrenInjector(
            UnlockLevelScreen instance,
            DispatchingAndroidInjector<Controller> childrenInjector) {
        instance.childrenInjector = childrenInjector;
    }
}
