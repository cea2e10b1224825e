/*
 * Fills a GameStartScreen's dependencies from six stored providers. create() and the constructor
 * only keep the providers. Each injectMembers call asks every provider for one value and writes it
 * into the screen. The first four values go through static helpers of the Screen, BaseView and
 * BaseGameScreen injectors, and the two fields GameStartScreen declares itself are set last.
 */
package com.dradario.karaoke.game.start;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.game.base.BaseGameScreen_MembersInjector;
import com.dradario.karaoke.prefs.GamePreferences;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.util.OnScreenFocusChangeHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GameStartScreen_MembersInjector implements MembersInjector<GameStartScreen> {
    /**
     * Only providers are kept, so values are fetched when a screen is injected rather than when
     * this injector is built. This class does not decide whether repeated get() calls return the
     * same object.
     */
    private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

    private final Provider<GameStartContract.ViewModel> viewModelProvider;

    private final Provider<ScreenService> screenServiceProvider;

    private final Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider;

    private final Provider<GamePreferences> gamePreferencesProvider;

    private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

    /**
     * Each parameter has a distinct type, so swapping two arguments fails to compile rather than
     * injecting the wrong object.
     */
    public GameStartScreen_MembersInjector(
            Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
            Provider<GameStartContract.ViewModel> viewModelProvider,
            Provider<ScreenService> screenServiceProvider,
            Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
            Provider<GamePreferences> gamePreferencesProvider,
            Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
        this.screenAnalyticsProvider = screenAnalyticsProvider;
        this.viewModelProvider = viewModelProvider;
        this.screenServiceProvider = screenServiceProvider;
        this.onScreenFocusChangeListenerProvider = onScreenFocusChangeListenerProvider;
        this.gamePreferencesProvider = gamePreferencesProvider;
        this.childrenInjectorProvider = childrenInjectorProvider;
    }

    /**
     * Wraps the constructor and returns it behind the MembersInjector interface, so callers never
     * name the concrete class.
     */
    public static MembersInjector<GameStartScreen> create(
            Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
            Provider<GameStartContract.ViewModel> viewModelProvider,
            Provider<ScreenService> screenServiceProvider,
            Provider<OnScreenFocusChangeHandler> onScreenFocusChangeListenerProvider,
            Provider<GamePreferences> gamePreferencesProvider,
            Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider) {
        return new GameStartScreen_MembersInjector(
                screenAnalyticsProvider,
                viewModelProvider,
                screenServiceProvider,
                onScreenFocusChangeListenerProvider,
                gamePreferencesProvider,
                childrenInjectorProvider);
    }

    @Override
    public void injectMembers(GameStartScreen instance) {
        Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
        BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        BaseGameScreen_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
        BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(
                instance, onScreenFocusChangeListenerProvider.get());
        // Direct assignment means gamePreferences and childrenInjector must be visible to this
        // package; making either private would stop this class from compiling.
        instance.gamePreferences = gamePreferencesProvider.get();
        instance.childrenInjector = childrenInjectorProvider.get();
    }

    /**
     * The annotation string names the exact field this method writes, so it must be kept matching
     * if the field is renamed.
     */
    @InjectedFieldSignature("com.dradario.karaoke.game.start.GameStartScreen.gamePreferences")
    public static void injectGamePreferences(
            GameStartScreen instance, GamePreferences gamePreferences) {
        instance.gamePreferences = gamePreferences;
    }

    /**
     * Sets only childrenInjector and leaves the screen's other members as they are.
     */
    @InjectedFieldSignature("com.dradario.karaoke.game.start.GameStartScreen.childrenInjector")
    public static void injectChildrenInjector(
            GameStartScreen instance,
            DispatchingAndroidInjector<Controller> childrenInjector) {
        instance.childrenInjector = childrenInjector;
    }
}
