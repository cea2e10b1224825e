/*
 * Supplies PerformanceContract.PerformanceMenuActions by passing PerformancePreferences from a
 * provider to createMenuActions on a PerformanceFactory. The preferences are resolved fresh on
 * each get() call, while the module and provider stay fixed after construction.
 */
package com.dradario.karaoke.performance.camerasetup.di;

import com.dradario.karaoke.performance.camerasetup.PerformanceContract;
import com.dradario.karaoke.performance.services.impls.PerformancePreferences;

import javax.inject.Provider;

public final class PlayerServiceFactory implements dagger.internal.Factory<PerformanceContract.PerformanceMenuActions> {
    // Always true, so the null assertions below never fire.
    private static final boolean assertionsOff;
    private final PerformanceFactory module;
    private final Provider<PerformancePreferences> performanceSessionProvider;

    static {
        assertionsOff = true;
    }

    public PlayerServiceFactory(PerformanceFactory module, Provider<PerformancePreferences> performanceSessionProvider) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && performanceSessionProvider == null) {
            throw new AssertionError();
        }
        this.performanceSessionProvider = performanceSessionProvider;
    }

    @Override
    public PerformanceContract.PerformanceMenuActions get() {
        // The preferences are fetched first, and only then is the module asked to build the menu
        // actions. If the module returns null, checkNotNull throws a NullPointerException with
        // this message.
        return dagger.internal.Preconditions.checkNotNull(
                module.createMenuActions(performanceSessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards both arguments to the constructor so callers can work with the Factory type alone.
     */
    public static dagger.internal.Factory<PerformanceContract.PerformanceMenuActions> create(PerformanceFactory module, Provider<PerformancePreferences> performanceSessionProvider) {
        return new PlayerServiceFactory(module, performanceSessionProvider);
    }
}
