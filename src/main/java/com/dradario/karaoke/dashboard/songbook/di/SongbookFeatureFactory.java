/*
 * Builds the songbook's SongbookContract.SongbookViewModel by handing eight provided dependencies,
 * among them a songs data source, a config source, a RemoteSongLoader and a NetworkMonitor, to
 * SongbookModule.provideFeature. The constructor stores the module and providers, and get()
 * forwards to provideFeature(). Each get() therefore resolves all eight providers again and asks
 * the module for a new value, and nothing is cached here.
 */
package com.dradario.karaoke.dashboard.songbook.di;

import com.dradario.karaoke.dashboard.di.CarouselItemHandler;
import com.dradario.karaoke.dashboard.di.SearchRequestHandler;
import com.dradario.karaoke.dashboard.di.UrlHandler;
import com.dradario.karaoke.dashboard.songbook.SongbookContract;
import com.dradario.karaoke.services.NetworkMonitor;
import com.dradario.karaoke.services.RemoteSongLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SongbookFeatureFactory implements Factory {
    private final SongbookModule module;
    private final Provider<SongbookContract.SongsDataSource> sourceProvider;
    private final Provider<SongbookContract.ConfigSource> loaderProvider;
    private final Provider<RemoteSongLoader> serviceProvider;
    private final Provider<NetworkMonitor> dataProvider;
    private final Provider<SongbookContract.CategoryListener> adapterProvider;
    private final Provider<CarouselItemHandler> resourceProvider;
    private final Provider<UrlHandler> analyticsProvider;
    private final Provider<SearchRequestHandler> settingsProvider;
    /**
     * The static block assigns true before construction, so every null check in the constructor is
     * skipped and a null module or provider shows up only later, when provideFeature dereferences
     * it.
     */
    private static final boolean assertionsDisabled;

    /**
     * Stores the arguments in declaration order, each inside the else branch of its own check, so
     * the nesting follows the nine parameters.
     */
    public SongbookFeatureFactory(SongbookModule module, Provider<SongbookContract.SongsDataSource> sourceProvider, Provider<SongbookContract.ConfigSource> loaderProvider, Provider<RemoteSongLoader> serviceProvider, Provider<NetworkMonitor> dataProvider, Provider<SongbookContract.CategoryListener> adapterProvider, Provider<CarouselItemHandler> resourceProvider, Provider<UrlHandler> analyticsProvider, Provider<SearchRequestHandler> settingsProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!assertionsDisabled && sourceProvider == null) {
                throw new AssertionError();
            } else {
                this.sourceProvider = sourceProvider;
                if (!assertionsDisabled && loaderProvider == null) {
                    throw new AssertionError();
                } else {
                    this.loaderProvider = loaderProvider;
                    if (!assertionsDisabled && serviceProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.serviceProvider = serviceProvider;
                        if (!assertionsDisabled && dataProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.dataProvider = dataProvider;
                            if (!assertionsDisabled && adapterProvider == null) {
                                throw new AssertionError();
                            } else {
                                this.adapterProvider = adapterProvider;
                                if (!assertionsDisabled && resourceProvider == null) {
                                    throw new AssertionError();
                                } else {
                                    this.resourceProvider = resourceProvider;
                                    if (!assertionsDisabled && analyticsProvider == null) {
                                        throw new AssertionError();
                                    } else {
                                        this.analyticsProvider = analyticsProvider;
                                        if (!assertionsDisabled && settingsProvider == null) {
                                            throw new AssertionError();
                                        } else {
                                            this.settingsProvider = settingsProvider;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Java evaluates the arguments left to right, so sourceProvider is read first and
     * settingsProvider last. If one get() throws, the providers after it are not called and the
     * module method never runs. A null return from provideFeature makes Preconditions.checkNotNull
     * throw a NullPointerException with the message shown instead of passing null on.
     */
    public SongbookContract.SongbookViewModel provideFeature() {
        return Preconditions.checkNotNull(this.module.provideFeature(this.sourceProvider.get(), this.loaderProvider.get(), this.serviceProvider.get(), this.dataProvider.get(), this.adapterProvider.get(), this.resourceProvider.get(), this.analyticsProvider.get(), this.settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only forwards to the constructor in the same parameter order and returns the instance as a
     * typed Factory of SongbookViewModel.
     */
    public static Factory<SongbookContract.SongbookViewModel> create(SongbookModule module, Provider<SongbookContract.SongsDataSource> sourceProvider, Provider<SongbookContract.ConfigSource> loaderProvider, Provider<RemoteSongLoader> serviceProvider, Provider<NetworkMonitor> dataProvider, Provider<SongbookContract.CategoryListener> adapterProvider, Provider<CarouselItemHandler> resourceProvider, Provider<UrlHandler> analyticsProvider, Provider<SearchRequestHandler> settingsProvider) {
        return new SongbookFeatureFactory(module, sourceProvider, loaderProvider, serviceProvider, dataProvider, adapterProvider, resourceProvider, analyticsProvider, settingsProvider);
    }

    /**
     * Returns Object because the class implements the raw Factory type, so callers get the view
     * model through a cast or through the typed reference that create() returns.
     */
    @Override
    public Object get() {
        return this.provideFeature();
    }

    static {
        assertionsDisabled = true;
    }
}
