/*
 * Supplies an Integer from PerformanceModule.provideLatencyAdjustMin, called with the Context that
 * contextProvider returns. Construction stores the module and provider. Each get() calls both
 * again and boxes the int result.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntValueThreeFactory implements Factory<Integer> {
    // Always true, so the constructor's null checks are skipped.
    private static final boolean assertionsOff;
    private final PerformanceModule module;
    private final Provider<Context> contextProvider;

    public IntValueThreeFactory(PerformanceModule module, Provider<Context> contextProvider) {
        // Because the flag is always true this block is skipped, so null arguments fail with
        // NullPointerException only during get().
        if (!assertionsOff) {
            if (module == null) {
                throw new AssertionError();
            }
            this.module = module;
            if (contextProvider == null) {
                throw new AssertionError();
            }
            this.contextProvider = contextProvider;
            return;
        }
        this.module = module;
        this.contextProvider = contextProvider;
    }

    static {
        assertionsOff = true;
    }

    @Override
    public Integer get() {
        // Integer.valueOf never returns null, so checkNotNull always passes the boxed module
        // result through unchanged.
        return Preconditions.checkNotNull(Integer.valueOf(this.module.provideLatencyAdjustMin(this.contextProvider.get())), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(PerformanceModule module, Provider<Context> contextProvider) {
        return new IntValueThreeFactory(module, contextProvider);
    }
}
