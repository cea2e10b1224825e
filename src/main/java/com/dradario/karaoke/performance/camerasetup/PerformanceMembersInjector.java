/*
 * Injects six dependencies into a CameraSetupScreen, each taken from its own provider. The view
 * model comes from a provider of PerformanceContract.PerformanceViewModel, which
 * PerformancePresenterFactory can supply. The menu actions come from a provider that
 * PlayerServiceFactory can supply. A tune view model and a Controller injector are also included.
 * The constructor or create() stores the providers, and injectMembers resolves all of them on each
 * call.
 */
package com.dradario.karaoke.performance.camerasetup;

import com.ads.helper.AdsHelper;
import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenTracker;
import com.dradario.karaoke.performance.tune.PitchTuneContract;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PerformanceMembersInjector implements dagger.MembersInjector<CameraSetupScreen> {
    // Always true, so the null assertions below never fire.
    private static final boolean assertionsOff;
    private final Provider<AdsHelper> adsHelperProvider;
    private final Provider<ScreenTracker> appSettingsProvider;
    /**
     * The screen's viewModel is taken from here.
     */
    private final Provider<PerformanceContract.PerformanceViewModel> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Controller>> injectorProvider;
    /**
     * The screen's presenters field is taken from here.
     */
    private final Provider<PerformanceContract.PerformanceMenuActions> playerServiceProvider;
    /**
     * The same TuneViewModel type is also passed to PerformancePresenterFactory. The screen and
     * its view model only see one object if this provider returns the same instance each time.
     */
    private final Provider<PitchTuneContract.TuneViewModel> tuneModelProvider;

    static {
        assertionsOff = true;
    }

    public PerformanceMembersInjector(Provider<AdsHelper> adsHelperProvider,
                                      Provider<ScreenTracker> appSettingsProvider,
                                      Provider<PerformanceContract.PerformanceViewModel> presenterProvider,
                                      Provider<DispatchingAndroidInjector<Controller>> injectorProvider,
                                      Provider<PerformanceContract.PerformanceMenuActions> playerServiceProvider,
                                      Provider<PitchTuneContract.TuneViewModel> tuneModelProvider) {
        if (!assertionsOff && adsHelperProvider == null) {
            throw new AssertionError();
        }
        this.adsHelperProvider = adsHelperProvider;
        if (!assertionsOff && appSettingsProvider == null) {
            throw new AssertionError();
        }
        this.appSettingsProvider = appSettingsProvider;
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && injectorProvider == null) {
            throw new AssertionError();
        }
        this.injectorProvider = injectorProvider;
        if (!assertionsOff && playerServiceProvider == null) {
            throw new AssertionError();
        }
        this.playerServiceProvider = playerServiceProvider;
        if (!assertionsOff && tuneModelProvider == null) {
            throw new AssertionError();
        }
        this.tuneModelProvider = tuneModelProvider;
    }

    public static dagger.MembersInjector<CameraSetupScreen> create(Provider<AdsHelper> adsHelperProvider,
                                                       Provider<ScreenTracker> appSettingsProvider,
                                                       Provider<PerformanceContract.PerformanceViewModel> presenterProvider,
                                                       Provider<DispatchingAndroidInjector<Controller>> injectorProvider,
                                                       Provider<PerformanceContract.PerformanceMenuActions> playerServiceProvider,
                                                       Provider<PitchTuneContract.TuneViewModel> tuneModelProvider) {
        return new PerformanceMembersInjector(adsHelperProvider, appSettingsProvider, presenterProvider,
                injectorProvider, playerServiceProvider, tuneModelProvider);
    }

    @Override
    public void injectMembers(CameraSetupScreen instance) {
        // A null screen is rejected with a NullPointerException no matter what assertionsOff
        // holds, and no provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field names do not follow the provider names: refWatcher gets the AdsHelper and
        // screenAnalytics gets the ScreenTracker. The six assignments happen in this order, so an
        // exception from one provider leaves the fields before it filled and the fields after it
        // unchanged.
        instance.refWatcher = adsHelperProvider.get();
        instance.screenAnalytics = appSettingsProvider.get();
        instance.viewModel = presenterProvider.get();
        instance.childrenInjector = injectorProvider.get();
        instance.presenters = playerServiceProvider.get();
        instance.tuneViewModel = tuneModelProvider.get();
    }
}
