/*
 * Supplies a RouteHandler by asking the stored ActivityRouterFactory to createRouter on every get
 * call; the module reference is the only state.
 */
package com.dradario.karaoke.performance.routing;

public final class PerformanceScreenFactory implements dagger.internal.Factory<RouteHandler> {
	private static final boolean assertionsOff;

	static {
		assertionsOff = true;
	}

	private final ActivityRouterFactory module;

	public PerformanceScreenFactory(ActivityRouterFactory module) {
		if (!assertionsOff && module == null) {
			throw new AssertionError();
		}
		this.module = module;
	}

	@Override
	public RouteHandler get() {
		// A null router from the module is rejected here with a NullPointerException.
		return dagger.internal.Preconditions.checkNotNull(module.createRouter(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<RouteHandler> create(ActivityRouterFactory module) {
		return new PerformanceScreenFactory(module);
	}
}
