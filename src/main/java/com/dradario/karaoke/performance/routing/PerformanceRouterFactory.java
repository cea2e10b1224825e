/*
 * Supplies PerformanceContract.PerformanceActions by calling createPreferencesStore on the stored
 * PerformanceModule at every get call, with no caching here.
 */
package com.dradario.karaoke.performance.routing;

import com.dradario.karaoke.performance.completion.PerformanceContract;

public final class PerformanceRouterFactory implements dagger.internal.Factory<PerformanceContract.PerformanceActions> {
	private static final boolean assertionsOff;

	static {
		assertionsOff = true;
	}

	private final PerformanceModule module;

	public PerformanceRouterFactory(PerformanceModule module) {
		if (!assertionsOff && module == null) {
			throw new AssertionError();
		}
		this.module = module;
	}

	@Override
	public PerformanceContract.PerformanceActions get() {
		// Takes no dependencies. A null return from the module becomes a NullPointerException with
		// the given message rather than reaching the caller.
		return dagger.internal.Preconditions.checkNotNull(module.createPreferencesStore(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<PerformanceContract.PerformanceActions> create(PerformanceModule module) {
		return new PerformanceRouterFactory(module);
	}
}
