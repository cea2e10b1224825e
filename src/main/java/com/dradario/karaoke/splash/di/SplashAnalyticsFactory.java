/*
 * Dagger factory that asks SplashModule.provideAnalytics for a SplashAnalyticsTracker, feeding it
 * the Analyst from its provider. The module and provider are fixed at construction. Each create()
 * or get() fetches an Analyst, calls the module again and rejects a null result.
 */
package com.dradario.karaoke.splash.di;

import com.dradario.analytics.Analyst;
import com.dradario.karaoke.splash.analytics.SplashAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashAnalyticsFactory implements Factory {
    /**
     * True constant, so neither the module nor the provider is null-checked.
     */
    private static final boolean assertionsOff = true;
    private final SplashModule module;
    private final Provider<Analyst> trackerProvider;

    public SplashAnalyticsFactory(SplashModule module,
        Provider<Analyst> trackerProvider) {
        if (!SplashAnalyticsFactory.assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!SplashAnalyticsFactory.assertionsOff && trackerProvider == null) {
                throw new AssertionError();
            } else {
                this.trackerProvider = trackerProvider;
            }
        }
    }

    public SplashAnalyticsTracker create() {
        // The Analyst is fetched before the module method runs; a null tracker from the module
        // raises NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideAnalytics(this.trackerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashAnalyticsTracker> create(
        SplashModule module, Provider<Analyst> trackerProvider) {
        return new SplashAnalyticsFactory(module, trackerProvider);
    }

    @Override
    public Object get() {
        return this.create();
    }
}
