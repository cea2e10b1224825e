/*
 * Supplies PerformancePrefs by handing an Android Context, taken from the stored provider, to
 * PlaybackModule.createPreferencesStore on each get call.
 */
package com.dradario.karaoke.performance.routing;

import android.content.Context;

import com.dradario.karaoke.performance.prefs.PerformancePrefs;

import javax.inject.Provider;

public final class ScoreCacheFactory implements dagger.internal.Factory<PerformancePrefs> {
	private static final boolean assertionsOff;

	static {
		assertionsOff = true;
	}

	private final PlaybackModule module;

	/**
	 * Queried once per get call, so the module receives whatever Context the provider yields at
	 * that moment.
	 */
	private final Provider<Context> contextProvider;

	public ScoreCacheFactory(PlaybackModule module, Provider<Context> contextProvider) {
		if (!assertionsOff && module == null) {
			throw new AssertionError();
		}
		this.module = module;
		if (!assertionsOff && contextProvider == null) {
			throw new AssertionError();
		}
		this.contextProvider = contextProvider;
	}

	@Override
	public PerformancePrefs get() {
		// The Context is fetched before the module runs. A null store result is turned into a
		// NullPointerException.
		return dagger.internal.Preconditions.checkNotNull(module.createPreferencesStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<PerformancePrefs> create(PlaybackModule module, Provider<Context> contextProvider) {
		return new ScoreCacheFactory(module, contextProvider);
	}
}
