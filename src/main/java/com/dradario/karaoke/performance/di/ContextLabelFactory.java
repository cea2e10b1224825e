/*
 * Supplies a String from PerformanceModule.provideVipEffectIsUsedHint, passing it the Context that
 * contextProvider returns. The constructor or create stores both dependencies. Each get() fetches
 * a Context and calls the module again, and no result is cached.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextLabelFactory implements Factory<String> {
    // Always true, so the constructor's null checks are skipped.
    private static final boolean assertionsOff;
    private final PerformanceModule module;
    private final Provider<Context> contextProvider;

    public ContextLabelFactory(PerformanceModule module, Provider<Context> contextProvider) {
        // Skipped while assertionsOff is true, so null arguments are kept and fail only later,
        // inside get().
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
    public String get() {
        // A null String from the module makes checkNotNull throw NullPointerException with the
        // message shown.
        return Preconditions.checkNotNull(this.module.provideVipEffectIsUsedHint(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(PerformanceModule module, Provider<Context> contextProvider) {
        return new ContextLabelFactory(module, contextProvider);
    }
}
