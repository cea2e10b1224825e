/*
 * Supplies a LifecycleService from PerformanceModule.provideLifecycleService, given the Context
 * that contextProvider returns. The constructor or create stores the module and the provider. Each
 * get() fetches a Context and calls the module again; this class holds no instance between calls.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import com.dradario.karaoke.performance.services.LifecycleService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<LifecycleService> {
    // Always true, so the constructor's null checks are skipped.
    private static final boolean assertionsOff;
    private final PerformanceModule module;
    private final Provider<Context> contextProvider;

    public ServiceFactory(PerformanceModule module, Provider<Context> contextProvider) {
        // Skipped because assertionsOff is true; a null module or provider fails with
        // NullPointerException on the first get().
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
    public LifecycleService get() {
        // A null service from the module makes checkNotNull throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(this.module.provideLifecycleService(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LifecycleService> create(PerformanceModule module, Provider<Context> contextProvider) {
        return new ServiceFactory(module, contextProvider);
    }
}
