package com.dradario.karaoke.performance.di;

import android.content.Context;

import com.dradario.karaoke.performance.services.DeepArResourcesProvider;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies a DeepArResourcesProvider from PerformanceModule, using a Context
 * and a Gson instance.
 */
public final class GsonServiceFactory implements Factory<DeepArResourcesProvider> {
    // Always true, so the constructor's null checks are skipped.
    private static final boolean assertionsOff;
    private final PerformanceModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;

    public GsonServiceFactory(PerformanceModule module, Provider<Context> contextProvider,
                              Provider<Gson> gsonProvider) {
        // This branch never runs, so null arguments are stored unchecked and only fail when get()
        // dereferences them.
        if (!assertionsOff) {
            if (module == null) {
                throw new AssertionError();
            }
            this.module = module;
            if (contextProvider == null) {
                throw new AssertionError();
            }
            this.contextProvider = contextProvider;
            if (gsonProvider == null) {
                throw new AssertionError();
            }
            this.gsonProvider = gsonProvider;
            return;
        }
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    static {
        assertionsOff = true;
    }

    /**
     * Each call asks the module again and keeps nothing.
     */
    @Override
    public DeepArResourcesProvider get() {
        // Java evaluates arguments left to right, so the Context provider is called before the Gson
        // provider. A null result from the module throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideDeepArResourcesProvider(this.contextProvider.get(), this.gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeepArResourcesProvider> create(PerformanceModule module, Provider<Context> contextProvider,
                                Provider<Gson> gsonProvider) {
        return new GsonServiceFactory(module, contextProvider, gsonProvider);
    }
}
