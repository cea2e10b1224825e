/*
 * Fills the injectable fields of a CompletionScreen from five Providers held by this injector. The
 * providers are captured once, through the constructor or the static create method. Each
 * injectMembers call asks every provider for a value again, so what the screen receives depends on
 * how each provider is bound.
 */
package com.dradario.karaoke.performance.completion;

import com.dradario.karaoke.analytics.ScreenTracker;
import com.dradario.karaoke.performance.tune.PitchTuneContract;

import javax.inject.Provider;

public final class PerformanceMembersInjector implements dagger.MembersInjector<CompletionScreen> {
	/**
	 * Set to true in the static block, so every null check in the constructor is skipped. A null
	 * provider only shows up as a NullPointerException when injectMembers calls get on it.
	 */
	private static final boolean assertionsOff;

	static {
		assertionsOff = true;
	}

	private final Provider<com.squareup.leakcanary.RefWatcher> appConfigProvider;

	private final Provider<ScreenTracker> audioGraphProvider;

	private final Provider<PerformanceContract.PerformancePresenter> presenterProvider;

	private final Provider<PerformanceContract.PerformanceActions> routerProvider;

	private final Provider<PitchTuneContract.TuneViewModel> tuneProvider;

	public PerformanceMembersInjector(Provider<com.squareup.leakcanary.RefWatcher> appConfigProvider, Provider<ScreenTracker> audioGraphProvider, Provider<PerformanceContract.PerformancePresenter> presenterProvider, Provider<PerformanceContract.PerformanceActions> routerProvider, Provider<PitchTuneContract.TuneViewModel> tuneProvider) {
		if (!assertionsOff && appConfigProvider == null) {
			throw new AssertionError();
		}
		this.appConfigProvider = appConfigProvider;
		if (!assertionsOff && audioGraphProvider == null) {
			throw new AssertionError();
		}
		this.audioGraphProvider = audioGraphProvider;
		if (!assertionsOff && presenterProvider == null) {
			throw new AssertionError();
		}
		this.presenterProvider = presenterProvider;
		if (!assertionsOff && routerProvider == null) {
			throw new AssertionError();
		}
		this.routerProvider = routerProvider;
		if (!assertionsOff && tuneProvider == null) {
			throw new AssertionError();
		}
		this.tuneProvider = tuneProvider;
	}

	@Override
	public void injectMembers(CompletionScreen instance) {
		// A null screen is rejected before any provider is queried, so no provider is asked for a
		// value on its behalf.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Fields are assigned in a fixed order. If one provider throws, the fields already
		// assigned keep their new values and the fields after it keep their previous ones.
		instance.refWatcher = appConfigProvider.get();
		instance.screenAnalytics = audioGraphProvider.get();
		instance.viewModel = presenterProvider.get();
		instance.presenters = routerProvider.get();
		instance.tuneViewModel = tuneProvider.get();
	}

	public static dagger.MembersInjector<CompletionScreen> create(Provider<com.squareup.leakcanary.RefWatcher> appConfigProvider, Provider<ScreenTracker> audioGraphProvider, Provider<PerformanceContract.PerformancePresenter> presenterProvider, Provider<PerformanceContract.PerformanceActions> routerProvider, Provider<PitchTuneContract.TuneViewModel> tuneProvider) {
		return new PerformanceMembersInjector(appConfigProvider, audioGraphProvider, presenterProvider, routerProvider, tuneProvider);
	}
}
