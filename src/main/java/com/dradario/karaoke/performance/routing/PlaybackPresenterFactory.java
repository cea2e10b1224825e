/*
 * Builds a PerformanceContract.PerformanceView through PerformanceModule.createModel, feeding it
 * one ResourceLoader, one RecordRepository and one Mp4EditService drawn from the stored providers.
 * Every get call pulls fresh values from all three providers and calls createModel again, so no
 * result is held here. A null model from the module surfaces as a NullPointerException.
 */
package com.dradario.karaoke.performance.routing;

import com.dradario.karaoke.performance.completion.PerformanceContract;
import com.dradario.karaoke.performance.services.ResourceLoader;
import com.dradario.karaoke.services.RecordRepository;
import com.dradario.karaoke.services.mp4.Mp4EditService;

import javax.inject.Provider;

public final class PlaybackPresenterFactory implements dagger.internal.Factory<PerformanceContract.PerformanceView> {
	private static final boolean assertionsOff;

	static {
		assertionsOff = true;
	}

	private final PerformanceModule module;

	/**
	 * Despite the field names, this provider yields a ResourceLoader, and the next two yield a
	 * RecordRepository and an Mp4EditService. get passes them to createModel in that order.
	 */
	private final Provider<ResourceLoader> playbackServiceProvider;

	private final Provider<RecordRepository> servicesProvider;

	private final Provider<Mp4EditService> playbackControllerProvider;

	public PlaybackPresenterFactory(PerformanceModule module, Provider<ResourceLoader> playbackServiceProvider, Provider<RecordRepository> servicesProvider, Provider<Mp4EditService> playbackControllerProvider) {
		if (!assertionsOff && module == null) {
			throw new AssertionError();
		}
		this.module = module;
		if (!assertionsOff && playbackServiceProvider == null) {
			throw new AssertionError();
		}
		this.playbackServiceProvider = playbackServiceProvider;
		if (!assertionsOff && servicesProvider == null) {
			throw new AssertionError();
		}
		this.servicesProvider = servicesProvider;
		if (!assertionsOff && playbackControllerProvider == null) {
			throw new AssertionError();
		}
		this.playbackControllerProvider = playbackControllerProvider;
	}

	@Override
	public PerformanceContract.PerformanceView get() {
		return dagger.internal.Preconditions.checkNotNull(module.createModel(playbackServiceProvider.get(), servicesProvider.get(), playbackControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Creates a new factory on each call, taking the same four arguments as the constructor.
	 */
	public static dagger.internal.Factory<PerformanceContract.PerformanceView> create(PerformanceModule module, Provider<ResourceLoader> playbackServiceProvider, Provider<RecordRepository> servicesProvider, Provider<Mp4EditService> playbackControllerProvider) {
		return new PlaybackPresenterFactory(module, playbackServiceProvider, servicesProvider, playbackControllerProvider);
	}
}
