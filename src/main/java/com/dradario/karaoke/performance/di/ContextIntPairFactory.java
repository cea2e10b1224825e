/*
 * Produces an Integer from PerformanceModule.provideLatencyAdjustStep, given a Context and two
 * ints that come from two separate Integer providers. Construction only stores the module and the
 * three providers. Each get() resolves all three again, in argument order, and then calls the
 * module.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextIntPairFactory implements Factory<Integer> {
    // Always true, so the constructor's null checks are skipped.
    private static final boolean assertionsOff;
    private final PerformanceModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Integer> firstIntProvider;
    private final Provider<Integer> secondIntProvider;

    public ContextIntPairFactory(PerformanceModule module, Provider<Context> contextProvider,
                                 Provider<Integer> firstIntProvider, Provider<Integer> secondIntProvider) {
        // This block is skipped while the flag is true, so null providers are accepted here and
        // fail only when get() calls them.
        if (!assertionsOff) {
            if (module == null) {
                throw new AssertionError();
            }
            this.module = module;
            if (contextProvider == null) {
                throw new AssertionError();
            }
            this.contextProvider = contextProvider;
            if (firstIntProvider == null) {
                throw new AssertionError();
            }
            this.firstIntProvider = firstIntProvider;
            if (secondIntProvider == null) {
                throw new AssertionError();
            }
            this.secondIntProvider = secondIntProvider;
            return;
        }
        this.module = module;
        this.contextProvider = contextProvider;
        this.firstIntProvider = firstIntProvider;
        this.secondIntProvider = secondIntProvider;
    }

    static {
        assertionsOff = true;
    }

    @Override
    public Integer get() {
        // Both Integers are unboxed with intValue(), so a provider returning null throws
        // NullPointerException before the module runs. firstIntProvider feeds the second parameter
        // and secondIntProvider the third, so swapping the providers swaps the values.
        // Integer.valueOf never returns null, so checkNotNull cannot fail here.
        return Preconditions.checkNotNull(Integer.valueOf(this.module.provideLatencyAdjustStep(this.contextProvider.get(), this.firstIntProvider.get().intValue(), this.secondIntProvider.get().intValue())), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(PerformanceModule module, Provider<Context> contextProvider,
                                    Provider<Integer> firstIntProvider, Provider<Integer> secondIntProvider) {
        return new ContextIntPairFactory(module, contextProvider, firstIntProvider, secondIntProvider);
    }
}
