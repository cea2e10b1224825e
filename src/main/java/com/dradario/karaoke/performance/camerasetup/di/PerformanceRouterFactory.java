/*
 * Supplies a RouteHandler by calling createRouteHandler on the PerformanceRouter given to the
 * constructor. It has no other inputs.
 */
package com.dradario.karaoke.performance.camerasetup.di;

public final class PerformanceRouterFactory implements dagger.internal.Factory<RouteHandler> {
    // Always true, so the null assertions below never fire.
    private static final boolean assertionsOff;
    private final PerformanceRouter module;

    static {
        assertionsOff = true;
    }

    public PerformanceRouterFactory(PerformanceRouter module) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public RouteHandler get() {
        // The module is called again on each request. A null handler causes a NullPointerException
        // with this message.
        return dagger.internal.Preconditions.checkNotNull(
                module.createRouteHandler(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<RouteHandler> create(PerformanceRouter module) {
        return new PerformanceRouterFactory(module);
    }
}
