/*
 * Builds a SongEventListener by passing an Analyst and a BillingManager, each taken from its own
 * Provider, to PerformanceModule.providePerformanceTracker. The constructor or create only stores
 * the module and the two providers. Nothing is resolved until get(), and each get() resolves both
 * providers and calls the module again, with nothing cached here.
 */
package com.dradario.karaoke.performance.di;

import com.dradario.analytics.Analyst;
import com.dradario.karaoke.performance.analytics.SongEventListener;
import com.dradario.karaoke.services.billing.BillingManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingServiceFactory implements Factory<SongEventListener> {
    // Always true, so the constructor's null checks are skipped.
    private static final boolean assertionsOff;
    private final PerformanceModule module;
    private final Provider<Analyst> configProvider;
    private final Provider<BillingManager> billingServiceProvider;

    public BillingServiceFactory(PerformanceModule module, Provider<Analyst> configProvider,
                                 Provider<BillingManager> billingServiceProvider) {
        // The flag is true, so this branch never runs and null arguments are stored unchecked; a
        // null one fails with NullPointerException only when get() uses it.
        if (!assertionsOff) {
            if (module == null) {
                throw new AssertionError();
            }
            this.module = module;
            if (configProvider == null) {
                throw new AssertionError();
            }
            this.configProvider = configProvider;
            if (billingServiceProvider == null) {
                throw new AssertionError();
            }
            this.billingServiceProvider = billingServiceProvider;
            return;
        }
        this.module = module;
        this.configProvider = configProvider;
        this.billingServiceProvider = billingServiceProvider;
    }

    static {
        // Runs at class initialization, before any constructor can execute.
        assertionsOff = true;
    }

    @Override
    public SongEventListener get() {
        // Java evaluates arguments left to right, so the Analyst is fetched before the
        // BillingManager. A null listener from the module makes checkNotNull throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providePerformanceTracker(this.configProvider.get(), this.billingServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SongEventListener> create(PerformanceModule module, Provider<Analyst> configProvider,
                                              Provider<BillingManager> billingServiceProvider) {
        return new BillingServiceFactory(module, configProvider, billingServiceProvider);
    }
}
