/*
 * Builds the PerformanceContract.PerformancePresenter by pulling one value from each of ten
 * Providers and passing them to PerformanceModule.createPresenter. The module and providers are
 * stored at construction, either directly or through the static create method. Nothing is cached:
 * every get call queries all ten providers again and calls createPresenter again. Whether two
 * calls yield the same presenter therefore depends on how the module and providers behave, not on
 * this class. A null result from createPresenter is turned into a NullPointerException instead of
 * being returned.
 */
package com.dradario.karaoke.performance.routing;

import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.performance.analytics.SongEventListener;
import com.dradario.karaoke.performance.completion.PerformanceContract;
import com.dradario.karaoke.performance.prefs.PerformancePrefs;
import com.dradario.karaoke.performance.services.ReadySource;
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService;
import com.dradario.karaoke.performance.tune.PitchTuneContract;
import com.dradario.karaoke.dashboard.playback.player.PlaybackControl;
import com.dradario.karaoke.premium.state.PremiumStateObserver;

import javax.inject.Provider;

public final class PerformanceInteractorFactory implements dagger.internal.Factory<PerformanceContract.PerformancePresenter> {
	/**
	 * Always true after the static block, so the constructor's null checks never throw. Null
	 * arguments are stored as given and fail on first use in get.
	 */
	private static final boolean assertionsOff;

	static {
		assertionsOff = true;
	}

	/**
	 * The module that builds the presenter; this class only gathers its arguments.
	 */
	private final PerformanceModule module;

	private final Provider<ReadySource> readySourceProvider;

	private final Provider<AudioRecordingService> audioRecordingServiceProvider;

	private final Provider<PlaybackControl> playbackControlProvider;

	private final Provider<RouteHandler> routeHandlerProvider;

	private final Provider<PerformanceContract.PerformanceView> viewProvider;

	private final Provider<PremiumStateObserver> premiumObserverProvider;

	private final Provider<PitchTuneContract.TuneViewModel> tuneViewModelProvider;

	private final Provider<SongEventListener> songEventListenerProvider;

	private final Provider<PerformancePrefs> prefsProvider;

	/**
	 * Yields an io.reactivex.Observable of AppParamsFeature. The stream object itself, not an
	 * emitted value, is what get passes on to createPresenter.
	 */
	private final Provider<io.reactivex.Observable<AppParamsFeature>> appParamsProvider;

	/**
	 * Every provider has a distinct type parameter, so passing arguments in the wrong order to
	 * this constructor or to create fails to compile.
	 */
	public PerformanceInteractorFactory(PerformanceModule module, Provider<ReadySource> readySourceProvider, Provider<AudioRecordingService> audioRecordingServiceProvider, Provider<PlaybackControl> playbackControlProvider, Provider<RouteHandler> routeHandlerProvider, Provider<PerformanceContract.PerformanceView> viewProvider, Provider<PremiumStateObserver> premiumObserverProvider, Provider<PitchTuneContract.TuneViewModel> tuneViewModelProvider, Provider<SongEventListener> songEventListenerProvider, Provider<PerformancePrefs> prefsProvider, Provider<io.reactivex.Observable<AppParamsFeature>> appParamsProvider) {
		if (!assertionsOff && module == null) {
			throw new AssertionError();
		}
		this.module = module;
		if (!assertionsOff && readySourceProvider == null) {
			throw new AssertionError();
		}
		this.readySourceProvider = readySourceProvider;
		if (!assertionsOff && audioRecordingServiceProvider == null) {
			throw new AssertionError();
		}
		this.audioRecordingServiceProvider = audioRecordingServiceProvider;
		if (!assertionsOff && playbackControlProvider == null) {
			throw new AssertionError();
		}
		this.playbackControlProvider = playbackControlProvider;
		if (!assertionsOff && routeHandlerProvider == null) {
			throw new AssertionError();
		}
		this.routeHandlerProvider = routeHandlerProvider;
		if (!assertionsOff && viewProvider == null) {
			throw new AssertionError();
		}
		this.viewProvider = viewProvider;
		if (!assertionsOff && premiumObserverProvider == null) {
			throw new AssertionError();
		}
		this.premiumObserverProvider = premiumObserverProvider;
		if (!assertionsOff && tuneViewModelProvider == null) {
			throw new AssertionError();
		}
		this.tuneViewModelProvider = tuneViewModelProvider;
		if (!assertionsOff && songEventListenerProvider == null) {
			throw new AssertionError();
		}
		this.songEventListenerProvider = songEventListenerProvider;
		if (!assertionsOff && prefsProvider == null) {
			throw new AssertionError();
		}
		this.prefsProvider = prefsProvider;
		if (!assertionsOff && appParamsProvider == null) {
			throw new AssertionError();
		}
		this.appParamsProvider = appParamsProvider;
	}

	@Override
	public PerformanceContract.PerformancePresenter get() {
		// The providers are queried left to right, from ReadySource first to the AppParamsFeature
		// stream last, before createPresenter runs. If one throws, the later providers are never
		// asked. checkNotNull then throws a NullPointerException carrying the given message when
		// the module returns null.
		return dagger.internal.Preconditions.checkNotNull(module.createPresenter(readySourceProvider.get(), audioRecordingServiceProvider.get(), playbackControlProvider.get(), routeHandlerProvider.get(), viewProvider.get(), premiumObserverProvider.get(), tuneViewModelProvider.get(), songEventListenerProvider.get(), prefsProvider.get(), appParamsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Static entry that only forwards to the constructor. It adds no caching or scoping, so each
	 * call yields a separate factory over the same module and providers.
	 */
	public static dagger.internal.Factory<PerformanceContract.PerformancePresenter> create(PerformanceModule module, Provider<ReadySource> readySourceProvider, Provider<AudioRecordingService> audioRecordingServiceProvider, Provider<PlaybackControl> playbackControlProvider, Provider<RouteHandler> routeHandlerProvider, Provider<PerformanceContract.PerformanceView> viewProvider, Provider<PremiumStateObserver> premiumObserverProvider, Provider<PitchTuneContract.TuneViewModel> tuneViewModelProvider, Provider<SongEventListener> songEventListenerProvider, Provider<PerformancePrefs> prefsProvider, Provider<io.reactivex.Observable<AppParamsFeature>> appParamsProvider) {
		return new PerformanceInteractorFactory(module, readySourceProvider, audioRecordingServiceProvider, playbackControlProvider, routeHandlerProvider, viewProvider, premiumObserverProvider, tuneViewModelProvider, songEventListenerProvider, prefsProvider, appParamsProvider);
	}
}
