/*
 * Fills the dependency fields of a RecordingView, which the view does not construct itself. The
 * five providers are captured once, either directly or through create, and every injectMembers
 * call asks each provider for a value and writes it into the matching field. The Presenter it
 * injects is the same type that RecordingFactory builds, and the RecordingFunctionFactory is the
 * type RecordingModuleFactory supplies.
 */
package com.dradario.karaoke.performance.recording;

import com.ads.helper.AdsHelper;
import com.dradario.karaoke.analytics.ScreenTracker;
import com.dradario.karaoke.performance.tune.PitchTuneContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordingMembersInjector implements MembersInjector<RecordingView> {
    /**
     * Always true, so every !$assertionsDisabled guard in the constructor is false and never
     * throws; a null provider would be stored and would only fail when injectMembers calls get()
     * on it.
     */
    private static final boolean $assertionsDisabled = true;
    private final Provider<AdsHelper> analyticsProvider;
    private final Provider<ScreenTracker> configProvider;
    private final Provider<RecordingContract.Presenter> tuneProvider;
    private final Provider<RecordingContract.RecordingFunctionFactory> settingsProvider;
    private final Provider<PitchTuneContract.TuneViewModel> servicesProvider;

    /**
     * Arguments are positional: the first must supply AdsHelper, the second ScreenTracker, and so
     * on; all five types differ, so a swap would not type-check.
     */
    public RecordingMembersInjector(Provider<AdsHelper> provider, Provider<ScreenTracker> provider2, Provider<RecordingContract.Presenter> provider3, Provider<RecordingContract.RecordingFunctionFactory> provider4, Provider<PitchTuneContract.TuneViewModel> provider5) {
        if (!$assertionsDisabled && provider == null) {
            throw new AssertionError();
        } else {
            this.analyticsProvider = provider;
            if (!$assertionsDisabled && provider2 == null) {
                throw new AssertionError();
            } else {
                this.configProvider = provider2;
                if (!$assertionsDisabled && provider3 == null) {
                    throw new AssertionError();
                } else {
                    this.tuneProvider = provider3;
                    if (!$assertionsDisabled && provider4 == null) {
                        throw new AssertionError();
                    } else {
                        this.settingsProvider = provider4;
                        if (!$assertionsDisabled && provider5 == null) {
                            throw new AssertionError();
                        } else {
                            this.servicesProvider = provider5;
                        }
                    }
                }
            }
        }
    }

    /**
     * Static counterpart of the constructor, with the same parameters in the same order.
     */
    public static MembersInjector<RecordingView> create(Provider<AdsHelper> analyticsProvider, Provider<ScreenTracker> configProvider, Provider<RecordingContract.Presenter> tuneProvider, Provider<RecordingContract.RecordingFunctionFactory> settingsProvider, Provider<PitchTuneContract.TuneViewModel> servicesProvider) {
        return new RecordingMembersInjector(analyticsProvider, configProvider, tuneProvider, settingsProvider, servicesProvider);
    }

    /**
     * Fields are paired by type, not by name: refWatcher receives the AdsHelper, screenAnalytics
     * the ScreenTracker, viewModel the Presenter, presenters the RecordingFunctionFactory and
     * tuneViewModel the TuneViewModel. A null view is rejected before any provider is touched.
     * Each call invokes get() on all five providers again, so whether two views share instances
     * depends on those providers.
     */
    @Override
    public void injectMembers(RecordingView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.refWatcher = this.analyticsProvider.get();
            instance.screenAnalytics = this.configProvider.get();
            instance.viewModel = this.tuneProvider.get();
            instance.presenters = this.settingsProvider.get();
            instance.tuneViewModel = this.servicesProvider.get();
        }
    }
}
