package com.dradario.karaoke.performance.di;

import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.performance.services.ResourceLoader;
import com.dradario.karaoke.services.FileStorage;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;

/**
 * Dagger factory that supplies a ResourceLoader from an OkHttpClient, a FileStorage and an Observable of
 * AppParamsFeature.
 */
public final class NetworkServiceFactory implements Factory<ResourceLoader> {
    // Always true, so the constructor's null checks are skipped.
    private static final boolean assertionsOff;
    /**
     * Target of every get(); provideResourceLoader is invoked on it each time, and this class
     * keeps no result of its own.
     */
    private final PerformanceModule module;
    private final Provider<OkHttpClient> okHttpProvider;
    private final Provider<FileStorage> configServiceProvider;
    /**
     * Yields the Observable object itself, which is passed on as the module's third argument, not
     * a value emitted by it.
     */
    private final Provider<Observable<AppParamsFeature>> appParamsProvider;

    public NetworkServiceFactory(PerformanceModule module, Provider<OkHttpClient> okHttpProvider,
                                 Provider<FileStorage> configServiceProvider, Provider<Observable<AppParamsFeature>> appParamsProvider) {
        // The flag is true, so this branch is never taken and null arguments are stored unchecked.
        // A null provider then fails with NullPointerException only when get() calls it.
        if (!assertionsOff) {
            if (module == null) {
                throw new AssertionError();
            }
            this.module = module;
            if (okHttpProvider == null) {
                throw new AssertionError();
            }
            this.okHttpProvider = okHttpProvider;
            if (configServiceProvider == null) {
                throw new AssertionError();
            }
            this.configServiceProvider = configServiceProvider;
            if (appParamsProvider == null) {
                throw new AssertionError();
            }
            this.appParamsProvider = appParamsProvider;
            return;
        }
        this.module = module;
        this.okHttpProvider = okHttpProvider;
        this.configServiceProvider = configServiceProvider;
        this.appParamsProvider = appParamsProvider;
    }

    static {
        // Runs at class initialization, so the flag is already true before any constructor
        // executes.
        assertionsOff = true;
    }

    /**
     * Each call resolves all three dependencies again, in argument order: client, storage, then
     * the Observable value.
     */
    @Override
    public ResourceLoader get() {
        // Two get() calls make two calls to the module, because nothing is cached between them. A
        // null ResourceLoader from the module makes checkNotNull throw NullPointerException with
        // this message.
        return Preconditions.checkNotNull(this.module.provideResourceLoader(this.okHttpProvider.get(), this.configServiceProvider.get(), this.appParamsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; it returns the instance typed as Factory<ResourceLoader>.
     */
    public static Factory<ResourceLoader> create(PerformanceModule module, Provider<OkHttpClient> okHttpProvider,
                              Provider<FileStorage> configServiceProvider, Provider<Observable<AppParamsFeature>> appParamsProvider) {
        return new NetworkServiceFactory(module, okHttpProvider, configServiceProvider, appParamsProvider);
    }
}
